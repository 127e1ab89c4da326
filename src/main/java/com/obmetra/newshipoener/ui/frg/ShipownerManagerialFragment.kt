/*
 * Shows a paged, searchable list of shipowners. Each row shows an avatar, name and phone, and
 * tapping a row opens ShipowerActivity. RecyclerViewBaseFragment asks for data through
 * loadListData. Every load goes through getShiperList, which reads the base-class state kPage plus
 * this class's searchData and passes the parsed rows to setListData. A search or a ShiperDataEvent
 * first sets _RefreshState to refresh and kPage to 1, then refetches. The fragment listens for
 * events on EventBus from onCreate until onDestroy.
 */
package com.obmetra.newshipoener.ui.frg

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.RecyclerViewBaseFragment
import com.obmetra.newshipoener.bean.ShiperInfo
import com.obmetra.newshipoener.bean.ShipowerBean
import com.obmetra.newshipoener.eventbus.ShiperDataEvent
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.MaintenanceModel
import com.obmetra.newshipoener.ui.act.operation.ShipowerActivity
import com.obmetra.newshipoener.utils.GlideImageLoader
import com.obmetra.newshipoener.utils.RefreshState
import com.obmetra.newshipoener.wiget.LoadDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ShipownerManagerialFragment : RecyclerViewBaseFragment<ShiperInfo>() {

    /**
     * Holds the last search text, so later page loads and event refreshes keep the same filter; it
     * stays null until searchShiper is called.
     */
    private var searchData: String? = null

    override fun getAdapterView(): Int {
        return R.layout.shipower_item
    }

    /**
     * Holds the dialog of the latest fetch so releaseResources can dismiss it; each fetch replaces
     * it.
     */
    private var loadDialog: LoadDialog? = null

    /**
     * Shows a loading dialog and requests page kPage with the current filter. On a response that
     * ApiHelper accepts, it parses ShipowerBean and passes its rows to setListData; any other
     * response only closes the dialog.
     */
    private fun getShiperList() {
        // The callback captures this local, so each response closes its own dialog even if a newer
        // fetch has replaced the field.
        val loadDialog = LoadDialog(activity, false, "加载中...")
        this.loadDialog = loadDialog
        loadDialog.show()
        MaintenanceModel {
            // The response can arrive after the fragment is destroyed. Returning early avoids
            // touching the dialog and list of a dead fragment; releaseResources has dismissed the
            // dialog by then.
            if (destroyed) return@MaintenanceModel
            loadDialog.dismiss()
            if (it != null) {
                if (ApiHelper.filterError(it)) {
                    loadDialog.dismiss()
                    val shipBean = JSONUtils.getObject(it.responseData, ShipowerBean::class.java)
                    val shiperListData = shipBean.rows
                    // When rows is null the list is left as it was.
                    if (shiperListData != null) {
                        setListData(shiperListData)
                    }
                }

            }
        }.getShiperList(kPage, searchData)
    }

    override fun BindViewHolder(helper: BaseViewHolder?, itemBean: Any?) {
        // This cast throws if the adapter passes anything other than a ShiperInfo.
        val datum = itemBean as ShiperInfo
        if (helper != null) {
            GlideImageLoader.create(helper.getView<AppCompatImageView>(R.id.tvHead)).loadCircleImage(datum.photoUrl, R.drawable.bg_round_e2e2e2)
            helper.setText(R.id.tvName, datum.name).setText(R.id.tvPhone, datum.phone)
            helper.itemView.setOnClickListener {
                val inShip = Intent(requireActivity(), ShipowerActivity::class.java)
                inShip.putExtra("name", datum.name)
                inShip.putExtra("phone", datum.phone)
                inShip.putExtra("type", 1)
                inShip.putExtra("id", datum.id)
                activity?.startActivity(inShip)
            }
        }
    }

    /**
     * Runs on the posting thread, which is EventBus's default mode, and reloads from page 1 with
     * the current search text.
     */
    @Subscribe
    fun RefreshData(shiperDataEvent:ShiperDataEvent){
        _RefreshState = RefreshState.LS_Refresh
        kPage = 1
        getShiperList()
    }

    override fun initViews() {
        super.initViews()
        refreshLayout.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_ffff_10))
        // These margins are raw pixels, not dp.
        val layoutParams = refreshLayout.layoutParams as SmartRefreshLayout.LayoutParams
        layoutParams.topMargin = 20
        layoutParams.leftMargin = 40
        layoutParams.rightMargin = 40
        layoutParams.bottomMargin = 20
    }

    override fun loadListData() {
        getShiperList()
    }

    override fun releaseResources() {
        loadDialog?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard is needed because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun searchShiper(data: String) {
        // Stores the filter before the reload so getShiperList sends it, and restarts from page 1.
        this.searchData = data
        _RefreshState = RefreshState.LS_Refresh
        kPage = 1
        getShiperList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
