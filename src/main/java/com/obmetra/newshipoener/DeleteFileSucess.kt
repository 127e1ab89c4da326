/*
 * Single-method callback interface; implementers react when deleteSucess is invoked.
 */
package com.obmetra.newshipoener

interface DeleteFileSucess {
    fun deleteSucess()
}
