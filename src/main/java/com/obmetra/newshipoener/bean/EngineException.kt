/*
 * Holds one engine exception record, with every field, including number and recordValue, kept as a
 * String.
 */
package com.obmetra.newshipoener.bean

data class EngineException(
    val createTime: String,
    val engineDescribe: String,
    val id: String,
    val iotNo: String,
    val location: String,
    val number: String,
    val recordValue: String,
    val type: String
)
