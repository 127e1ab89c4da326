/*
 * Mutable record of ship details; only shipName may be null.
 */
package com.obmetra.newshipoener.bean

data class PublisMessageInfo(
        var shipName:String?,
        var idNumber:String,
        var csn:String,
        var inspectionCertificateUrls:List<String>
)
