/*
 * Holds a person's name, phone and photo link as an entry for a multi-type list adapter.
 */
package com.obmetra.newshipoener.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class NewShipownerInfo(
        val name: String?,
        val phone: String?,
        val photoUrl: String?,) : MultiItemEntity {
    /**
     * The constant 0 gives every entry the same view type.
     */
    override fun getItemType(): Int {
        return 0
    }

}
