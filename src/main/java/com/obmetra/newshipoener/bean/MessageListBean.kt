package com.obmetra.newshipoener.bean

import com.obmetra.newshipoener.base.BaseBean

/**
 * 消息列表 bean
 *
 */
data class MessageListBean(
    val data: MutableList<MessageInfo> = mutableListOf(),
) : BaseBean()
