/*
 * Immutable record of seven String and two Int fields, compared by value.
 */
package com.obmetra.newshipoener.bean

data class UserInfo(val id: String,val shipName: String,val uid: String,val sid: String,val isVisible: String,val name: String,val phone: String,val shipType: Int,val userType: Int) {
}
