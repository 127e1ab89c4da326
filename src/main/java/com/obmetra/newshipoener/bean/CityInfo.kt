/*
 * City record: integer id plus nullable name and time zone strings.
 */
package com.obmetra.newshipoener.bean

data class CityInfo(
    val cityId: Int,
    val counname: String?,
    val ianatimezone: String?,
    val name: String?,
    val pname: String?,
    val secondaryname: String?,
    val timezone: String?
)
