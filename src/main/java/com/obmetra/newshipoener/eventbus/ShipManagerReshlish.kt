package com.obmetra.newshipoener.eventbus

/**
 * 类描述：刷新
 */
class ShipManagerReshlish {
}
