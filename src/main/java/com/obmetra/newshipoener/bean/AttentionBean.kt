/*
 * Extends BaseBean with an AttentionInfo list that starts empty when omitted.
 */
package com.obmetra.newshipoener.bean

import com.obmetra.newshipoener.base.BaseBean

data class AttentionBean(
    val data: List<AttentionInfo> = ArrayList()
) : BaseBean()
