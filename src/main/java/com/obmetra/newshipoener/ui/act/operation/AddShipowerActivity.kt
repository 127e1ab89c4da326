/*
 * Lets the user pick a shipowner from a server-loaded list and bind it to the ship whose id
 * arrives in the "sid" extra. init reads sid, wires the chooser and confirm views, and starts
 * fetching the list into the shared cache. Tapping the chooser opens a bottom sheet over that
 * cache, or refetches if the cache is still empty. Picking a row shows its name and stores its
 * uid. Confirming sends sid and uid; on success it posts AddShiperEvent and closes the screen.
 */
package com.obmetra.newshipoener.ui.act.operation

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.AddShiperBean
import com.obmetra.newshipoener.bean.AddShiperInfo
import com.obmetra.newshipoener.eventbus.AddShiperEvent
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.MaintenanceModel
import com.obmetra.newshipoener.utils.BottomView
import com.obmetra.newshipoener.wiget.LoadDialog
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import org.greenrobot.eventbus.EventBus

/**
 * 绑定船东
 */
class AddShipowerActivity : BaseActivity<Any>(), View.OnClickListener {

    /**
     * Ship id from the intent; while it is null, addBindShiper does nothing.
     */
    private var mSid: String? = null
    var mUid: String? = null
    /**
     * Cache shared by getAllShipers, which fills it, and showView, which reads it. A successful
     * fetch clears it first, so entries are replaced rather than duplicated.
     */
    private val list = ArrayList<AddShiperInfo>()

    override fun getLayoutId(): Int {
        return R.layout.activity_add_shipower
    }


    /**
     *  添加绑定船东
     */
    private fun addBindShiper() {
        mSid?.let { sid ->
            val loadDialog = LoadDialog(this, false, "加载中...")
            loadDialog.show()
            // The callback runs when the response arrives; once destroyed is true it returns
            // before touching the dialog or the UI.
            val model = MaintenanceModel {
                if (destroyed) return@MaintenanceModel
                loadDialog.dismiss()
                if (it != null && ApiHelper.filterError(it)) {
                    ToastUtils.show("添加成功")
                    EventBus.getDefault().post(AddShiperEvent())
                    finish()
                }
            }
            // onClick only calls addBindShiper after checking that mUid is non-empty, so the
            // request is normally sent here.
            mUid?.let { uid -> model.addBindShiper(sid, uid) }
        }
    }


    private fun getAllShipers() {
        val loadDialog = LoadDialog(this, false, "加载中...")
        loadDialog.show()
        MaintenanceModel {
            if (destroyed) return@MaintenanceModel
            loadDialog.dismiss()
            if (it != null && ApiHelper.filterError(it)) {
                // responseData is parsed into AddShiperBean, and its data list replaces the cache.
                val obj = JSONUtils.getObject(it.responseData, AddShiperBean::class.java)
                list.clear()
                list.addAll(obj.data)
            }
        }.getAllShiper()
    }


    private fun showView() {
        // An empty cache means the first fetch has not succeeded yet. This branch only refetches
        // and does not open the sheet, so the user must tap again.
        if (list.size == 0) {
            getAllShipers()
        } else {
            val bottomView = BottomView(activity, R.style.BottomScheme, R.layout.layout_select_add)
            bottomView.setAnimation(R.style.AnimationBottomFade)
            bottomView.showBottomView(true)
            val rvAddress = bottomView.view.findViewById<RecyclerView>(R.id.rvAddress)
            rvAddress.layoutManager = LinearLayoutManager(activity)
            // The adapter is built on the cache list itself, so rows reflect its contents at the
            // moment the sheet opens.
            rvAddress.adapter = object : CommonAdapter<AddShiperInfo>(activity, R.layout.item_address, list) {
                override fun convert(holder: ViewHolder?, t: AddShiperInfo?, position: Int) {
                    // Tapping a row closes the sheet, shows the shipowner's name and keeps its uid
                    // for the confirm button.
                    holder?.setText(R.id.tvName, t?.name)?.itemView?.setOnClickListener {
                        bottomView.dismissBottomView()
                        t?.let { bindInfo ->
                            findViewById<AppCompatTextView>(R.id.tvChooseShipower).text = bindInfo.name
                            mUid = bindInfo.uid
                        }
                    }
                }
            }

            val view = bottomView.view.findViewById<AppCompatTextView>(R.id.tv_cancle)
            view.setOnClickListener {
                bottomView.dismissBottomView()
            }
        }
    }


    override fun init() {
        setNavTitle("绑定船东")
        mSid = intent.getStringExtra("sid")
        findViewById<AppCompatTextView>(R.id.tvChooseShipower).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tvCountersign).setOnClickListener(this)
        // Prefetches the list so the first tap on the chooser can open the sheet straight away.
        getAllShipers()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvChooseShipower -> {
                showView()
            }

            R.id.tvCountersign -> {
                // Confirm is ignored until a shipowner has been picked and mUid is set.
                if (!TextUtils.isEmpty(mUid)) {
                    addBindShiper()
                }
            }
        }
    }
}
