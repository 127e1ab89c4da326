/*
 * Wraps a nullable list of Friend rows together with an integer total.
 */
package com.obmetra.newshipoener.bean

import com.obmetra.newshipoener.base.BaseBean

data class FriendBean(
    val rows: List<Friend>?,
    val total: Int
) : BaseBean()
