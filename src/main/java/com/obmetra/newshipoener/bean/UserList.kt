/*
 * Groups UserInfo records under shipName and sid; list defaults to empty.
 */
package com.obmetra.newshipoener.bean

data class UserList(val shipName: String, val sid: String,val list: List<UserInfo> = arrayListOf()) {
}
