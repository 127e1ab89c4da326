/*
 * Holds a message-list result: the rows of messages plus a total count, on top of BaseBean. Each
 * row is a MultiItemEntity, so a multi-item list adapter can bind it directly.
 */
package com.obmetra.newshipoener.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.obmetra.newshipoener.base.BaseBean

/**
 * total is a separate field from rows, so it need not equal rows.size.
 */
data class MessageBean(
    val rows: List<MessageInfo>,
    val total: Int
) : BaseBean() {
    /**
     * hasRead and readState are vars, so a row can be marked read on an existing instance.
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

        val iotNo: String,
        val latitude: Double,
        val longitude: Double,
        val location: String,
        val descinfo: String,
        val title: String,
        val picUrls: String,
        val state: String,
        val bcState: String,
        val bcShipId: String,
        val psState: String,
        val palletsId: String,

        var readState: Int,
        var hasRead: Int,
    ) : MultiItemEntity {

        /**
         * This returns 0 for every row, whatever the type field holds, so every message maps to
         * the layout registered for type 0.
         */
        override fun getItemType(): Int {
            return 0
        }
    }
}
