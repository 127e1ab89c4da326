/*
 * Per-ship setting whose mutable Int isVisible flag defaults to 0, with name and sid empty.
 */
package com.obmetra.newshipoener.bean

data class SettingInfo(
        val shipName: String = "",
        val sid: String = "",
        // 是否显示
        var isVisible: Int = 0
)
