/*
 * Wraps a nullable list of FriendCommentInfo entries, extending BaseBean.
 */
package com.obmetra.newshipoener.bean

import com.obmetra.newshipoener.base.BaseBean

data class FriendCommentBean(
    val data: List<FriendCommentInfo>?
) : BaseBean()
