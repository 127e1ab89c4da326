/*
 * Models login data as immutable values: a token string, an expire string and a nested AppUser
 * record describing the account.
 */
package com.obmetra.newshipoener.bean

import com.obmetra.newshipoener.base.BaseBean

/**
 * Extends BaseBean; as a data class, its generated equality and copy cover only appUser, expire
 * and token, not any state BaseBean holds.
 */
data class LoginBean(
    val appUser: AppUser,
    val expire: String,
    val token: String
) : BaseBean() {
    /**
     * Every field is non-null; status and type are Int, while the rest, including times and ids,
     * are kept as String.
     */
    data class AppUser(
        val searchValue: String,
        val createBy: String,
        val createTime: String,
        val updateBy: String,
        val idNo: String,
        val loginName: String,
        val isApprove: String,
        val comp: String,
        val business: String,
        val id: String,
        val lastLoginIp: String,
        val lastLoginTime: String,
        val name: String,
        val openId: String,
        val phone: String,
        val photoUrl: String,
        val pwd: String,
        val sex: String,
        val status: Int,
        val type: Int,
        val uid: String,
        val updateTime: String,
        val wxName: String,
        val vipDate: String,
        val userType: String,
        val sign: String

    )
}
