/*
 * Carries one empty-ship record; every String field may be null, while flag and status are
 * non-null Ints.
 */
package com.obmetra.newshipoener.bean

data class EmptyShipMessageBean(
        val creator: String?,
        val destiPort: String?,
        val emptyPort: String?,
        val emptyShipDate: String?,
        val flag: Int,
        val id: String?,
        val sid: String?,
        val status: Int,
        val updateTime: String?,
        val remark: String?
)
