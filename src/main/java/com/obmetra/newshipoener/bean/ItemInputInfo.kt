/*
 * Immutable value holder of six nullable strings, compared field by field.
 */
package com.obmetra.newshipoener.bean

data class ItemInputInfo(
    val bizShipId: String?,
    val id: String?,
    val stageImg: String?,
    val stageTime: String?,
    val state: String?,
    val stateStr: String?
)
