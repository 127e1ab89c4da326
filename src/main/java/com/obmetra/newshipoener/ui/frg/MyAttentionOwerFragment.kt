/*
 * Shows cargo owners from AttentionModel.getCargoownerList one page at a time. loadListData
 * requests page kPage, and the callback passes the parsed rows to setListData. Each row shows the
 * avatar, name and message, and its call icon opens the dialer with that owner's phone.
 */
package com.obmetra.newshipoener.ui.frg

import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.RecyclerViewBaseFragment
import com.obmetra.newshipoener.bean.CargoownerBean
import com.obmetra.newshipoener.bean.CargoownerInfo
import com.obmetra.newshipoener.http.BaseRestApi
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.AttentionModel
import com.obmetra.newshipoener.utils.GlideImageLoader

class MyAttentionOwerFragment : RecyclerViewBaseFragment<CargoownerInfo>() {
    private fun getFollowList() {
        // The callback stops on a destroyed fragment, a null response or one rejected by
        // filterError. Otherwise the rows of CargoownerBean go to setListData.
        AttentionModel { response: BaseRestApi? ->
            if (this.destroyed) {
                return@AttentionModel
            }
            if (null == response) {
                return@AttentionModel
            }
            if (!ApiHelper.filterError(response)) {
                return@AttentionModel
            }
            val list =
                JSONUtils.getObject(response.responseData, CargoownerBean::class.java).rows
            this.setListData(list)
        }.getCargoownerList(kPage)
    }

    override fun getAdapterView(): Int {
        return R.layout.attention_item
    }

    override fun BindViewHolder(helper: BaseViewHolder?, itemBean: Any?) {
        // The cast relies on every item being a CargoownerInfo, the type this fragment is declared
        // with.
        var bean = itemBean as CargoownerInfo
        helper?.let {
            GlideImageLoader.create(it.getView<ImageView>(R.id.ivAvatar)).loadCircleImage(
                bean.avatar, R.mipmap.icon_head
            )
            it.setText(R.id.tvName, bean.name)
                .setText(R.id.tvMessage, bean.message)
                .setOnClickListener(R.id.ivCall) {
                    val intent = Intent()
                    // ACTION_DIAL only fills in the number in the dialer, so no CALL_PHONE
                    // permission is requested here.
                    intent.action = Intent.ACTION_DIAL
                    intent.data = Uri.parse("tel:" + bean.phone)
                    this.startActivity(intent)
                }

        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each list load, for any page, goes through getFollowList with the current kPage.
     */
    override fun loadListData() {
        getFollowList()
    }
}
