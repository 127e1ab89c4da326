/*
 * Groups AccountInfo entries under one ship; only isExpand is reassignable.
 */
package com.obmetra.newshipoener.bean

data class CollectionList(
    val shipName: String,
    val sid: String,
    var isExpand:Boolean,
    val list: MutableList<AccountInfo> = mutableListOf()
)
