/*
 * One registered ship entry: name, integer state and approveState codes, plus sid and uid.
 */
package com.obmetra.newshipoener.bean

data class RegisterShipInfo(
        val shipName: String,
        val state: Int,
        val approveState: Int,
        val sid: String,
        val uid: String
)
