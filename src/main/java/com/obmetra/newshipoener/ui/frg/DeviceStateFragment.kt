/*
 * Lists device status messages and opens AbnormalDetailActivity for a tapped row.
 * RecyclerViewBaseFragment drives the flow: loadListData requests the rows, setListData hands them
 * to the base class, and BindViewHolder fills each row view.
 */
package com.obmetra.newshipoener.ui.frg

import android.content.Intent

import com.chad.library.adapter.base.BaseViewHolder
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.RecyclerViewBaseFragment
import com.obmetra.newshipoener.bean.MessageBean
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.MessageModel
import com.obmetra.newshipoener.ui.act.AbnormalDetailActivity

/**
 * 设备状态
 */
class DeviceStateFragment :
    RecyclerViewBaseFragment<MessageBean.MessageInfo>() {
    override fun BindViewHolder(
        helper: BaseViewHolder?,
        itemBean: Any?
    ) {
        // The cast holds as long as only MessageInfo rows reach setListData; any other item type
        // throws here.
        val info = itemBean as MessageBean.MessageInfo
        helper?.apply {
            setText(R.id.tv_title, info.shipName)
                .setText(R.id.tv_warn, info.content)
                .setText(R.id.tv_date, info.createTime)
            // A new listener is set on every bind and captures this row's info, so a recycled view
            // opens the item it currently shows.
            helper.itemView.setOnClickListener {
                JumpToActivity(
                    AbnormalDetailActivity::class.java,
                    Intent().apply {
                        putExtra("detailInfo", info.detailInfo)
                        putExtra("createTime", info.createTime)
                        putExtra("location", info.location)
                        putExtra("latitude", info.latitude)
                        putExtra("longitude", info.longitude)
                        putExtra("picUrls", info.picUrls)
                        putExtra("id", info.id)

                    })
            }
        }
    }

    override fun loadListData() {
        // The request argument is the fixed "1", not the base class's kPage.
        MessageModel {
            // The destroyed check keeps a late response from touching a fragment that is gone;
            // failed or null responses are dropped without changing the list.
            if (!destroyed && it != null && ApiHelper.filterError(it)) {
                val data: MessageBean =
                    JSONUtils.getObject(it.responseData, MessageBean::class.java)
                setListData(data.rows)
            }
        }.getMessageList("1")
    }

    override fun getAdapterView(): Int {
        return R.layout.item_message
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
