/*
 * Wraps a single non-null GpsInfo value as data, extending BaseBean.
 */
package com.obmetra.newshipoener.bean

import com.obmetra.newshipoener.base.BaseBean

data class GPSBean(
    val data: GpsInfo
) : BaseBean()
