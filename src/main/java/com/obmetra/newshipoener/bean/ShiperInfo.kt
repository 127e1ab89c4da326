/*
 * Immutable record of one user's profile fields, with many strings nullable, that can be placed in
 * a multi-type list adapter.
 */
package com.obmetra.newshipoener.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ShiperInfo(
    val createTime: String?,
    val id: Int,
    val isApprove: String,
    val name: String?,
    val phone: String?,
    val photoUrl: String?,
    val pwd: String?,
    val sex: Int,
    val uid: String,
    val updateTime: String?,
    val vipDate: String?,
    val vipStatus: Int
):MultiItemEntity {
    /**
     * Every instance returns view type 0, so adapters treat all these records as one kind.
     */
    override fun getItemType(): Int {
        return 0
    }
}
