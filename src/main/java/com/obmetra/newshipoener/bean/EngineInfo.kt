/*
 * Holds one engine reading, with the gauge values as Double and the codes as Int; createTime is
 * the only field that may be null.
 */
package com.obmetra.newshipoener.bean

data class EngineInfo(
    val createTime: String?,
    val id: Int,
    val number: Int,
    val engineCode: String,
    val speed: Double,
    val waterTemperature: Double,
    val oilPressure: Double,
    val oilTemperature: Double,
    val fuelPressure: Double,
    val airPressure: Double,
    val status: Int,
    val flag: Int,
    val sid: String,
    val type: Int,
    val iotNo: String,
    val time: String,
    val updateTime: String
)
