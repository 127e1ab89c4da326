/*
 * Wraps a list of ShipInfos that defaults to an empty mutable list when data is omitted.
 */
package com.obmetra.newshipoener.bean

data class AttionListBean(
    //关注列表
    val data: MutableList<ShipInfos> = mutableListOf()
)
