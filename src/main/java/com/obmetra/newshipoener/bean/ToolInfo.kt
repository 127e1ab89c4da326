/*
 * Holds one tool entry, with value equality across all six fields.
 */
package com.obmetra.newshipoener.bean

data class ToolInfo(
    val icon: String,
    val id: Int,
    val name: String,
    val sort: String,
    val state: String,
    val website: String
)
