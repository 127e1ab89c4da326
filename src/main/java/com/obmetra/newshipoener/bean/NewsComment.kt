/*
 * Holds one comment's fields as non-null strings; as a data class, it compares equal when all
 * eight values match.
 */
package com.obmetra.newshipoener.bean

data class NewsComment(
        val createTime: String,
        val name: String,
        val nid: String,
        val parentId: String,
        val photoUrl: String,
        val text: String,
        val uid: String,
        val id: String

)
