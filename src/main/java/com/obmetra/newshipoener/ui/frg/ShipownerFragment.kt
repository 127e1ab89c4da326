/*
 * Lists the ship owners the user follows, each with a round photo, a name and a call button.
 * getFollowList asks AttentionModel.getShipownerList for the current kPage. A successful reply's
 * rows go to setListData. The call button opens the phone dialer prefilled with the owner's
 * number.
 */
package com.obmetra.newshipoener.ui.frg

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseViewHolder
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.RecyclerViewBaseFragment
import com.obmetra.newshipoener.bean.NewShipownerBean
import com.obmetra.newshipoener.bean.NewShipownerInfo
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.AttentionModel
import com.obmetra.newshipoener.utils.GlideImageLoader

class ShipownerFragment : RecyclerViewBaseFragment<NewShipownerInfo>() {
    private fun getFollowList(){
        // kPage is read when the request starts, so it reflects whatever page the base class has
        // set by then.
        AttentionModel {
            // The guard drops replies that arrive after destruction, before they reach
            // setListData.
            if (destroyed) return@AttentionModel
            it?.let { it1 ->
                if (ApiHelper.filterError(it1)) {
                    val list = JSONUtils.getObject(it1.responseData, NewShipownerBean::class.java).rows
                    setListData(list)
                }
            }
        }.getShipownerList(kPage)

    }
    override fun getAdapterView(): Int {
        return R.layout.attention_item
    }

    override fun BindViewHolder(helper: BaseViewHolder?, itemBean: Any?) {
       // The cast is unchecked, so any item that is not a NewShipownerInfo throws
       // ClassCastException.
       val info = itemBean as NewShipownerInfo
        helper?.let {
            val ivImg:ImageView = it.getView(R.id.ivImg)
            val tvDel:AppCompatTextView = it.getView(R.id.tvDel)
            // The row layout includes a delete control, and this list hides it for every row.
            tvDel.visibility = View.GONE
            // R.mipmap.icon_head is passed alongside the photo URL, so an owner without one still
            // gets an image slot.
            GlideImageLoader.create(ivImg).loadCircleImage(info.photoUrl, R.mipmap.icon_head)
           it.setText(R.id.tvName, info.name)
                   .setOnClickListener(R.id.ivCall){
                       val intent = Intent()
                       // ACTION_DIAL only opens the dialer with the number filled in and never
                       // places the call, so no call permission is needed.
                       intent.action = "android.intent.action.DIAL"
                       // The phone number is appended to the tel scheme, so a phone of 123 becomes
                       // tel:123.
                       intent.data = Uri.parse("tel:${info.phone}")
                       startActivity(intent)
                   }
        }
    }

    override fun loadListData() {
      getFollowList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
