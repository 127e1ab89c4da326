/*
 * Pairs a nullable sheng value with a nullable list of port strings.
 */
package com.obmetra.newshipoener.bean

data class PortInfo(
        val sheng:String?,
        val port:List<String>?
)
