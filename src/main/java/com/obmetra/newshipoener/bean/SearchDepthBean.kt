package com.obmetra.newshipoener.bean

/**
 * description: 找深度数据
 */
data class SearchDepthBean(
        val data: List<ShipHeadAndTail> = arrayListOf()
)
