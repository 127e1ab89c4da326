/*
 * Holds three nullable strings and a nullable integer type.
 */
package com.obmetra.newshipoener.bean

data class IntelligentInfo(
    val shuiwei: String?,
    val zhandian: String?,
    val zhangluo: String?,
    val type: Int?
)
