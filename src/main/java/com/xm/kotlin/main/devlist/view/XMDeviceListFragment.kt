/*
 * Fragment that shows the account's device ids. onCreateView inflates the layout, finds the
 * RecyclerView, fills the adapter with the presenter's ids, shows a loading dialog and starts the
 * state refresh. When the presenter reports that the refresh is done, the dialog is hidden and
 * every row is redrawn. Tapping an item stores its id on the presenter before the ability screen
 * opens.
 */
package com.xm.kotlin.main.devlist.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xm.kotlin.base.XMBaseFragment
import com.xm.kotlin.device.devset.ability.view.XMDevAbilityActivity
import com.xm.kotlin.main.devlist.adapter.XMDeviceListAdapter
import com.xm.kotlin.main.devlist.contract.XMDeviceListContract
import com.xm.kotlin.main.devlist.presenter.XMDeviceListPresenter
import demo.xm.com.libxmfunsdk.R

class XMDeviceListFragment :  XMBaseFragment<XMDeviceListPresenter>(),
    XMDeviceListContract.IXMDeviceListView{
    private var rvDevList:RecyclerView? = null // 设备列表视图
    private var xmDevListAdapter: XMDeviceListAdapter? = null     // 设备列表视图 适配器

    /**
     * This must run before initData, which dereferences rvDevList with !!.
     */
    private fun initView(){
        rvDevList = rootLayout!!.findViewById(R.id.rv_dev_list)
    }
    private fun initData(){
        // The list is bound before the refresh starts, so rows appear at once and are redrawn by
        // onUpdateDevStateResult when the states arrive.
        xmDevListAdapter = XMDeviceListAdapter(this)
        rvDevList!!.layoutManager = LinearLayoutManager(context)   // 默认排列方向是垂直的
        rvDevList!!.adapter = xmDevListAdapter   // 为RecyclerView设置适配器

        // 设置设备列表数据
        xmDevListAdapter!!.setData(presenter!!.getDevList())

        // 刷新设备状态时显示加载弹框
        showLoadingDlg()
        // 开始刷新设备状态
        presenter!!.updateDevState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //初始化布局
        rootLayout = inflater.inflate(R.layout.funsdk_xm_fragment_dev_list, null)
        //初始化视图
        initView()
        //初始化数据
        initData()
        // The view comes from the base onCreateView, not from the rootLayout inflated above, which
        // was inflated with no parent.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    // 设备列表事件 跳转设备能力集
    override fun onDevItemClick(view: View, devId: String, position: Int) {
        // 将点击的设备id存储到Presenter
        presenter!!.devId = devId
        // 跳入设备能力集页面
        turnToActivity(XMDevAbilityActivity::class.java)
    }

    // 设备列表状态更新回调
    override fun onUpdateDevStateResult() {
        // 隐藏弹框
        hideLoadingDlg()
        //通知 设备列表 刷新列表
        xmDevListAdapter!!.notifyDataSetChanged()
    }

    /**
     * Passing this fragment as the view is what lets the presenter's completion callback reach
     * onUpdateDevStateResult here.
     */
    override fun createPresenter(): XMDeviceListPresenter {
        return XMDeviceListPresenter(this)
    }
}
