/*
 * Wraps the message rows of a BaseBean response. Each row is a Parcelize-generated Parcelable, and
 * every row reports the same item type, 0.
 */
package com.obmetra.newshipoener.bean

import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.obmetra.newshipoener.base.BaseBean

import kotlinx.android.parcel.Parcelize

/***
 * description: 通讯信息
 **/
data class IntelligenceMsgBean(
    val rows: List<Data>
) :BaseBean() {
    @Parcelize
    data class Data(
        val status: String,
        val content: String,
        val createTime: String
    ):Parcelable, MultiItemEntity {
        override fun getItemType(): Int = 0
    }
}
