/*
 * Immutable record of one nearby vessel's AIS data: identity, position, course and heading, plus
 * audit fields.
 */
package com.obmetra.newshipoener.bean

/**
 * All nineteen properties are non-null and have no defaults, so callers must supply every value.
 */
data class ShipAroundAis(
    val searchValue: String,
    val createBy: String,
    val createTime: String,
    val updateBy: String,
    val updateTime: String,
    val remark: String,
    val id: String,
    val sid: String,
    val iotNo: String,
    val mmsi: String,
    val shipUrl: String,
    val shipName: String,
    val longitude: Double,
    val latitude: Double,
    val groundRate: String,
    val courseOverGround: Double,
    val trueHeading: String,
    val shipType: String,
    val dataType: String,
)
