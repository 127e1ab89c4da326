/*
 * Holds one followed contact as an immutable data class that a multi-type list adapter can display
 * under a single fixed view type.
 */
package com.obmetra.newshipoener.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class FollowInfo(
        val avatar: String,
        val cargoOwnerId: String,
        val flag: Int,
        val id: Int,
        val message: String,
        val name: String,
        val phone: String,
        val uid: String
        ) : MultiItemEntity {

        /**
         * Every instance returns 0, so an adapter that picks layouts by item type shows all
         * entries alike.
         */
        override fun getItemType(): Int {
                return 0
        }
}
