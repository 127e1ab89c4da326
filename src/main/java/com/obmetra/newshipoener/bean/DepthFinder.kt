package com.obmetra.newshipoener.bean

/*深度仪*/
data class DepthFinder(
        val id: Int,
        //创建时间
        val createTime: String,
        val depth: Double,
        val iotNo: String,
        val status: String,
        val type: String
)
