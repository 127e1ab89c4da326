/*
 * Wraps a nullable list of ToolInfo entries, so a null list and an empty list are different cases.
 */
package com.obmetra.newshipoener.bean

data class ToolBean(
    val data: List<ToolInfo>?
)
