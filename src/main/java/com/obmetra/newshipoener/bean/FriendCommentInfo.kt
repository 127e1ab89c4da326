/*
 * Holds one comment record in which every field is nullable, so readers must handle missing
 * values.
 */
package com.obmetra.newshipoener.bean

data class FriendCommentInfo(
    val cfid: String?, //动态ID
    val createTime: String?,
    val id: String?,
    val name: String?,
    val parentId: String?, // parentId为0时，是动态评论，是个人评论是为下面key的value
    val photoUrl: String?,//头像
    val text: String?,
    val uid: String?
)
