/*
 * Carries a list of AccountInfo entries along with the fields inherited from BaseBean.
 */
package com.obmetra.newshipoener.bean

import com.obmetra.newshipoener.base.BaseBean

/**
 * Built without arguments, data is an empty ArrayList.
 */
data class AccountBean(
        val data: List<AccountInfo> = ArrayList()
) : BaseBean()
