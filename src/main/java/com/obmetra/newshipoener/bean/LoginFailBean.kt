/*
 * Groups five non-null account strings in one immutable data class with value equality.
 */
package com.obmetra.newshipoener.bean

data class LoginFailBean(
    val phone: String,
    val id: String,
    val uid: String,
    val photoUrl: String,
    val name: String
)
