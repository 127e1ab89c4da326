/*
 * Wraps a list of ship records as one adapter item of view type 0.
 */
package com.obmetra.newshipoener.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class OShipManager(
    val rows: List<OShipInfo>
):MultiItemEntity{
    override fun getItemType(): Int {
        return 0
    }
}
