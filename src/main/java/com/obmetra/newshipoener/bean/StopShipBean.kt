/*
 * Pairs an hours string that defaults to "0" with a list of StopingShip entries that is empty by
 * default.
 */
package com.obmetra.newshipoener.bean

data class StopShipBean(
    val hours: String = "0",
    val StopingShipList: List<StopingShip> = arrayListOf()
)
