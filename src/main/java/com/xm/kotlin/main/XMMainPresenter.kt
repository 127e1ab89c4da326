package com.xm.kotlin.main

import com.manager.base.BaseManager
import com.xm.kotlin.base.XMBasePresenter

/**
 * The main screen only switches tabs, so its presenter has no manager.
 */
class XMMainPresenter : XMBasePresenter<BaseManager?>() {
    override fun createManager(): BaseManager? = null
}
