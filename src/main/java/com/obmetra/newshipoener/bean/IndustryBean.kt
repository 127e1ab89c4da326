/*
 * Carries a nullable, mutable list of IndustryInfo rows, extending BaseBean.
 */
package com.obmetra.newshipoener.bean

import com.obmetra.newshipoener.base.BaseBean

data class IndustryBean(
    val rows: MutableList<IndustryInfo>?
):BaseBean()
