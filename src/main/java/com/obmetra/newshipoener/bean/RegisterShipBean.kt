package com.obmetra.newshipoener.bean

import com.obmetra.newshipoener.base.BaseBean

/**
 * description: 注册的船列表
 */
data class RegisterShipBean(
        val data: List<RegisterShipInfo> = arrayListOf()
) : BaseBean()
