/*
 * Holds one ship record as an immutable value, with equality, hashing, copy and toString generated
 * from every field.
 */
package com.obmetra.newshipoener.bean

/**
 * Only id, shipName, sid and shipSupportId accept null; cargoOwnerComp and cargoOwnerId are typed
 * Any, so readers must check or cast them before use.
 */
data class NewShipInfo(
    val builtTime: String,
    val cameraBindingTime: String,
    val cameraBindingUser: String,
    val cameraBindingUserid: String,
    val cameraStatus: Int,
    val cargoOwnerComp: Any,
    val cargoOwnerId: Any,
    val contactName: String,
    val contactPhone: String,
    val createTime: String,
    val csn: String,
    val flag: Int,
    val id: String?,
    val idNumber: String,
    val iotNo: String,
    val loadDraught: String,
    val mac: String,
    val remark: String,
    val sealingEquipment: String,
    val shipGatheringPort: String,
    val shipName: String?,
    val shipSize: String,
    val sid: String?,
    val tonnage: String,
    val updateTime: String,
    val vipDate: String,
    val vipDateStr: String,
    val vipStatus: Int,
    val shipSupportId: String?

)
