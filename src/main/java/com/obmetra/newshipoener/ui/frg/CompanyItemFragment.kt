/*
 * Shows one party's name, company text and avatar, with a button to dial their phone and a button
 * to follow or unfollow them. fetchData reads every value from the fragment arguments and binds
 * the views, so it must run after the view exists. The click handler then uses the phone and
 * huozhuId that fetchData stored. addUserAttention sends the request through AttentionModel, shows
 * the server's message on the button and posts refresh events for other screens.
 */
package com.obmetra.newshipoener.ui.frg

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.LazyLoadFragment
import com.obmetra.newshipoener.eventbus.RefreshAllShipDataEvent
import com.obmetra.newshipoener.eventbus.RefreshBazaarDetailsEvent
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.AttentionModel
import com.obmetra.newshipoener.utils.GlideImageLoader
import com.obmetra.newshipoener.wiget.LoadDialog

import org.greenrobot.eventbus.EventBus

class CompanyItemFragment : LazyLoadFragment(), View.OnClickListener {
    var phone: String? = null
    /**
     * Stays 0 when the argument is missing. On click, 0 counts as no valid id and only a toast is
     * shown.
     */
    var huozhuId = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_company_item
    }

    override fun initViews() {
    }

    override fun requestData() {
    }

    override fun fetchData() {
        phone = arguments?.getString("phone")
        val name = arguments?.getString("name")
        val com = arguments?.getString("com")
        var avatar = arguments?.getString("avatar")
        // Bundle.getInt returns 0 for a missing key, so this is null only when there are no
        // arguments at all. A value of 0 shows the follow label, 1 shows the unfollow label, and
        // any other value leaves the layout's own text.
        val attentionState = arguments?.getInt("attentionState1")
        huozhuId = arguments?.getInt("huozhuId") ?: 0
        requireView().findViewById<AppCompatTextView>(R.id.tvName).setText(if (name == null) "" else name)
        requireView().findViewById<AppCompatTextView>(R.id.tvData).setText(if (com == null) "" else com)
        requireView().findViewById<AppCompatImageView>(R.id.ivCalls).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.attention).setOnClickListener(this)

        GlideImageLoader.create(requireView().findViewById<AppCompatImageView>(R.id.ivHead))
            .loadCircleImage(avatar, R.mipmap.icon_head_newss)
        if (attentionState != null && attentionState == 0) {
            requireView().findViewById<AppCompatTextView>(R.id.attention).setText("关注货主")
        } else if (attentionState != null && attentionState == 1) {
            requireView().findViewById<AppCompatTextView>(R.id.attention).setText("取消关注")
        }
    }

    override fun releaseResources() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivCalls -> {
                if (phone != null) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_DIAL
                    // ACTION_DIAL only opens the dialer with the number filled in, for example
                    // tel:12345. The user still has to place the call.
                    intent.data = Uri.parse("tel:$phone")
                    startActivity(intent)
                }
            }

            R.id.attention -> {
                if (huozhuId != 0) {
                    addUserAttention()
                } else {
                    ToastUtils.show("数据错误！")
                }
            }
        }
    }


    private fun addUserAttention () {
        val loadDialog = LoadDialog(requireActivity(), false, "加载中...")
        loadDialog.show()

        // The same request is sent whichever label is shown, and the new label is taken from the
        // response's msg field. If the fragment is destroyed first, the callback returns before it
        // dismisses the dialog.
        AttentionModel { baseRet ->
            try {
                if(destroyed){
                    return@AttentionModel
                }
                loadDialog.dismiss()
                if (baseRet != null && ApiHelper.filterError(baseRet)) {
                    val message = baseRet.responseData["msg"].toString()

                    requireView().findViewById<AppCompatTextView>(R.id.attention).setText("$message")
                    EventBus.getDefault().post(RefreshBazaarDetailsEvent())
                    EventBus.getDefault().post(RefreshAllShipDataEvent())
                }

            } finally {

            }
        }.addUserAttention(huozhuId)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
