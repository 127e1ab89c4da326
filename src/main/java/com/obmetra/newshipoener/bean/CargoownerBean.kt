/*
 * Extends BaseBean with a rows list of CargoownerInfo that may be null.
 */
package com.obmetra.newshipoener.bean

import com.obmetra.newshipoener.base.BaseBean

data class CargoownerBean(
    val rows: List<CargoownerInfo>?
):BaseBean(){
}
