/*
 * Pairs a non-null Data1 object with a non-null list of Data2 entries.
 */
package com.obmetra.newshipoener.bean

import com.obmetra.newshipoener.base.BaseBean

data class FuelComsumptionBean(
    val data2: List<Data2>,
    val data1: Data1
) : BaseBean()
