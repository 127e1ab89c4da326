/*
 * Holds a device id, a manager built by createManager at construction, and lifecycle state set by
 * the fragment.
 */
package com.xm.kotlin.base

import com.manager.base.BaseManager

abstract class XMBasePresenter<T : BaseManager?>{
    var devId: String? = null
    protected var manager: T? = createManager()
    lateinit var lifeCycle: LIFE_CYCLE

    abstract fun createManager(): T

    enum class LIFE_CYCLE {
        CREATE, START, STOP, DESTROY
    }
}
