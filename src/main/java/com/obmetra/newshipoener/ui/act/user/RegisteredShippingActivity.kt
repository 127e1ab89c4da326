/*
 * Shows the user's registered ships as a list with a coloured status label, and opens a detail
 * screen for a tapped ship or an add screen from the header. Each fetch through
 * LoginModel.getShipList is written into dataList, the same list instance the lazily built adapter
 * renders, so every refresh is a clear-then-addAll on that list followed by notifyDataSetChanged.
 * init wires the RecyclerView and buttons and issues a first fetch. onResume empties the list and
 * fetches again, so coming back from another screen reloads the data.
 */
package com.obmetra.newshipoener.ui.act.user

import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.RegisterShipBean
import com.obmetra.newshipoener.bean.RegisterShipInfo
import com.obmetra.newshipoener.common.OperateHelper
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.LoginModel
import com.obmetra.newshipoener.wiget.FullyLinearLayoutManager
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class RegisteredShippingActivity : BaseActivity<Any>(), View.OnClickListener {
    private val operate = OperateHelper()
    /**
     * Backing store shared with mAdapter; it must be changed in place and never reassigned,
     * because the adapter keeps this reference.
     */
    private val dataList = ArrayList<RegisterShipInfo>()
    override fun getLayoutId(): Int {
        return R.layout.activity_registered_ship
    }

    private fun getShipList() {
        // The response is ignored if the activity is destroyed, api is null or filterError rejects
        // it, and in each of those cases the list keeps its current contents.
        LoginModel { api ->
            if (!isDestroyed && api != null && ApiHelper.filterError(api)) {
                val data = JSONUtils.getObject(
                    api.responseData,
                    RegisterShipBean::class.java
                ).data
                // The server data replaces the list wholesale rather than being merged, so
                // duplicates across fetches cannot build up.
                dataList.clear()
                dataList.addAll(data)
                mAdapter.notifyDataSetChanged()
            }
        }.getShipList()
    }

    override fun init() {
        findViewById<RecyclerView>(R.id.ship_recycler)?.apply {
            layoutManager = FullyLinearLayoutManager(activity)
            adapter = mAdapter
        }
        getShipList()
        findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.ivAdd).setOnClickListener(this)
    }

    override fun isImmersive(): Boolean {
        return true
    }

    /**
     * Lazy, so the adapter is built on first use inside init, when the activity can serve as a
     * context; its declaration below init does not matter for that reason.
     */
    private val mAdapter by lazy {
        object : CommonAdapter<RegisterShipInfo>(
            activity,
            R.layout.item_register_ship,
            dataList
        ) {
            override fun convert(
                holder: ViewHolder?,
                t: RegisterShipInfo?,
                position: Int
            ) {
                holder?.apply {
                    setText(R.id.tv_shipname, t?.shipName)
                    // States 0 to 3 each get their own label and colour; any other value, or a
                    // null item, blanks the label.
                    when (t?.state) {
                        2 -> {
                            //认证通过
                            setText(R.id.tv_state, "已认证")
                            setTextColor(R.id.tv_state, Color.GREEN)
                        }
                        0 -> {
                            //未提交
                            setText(R.id.tv_state, "未提交")
                            setTextColor(R.id.tv_state, Color.RED)
                        }
                        1 -> {
                            //已提交
                            setText(R.id.tv_state, "已提交")
                            setTextColor(R.id.tv_state, Color.parseColor("#F4BF00"))
                        }
                        3 -> {
                            //认证失败
                            setText(R.id.tv_state, "驳回")
                            setTextColor(R.id.tv_state, Color.RED)
                        }
                        else -> {
                            //未知
                            setText(R.id.tv_state, "")
                        }
                    }
                    // The listener is reattached on every bind, so it always captures the item now
                    // at this position; state is passed as text, so a null item sends the string
                    // "null".
                    itemView.setOnClickListener {
                        operate.operate(7, 7)
                        JumpToActivity(
                            ShipDetailActivity::class.java, Intent().apply {
                                putExtra("sid", t?.sid)
                                putExtra("state", "${t?.state}")
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Back closes this screen only; the list is not kept anywhere else.
            R.id.ivBack -> finish()
            R.id.ivAdd -> JumpToActivity(AddRegieterShipActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing before the request empties the screen at once, so if the request fails the list
        // stays empty until the next resume.
        dataList.clear()
        mAdapter.notifyDataSetChanged()
        getShipList()
    }
}
