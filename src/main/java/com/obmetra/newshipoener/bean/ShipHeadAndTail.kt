/*
 * Record with depth, status and type, where createTime alone is mutable and only iotNo may be
 * omitted.
 */
package com.obmetra.newshipoener.bean

data class ShipHeadAndTail(
        val id: Int,
        var createTime: String,
        val depth: Double, //吃水线
        val iotNo: String = "",
        val status: String,
        val type: String,
        val updateTime: String
)
