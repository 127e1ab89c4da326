/*
 * Lists the users bound to one sid, showing each one's name and phone. The sid is read from the
 * arguments in onCreate, where the EventBus registration also happens. Both loadListData and an
 * AddShiperEvent reach getBindShiperList, which requests through MaintenanceModel and passes the
 * parsed list to setListData. Load-more is switched off in initViews.
 */
package com.obmetra.newshipoener.ui.frg

import android.os.Bundle

import com.chad.library.adapter.base.BaseViewHolder
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.RecyclerViewBaseFragment
import com.obmetra.newshipoener.bean.BindShiperBean
import com.obmetra.newshipoener.bean.BindShperInfo
import com.obmetra.newshipoener.eventbus.AddShiperEvent
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.MaintenanceModel
import com.obmetra.newshipoener.utils.RefreshState

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BindShipowerFragment : RecyclerViewBaseFragment<BindShperInfo>() {

    private var mSid: String? = null


    /**
     * EventBus delivers this on the main thread. It resets to a page-1 refresh before reloading.
     * Unlike loadListData, this path does not check for an empty sid; getBindShiperList only skips
     * a null one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addShiperRefresh(addShiperEvent: AddShiperEvent) {
        _RefreshState = RefreshState.LS_Refresh
        kPage = 1
        getBindShiperList()

    }


    override fun initViews() {
        super.initViews()
       // The request sends no page number. With load-more off, only a refresh fetches rows.
       refreshLayout.setEnableLoadmore(false)
    }

    override fun loadListData() {
        // A null or empty sid skips the request and leaves the list as it is.
        if (!mSid.isNullOrEmpty()) {
            getBindShiperList()
        }
    }

    override fun getAdapterView(): Int {
        return R.layout.shipower_item
    }

    override fun BindViewHolder(helper: BaseViewHolder?, itemBean: Any?) {
        val info: BindShperInfo = itemBean as BindShperInfo
        val name = info.name
        val firstname = if (name != null && name.length > 0) name.substring(0, 1) else ""
        helper?.setText(R.id.tvName, info.name.toString())
            ?.setText(R.id.tvPhone, info.phone.toString())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mSid = arguments?.getString("sid")
    }

    private fun getBindShiperList() {
        // The destroyed check drops responses that arrive after the fragment is gone. Rows are set
        // only when filterError accepts the result.
        val model = MaintenanceModel { baseRet ->
            if (destroyed) return@MaintenanceModel

            if (baseRet != null && ApiHelper.filterError(baseRet)) {
                val bindShiperBean = JSONUtils.getObject(
                    baseRet.responseData, BindShiperBean::class.java
                )
                setListData(bindShiperBean.data)
            }
        }
        mSid?.let {
            model.getBindShiper(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
