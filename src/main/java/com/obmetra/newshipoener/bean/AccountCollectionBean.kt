/*
 * Carries a list of CollectionList entries along with the fields inherited from BaseBean.
 */
package com.obmetra.newshipoener.bean

import com.obmetra.newshipoener.base.BaseBean

/**
 * Built without arguments, data is an empty ArrayList.
 */
data class AccountCollectionBean(
        val data: List<CollectionList>  = ArrayList()
) : BaseBean()
