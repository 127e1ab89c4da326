package com.obmetra.newshipoener.eventbus

/**
 * 类描述：老假交出船管
 */
class OShipManagerEvent {
}
