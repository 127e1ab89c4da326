/*
 * Holds one ship record as read-only properties, covering audit text, camera binding, hull
 * measurements, membership status, application state and certificate image links.
 */
package com.obmetra.newshipoener.bean

/**
 * As a plain class rather than a data class, it gets no generated equals, hashCode, toString or
 * copy, so two instances with identical values still compare unequal. Most properties are
 * nullable; shipSize is a non-null String, and id, cameraStatus, flag and vipStatus are non-null
 * Ints.
 */
class NewShipMessageBean(
    val searchValue: String?,
    val createBy: String?,
    val createTime: String?,
    val updateBy: String?,
    val updateTime: String?,
    val remark: String?,
    val id: Int,
    val sid: String?,
    val cameraStatus: Int,
    val csn: String?,
    val cameraBindingUserid: String?,
    val cameraBindingUser: String?,
    val cameraBindingTime: String?,
    val photoUrl: String?,
    val shipGatheringPort: String?,
    val shipName: String?,
    val shapeDepth: String?,
    val ckLoadDraught: String?,
    val tonnage: String?,
    val shipSize: String,
    val loadDraught: String?,
    val cockpit: String?,
    val sealingEquipment: String?,
    val iotNo: String?,
    val shipType: String?,
    val flag: Int,
    val staffGauge: String?,
    val idNumber: String?,
    val builtTime: String?,
    val shipCertificateUrl: String?,
    val mac: String?,
    val vipStatus: Int,
    val vipDate: String?,
    val vipDateStr: String?,
    val cargoOwnerId: List<String>?,
    val cargoOwnerComp: List<String>?,
    val contactName: String?,
    val contactPhone: String?,
    val inspectionCertificateDate: String?,
    val shipSupportId: String?,
    val bizName: String?,
    val applyType: String?,
    val applyState: String?,
    val applyId: String?,
    val uid: String?,
    val shipNameArray: String?,
    val bizShipNames: String?,
    val shipUserState: String?,
    val attentionShipState: String?,
    val inspectionCertificateUrls: List<String>?
) {

}
