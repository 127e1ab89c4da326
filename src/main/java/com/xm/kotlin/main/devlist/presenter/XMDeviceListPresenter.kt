/*
 * Reads the account's device ids once when the presenter is built and hands them to the view.
 * updateDevState asks the account manager to refresh every listed device's state from the server,
 * and tells the view only when the whole update completes.
 */
package com.xm.kotlin.main.devlist.presenter

import com.manager.account.BaseAccountManager
import com.manager.account.XMAccountManager
import com.xm.kotlin.base.XMBasePresenter
import com.xm.kotlin.main.devlist.contract.XMDeviceListContract

class XMDeviceListPresenter(ixmDeviceListView: XMDeviceListContract.IXMDeviceListView)
    : XMBasePresenter<XMAccountManager>(), XMDeviceListContract.IXMDeviceListPresenter {

    /**
     * This runs during construction, so manager must already be non-null here or the !! throws.
     * The list is never re-read, so later refreshes cover only these ids.
     */
    private val devList: List<String> = manager!!.getDevList() //获取账号中所有设备的id

    val ixmDeviceListView: XMDeviceListContract.IXMDeviceListView? = ixmDeviceListView

    override fun getDevList(): List<String> {
        return devList
    }

    override fun updateDevState() {
        manager!!.updateAllDevStateFromServer(getDevList(), object : BaseAccountManager.OnDevStateListener{
            override fun onUpdateCompleted() {
                // 通知视图 更新列表
                ixmDeviceListView!!.onUpdateDevStateResult()
            }
            override fun onUpdateDevState(devId: String) {

            }
        })
    }

    override fun createManager(): XMAccountManager {
        return XMAccountManager.getInstance()
    }
}
