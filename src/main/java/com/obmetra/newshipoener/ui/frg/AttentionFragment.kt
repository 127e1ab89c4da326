/*
 * Shows, on a single page, the ships returned by AttentionModel.getAttentionList for a uid taken
 * from the host activity's intent. The base class supplies the RecyclerView, the adapter and
 * refreshLayout. It calls loadListData to fetch rows and BindViewHolder to fill each row. Each row
 * shows the ship name plus three labels, each shown only when its flag equals 1.
 */
package com.obmetra.newshipoener.ui.frg

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseViewHolder
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.RecyclerViewBaseFragment
import com.obmetra.newshipoener.bean.AttionListBean
import com.obmetra.newshipoener.bean.ShipInfos
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.AttentionModel

class AttentionFragment :
    RecyclerViewBaseFragment<ShipInfos>() {
    /**
     * This holds the uid passed to the server request. It is filled in initViews before any load.
     */
    private var uid: String? = null

    override fun BindViewHolder(
        helper: BaseViewHolder?,
        itemBean: Any?
    ) {
        // The cast assumes the base adapter only holds ShipInfos items.
        val infos = itemBean as ShipInfos
        if (helper != null) {
            val smart = helper.getView(R.id.tvElectro_identification) as AppCompatTextView
            val monitoring = helper.getView(R.id.tvMonitoring) as AppCompatTextView
            val border = helper.getView(R.id.tvBorder) as AppCompatTextView
            helper.setText(R.id.tvShip_name, infos.shipName)
            // Only the value 1 shows a label. Any other status, including 0, removes the view from
            // the layout with GONE, and the same rule holds for the other two flags.
            if (infos.status == 1){
                smart.visibility = View.VISIBLE
            }else{
                smart.visibility = View.GONE
            }
            if (infos.shipControllVisible == 1){
                monitoring.visibility = View.VISIBLE
            }else{
                monitoring.visibility = View.GONE
            }
            if (infos.smartVisible == 1){
                border.visibility = View.VISIBLE
            }else{
                border.visibility = View.GONE
            }
            monitoring.setOnClickListener {
            }
            border.setOnClickListener {
            }
        }
    }

    override fun getAdapterView(): Int {
        return R.layout.item_att_details
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViews() {
        // If the intent has no "uid" extra, calling toString on the null value yields the text
        // "null". That text is what gets sent.
        uid = activity?.intent?.getStringExtra("uid").toString()
        super.initViews()
        // Pull-to-refresh and load-more are both off, so the list is filled once from a single
        // request.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadmore(false)
    }

    override fun loadListData() {
        getAttentionList()
    }
    fun getAttentionList() {
        AttentionModel {
            // Rows are set only if the fragment is still alive and filterError accepts the
            // response. Otherwise the list is left unchanged.
            if (!isDestroyed && it?.let { it1 -> ApiHelper.filterError(it1) } == true) {
                val attionListBean =
                    JSONUtils.getObject(it.responseData, AttionListBean::class.java)
                setListData(attionListBean.data)
            }
        }.getAttentionList(uid)
    }


}
