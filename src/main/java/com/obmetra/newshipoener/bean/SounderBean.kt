/*
 * Groups bow and stern lists, both empty by default, with separate bow and stern numbers.
 */
package com.obmetra.newshipoener.bean

data class SounderBean(
    val shipBow: List<ShipHeadAndTail> = arrayListOf(),
    val shipStern: List<DepthFinder> = arrayListOf(),
    val bow: Double,
    val stern: Double
)
