/*
 * Holds one bound camera's record so it can be shown as an item in a BaseRecyclerViewAdapterHelper
 * multi-type list and passed between Android components through a Parcel. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them, so the two must change
 * together. CREATOR connects both to the platform.
 */
package com.obmetra.newshipoener.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class BindCameraInfo(
    val channel: Int,//通道号
    val createTime: String?,//创建时间
    val csn: String?,//序列号
    val id: Int,
    val isBall: Int,//是否是球
    val isVoice: Int,//是否开启语音对讲
    val location: String?,//位置
    val picUrl: String?,//截图
    val sid: String?,
    val status: Int,//是否在线
    val updateTime: String?,
    val vsn: String?,
    val account: String?,
    val pwd: String?,
    val type: Int,//设备类型
    var isChoose: Boolean?
) : MultiItemEntity, Parcelable {
    /**
     * Every camera returns view type 0, so all cameras share the same item type.
     */
    override fun getItemType(): Int = 0

    /**
     * Reads the sixteen values in writeToParcel's order. Strings may come back null, and isChoose
     * is read as a boxed value so that a null flag survives the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(channel)
        parcel.writeString(createTime)
        parcel.writeString(csn)
        parcel.writeInt(id)
        parcel.writeInt(isBall)
        parcel.writeInt(isVoice)
        parcel.writeString(location)
        parcel.writeString(picUrl)
        parcel.writeString(sid)
        parcel.writeInt(status)
        parcel.writeString(updateTime)
        parcel.writeString(vsn)
        parcel.writeString(account)
        parcel.writeString(pwd)
        parcel.writeInt(type)
        // writeValue keeps null distinct from false, which matches the readValue call in the
        // Parcel constructor.
        parcel.writeValue(isChoose)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR to rebuild instances and arrays from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BindCameraInfo> {
        override fun createFromParcel(parcel: Parcel): BindCameraInfo {
            return BindCameraInfo(parcel)
        }

        /**
         * Every slot starts null, and the platform fills the slots as it reads.
         */
        override fun newArray(size: Int): Array<BindCameraInfo?> {
            return arrayOfNulls(size)
        }
    }


}
