/*
 * Extends BaseBean with an UpdateBean payload that stays null until assigned.
 */
package com.obmetra.newshipoener.bean

import com.obmetra.newshipoener.base.BaseBean

class UpdataInfo : BaseBean() {
    var data: UpdateBean? = null
}
