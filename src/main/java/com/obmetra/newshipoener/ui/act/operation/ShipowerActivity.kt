/*
 * Form for adding a shipowner or editing one, holding name and phone. The launching intent
 * supplies the mode and any existing values. Tapping the confirm view runs the edit path when type
 * is 1 and the add path when type is 2; any other type does nothing. Both paths reject a blank
 * field and then show a loading dialog that the model callback dismisses. When
 * ApiHelper.filterError accepts the result, they post ShiperDataEvent on the default EventBus and
 * close the screen.
 */
package com.obmetra.newshipoener.ui.act.operation

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.eventbus.ShiperDataEvent
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.LoginModel
import com.obmetra.newshipoener.model.MaintenanceModel
import com.obmetra.newshipoener.wiget.LoadDialog
import org.greenrobot.eventbus.EventBus

/**
* @Describe 添加/修改船东信息
*/
class ShipowerActivity : BaseActivity<Any>(),
    View.OnClickListener {
    /**
     * Record id taken from the "id" extra, defaulting to 0. Only the edit path sends it.
     */
    private var shiperId = 0
    private var name: String? = null
    private var phone: String? = null
    /**
     * Mode taken from the "type" extra: 1 edits and 2 adds. The default 0 leaves the confirm view
     * without any effect.
     */
    private var type = 0
    override fun init() {
        setNavTitle("船东管理")
        name = intent.getStringExtra("name")
        phone = intent.getStringExtra("phone")
        type = intent.getIntExtra("type", 0)
        shiperId = intent.getIntExtra("id", 0)
        // Fields are prefilled only when the matching extra exists, so in add mode they start
        // empty.
        if (name != null) {
            findViewById<AppCompatEditText>(R.id.etName).setText(name)
        }
        if (phone != null) {
            findViewById<AppCompatEditText>(R.id.etPhone).setText(phone)
        }
        findViewById<AppCompatTextView>(R.id.tvCountersign).setOnClickListener(this)
    }

    private fun addShiper() {
        // Spaces are removed before the check, so input made only of spaces counts as empty. The
        // same stripped text is what gets sent.
        if (TextUtils.isEmpty(findViewById<AppCompatEditText>(R.id.etName).text.toString().replace(" ", ""))) {
            ToastUtils.show("您还没有录入船东姓名")
            return
        }
        if (TextUtils.isEmpty(findViewById<AppCompatEditText>(R.id.etPhone).text.toString().replace(" ", ""))) {
            ToastUtils.show("您还没有录入船东手机号")
            return
        }
        val loadDialog = LoadDialog(this, false, "加载中...")
        loadDialog.show()
        MaintenanceModel {
            // Returns early when destroyed is set, leaving the dialog, toast and event untouched.
            if (destroyed) return@MaintenanceModel
            loadDialog.dismiss()
            // A null response stops here after the dialog is dismissed, and no message is shown.
            if (it == null) return@MaintenanceModel
            // Only an accepted response leads to the toast, the event and finish. Otherwise the
            // screen stays open with the entered values.
            if (ApiHelper.filterError(it)) {
                loadDialog.dismiss()
                ToastUtils.show("添加成功")
                EventBus.getDefault().post(ShiperDataEvent())
                finish()

            }
        }.addShiper(findViewById<AppCompatEditText>(R.id.etName).text.toString().replace(" ", ""),
            findViewById<AppCompatEditText>(R.id.etPhone).text.toString().replace(" ", ""))
    }

    /**
     * v may be null, and a null id matches no branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvCountersign -> {
                when (type) {
                    1 -> {
                        updataUser()
                    }
                    2 -> {
                        addShiper()
                    }
                }
            }
        }
    }


    /**
     * Uses the same validation and flow as addShiper, but sends through LoginModel with shiperId
     * first and a trailing 0.
     */
    private fun updataUser() {
        if (TextUtils.isEmpty(findViewById<AppCompatEditText>(R.id.etName).text.toString().replace(" ", ""))) {
            ToastUtils.show("您还没有输入船东姓名")
            return
        }
        if (TextUtils.isEmpty(findViewById<AppCompatEditText>(R.id.etPhone).text.toString().replace(" ", ""))) {
            ToastUtils.show("您还没有录入船东手机号")
            return
        }
        val loadDialog = LoadDialog(this, false, "加载中...")
        loadDialog.show()
        LoginModel {
            if (destroyed) return@LoginModel
            loadDialog.dismiss()
            if (it == null) return@LoginModel
            if (ApiHelper.filterError(it)) {
                loadDialog.dismiss()
                ToastUtils.show("修改成功")
                EventBus.getDefault().post(ShiperDataEvent())
                finish()

            }
        }.updataUser(
            shiperId,
            findViewById<AppCompatEditText>(R.id.etName).text.toString().replace(" ", ""),
            findViewById<AppCompatEditText>(R.id.etPhone).text.toString().replace(" ", ""),
        0)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_shipower
    }

}
