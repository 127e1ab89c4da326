/*
 * City and forecast may be null; type is mutable, so changing it alters hashCode.
 */
package com.obmetra.newshipoener.bean

data class WeatherInfo (val city: CityInfo?, val forecast: List<Forecast>?,var type: Int){

}
