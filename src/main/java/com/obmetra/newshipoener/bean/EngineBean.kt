/*
 * Wraps a list of EngineInfo entries, which defaults to an empty list.
 */
package com.obmetra.newshipoener.bean

data class EngineBean(
        val lists: List<EngineInfo> = ArrayList()
)
