/*
 * Shows a message list from MessageModel.getMessageList("2"), with the ship name, content and
 * creation time on each row. Tapping a row copies that message's details, location, coordinates,
 * picture URLs and ids into extras for AbnormalDetailActivity.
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

class ShipSailingFragment : RecyclerViewBaseFragment<MessageBean.MessageInfo>() {



    override fun BindViewHolder(helper: BaseViewHolder?, itemBean: Any?) {
        // The cast is unchecked, so any item that is not a MessageInfo throws ClassCastException.
        val info = itemBean as MessageBean.MessageInfo
        helper?.let {
            it.setText(R.id.tv_title,info.shipName)
                .setText(R.id.tv_warn,info.content)
                .setText(R.id.tv_time,info.createTime)
            it.itemView.setOnClickListener {
                // The intent carries only extras; the target class goes to JumpToActivity
                // separately.
                val intent = Intent()
                intent.putExtra("detailInfo",info.detailInfo)
                intent.putExtra("createTime",info.createTime)
                intent.putExtra("location",info.location)
                intent.putExtra("latitude",info.latitude)
                intent.putExtra("longitude",info.longitude)
                intent.putExtra("picUrls",info.picUrls)
                intent.putExtra("shipname",info.shipName)
                // updateTime is sent under the key time, while createTime keeps its own key, so
                // the detail screen receives both.
                intent.putExtra("time",info.updateTime)
                intent.putExtra("id",info.id)
                JumpToActivity(AbnormalDetailActivity::class.java,intent)
            }
        }
    }

    override fun loadListData() {

       // No kPage is passed, so every load, whatever the page, makes the same request.
       MessageModel {
           // Returning here keeps a late reply from reaching a destroyed fragment's list.
           if (destroyed) return@MessageModel
           it?.let { it2 ->
               if (ApiHelper.filterError(it2)) {
                   val list =
                       JSONUtils.getObject(it2.responseData, MessageBean::class.java).rows
                   // rows goes to setListData without a null check, unlike
                   // OShipManagementFragment.
                   setListData(list)
               }
           }
       }.getMessageList("2")


    }

    override fun getAdapterView(): Int {
        return R.layout.item_message
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
