/*
 * Wraps a non-null list of BindShperInfo records under the data key.
 */
package com.obmetra.newshipoener.bean

data class BindShiperBean(
    val data: List<BindShperInfo>
) {
}
