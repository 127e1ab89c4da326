package com.obmetra.newshipoener.bean

/**
 * 消息详情 bean
 *
 */
data class MessageInfo(
    val searchValue: String,
    val createBy: String,
    val createTime: String,
    val updateBy: String,
    val updateTime: String,
    val id: Int,
    val shipName: String,
    val palletsName: String,
    val type: Int,
    val sid: String,
    val status: String,
    val content: String,
    val flag: String,
    val detailInfo: String,
    val descinfo: String,
    val title: String,
    val picUrls: String,
    val state: String,
    val bcState: String,
    val bcShipId: String,
    val psState: String,
    val palletsId: String,
    val num: Int
)
