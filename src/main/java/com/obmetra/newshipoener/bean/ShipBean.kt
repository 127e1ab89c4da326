/*
 * Wrapper whose data list can be null as well as empty.
 */
package com.obmetra.newshipoener.bean

data class ShipBean(
    val data: List<ShipInfoBeans>?
)
