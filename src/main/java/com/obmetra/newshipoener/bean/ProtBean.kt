/*
 * Wraps a non-null list of PortInfo entries as a BaseBean subclass.
 */
package com.obmetra.newshipoener.bean

import com.obmetra.newshipoener.base.BaseBean

data class ProtBean(
        val data:List<PortInfo>
):BaseBean()
