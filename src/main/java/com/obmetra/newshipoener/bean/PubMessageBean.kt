/*
 * Holds one message record as a BaseBean; createTime, creator, flag, id and status are never null,
 * while the other fields may be.
 */
package com.obmetra.newshipoener.bean

import com.obmetra.newshipoener.base.BaseBean

data class PubMessageBean(
        val createTime:String,
        val creator:String,
        val destiPort:String?,
        val emptyPort:String?,
        val emptyShipDate:String?,
        val flag:Int,
        val id:Int,
        val sid:String?,
        val status:Int,
        val updateTime:String?,
        val remark:String?

):BaseBean()
