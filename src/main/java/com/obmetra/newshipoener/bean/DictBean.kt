/*
 * Groups three lists of BeanInfo entries, and each list defaults to empty when not supplied.
 */
package com.obmetra.newshipoener.bean

data class DictBean(
        //动力舱
        val ship_ji_gang: List<BeanInfo> = ArrayList(),
        //驾驶室
        val cockpit_location: List<BeanInfo> = ArrayList(),
        //密封设备
        val sealing_equipment: List<BeanInfo> = ArrayList()
)
