/*
 * Holds one ship's record as a mutable data class that a multi-type list adapter can display, with
 * nullable strings for fields that may be absent.
 */
package com.obmetra.newshipoener.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class OShipInfo(
    var builtTime: String?,
    var ckLoadDraught: String?,
    var cockpit: String?,
    var createTime: String,
    var flag: Int,
    var id: Int,
    var idNumber: String?,
    var iotNo: String?,
    var loadDraught: String,
    var mac: String?,
    var photoUrl: String?,
    var remark: String?,
    var sealingEquipment: String?,
    var shapeDepth: String?,
    var shipCertificateUrl: String?,
    var shipGatheringPort: String?,
    var shipName: String?,
    var shipSize: String?,
    var shipType: Int,
    var sid: String,
    var staffGauge: String,
    var tonnage: String,
    var updateTime: String,
    var vipDate: String,
    var vipDateStr: String,
    var vipStatus: Int,
    var cameraBindingUser: String?,
    var csn: String?
) : MultiItemEntity{
    /**
     * Always returns 0, so every ship shares one view type; a new number needs a matching layout
     * in the adapter.
     */
    override fun getItemType(): Int {
        return 0
    }
}
