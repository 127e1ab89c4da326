/*
 * Shows a form for editing an account, prefilled from the launching intent's extras, and saves the
 * edits through LoginModel.reviseAccount. init fills the fields, wires the click handlers and
 * starts a background ship-list request whose response replaces the contents of dataList. Tapping
 * save checks the three text fields in order, sends the request only when none is empty, and
 * finishes the screen only after a response that passes ApiHelper.filterError.
 */
package com.obmetra.newshipoener.ui.act.user

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.RegisterShipBean
import com.obmetra.newshipoener.bean.RegisterShipInfo
import com.obmetra.newshipoener.common.OperateHelper
import com.obmetra.newshipoener.http.BaseRestApi
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.LoginModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

class EditAccountActivity : BaseActivity<Any>(), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_edit_account
    }

    override fun isImmersive(): Boolean {
        return true
    }

    /**
     * Holds the attach-list popup most recently shown from tvShipName; each tap on it replaces
     * this reference with a new popup.
     */
    var popupView: BasePopupView? = null
    override fun init() {
        setNavTitle("编辑账户")
        // The request runs asynchronously, so the fields below are filled before any ship data
        // arrives.
        getShipList()
        // getStringExtra returns null when an extra is missing, and a null text leaves the view
        // empty.
        findViewById<AppCompatTextView>(R.id.tvShipName).text =
            intent.getStringExtra("company")
        findViewById<AppCompatEditText>(R.id.edAccount).setText(intent.getStringExtra("name"))
        findViewById<AppCompatEditText>(R.id.edBank).setText(intent.getStringExtra("bankName"))
        findViewById<AppCompatEditText>(R.id.edBankNum).setText(intent.getStringExtra("bankAccount"))
        findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tvHold).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tvShipName).setOnClickListener(this)
    }

    private fun getShipList() {
        LoginModel { api: BaseRestApi? ->
            if (destroyed) return@LoginModel
            // The callback can receive a null api, so nothing is parsed unless a response object
            // exists and filterError returns true.
            if (api != null) {
                if (ApiHelper.filterError(api)) {
                    val shipBean = JSONUtils.getObject(
                        api.responseData,
                        RegisterShipBean::class.java
                    ).data
                    // Clearing first makes a repeated fetch replace the list instead of appending
                    // duplicates.
                    dataList.clear()
                    dataList.addAll(shipBean)
                }
            }
        }.getShipList()
    }

    /**
     * 服务器获取的列表
     */
    private val dataList = ArrayList<RegisterShipInfo>()

    /**
     * Shared helper whose operate call runs only after a successful save.
     */
    private val operate = OperateHelper()
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> finish()
            R.id.tvHold -> {
                // Checks run in order and stop at the first empty field; for example, with an
                // account name but no bank, only the bank prompt is shown and no request is sent.
                if (findViewById<AppCompatEditText>(R.id.edAccount).text.toString().isEmpty()) {
                    ToastUtils.show("请输入账户名")
                    return
                }
                if (findViewById<AppCompatEditText>(R.id.edBank).text.toString().isEmpty()) {
                    ToastUtils.show("请输入开户行")
                    return
                }
                if (findViewById<AppCompatEditText>(R.id.edBankNum).text.toString().isEmpty()) {
                    ToastUtils.show("请输入银行账户")
                    return
                }
                // The request reads the fields again, so it sends exactly the text that passed the
                // checks above.
                LoginModel { api: BaseRestApi? ->
                    if (destroyed) {
                        return@LoginModel
                    }
                    // A null or filtered response leaves the screen open with the user's edits
                    // intact.
                    if (api != null && ApiHelper.filterError(api)) {
                        operate.operate(7, 5)
                        ToastUtils.show("修改成功")
                        finish()
                    }
                }.reviseAccount(
                    intent.getStringExtra("id") + "",
                    findViewById<AppCompatEditText>(R.id.edAccount).text.toString() + "",
                    findViewById<AppCompatEditText>(R.id.edBank).text.toString() + "",
                    "",
                    findViewById<AppCompatEditText>(R.id.edBankNum).text.toString() + "",
                    "",
                    "",
                    ""
                )
            }
            // Attaches a list of two ship types to the tapped view, with no dimmed background.
            R.id.tvShipName -> popupView = XPopup.Builder(this)
                .hasShadowBg(false).atView(v)
                .asAttachList(arrayOf("雨布船", "棚架船"), null
                ) { position: Int, text: String? -> }
                .show()

            else -> {}
        }
    }
}
