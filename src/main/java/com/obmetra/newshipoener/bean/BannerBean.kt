/*
 * Wraps a non-null list of BannerInfo entries under the field data.
 */
package com.obmetra.newshipoener.bean

data class BannerBean(
    val data: List<BannerInfo>
)
