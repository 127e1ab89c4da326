/*
 * Holds a single string that can be used as a list adapter item, always reporting view type 0.
 */
package com.obmetra.newshipoener.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class TestBean(
    val s: String
):MultiItemEntity {
    override fun getItemType(): Int {
        return 0
    }
}
