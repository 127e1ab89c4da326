/*
 * Wraps a non-null, mutable list of BindCameraInfo entries under the field data.
 */
package com.obmetra.newshipoener.bean

data class BindCameraBean(
    val data: MutableList<BindCameraInfo> //数据
)
