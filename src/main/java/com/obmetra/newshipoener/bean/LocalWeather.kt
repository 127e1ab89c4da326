/*
 * Pairs a nullable CityInfo with a nullable list of Forecast entries.
 */
package com.obmetra.newshipoener.bean

data class LocalWeather(
    val city: CityInfo?,
    val forecast: List<Forecast>?
)
