/*
 * Groups a list of ShipAroundAis entries with a single ShipOwnAis value.
 */
package com.obmetra.newshipoener.bean

data class AisBean(
    val shipAroundAis: List<ShipAroundAis>,
    val shipOwnAis: ShipOwnAis
)
