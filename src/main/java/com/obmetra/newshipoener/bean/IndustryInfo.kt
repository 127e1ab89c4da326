/*
 * Carries thirteen nullable text fields and moves them through an Android Parcel. The secondary
 * constructor reads the strings back in the order writeToParcel writes them, and CREATOR builds
 * instances through that constructor.
 */
package com.obmetra.newshipoener.bean

import android.os.Parcel
import android.os.Parcelable

data class IndustryInfo(
    val author: String?,
    val authorPic: String?,
    val content: String?,
    val createTime: String?,
    val id: String?,
    val nid: String?,
    val publishTime: String?,
    val shares: String?,
    val status: String?,
    val title: String?,
    val type: String?,
    val updateTime: String?,
    val views: String?
) :Parcelable{
    /**
     * The reads are matched to writes by position only, so reordering or adding a field on one
     * side without the other puts values into the wrong properties. Null fields come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * This write order must match the read order in the secondary constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(author)
        parcel.writeString(authorPic)
        parcel.writeString(content)
        parcel.writeString(createTime)
        parcel.writeString(id)
        parcel.writeString(nid)
        parcel.writeString(publishTime)
        parcel.writeString(shares)
        parcel.writeString(status)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(updateTime)
        parcel.writeString(views)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the class exposes the static CREATOR field that Android
     * uses to recreate parcelled objects.
     */
    companion object CREATOR : Parcelable.Creator<IndustryInfo> {
        override fun createFromParcel(parcel: Parcel): IndustryInfo {
            return IndustryInfo(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<IndustryInfo?> {
            return arrayOfNulls(size)
        }
    }
}
