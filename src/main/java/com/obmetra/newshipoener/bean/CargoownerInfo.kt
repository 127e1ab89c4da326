/*
 * Cargo owner record carrying audit fields, identity, contact details, message and status, usable
 * as a multi-type list item.
 */
package com.obmetra.newshipoener.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CargoownerInfo(
    val searchValue: String?,
    val createBy: String?,
    val createTime: String?,
    val updateBy: String?,
    val updateTime: String?,
    val remark: String,
    val id: Int,
    val uid: String?,
    val cargoOwnerId: Int,
    val avatar: String?,
    val name: String?,
    val phone: String?,
    val message: String?,
    val status: Int
) : MultiItemEntity {

        /**
         * Always returns 0, so every cargo owner entry shares one view type.
         */
        override fun getItemType(): Int {
            return 0
        }
}
