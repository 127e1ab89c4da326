/*
 * Lists the cameras bound to one sid and opens AddCameraActivity for a tapped row. The sid is read
 * from the "sid" argument in onCreate, where the fragment also registers with EventBus. Both
 * loadListData and a RefreshCameraEvent lead to getBindCameras, which requests through
 * MaintenanceModel and passes the parsed list to setListData. Registration is undone in onDestroy,
 * so events reach the fragment only between onCreate and onDestroy.
 */
package com.obmetra.newshipoener.ui.frg

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseViewHolder
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.RecyclerViewBaseFragment
import com.obmetra.newshipoener.bean.BindCameraBean
import com.obmetra.newshipoener.bean.BindCameraInfo
import com.obmetra.newshipoener.eventbus.RefreshCameraEvent
import com.obmetra.newshipoener.http.BaseRestApi
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.MaintenanceModel
import com.obmetra.newshipoener.ui.act.operation.AddCameraActivity
import com.obmetra.newshipoener.utils.RefreshState

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BindCameraFragment : RecyclerViewBaseFragment<BindCameraInfo>() {
    /**
     * Read once in onCreate. While it is null, getBindCameras sends no request.
     */
    private var mSid: String? = null

    override fun getAdapterView(): Int {
        return R.layout.bind_camera_item
    }

    override fun BindViewHolder(helper: BaseViewHolder?, itemBean: Any?) {
        val info: BindCameraInfo = itemBean as BindCameraInfo
        helper?.setText(R.id.tvShip, info.location.toString())
            ?.setText(R.id.tvChannl, "通道号： " + info.channel)
            ?.setText(R.id.tvSn, "VSN: " + info.vsn)
            ?.itemView?.setOnClickListener { v: View? ->
                val intent = Intent(requireActivity(), AddCameraActivity::class.java)
                // These keys must match what AddCameraActivity reads. The channel is sent as a
                // String, and the other fields go as they are typed on BindCameraInfo.
                intent.putExtra("sid", info.sid)
                intent.putExtra("location", info.location)
                intent.putExtra("channel", info.channel.toString())
                intent.putExtra("id", info.id)
                intent.putExtra("vsn", info.vsn)
                intent.putExtra("cameratype", info.type)
                startActivity(intent)
            }
    }

    /**
     * With no thread mode set, EventBus calls this on the thread that posts the event. Setting
     * LS_Refresh and kPage = 1 first marks the reload as a refresh of page 1, not a further page.
     */
    @Subscribe
    fun RefreshCamera(refreshCameraEvent: RefreshCameraEvent) {
        _RefreshState = RefreshState.LS_Refresh
        kPage = 1
        getBindCameras()
    }


    override fun loadListData() {
        getBindCameras()
    }

    private fun getBindCameras() {
        mSid?.let {
            // Once the fragment is destroyed, the callback returns early so a late response does
            // not touch the list. Otherwise the list is set only when filterError accepts the
            // result.
            val model = MaintenanceModel { baseRet: BaseRestApi? ->
                if (destroyed) {
                    return@MaintenanceModel
                }
                if (baseRet != null && ApiHelper.filterError(baseRet)) {
                    val bindCameraBean = JSONUtils.getObject(
                        baseRet.responseData, BindCameraBean::class.java
                    )
                    setListData(bindCameraBean.data)
                }
            }
            // Only the sid is sent, so the request carries no page number.
            model.getAllCameras(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mSid = arguments?.getString("sid")
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
