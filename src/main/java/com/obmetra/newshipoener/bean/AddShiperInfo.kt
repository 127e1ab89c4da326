/*
 * Holds one account record as an immutable data class, so equality, hashing and copy all follow
 * its values.
 */
package com.obmetra.newshipoener.bean

/**
 * Only createTime accepts null; every other field must be non-null when constructed.
 */
data class AddShiperInfo(
    val createTime: String?,
    val id: Int,
    val isApprove: String,
    val loginName: String,
    val name: String,
    val phone: String,
    val photoUrl: String,
    val pwd: String,
    val sex: Int,
    val status: String,
    val uid: String,
    val updateTime: String,
    val vipDate: String,
    val vipStatus: String
)
