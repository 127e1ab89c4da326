/*
 * Carries one day's weather forecast, with condition, temperature and wind values paired for day
 * and night, plus humidity and update time.
 */
package com.obmetra.newshipoener.bean

/**
 * Every field, numeric readings included, is a nullable String, so callers must handle null and
 * convert numbers themselves. Data class equality compares all eighteen fields.
 */
data class Forecast(
        val conditionDay: String?,
        val conditionIdDay: String?,
        val conditionIdNight: String?,
        val conditionNight: String?,
        val humidity: String?,
        val pop: String?,
        val predictDate: String?,
        val qpf: String?,
        val tempDay: String?,
        val tempNight: String?,
        val updatetime: String?,
        val uvi: String?,
        val windDegreesDay: String?,
        val windDegreesNight: String?,
        val windDirDay: String?,
        val windDirNight: String?,
        val windLevelDay: String?,
        val windLevelNight: String?
)
