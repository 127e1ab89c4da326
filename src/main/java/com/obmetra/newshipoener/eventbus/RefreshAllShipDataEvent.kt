package com.obmetra.newshipoener.eventbus

/**
 * 类描述：刷新船舶列表
 */
class RefreshAllShipDataEvent {
}
