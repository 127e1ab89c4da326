/*
 * Holds one attention record: its own uid, plus the attention user's uid, name, description name,
 * image URL and status.
 */
package com.obmetra.newshipoener.bean

data class AttentionInfo(
    val remark: String,
    val id: Int,
    val uid: String,
    val attentionUserImgUrl: String,
    val attentionUserUid: String,
    val attentionUserName: String,
    val attentionUserDescName: String,
    val flag: String,
    val status: Int
)
