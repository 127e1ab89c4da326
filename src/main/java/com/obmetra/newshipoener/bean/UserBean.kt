/*
 * Holds one user's record as a read-only value; every field is non-null and has no default, so
 * each of the thirty must be given when the object is built.
 */
package com.obmetra.newshipoener.bean

/**
 * As a data class, equality, hashCode, copy and toString all come from these constructor
 * properties.
 */
data class UserBean(
    val id: Int,
    val isApprove: Int,
    val lastLoginIp: String,
    val lastLoginTime: String,
    val loginName: String,
    val name: String,
    val openId: String,
    val phone: String,
    val photoUrl: String,
    val pwd: String,
    val sex: Int,
    val status: Int,
    val type: Int,
    val uid: String,
    val updateTime: String,
    val vipDate: String,
    val wxName: String,
    val createTime: String,
    val frontCardImg: String,
    val backCardImg: String,
    val sign: String,
    val idNumber: String, // 身份证号
    val businessLicense: String, // 营业执照
    val approveState: String,
    val shipState: String,
    val bankAccountState: String,
    val ownerState: String,
    val airworthinessCertificate: String,
    val rejectionReason: String,
    val userType: Int,

    )
