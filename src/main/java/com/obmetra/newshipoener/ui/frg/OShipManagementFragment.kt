/*
 * Shows a paged, searchable list of ships, where each row can open three screens: owner binding,
 * camera binding, or the ship's management screen. getShiperList shows a loading dialog and calls
 * MaintenanceModel.getShipList with the current kPage and searchData. A successful reply is parsed
 * into OShipManager rows and handed to setListData. Both searchShip and an OShipManagerEvent set
 * the refresh state and page 1 before fetching. The fragment registers with EventBus in onCreate
 * and unregisters in onDestroy.
 */
package com.obmetra.newshipoener.ui.frg

import android.content.Intent
import android.os.Bundle

import com.chad.library.adapter.base.BaseViewHolder
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.RecyclerViewBaseFragment
import com.obmetra.newshipoener.bean.OShipInfo
import com.obmetra.newshipoener.bean.OShipManager
import com.obmetra.newshipoener.eventbus.OShipManagerEvent
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.MaintenanceModel
import com.obmetra.newshipoener.ui.act.operation.BindCameraActivity
import com.obmetra.newshipoener.ui.act.operation.BindShipowerActivity
import com.obmetra.newshipoener.ui.act.operation.OShipManagerActivity
import com.obmetra.newshipoener.utils.RefreshState
import com.obmetra.newshipoener.wiget.LoadDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class OShipManagementFragment :
    RecyclerViewBaseFragment<OShipInfo>()  {


    override fun getAdapterView(): Int {
        return R.layout.o_ship_manager_item
    }

    override fun BindViewHolder(helper: BaseViewHolder?, itemBean: Any?) {
        // The cast is unchecked, so any item that is not an OShipInfo throws ClassCastException
        // when it is bound.
        val info: OShipInfo = itemBean as OShipInfo
        helper?.let {
            // Each null field falls back to an empty string, so a ship with no name shows just the
            // label instead of the word null.
            it.setText(R.id.tvShipName, "船名：${info.shipName?:""}")
            .setText(R.id.tvSN, "SN: ${info.csn?:""}")
            .setText(R.id.tvMMSI, "MMSI: ${info.idNumber?:""}")
            .setText(R.id.tvInstall, "安装人员: ${info.cameraBindingUser?:""}")
            .setOnClickListener(R.id.tvBindShipower){
                // The two binding buttons pass only sid, while the row tap below passes name, SN,
                // MMSI, id and type 1.
                val intent = Intent(requireActivity(), BindShipowerActivity::class.java)
                intent.putExtra("sid", info.sid)
                requireActivity().startActivity(intent)
            }
                .setOnClickListener(R.id.tvBind) {
                    val intent = Intent(requireActivity(), BindCameraActivity::class.java)
                    intent.putExtra("sid", info.sid)
                    requireActivity().startActivity(intent)
                }
                .itemView.setOnClickListener {
                    val intent = Intent(requireActivity(), OShipManagerActivity::class.java)
                    intent.putExtra("shipname", info.shipName)
                    intent.putExtra("sn", info.csn)
                    intent.putExtra("mmsi", info.idNumber)
                    intent.putExtra("id", info.id)
                    intent.putExtra("type", 1)
                    // This uses activity?, so a tap after detach does nothing, whereas the two
                    // buttons call requireActivity and throw in that case.
                    activity?.startActivity(intent)
                }
        }

    }

    /**
     * The term persists across loads, so later page fetches keep the last search; it stays null
     * until searchShip is called.
     */
    private var searchData:String?=null


    /**
     * The field holds only the newest dialog, because each fetch creates its own; releaseResources
     * dismisses only this one.
     */
    private var loadDialog: LoadDialog? = null

    private fun getShiperList(){
        val loadDialog = LoadDialog(activity, false, "加载中...")
        this.loadDialog = loadDialog
        loadDialog.show()
        // The callback dismisses the local dialog it captured, not the field, so each fetch closes
        // the dialog it opened.
        MaintenanceModel {
            // The response can arrive after the fragment is destroyed, so stop before touching the
            // dialog or list; releaseResources has dismissed the dialog by then.
            if (destroyed) return@MaintenanceModel
            loadDialog.dismiss()
            it?.let { it1 ->
                if (ApiHelper.filterError(it1)) {
                    // Replies rejected by filterError, and replies whose rows are null, leave the
                    // list untouched, though the dialog is still dismissed.
                    val list = JSONUtils.getObject(it1.responseData, OShipManager::class.java).rows
                    list?.let { it2 ->
                        setListData(it2)
                    }
                }
            }
        }.getShipList(kPage,searchData)
    }

    @Subscribe
    fun ReshDataOshipManager(oShipManagerEvent: OShipManagerEvent){
        // The refresh state and page are set before the fetch, so getShiperList reads page 1 along
        // with whatever searchData already holds.
        _RefreshState = RefreshState.LS_Refresh
        kPage = 1
        getShiperList()

    }



    override fun loadListData() {
        getShiperList()
    }

    override fun releaseResources() {
        loadDialog?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onCreate on this instance safe.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is the matching unregister, which stops events from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



    fun searchShip(data:String){
        // The term is stored before the reset, so this fetch and every later page request use it.
        searchData = data
        _RefreshState = RefreshState.LS_Refresh
        kPage = 1
        getShiperList()
    }
}
