package com.obmetra.newshipoener.eventbus

/**
 * 类描述：广播时传入的船舶id，刷新界面
 */
class RefreshBcShipIdEvent(
    var bcShipId: String?,
    var bcState: String?
) {
}
