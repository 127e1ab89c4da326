/*
 * Groups nullable newsComm and newsLikes strings with a mutable list of NewsComment entries.
 */
package com.obmetra.newshipoener.bean

data class IndustryDetailsBean(
    val newsComm: String?,
    val newsComments: MutableList<NewsComment>?,
    val newsLikes: String?
)
