/*
 * Threshold values for one sid and iotNo, every field a nullable string without a default, so
 * callers must pass each explicitly.
 */
package com.obmetra.newshipoener.bean

import com.obmetra.newshipoener.base.BaseBean

data class SettingTresholdValueBean (
    val airPressure:String?,
    val fuelPressure:String?,
    val id:String?,
    val iotNo:String?,
    val oilPressure:String?,
    val oilTemperature:String?,
    val sid:String?,
    val speed:String?,
    val waterTemperature:String?,
) : BaseBean()
