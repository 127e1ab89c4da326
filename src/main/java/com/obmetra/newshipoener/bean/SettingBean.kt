/*
 * Groups per-ship SettingInfo entries with a required userAttentionSettingSku; ships defaults to
 * an empty list.
 */
package com.obmetra.newshipoener.bean

data class SettingBean(
        val ships: List<SettingInfo> = arrayListOf()
        , val userAttentionSettingSku: userAttentionSettingSku
)
