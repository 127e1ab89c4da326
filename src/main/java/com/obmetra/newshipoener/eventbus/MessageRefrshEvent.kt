package com.obmetra.newshipoener.eventbus

/**
 * 类描述：刷新消息列表
 */
class MessageRefrshEvent(
    val id: Int
) {
}
