/*
 * Pairs a dictionary label with its search value and dictionary value, all non-null strings.
 */
package com.obmetra.newshipoener.bean

data class BeanInfo (
    val dictLabel: String,
    val searchValue:String,
    val dictValue: String,

)
