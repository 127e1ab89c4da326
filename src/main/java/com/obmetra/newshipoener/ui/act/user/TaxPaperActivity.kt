/*
 * Collects a name, phone number and ID number and submits them together with identity and licence
 * values handed over in the intent extras. init copies those extras into the fields, pre-fills the
 * phone from the first locally stored user and wires the next button. The button checks the three
 * inputs, then next() sends everything through LoginModel.improveInfo under that user's id. On
 * success the screen moves to RegisterShipActivity and closes itself.
 */
package com.obmetra.newshipoener.ui.act.user

import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.AppContext
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.LoginModel
import com.obmetra.newshipoener.wiget.LoadDialog
import kotlinx.android.synthetic.main.activity_tax_paper.*

class TaxPaperActivity : BaseActivity<Any>() {
    // These five values are set only in init from the intent extras and go unchanged to
    // improveInfo, so next() must not run before init.
    var type = ""
    var frontCardImg = ""
    var backCardImg = ""
    var businessLicense = ""
    var sign=""

    // Re-reads and strips all spaces from the three inputs instead of taking the values checked in
    // the click handler, so both places must strip the same way.
    private fun next() {
        val users = AppContext.getDaoSession().appUserDao.loadAll()
        val name: String = edName.text.toString().replace(" ", "")
        val phone: String = edPhone.text.toString().replace(" ", "")
        val idNo: String = edNo.text.toString().replace(" ", "")
        val dialog = LoadDialog(this, false, "注册中...")
        dialog.show()
        // The dialog stays up until this callback runs, and the callback dismisses it on every
        // path except when the activity is already destroyed.
        LoginModel {
            if (isDestroyed) return@LoginModel
            dialog.dismiss()
            // Only a non-null response that filterError accepts moves on; otherwise the user stays
            // on this screen with the dialog gone.
            if (it != null && ApiHelper.filterError(it)) {
                JumpToActivity(RegisterShipActivity::class.java)
                finish()
            }
        }.improveInfo(
            users[0].id,
            name,
            phone,
            type,
            frontCardImg,
            backCardImg,
            businessLicense,
            idNo,sign
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tax_paper
    }

    override fun init() {
        setNavTitle("税票信息")
        val users = AppContext.getDaoSession().appUserDao.loadAll()
        type = intent.getStringExtra("type").toString()
        frontCardImg = intent.getStringExtra("frontCardImg").toString()
        backCardImg = intent.getStringExtra("backCardImg").toString()
        businessLicense = intent.getStringExtra("businessLicense").orEmpty()
        sign = intent.getStringExtra("sign").toString()
        // Indexing element 0 requires at least one stored user, which next() also relies on for
        // the id.
        edPhone.setText(users[0].phone)
        tvNext.setOnClickListener {
            val name = edName.text.toString().replace(" ", "")
            val phone = edPhone.text.toString().replace(" ", "")
            val idNo = edNo.text.toString().replace(" ", "")
            // The checks run in order name, phone, ID number, and the first empty one shows its
            // toast and stops. For example, an input of "  " becomes "" after stripping and fails
            // here.
            if (name.isEmpty()) {
                ToastUtils.show("请输入名字")
                return@setOnClickListener
            }
            if (phone.isEmpty()) {
                ToastUtils.show("请输入电话号码")
                return@setOnClickListener
            }
            if (idNo.isEmpty()) {
                ToastUtils.show("请输入身份证号码")
                return@setOnClickListener
            }
            next()
        }
    }
}
