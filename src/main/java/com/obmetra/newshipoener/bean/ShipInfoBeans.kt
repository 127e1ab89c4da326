/*
 * Holds one ship record as 25 nullable strings and lets Android pass it between components through
 * a Parcel. writeToParcel writes every field in declaration order, and the secondary constructor
 * reads them back in that same order. The CREATOR companion rebuilds instances by calling that
 * constructor. A Parcel stores strings by position, not by name, so adding, removing or reordering
 * a field means changing the primary constructor, the reading constructor and writeToParcel
 * together.
 */
package com.obmetra.newshipoener.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is a nullable String, so a value that is absent stays null through a write and read
 * instead of failing.
 */
data class ShipInfoBeans(
    val builtTime: String?,
    val ckLoadDraught: String?,
    val cockpit: String?,
    val createTime: String?,
    val flag: String?,
    val id: String?,
    val iotNo: String?,
    val loadDraught: String?,
    val mac: String?,
    val photoUrl: String?,
    val remark: String?,
    val sealingEquipment: String?,
    val shapeDepth: String?,
    val shipCertificateUrl: String?,
    val shipGatheringPort: String?,
    val shipName: String?,
    val shipSize: String?,
    val shipType: String?,
    val sid: String?,
    val staffGauge: String?,
    val tonnage: String?,
    val updateTime: String?,
    val vipDate: String?,
    val vipDateStr: String?,
    val vipStatus: String?
) : Parcelable {
    /**
     * Each readString call takes the next string in sequence, so the Nth call here fills the Nth
     * parameter and must match the Nth writeString in writeToParcel.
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
     * The flags argument is not used, and null fields are written as null strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(builtTime)
        parcel.writeString(ckLoadDraught)
        parcel.writeString(cockpit)
        parcel.writeString(createTime)
        parcel.writeString(flag)
        parcel.writeString(id)
        parcel.writeString(iotNo)
        parcel.writeString(loadDraught)
        parcel.writeString(mac)
        parcel.writeString(photoUrl)
        parcel.writeString(remark)
        parcel.writeString(sealingEquipment)
        parcel.writeString(shapeDepth)
        parcel.writeString(shipCertificateUrl)
        parcel.writeString(shipGatheringPort)
        parcel.writeString(shipName)
        parcel.writeString(shipSize)
        parcel.writeString(shipType)
        parcel.writeString(sid)
        parcel.writeString(staffGauge)
        parcel.writeString(tonnage)
        parcel.writeString(updateTime)
        parcel.writeString(vipDate)
        parcel.writeString(vipDateStr)
        parcel.writeString(vipStatus)
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it unparcels the object.
     */
    companion object CREATOR : Parcelable.Creator<ShipInfoBeans> {
        override fun createFromParcel(parcel: Parcel): ShipInfoBeans {
            return ShipInfoBeans(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, ready to be filled with
         * unparcelled items.
         */
        override fun newArray(size: Int): Array<ShipInfoBeans?> {
            return arrayOfNulls(size)
        }
    }

}
