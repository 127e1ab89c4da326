/*
 * Holds one date string, ground rate and location, all kept as text.
 */
package com.obmetra.newshipoener.bean

data class SpeedHours(
    val dateStr: String,
    val groundRate: String,
    val location: String
)
