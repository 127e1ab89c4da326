/*
 * Wraps a list of GpsInfo fixes in a BaseBean response.
 */
package com.obmetra.newshipoener.bean

import com.obmetra.newshipoener.base.BaseBean

data class GpsLocusBean(
    val data: List<GpsInfo>
) : BaseBean()
