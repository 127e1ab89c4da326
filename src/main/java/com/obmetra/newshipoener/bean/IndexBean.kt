/*
 * Holds a single mutable index, which starts at zero by default.
 */
package com.obmetra.newshipoener.bean

data class IndexBean(
    var index:Int = 0
)
