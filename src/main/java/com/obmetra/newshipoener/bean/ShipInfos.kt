/*
 * Carries a ship's summary row for a multi-type list; every field has a default.
 */
package com.obmetra.newshipoener.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ShipInfos(
    val shipName: String = "",
    val sid: String = "",
    val status: Int = 0,
    val attentionUserUid: String = "",
    val shipControllVisible: Int = 0,
    val smartVisible: Int = 0
) : MultiItemEntity {
    /**
     * Always 0, so every row uses one view type.
     */
    override fun getItemType(): Int {
        return 0
    }
}
