/*
 * Pairs a date string with a speed, both kept as text.
 */
package com.obmetra.newshipoener.bean

data class Engine(
        val dateStr: String,
        val speed: String
)
