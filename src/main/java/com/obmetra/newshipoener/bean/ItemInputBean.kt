package com.obmetra.newshipoener.bean

/**
 * description 单航次运输物资
 **/
data class ItemInputBean(
    val bizShipId: String?,
    val shipStageList: List<ItemInputInfo>
)
