/*
 * Holds one ship's AIS position record with audit fields; only shipUrl is nullable, and no field
 * has a default.
 */
package com.obmetra.newshipoener.bean

data class ShipOwnAis(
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
    val shipUrl: String?,
    val location: String,
    val shipName: String,
    val longitude: Double,
    val latitude: Double,
    val groundRate: String,
    val courseOverGround: Double,
    val trueHeading: String,
    val shipType: String,
    val dataType: String
)
