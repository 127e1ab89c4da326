package com.obmetra.newshipoener.bean

/**
 * 船东信息
 */

data class FirstShipInfoBean(
    //图
    val shipInspectionCertificate:String,//验船证书
    val shipInspectionCertificate2:String,//验船证书
    val aisCertificate:String,//AIS证书
    val shipOperationLicense:String,//船舶营运证
    val airworthinessCertificate:String,//适航证书
    val ownershipCertificateCover:String,//所有权证书（封面）
    val ownershipCertificateMortgage:String,//所有权证书（抵押摘要）
    val ownershipCertificateItem:String,//所有权证书（船舶摘要）
    val operationCertificateHome:String,//业证书主页
    val operationCertificateSub:String,//运证书副本
    val state:String,//状态：-1不通过  0未提交  1审核中  2成功
    //文字
    val ownerName:String,//船东名称
    val phone:String,//联系电话
    val shipName:String,//船名
    val shipType:String,//船舶类型
    val ownerState:String,//国籍
    val mmsi:String,//识别号
    val sealingEquipment:String,//所有权封条编码
    val tonnage:String,//净吨位
    val loadDraught:String,//载重吨
    val sign:String,//联系地址
    val sid:String,//联系邮箱
    val uid:String,//用户uid
    val id:String,//主键id
    val identificationNumber:String,//识别号
    val rejectionReason:String,//拒绝原因
    val data:String//文件所在目录
)
