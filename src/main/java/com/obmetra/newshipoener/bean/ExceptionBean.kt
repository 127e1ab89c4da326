/*
 * Groups engine exception records, two Engine lists, SpeedHours entries and three string values
 * into one BaseBean.
 */
package com.obmetra.newshipoener.bean

import com.obmetra.newshipoener.base.BaseBean

/**
 * The data class's generated equals, hashCode and copy use only these seven properties, not any
 * state inherited from BaseBean.
 */
data class ExceptionBean(
    val engineExceptionMessages: List<EngineException>,
    val data1: List<Engine>,
    val data2: List<Engine>,
    val speedHours: List<SpeedHours>,
    val dqspeed: String,
    val bow: String,
    val stern: String
):BaseBean()
