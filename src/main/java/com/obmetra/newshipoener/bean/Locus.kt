/*
 * Holds one record of non-null strings, with longitude and latitude stored as Double values rather
 * than strings.
 */
package com.obmetra.newshipoener.bean

/**
 * The generated equals, hashCode and copy cover all seventeen fields.
 */
data class Locus(
    val searchValue: String,
    val createBy: String,
    val createTime: String,
    val updateBy: String,
    val updateTime: String,
    val remark: String,
    val id: String,
    val iotNo: String,
    val sid: String,
    val mmsi: String,
    val location: String,
    val shipName: String,
    val longitude: Double,
    val latitude: Double,
    val groundRate:String,
    val courseOverGround:String,
    val trueHeading:String
)
