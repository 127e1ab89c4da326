/*
 * Holds one GPS fix; latitude, longitude and ground direction are doubles, while ground rate stays
 * a nullable string.
 */
package com.obmetra.newshipoener.bean

data class GpsInfo(
    val createTime: String?,
    val csn: String?,
    val grounddirection: Double,
    val groundrate: String?,
    val id: String?,
    val latitude: Double,
    val latitudehemisphere: String,
    val longitude: Double,
    val longitudehemisphere: String,
    val magneticdeclinatioin: String,
    val mode: String,
    val location : String?,
    val state: String
)
