/*
 * Wraps EngineInfo entries in dt, which, unlike the sibling beans, has no empty-list default.
 */
package com.obmetra.newshipoener.bean

data class SearchEngineBean(
        val dt: List<EngineInfo>
)
