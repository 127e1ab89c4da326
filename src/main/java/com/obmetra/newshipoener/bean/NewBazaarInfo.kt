package com.obmetra.newshipoener.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Row model for a list adapter. Most text fields are nullable, but cabinType, waybillDetailId and
 * invitationId are non-null, so constructor calls must supply them. Equality spans every field, so
 * two rows with the same id but any other differing field are unequal.
 */
data class NewBazaarInfo(

    val applyState: Int, //申请状态
    val attentionCargoOwnerState: Int, //是否关注货主
    val attentionGoodsState: Int, //是否关注货物
    val cabinType: String, //槽型
    val cargoOwner: String?, //货主名称
    val cargoOwnerId: Int, //货主id
    val createTime: String?, //创建时间
    val creater: String?, // 创建人
    val destinationPlace: String?, //目的地
    val flag: Int,
    val freightPrice: String?, // 运价
    val preQuantity: String?, //货物件数
    val goodsType: String?, //货物类型
    val goodsWeight: String?, //货物重量
    val id: Int,
    val palletsName: String?, //托盘名称
    val loadDate: String?, //装货日期
    val loadDateStr: String?, //装货日期
    val originPlace: String?, //装货地点
    val originPort: String?, //起始港
    val destinationPort: String?, //目的港
    val goodsQuantityCount: String?, //货量单位 吨/立方
    val rangeDays: String?, //时效
    val recommend: Int,
    val direction: Int,
    val releaseTime: String?, //发布时间
    val releaseTimeStr: String?, //发布时间
    val releaseType: Int,
    val sgid: String?, //集装箱id
    val star: Int?, //星级
    val shifouRecommend: Int, //是否推荐
    val showState: Int,
    val shipApproveState: Int, //船是否审核
    val bankAccountNum: Int, //船东是否绑定账户
    val status: Int,
    val updateTime: String?, // 更新时间
    val sid: String?, //平台货源id
    val waybillDetailId: String, //提单id
    val invitationId: String, //邀请id

    val updater: String?, //更新人id
    val shipName: String?, //船舶名称
    val bcState: String?, //板车认领状态
    val bcShip: String?, //被认领的板车名称
    val callState: String?,
    val cargoOwnerPhone: String?, //货主电话
    val state: String?, //认领状态
    val preLoadTime: String?, //最早装货时间
    val preLoadWeight: String?, //装货重量
    val cargoOwnerUser: String?, //货主联系用户
    val platformPayState: String?, //是否平台支付 0否 1是
    val tonnage: String?, //吨位 比如50T/ 2000M³

    val bcShipId: String?,

    val bid:String?,
    val transportTimesStr:String?

) : MultiItemEntity {
    // Every instance reports type 0 whatever its fields hold, so all rows share the layout
    // registered for that type.
    override fun getItemType(): Int {
        return 0
    }
}
