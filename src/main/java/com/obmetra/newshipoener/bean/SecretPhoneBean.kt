/*
 * Holds two required strings, dstVirtualNum and bindId, neither of which has a default.
 */
package com.obmetra.newshipoener.bean

data class SecretPhoneBean(
        val dstVirtualNum: String,
        val bindId: String
)
