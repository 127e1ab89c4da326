/*
 * BaseBean subclass holding a WeatherInfo list and an optional LocalWeather.
 */
package com.obmetra.newshipoener.bean

import com.obmetra.newshipoener.base.BaseBean

data class WeatherBean(val weatherList: List<WeatherInfo>, val localWeather: LocalWeather?): BaseBean() {
}
