/*
 * Lists the log entries of one waybill. init reads the waybill id and ship name, attaches the
 * lazily built adapter over dataList, and requests type "3", page 1 via WayBillModel.getLog. The
 * callback parses the response into a MessageBean, shows the first row's pallet name in the
 * header, replaces dataList's contents and refreshes the adapter.
 */
package com.obmetra.newshipoener.ui.act.waybill

import android.view.View

import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.MessageBean
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.WayBillModel
import com.obmetra.newshipoener.wiget.FullyLinearLayoutManager
import kotlinx.android.synthetic.main.activity_waybill_journal.*

class WayBillJournalActivity :  BaseActivity<Any>(), View.OnClickListener {
    var id = ""
    var name = ""

    override fun init() {
        id = intent.getStringExtra("id").toString()
        name = intent.getStringExtra("name").toString()
        ship_name.text = name
        ivFinish.setOnClickListener(this)
        // This is the first access to mAdapter, so the lazy delegate builds it here around
        // dataList.
        recyclerview?.apply {
            layoutManager = FullyLinearLayoutManager(activity)
            setAdapter(mAdapter)
        }
        getData("3", id)
    }
    // The list is never reassigned. The callback only clears and refills it, then notifies the
    // adapter.
    private val dataList = ArrayList<MessageBean.MessageInfo>()

    private fun getData(type: String, waybill_detail_id: String) {
        WayBillModel {
            // A destroyed activity or a null response ends the callback silently, leaving the list
            // as it was.
            if (this.isDestroyed) return@WayBillModel
            if (it == null) return@WayBillModel
            if (ApiHelper.filterError(it)) {
                val bean =
                    JSONUtils.getObject(it.responseData, MessageBean::class.java)
                dataList.apply {
                    // The header changes only when rows exist, so an empty result clears the list
                    // but keeps any earlier header text.
                    if (bean.rows.isNotEmpty()) {
                        tvName.text = bean.rows[0].palletsName
                        tvName.text = "货盘名称:" + bean.rows[0].palletsName
                    }
                    clear()
                    addAll(bean.rows)
                    mAdapter.notifyDataSetChanged()
                }
            }
        }.getLog(type, waybill_detail_id,1)
    }

    // Lazy creation defers the adapter until init first reads it, when the activity is in place.
    private val mAdapter: WayBillJournalAdapter by lazy { WayBillJournalAdapter(activity, dataList) }
    override fun isImmersive(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_waybill_journal
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivFinish -> {
                finish()
            }
        }
    }
}
