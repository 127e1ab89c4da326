/*
 * Shows a paged list of messages, fetched from the log endpoint and bound row by row with an icon
 * chosen by state and an unread dot. Tapping an unread row sends a read request and, on success,
 * hides the dot and marks the item read in place. An EventBus subscriber, registered in onCreate
 * and removed in onDestroy, marks a message read by id when a refresh event arrives, then redraws
 * the whole list.
 */
package com.obmetra.newshipoener.ui.frg

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseViewHolder
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.RecyclerViewBaseFragment
import com.obmetra.newshipoener.bean.MessageBean
import com.obmetra.newshipoener.common.OperateHelper
import com.obmetra.newshipoener.eventbus.MessageRefrshEvent
import com.obmetra.newshipoener.http.BaseRestApi
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.MessageModel
import com.obmetra.newshipoener.model.WayBillModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MessageFragment : RecyclerViewBaseFragment<MessageBean.MessageInfo>() {

    private val operate = OperateHelper()
    private val dataList: ArrayList<MessageBean.MessageInfo> = ArrayList()

    override fun BindViewHolder(helper: BaseViewHolder?, itemBean: Any?) {
        // The cast expects every row to be a MessageInfo; a null or other type throws here.
        val item = itemBean as (MessageBean.MessageInfo)
        val iv_pic = helper?.getView<AppCompatImageView>(R.id.iv_pic)
        val cl_main = helper?.getView<ConstraintLayout>(R.id.cl_main)
        val tv_point = helper?.getView<AppCompatTextView>(R.id.tv_point)
        val state = item.state
        // States "1" to "5" pick an icon; any other value leaves the image view as it was, so a
        // recycled row keeps its earlier icon.
        when (state) {
            "1" -> {
                iv_pic?.setImageResource(R.mipmap.icon_01hz)
            }
            "2" -> {
                iv_pic?.setImageResource(R.mipmap.icon_02hz)
            }
            "3" -> {
                iv_pic?.setImageResource(R.mipmap.icon_03hz)
            }
            "4" -> {
                iv_pic?.setImageResource(R.mipmap.icon_04hz)
            }
            "5" -> {
                iv_pic?.setImageResource(R.mipmap.icon_05hz)
            }
            else -> {

            }
        }

        // INVISIBLE rather than GONE keeps the dot's space, so the row layout does not shift once
        // read.
        tv_point?.visibility = if (item.readState == 1) View.INVISIBLE else View.VISIBLE
        helper?.setText(R.id.tv_title, item.title)?.setText(R.id.tv_warn, item.descinfo)
            ?.setText(R.id.tv_time, item.createTime)

        helper?.itemView?.setOnClickListener {
            // Only readState 0 sends the read request; other unread values show the dot but do
            // nothing on tap.
            if (item.readState == 0) {
                operate.operate(3, 12)
                // The callback skips work once the fragment is destroyed, then updates the item
                // and the views directly instead of notifying the adapter.
                MessageModel { api: BaseRestApi? ->
                    if (!this.destroyed) {
                        //如果销毁，就不处理
                        if (api != null && ApiHelper.filterError(api)) {
                            item.readState = 1
                            tv_point?.visibility = View.INVISIBLE
                            cl_main?.isClickable = false
                        }
                    }
                }.messageRead(item.id)
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    fun getReshMessageData(messageRefreshEvent: MessageRefrshEvent) {
        // The loop stops at the first matching id; if none matches, nothing changes but the list
        // is still redrawn.
        messageRefreshEvent.id.let {
            for (messageInfo in adapter.data) {
                if (messageInfo.id == it) {
                    messageInfo.readState = 1
                    break
                }
            }
        }
        adapter.notifyDataSetChanged()
    }


    override fun loadListData() {
        // Requests page kPage and hands the response rows to setListData; results arriving after
        // destruction are dropped.
        WayBillModel { api: BaseRestApi? ->
            if (!this.destroyed) {
                //如果销毁，就不处理
                api?.let {
                    if (ApiHelper.filterError(it)) {
                        val bean: MessageBean =
                            JSONUtils.getObject(it.responseData, MessageBean::class.java)
                        setListData(bean.rows)
                    }
                }
            }
        }.getLog("1", "", kPage)
    }

    override fun getAdapterView(): Int {
        return R.layout.item_message
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check keeps a second onCreate from registering again, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here, not in onDestroyView, means events can still reach the subscriber
        // between the two callbacks.
        EventBus.getDefault().unregister(this)
    }
}
