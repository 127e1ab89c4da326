/*
 * BaseBean subclass wrapping UserList groups; data is empty unless supplied.
 */
package com.obmetra.newshipoener.bean

import com.obmetra.newshipoener.base.BaseBean

data class UserListBean(val data: List<UserList> = arrayListOf()): BaseBean() {
}
