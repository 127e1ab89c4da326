/*
 * Settings screen that sends each row tap to its own screen, shows the app version and handles
 * logout behind a confirm dialog. onClick dispatches on the ids of the views wired in init.
 * exitLogin builds a dialog from an inflated layout. Its confirm button requests push-info
 * deletion, removes the stored session keys from the default MMKV instance, then opens
 * LoginActivity and finishes this screen.
 */
package com.obmetra.newshipoener.ui.act.user

import android.annotation.SuppressLint
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.common.OperateHelper
import com.obmetra.newshipoener.helper.DialogHelper
import com.obmetra.newshipoener.http.UrlConstainer
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.LoginModel
import com.obmetra.newshipoener.utils.DeviceUtils
import com.tencent.mmkv.MMKV

class SettingActivity : BaseActivity<Any>(), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    private val operate = OperateHelper()

    private fun exitLogin() {
        // The dialog layout is shared with another dialog, so only its title text is set here.
        val ivLayout = inflateLayout(R.layout.dialog_delete_bussiness)
        val dialog = DialogHelper.getViewDialog(this, ivLayout)
        val tvTitle = ivLayout.findViewById<AppCompatTextView>(R.id.tv_title)
        val tvCancle = ivLayout.findViewById<AppCompatTextView>(R.id.txt_cancle)
        val tvOk = ivLayout.findViewById<AppCompatTextView>(R.id.txt_ok)
        tvTitle.text = "确定退出登录？"
        tvCancle.setOnClickListener { dialog.dismiss() }
        tvOk.setOnClickListener {
            operate.operate(7, 10)
            dialog.dismiss()
            // The push-info request is built first, while the token is still stored, so the server
            // knows whose push id to drop. Navigation to LoginActivity does not wait for its result.
            LoginModel { api ->
                if (!isDestroyed) ApiHelper.filterError(api)
            }.deletePushInfo()
            // Each key is removed on its own from the default MMKV store, and any other keys in
            // the store are left as they are.
            MMKV.defaultMMKV().removeValueForKey("token")
            MMKV.defaultMMKV().removeValueForKey("frontCardImg")
            MMKV.defaultMMKV().removeValueForKey("backCardImg")
            MMKV.defaultMMKV().removeValueForKey("businessLicense")
            MMKV.defaultMMKV().removeValueForKey("sign")
            MMKV.defaultMMKV().removeValueForKey("userType")
            MMKV.defaultMMKV().removeValueForKey("sign")
            JumpToActivity(LoginActivity::class.java)
            // Finishing after starting LoginActivity takes this screen off the back stack, so Back
            // from login cannot return here.
            finish()

        }
        dialog.show()
        // Window attributes are applied after show, with a width of 80 percent of the screen; for
        // example, a 1080 px wide screen gives 864 px.
        DialogHelper.setDialogWindowAttr(
            dialog,
            this,
            (DeviceUtils.getScreenWidth(this) * 0.8).toInt()
        )
    }

    @SuppressLint("SetTextI18n")
    override fun init() {
        setNavTitle("设置")
        findViewById<ConstraintLayout>(R.id.clChangePwd).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.clClear).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.clAbout).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.clFeedback).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tvExit).setOnClickListener(this)
        // In test mode the version name gets a "-UAT" suffix, so a version name X is shown as
        // X-UAT.
        if (!UrlConstainer.TEST_MODE)
            findViewById<AppCompatTextView>(R.id.tvVersion).text = DeviceUtils.getVersionName(this)
        else findViewById<AppCompatTextView>(R.id.tvVersion).text =
            "${DeviceUtils.getVersionName(this)}-UAT"
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only a toast is shown; nothing in this code deletes any data.
            R.id.clClear -> ToastUtils.show("清理完毕")
            R.id.clChangePwd -> {
                JumpToActivity(SettingPwdActivity::class.java)
            }
            R.id.clFeedback -> {
                JumpToActivity(ComplaintActivity::class.java)
            }
            R.id.clAbout -> JumpToActivity(CompanyIntroductionActivity::class.java)
            R.id.tvExit -> exitLogin()
        }
    }
}
