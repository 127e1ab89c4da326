/*
 * Adds a nullable, mutable rows list of ship owner entries to BaseBean.
 */
package com.obmetra.newshipoener.bean

import com.obmetra.newshipoener.base.BaseBean

data class NewShipownerBean(val rows: MutableList<NewShipownerInfo>?):BaseBean()
