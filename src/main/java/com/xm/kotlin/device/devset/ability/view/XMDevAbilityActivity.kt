/*
 * Shows a plain text screen with the presenter's device id and whether its OtherFunction flags
 * allow horizontal and vertical PTZ control.
 */
package com.xm.kotlin.device.devset.ability.view

import android.os.Bundle
import android.widget.TextView
import com.xm.kotlin.base.XMBaseActivity
import com.xm.kotlin.main.XMMainPresenter
import com.manager.db.DevDataCenter

/**
 * The abilities of the device chosen in the device list: its id and which PTZ directions it supports.
 */
class XMDevAbilityActivity : XMBaseActivity<XMMainPresenter>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val devId = presenter!!.devId
        // Any missing link in this chain gives null, and the comparisons with true below then
        // print false rather than null.
        val function = DevDataCenter.getInstance().getDevInfo(devId)?.systemFunctionBean?.OtherFunction
        val text = TextView(this)
        text.setPadding(32, 32, 32, 32)
        text.text = "$devId\n水平云台: ${function?.SupportPTZDirectionHorizontalControl == true}" +
                "\n垂直云台: ${function?.SupportPTZDirectionVerticalControl == true}"
        setContentView(text)
    }

    override fun createPresenter(): XMMainPresenter {
        return XMMainPresenter()
    }
}
