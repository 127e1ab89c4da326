/*
 * Shows a paged list of messages fetched by WayBillModel.getLog with type "3", each row with
 * title, description, time and an unread marker. Tapping a row marks an unread message as read
 * through MessageModel and opens BazaarDetailsActivity with the message's pallet and bid fields. A
 * MessageRefrshEvent from elsewhere marks the matching row as read locally. EventBus registration
 * spans onCreate to onDestroy.
 */
package com.obmetra.newshipoener.ui.frg

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseViewHolder
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.RecyclerViewBaseFragment
import com.obmetra.newshipoener.bean.MessageBean
import com.obmetra.newshipoener.common.OperateHelper
import com.obmetra.newshipoener.eventbus.MessageRefrshEvent
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.MessageModel
import com.obmetra.newshipoener.model.WayBillModel
import com.obmetra.newshipoener.ui.act.bazaar.BazaarDetailsActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BidderFragment:RecyclerViewBaseFragment<MessageBean.MessageInfo>() {
    private val operate: OperateHelper = OperateHelper()

    private val dataList = ArrayList<MessageBean.MessageInfo>()
    override fun getAdapterView(): Int {
        return R.layout.item_message
    }

    override fun BindViewHolder(
            helper: BaseViewHolder?,
            itemBean: Any?
    ) {
        val infos = itemBean as MessageBean.MessageInfo
        if (helper != null) {
            // INVISIBLE rather than GONE keeps the marker's space, so read and unread rows keep
            // the same layout.
            val hasRead = helper.getView(R.id.hasRead) as AppCompatTextView
            if (infos.readState == 1){
                hasRead.visibility = View.INVISIBLE
            }else{
                hasRead.visibility = View.VISIBLE
            }
            helper.setText(R.id.tvTitle,infos.title)
                    .setText(R.id.tv_warn,infos.descinfo)
                    .setText(R.id.tvTime,infos.createTime)
            helper.itemView.setOnClickListener {
                // Only unread rows send the read request. The local readState is set to 1 inside
                // the callback, whatever the response holds.
                if (infos.readState == 0) {
                    operate.operate(3,12)
                    MessageModel {
                        infos.readState = 1
                        if (!isDestroyed){
                            hasRead.visibility = View.INVISIBLE
                        }
                    }.messageRead(infos.id)

                }
                // The details screen opens at once, without waiting for the read request to
                // finish.
                val intent=Intent()
                intent.putExtra("id",infos.palletsId)
                intent.putExtra("bcState", infos.bcState)
                intent.putExtra("bcShipId", infos.bcShipId)
                intent.putExtra("intentState", infos.psState)
                JumpToActivity(BazaarDetailsActivity::class.java,intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard avoids EventBus's exception on a second register call for the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * This runs on the main thread because it changes adapter data and notifies the adapter. It
     * stops at the first item whose id matches. It notifies the adapter even when no item matched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    fun getReshMessageData(messageRefreshEvent: MessageRefrshEvent){
        for (info in adapter.data) {
            if (info.id == messageRefreshEvent.id){
                info.hasRead = 0
                info.readState = 1
                break
            }
        }
        adapter.notifyDataSetChanged()
    }
    override fun loadListData() {
        // kPage comes from the base class and selects which page of results is requested. Rows are
        // passed to setListData only when the fragment is alive and filterError accepts the
        // response.
        WayBillModel { it ->
            if (!isDestroyed && it?.let { it1 -> ApiHelper.filterError(it1) } == true) {
                var bidderBean = JSONUtils.getObject(it.responseData, MessageBean::class.java)
                setListData(bidderBean.rows)
            }
        }.getLog("3","",kPage)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
