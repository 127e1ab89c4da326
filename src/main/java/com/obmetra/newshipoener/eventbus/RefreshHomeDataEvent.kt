package com.obmetra.newshipoener.eventbus

/**
 * 类描述：刷新主界面数据
 */
class RefreshHomeDataEvent(
    var mSearch: String?
) {
}
