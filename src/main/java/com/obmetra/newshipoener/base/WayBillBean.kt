/*
 * Wraps one string as a row item for a multi-type list adapter.
 */
package com.obmetra.newshipoener.base

import com.chad.library.adapter.base.entity.MultiItemEntity

data class WayBillBean(val data:String):MultiItemEntity{
    /**
     * The type is always 0, so every instance shares one view type.
     */
    override fun getItemType(): Int = 0

}
