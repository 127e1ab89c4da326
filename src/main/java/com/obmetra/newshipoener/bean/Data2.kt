package com.obmetra.newshipoener.bean

/**
 * 定义数据对象
 */
data class Data2(val time: String = "", val periodTime: String = "", val distance: Float = 0.0f, val averageSpeed1: Float = 0.0f, val averageSpeed2: Float = 0.0f) {

}
