/*
 * Wraps a list of Locus entries in one property named data.
 */
package com.obmetra.newshipoener.bean

data class AisLocusBean(
    val `data`: List<Locus>
)
