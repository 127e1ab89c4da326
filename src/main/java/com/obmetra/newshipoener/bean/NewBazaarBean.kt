/*
 * Wraps a mutable rows list of NewBazaarInfo entries, without extending BaseBean.
 */
package com.obmetra.newshipoener.bean

data class NewBazaarBean(
    val rows: MutableList<NewBazaarInfo>
)
