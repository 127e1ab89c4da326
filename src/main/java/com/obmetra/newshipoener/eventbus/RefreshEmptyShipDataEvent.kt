package com.obmetra.newshipoener.eventbus

/**
 * 类描述：刷新空船
 */
class RefreshEmptyShipDataEvent {
}
