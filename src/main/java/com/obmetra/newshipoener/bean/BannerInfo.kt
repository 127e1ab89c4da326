/*
 * Describes one banner entry whose image address, link and title may each be null.
 */
package com.obmetra.newshipoener.bean

data class BannerInfo(
    val imgAddress: String?,
    val imgLink: String?,
    val title: String?
)
