package com.obmetra.newshipoener.eventbus

/**
 * 类描述：刷新船舶数据
 */
class RefreshShipDataEvent(
    var mChooseId: String?
) {
}
