/*
 * Holds a nullable list of water-level entries and their update time.
 */
package com.obmetra.newshipoener.bean

import com.obmetra.newshipoener.base.BaseBean

data class IntelligentBean(
    val waterLevel: List<IntelligentInfo>?,
    val updateTime:String?
):BaseBean()
