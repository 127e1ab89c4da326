/*
 * Holds one detail row of type, count and total, all as strings.
 */
package com.obmetra.newshipoener.bean

data class DetailsBean(
        val type: String,
        val num: String,
        val total: String
)
