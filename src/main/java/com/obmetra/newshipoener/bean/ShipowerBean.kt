/*
 * Wraps a nullable list of ShiperInfo rows as a single list item of type 0.
 */
package com.obmetra.newshipoener.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ShipowerBean(
    var rows:List<ShiperInfo>?

):MultiItemEntity {
    override fun getItemType(): Int {
        return 0
    }
}
