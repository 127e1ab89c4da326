package com.obmetra.newshipoener.bean

/**
 * Every field, weights, prices and dates included, is a String with no default, so each must be
 * supplied and numbers parsed before any arithmetic.
 */
data class AggrementBean(
//    甲方（收货人名称） 法人代表 电话
    val firstParty: String,
    val firstPartyLegalPerson: String,
    val firstPartyPhone: String,
//    乙方 船名 船东名称 电话
    val shipName: String,
    val shipOwnerName: String,
    val shipOwnerPhone: String,
//    承运货物类别：原矿石 结算货物的重量：20 卸货港卸货重量：20
    val goodsType: String,
    val settleGoodsWeight: String,
    val dischargeGoodsWeight: String,
//    起运地：上海 目的地：安徽 装货时间：天h 滞期费:元/天h
    val originPlace: String,
    val destinationPlace: String,
//    装货时间
    val loadDateStr :String,
    val loadDays :String,
    val demurrage: String,
//    结算价格（单价）：30 结算运费总额（大写）：贰仟 押金：￥2000
    val settlePrice: String,
    val deposit: String,
    val settlePriceCapital: String,
//    合同签订时间
    val conctractDate: String,
//    签名
    val sign: String
)
