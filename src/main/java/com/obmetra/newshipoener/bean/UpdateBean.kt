/*
 * Holds three mutable nullable strings, and versionCode is kept as text rather than a number.
 */
package com.obmetra.newshipoener.bean

class UpdateBean {
    var url: String? = null
    var status: String? = null
    var versionCode: String? = null
}
