/*
 * Extends BaseBean and carries NewShipInfo items in a mutable data list.
 */
package com.obmetra.newshipoener.bean

import com.obmetra.newshipoener.base.BaseBean

data class NewShipBean(
    val data: MutableList<NewShipInfo>
) : BaseBean()
