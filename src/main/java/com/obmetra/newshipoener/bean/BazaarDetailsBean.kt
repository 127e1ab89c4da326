/*
 * Models a response payload in which a BaseBean subclass wraps one Data record that groups a cargo
 * listing's owner, goods details, invitation, waybill, payment and ships. The ships are split into
 * two lists by quote status. All types are immutable holders with no behaviour, and most amounts,
 * weights and dates are kept as strings.
 */
package com.obmetra.newshipoener.bean

import com.obmetra.newshipoener.base.BaseBean

data class BazaarDetailsBean(
    val data: Data
) : BaseBean() {

    /**
     * Both ship lists are declared non-null while every other section may be null, so consumers
     * can iterate the lists directly but must null-check each section.
     */
    data class Data(
        val cargoOwner: ShipOwner?,
        val noQuoteShipList: List<Ship>,//未报价的船舶
        val waybillDetail: WaybillDetail?,
        val ftPallets: FtPallets?,//货单详情
        val ftInvitation: FtInvitation?,
        val paymentDetail: PaymentDetail?,//支付详情
        val quoteShipList: List<Ship>,//已报价的船舶
        val state: String?
    )

    /**
     * Only id and applyState are non-null Ints; tonnage and price stay nullable strings and need
     * parsing before arithmetic.
     */
    data class Ship(
        val shipName: String?,//船舶名称
        val expectTonnage: String?,//期望货量
        val freightPrice: String?,//出价
        val id: Int,
        val applyState: Int,
        val sid: String?,
        val applyId:String?

    )

    data class FtInvitation(
        val state:Int?,
        val createTime:String?,//创建时间
        val comfirmTime:String?,//确认时间
        val shipName:String?, //船舶名称
        val id :String?,

    )

    data class FtPallets(

        val palletsName: String?,
        val originPlace: String?,
        val destinationPlace: String?,
        val goodsType: String?,
        val goodsWeight: String?,
        val loadDate: String?,
        val loadDays: String?,
        val tonnage: String?,
        val cabinType: String?,
        val remark: String?,
        val freightPrice: String?,
        val demurrage: String?,
        val deposit: String?
    )

    /**
     * The settle weight, price and freight arrive as strings, so any calculation with them has to
     * convert them first.
     */
    data class WaybillDetail(
        val state: String?,
        val flag: String?,
        val loadingGoodsWeight: String?,
        val dischargeGoodsWeight: String?,
        val settleGoodsWeight: String?,
        val settlePrice: String?,
        val settleFreight: String?
    )

    data class PaymentDetail(
        val state: String?,
        val receiptTotalAmount: String?
    )

    data class ShipOwner(
        val comp: String?,
        val phone: String?,
        val phone2: String?,
        val contact: String?,
        val avatar: String?
    )


}
