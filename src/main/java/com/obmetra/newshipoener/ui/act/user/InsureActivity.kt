/*
 * Collects an insurance application. init titles the screen and adds a right-hand header text
 * whose click reaches customClick and opens HistoryInsureActivity. The join button's onClick
 * checks four text fields and submits them through ControlModel.addInsure. A successful reply
 * shows a toast and closes the screen; a filtered reply leaves the form as it is.
 */
package com.obmetra.newshipoener.ui.act.user

import android.view.View
import android.text.TextUtils

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.http.BaseRestApi
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.ControlModel
import com.obmetra.newshipoener.utils.HeaderBar

class InsureActivity : BaseActivity<Any>(), HeaderBar.OnCustonClickListener, View.OnClickListener {
    protected override fun getLayoutId(): Int {
        return R.layout.activity_insure
    }

    protected override fun init() {
        setNavTitle("我要投保")
        setRightText("历史投保", "#333333")
        setRightTextListener(this)
        findViewById<AppCompatTextView>(R.id.tvJoin).setOnClickListener(this)
    }

    override fun customClick(v: View?) {
        JumpToActivity(HistoryInsureActivity::class.java)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvJoin -> {
                // Each field is tested with spaces removed, in the order applicant, insured
                // person, contact, contact phone, and the first empty one shows its own toast and
                // stops. Unlike the password screen, the length of the contact phone is not
                // checked.
                if (TextUtils.isEmpty(findViewById<AppCompatEditText>(R.id.ed_insureName).text.toString().replace(" ", ""))) {
                    ToastUtils.show("请输入投保人姓名")
                    return
                } else if (TextUtils.isEmpty(findViewById<AppCompatEditText>(R.id.ed_insuredName).text.toString().replace(" ", ""))) {
                    ToastUtils.show("请输入被投保人姓名")
                    return
                } else if (TextUtils.isEmpty(findViewById<AppCompatEditText>(R.id.ed_contacts).text.toString().replace(" ", ""))) {
                    ToastUtils.show("请输入联系人姓名")
                    return
                } else if (TextUtils.isEmpty(findViewById<AppCompatEditText>(R.id.ed_contactsPhone).text.toString().replace(" ", ""))) {
                    ToastUtils.show("请输入联系人电话")
                    return
                }
                // Replies that arrive after the activity is destroyed are ignored.
                // ApiHelper.filterError decides success, and the activity finishes only when it
                // passes.
                ControlModel { api: BaseRestApi? ->
                    if (destroyed) return@ControlModel
                    if (ApiHelper.filterError(api)) {
                        ToastUtils.show("投保成功")
                        finish()
                    }
                }.addInsure(findViewById<AppCompatEditText>(R.id.ed_insureName).text.toString(), findViewById<AppCompatEditText>(R.id.ed_insuredName).text.toString(), findViewById<AppCompatEditText>(R.id.ed_contacts).text.toString(), findViewById<AppCompatEditText>(R.id.ed_contactsPhone).text.toString())
            }
        }
    }
}
