/*
 * Mutable record of one bound shipper that can be used as a multi-type list item.
 */
package com.obmetra.newshipoener.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BindShperInfo(
    var createTime: String?,
    var id: Int,
    var isVisible: String?,
    var name: String?,
    var phone: String?,
    var shipName: String?,
    var sid: String?
) : MultiItemEntity {
    /**
     * All shipper records use view type 0.
     */
    override fun getItemType(): Int = 0
}
