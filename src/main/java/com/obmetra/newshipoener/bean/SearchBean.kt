/*
 * Holds search option data as immutable data classes. SearchBean carries six nullable lists: four
 * use element types with the same sixteen fields, one nests Port entries under a province string
 * through PortInfo, and one holds plain strings. As data classes, each type gets equals, hashCode,
 * toString and copy built from its constructor properties.
 */
package com.obmetra.newshipoener.bean

import com.obmetra.newshipoener.base.BaseBean

/**
 * Every list is nullable, so callers must handle null apart from an empty list before iterating.
 */
data class SearchBean(
    val hotPort: List<HotPort>?,
    val goods: List<Goods>?,
    val tonnage: List<Tonnage>?,
    val ports: List<PortInfo>?,
    val loadDate: List<LoadDate>?,
    val historyChoose: List<String>?,
) : BaseBean() {
    /**
     * dictLabel defaults to the empty string when left out at construction, as in Tonnage and
     * LoadDate.
     */
    data class HotPort(
        val searchValue: String,
        val createBy: String,
        val createTime: String,
        val updateBy: String,
        val updateTime: String,
        val remark: String,
        val dictCode: String,
        val dictSort: String,
        val dictLabel: String = "",
        val dictValue: String,
        val dictType: String,
        val cssClass: String,
        val listClass: String,
        val isDefault: String,
        val status: String,
        val default: Boolean,
    )

    /**
     * Same fields as HotPort, but dictLabel has no default here, so every constructor call must
     * pass it.
     */
    data class Goods(
        val searchValue: String,
        val createBy: String,
        val createTime: String,
        val updateBy: String,
        val updateTime: String,
        val remark: String,
        val dictCode: String,
        val dictSort: String,
        val dictLabel: String,
        val dictValue: String,
        val dictType: String,
        val cssClass: String,
        val listClass: String,
        val isDefault: String,
        val status: String,
        val default: Boolean,
    )

    data class Tonnage(
        val searchValue: String,
        val createBy: String,
        val createTime: String,
        val updateBy: String,
        val updateTime: String,
        val remark: String,
        val dictCode: String,
        val dictSort: String,
        val dictLabel: String = "",
        val dictValue: String,
        val dictType: String,
        val cssClass: String,
        val listClass: String,
        val isDefault: String,
        val status: String,
        val default: Boolean,
    )

    /**
     * port is non-null, so a province with no ports must hold an empty list.
     */
    data class PortInfo(
        val province: String,
        val port: List<Port>
    )

    /**
     * Only name has a default, the empty string; every other field must be passed.
     */
    data class Port(
        val searchValue: String,
        val createBy: String,
        val createTime: String,
        val updateBy: String,
        val updateTime: String,
        val remark: String,
        val parentName: String,
        val parentId: String,
        val orderNum: String,
        val ancestors: String,
        val id: String,
        val name: String = "",
        val level: String,
        val creator: String,
    )

    /**
     * Field for field the same as Tonnage, yet a LoadDate never equals a Tonnage with the same
     * values, since data class equality also checks the type.
     */
    data class LoadDate(
        val searchValue: String,
        val createBy: String,
        val createTime: String,
        val updateBy: String,
        val updateTime: String,
        val remark: String,
        val dictCode: String,
        val dictSort: String,
        val dictLabel: String = "",
        val dictValue: String,
        val dictType: String,
        val cssClass: String,
        val listClass: String,
        val isDefault: String,
        val status: String,
        val default: Boolean,
    )
}
