/*
 * Shows the user's bound ships in a list loaded from the maintenance API. Each row shows an
 * approval-state label and opens ShipDetailActivity when tapped. init registers with EventBus,
 * reads userType, wires the top-right add button and attaches the adapter before the first load.
 * An AddShiperEvent reloads the list. The adapter and getShipList share dataList by reference, and
 * uid is overwritten as rows bind.
 */
package com.obmetra.newshipoener.ui.act.user

import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.RegisterShipBean
import com.obmetra.newshipoener.bean.RegisterShipInfo
import com.obmetra.newshipoener.eventbus.AddShiperEvent
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.MaintenanceModel
import com.obmetra.newshipoener.wiget.FullyLinearLayoutManager
import com.obmetra.newshipoener.wiget.LoadDialog
import com.tencent.mmkv.MMKV
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *desc：绑定船只列表
 */
class BindShipListActivity : BaseActivity<Any>() {
    /**
     * Set during row binding, so it is empty until a row binds and then holds the uid of the most
     * recently bound row; the add button forwards that value.
     */
    var uid = ""
    /**
     * A value of "2" blocks the add button from opening the detail screen.
     */
    var userType = ""
    /**
     * The adapter holds this exact list, so it must be changed in place (clear, then addAll),
     * never reassigned, or the adapter keeps showing the old rows.
     */
    private val dataList = ArrayList<RegisterShipInfo>()

    /**
     * Built on first access, which happens in init when it is attached to the RecyclerView.
     */
    private val mAdapter: CommonAdapter<RegisterShipInfo> by lazy {
        object : CommonAdapter<RegisterShipInfo>(activity, R.layout.item_bind_ship, dataList) {
            override fun convert(holder: ViewHolder?, t: RegisterShipInfo?, position: Int) {
                if (holder != null) {
                    holder.setText(R.id.tvShipName, t?.shipName)
                    // The divider is hidden only on the last row; with 3 rows, only position 2
                    // hides it.
                    holder.setVisible(R.id.tv_line, position != dataList.size - 1)
                    uid = t?.uid.toString()
                    // Codes 0 to 4 each set a label and a color; any other value, including null,
                    // only blanks the text.
                    when (t?.approveState) {
                        2 -> {
                            holder.setText(R.id.tvShipState, "已绑定")
                            holder.setTextColor(R.id.tvShipState, Color.GREEN)
                        }
                        0 -> {
                            holder.setText(R.id.tvShipState, "未提交")
                            holder.setTextColor(R.id.tvShipState, Color.RED)
                        }
                        1 -> {
                            holder.setText(R.id.tvShipState, "已提交")
                            holder.setTextColor(R.id.tvShipState, Color.parseColor("#F4BF00"))
                        }
                        3 -> {
                            holder.setText(R.id.tvShipState, "驳回")
                            holder.setTextColor(R.id.tvShipState, Color.parseColor("#0085FF"))
                        }
                        4 -> {
                            holder.setText(R.id.tvShipState, "待绑定")
                            holder.setTextColor(R.id.tvShipState, Color.parseColor("#00DFED"))
                        }
                        else -> {
                            holder.setText(R.id.tvShipState, "")
                        }
                    }
                    // The listener is reset on every bind, so a recycled view opens the ship of
                    // the row it now shows; approveState 2 is sent as "2".
                    holder.itemView.setOnClickListener {
                        val intent = Intent()
                        intent.putExtra("sid", t?.sid)
                        intent.putExtra("uid", t?.uid)
                        intent.putExtra("state", t?.approveState.toString())
                        intent.putExtra("shipName", t?.shipName)
                        JumpToActivity(ShipDetailActivity::class.java, intent)
                    }
                }
            }
        }
    }

    private fun getShipList() {
        val loadDialog = LoadDialog(this, false, "加载中...")
        loadDialog.show()
        MaintenanceModel { api ->
            if (destroyed)
                return@MaintenanceModel
            loadDialog.dismiss()
            // The list is replaced only for a non-null response that passes filterError; otherwise
            // the previous rows stay on screen.
            if (api != null && ApiHelper.filterError(api)) {
                val data = JSONUtils.getObject(api.responseData, RegisterShipBean::class.java).data
                dataList.clear()
                dataList.addAll(data)
                mAdapter.notifyDataSetChanged()
            }
        }.getBindShipList()
    }

    /**
     * MAIN delivery keeps the reload, which shows a dialog and notifies the adapter, on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addShiperRefresh(addShiperEvent: AddShiperEvent) {
        getShipList()
    }

    override fun init() {
        // The guard prevents registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        // The stored MMKV value wins; otherwise the intent extra is used, and a missing extra
        // becomes the string "null" through toString.
        userType = if (!MMKV.defaultMMKV().decodeString("userType").isNullOrEmpty())
            MMKV.defaultMMKV().decodeString("userType") else intent.getStringExtra("userType").toString()
        setNavTitle("绑定船只")
        setRightIcon(R.mipmap.icon_releases)
        setRightBtnListener {
            if (userType == "2") {
                ToastUtils.show("您当前的角色为船员，只能绑定一条船")
            } else {
                val intent = Intent()
                intent.putExtra("uid", uid)
                intent.putExtra("shipName", "")
                // "5" lies outside the 0 to 4 codes the list displays, and the ship name is sent
                // empty.
                intent.putExtra("state", "5")
                JumpToActivity(ShipDetailActivity::class.java, intent)
            }
        }
        val recyclerview = findViewById<RecyclerView>(R.id.recyclerview)
        recyclerview?.layoutManager = FullyLinearLayoutManager(activity)
        // The adapter is attached before getShipList, so its later notifyDataSetChanged reaches
        // the view.
        recyclerview?.adapter = mAdapter
        getShipList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This balances the registration done in init.
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_ship_list
    }
}
