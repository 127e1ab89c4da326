/*
 * One stop record whose text fields default to empty, while latitude and longitude must always be
 * supplied.
 */
package com.obmetra.newshipoener.bean

data class StopingShip(
    val location: String = "",
    val createTime: String = "",
    val timeStr: String = "",
    val lengthTime: String = "",
    val latitude: Double,
    val longitude: Double
)
