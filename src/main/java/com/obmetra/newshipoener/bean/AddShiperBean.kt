/*
 * Wraps a list of AddShiperInfo entries under a single data property.
 */
package com.obmetra.newshipoener.bean

data class AddShiperBean(
    val `data`: List<AddShiperInfo>
)
