package com.obmetra.newshipoener.eventbus

/**
 * 类描述：刷新待处理订单号
 */
class RefreshWayBillDataEvent(
    var mSearch: String?
) {
}
