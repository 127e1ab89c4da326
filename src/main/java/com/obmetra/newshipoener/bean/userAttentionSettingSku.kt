/*
 * Immutable record of String ids, two Int fields and a String flag.
 */
package com.obmetra.newshipoener.bean

data class userAttentionSettingSku(val id: String,val uid: String,val shipControllVisible: Int,val smartVisible: Int,val flag: String) {

}
