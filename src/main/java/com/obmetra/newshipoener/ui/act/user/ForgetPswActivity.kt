/*
 * Lets a user reset a forgotten password by phone. init starts loading the customer-service
 * numbers and wires the clicks. onClick checks the phone and password fields before calling
 * sendCode or updataPwd, and the service link opens a dialog that dials one of two numbers through
 * callPhone. A successful sendCode starts a countdown on the code button, driven by handler and
 * the shared time field, and a failed send stops it and restores the button. Every network
 * callback returns early once the activity is destroyed, and onDestroy clears pending handler
 * messages.
 */
package com.obmetra.newshipoener.ui.act.user

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.CustomerPhoneBean
import com.obmetra.newshipoener.common.OperateHelper
import com.obmetra.newshipoener.helper.DialogHelper
import com.obmetra.newshipoener.http.BaseRestApi
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.LoginModel
import com.obmetra.newshipoener.utils.AppManager
import com.obmetra.newshipoener.utils.DeviceUtils
import com.obmetra.newshipoener.wiget.LoadDialog

class ForgetPswActivity : BaseActivity<Any>(), View.OnClickListener {
    private val operate = OperateHelper()

    /**
     * getCustomerPhone fills these from the first two entries of the reply's phone list and its
     * info text. Until that reply arrives they stay empty, so a service dialog opened earlier
     * shows and dials empty values.
     */
    var servicePhone: String = ""
    var servicePhone2: String = ""
    var serviceTime: String = ""

    /**
     * Dials phoneNum directly with ACTION_CALL, which needs the CALL_PHONE permission. If the
     * permission is missing it is requested first, and the call starts only from the granted
     * callback; a denial only shows a toast.
     */
    private fun callPhone(phoneNum: String) {
        operate.operate(1, 5)
        if (!PermissionsUtil.hasPermission(this, Manifest.permission.CALL_PHONE)) {
            PermissionsUtil.requestPermission(this, object : PermissionListener {
                override fun permissionGranted(permission: Array<String>) {
                    //执行有权限之后的操作
                    val intentCall = Intent(Intent.ACTION_CALL)
                    intentCall.data = Uri.parse("tel:$phoneNum")
                    startActivity(intentCall)
                }

                override fun permissionDenied(permission: Array<String>) {
                    ToastUtils.show("您还没有授权通话权限哦！")
                }
            }, Manifest.permission.CALL_PHONE)
        } else {
            val intentCall = Intent(Intent.ACTION_CALL)
            intentCall.data = Uri.parse("tel:$phoneNum")
            startActivity(intentCall)
        }
    }

    private fun getCustomerPhone() {
        // The request is asynchronous; on a null or filtered reply the three service fields keep
        // their previous values.
        LoginModel { api: BaseRestApi? ->
            if (destroyed) return@LoginModel
            if (api != null && ApiHelper.filterError(api)) {
                val object1 = JSONUtils.getObject(api.responseData, CustomerPhoneBean::class.java)
                servicePhone = object1.getPhone().get(0)
                servicePhone2 = object1.getPhone().get(1)
                serviceTime = object1.getInfo()
            }
        }.getCustomerPhoneNew()
    }

    /**
     * Seconds left on the resend countdown: sendCode displays it, handler lowers it by one per
     * tick and sets it back to 60 when it reaches zero.
     */
    private var time = 60
    @SuppressLint("SetTextI18n")
    private fun sendCode() {
        // Dismissed inside the callback as soon as a reply arrives, before the result is checked.
        val loadDialog = LoadDialog(this, false, "在获取验证码...")
        loadDialog.show()
        // The phone number is sent with every space removed, together with the constant 3 as the
        // second argument.
        LoginModel { api: BaseRestApi? ->
            if (destroyed) return@LoginModel
            loadDialog.dismiss()
            if (api == null || !ApiHelper.filterError(api)) {
                //发送验证码出错，重置获取按钮
                handler.removeMessages(123)
                findViewById<AppCompatTextView>(R.id.tvCode).isEnabled = true
                findViewById<AppCompatTextView>(R.id.tvCode).text = "获取验证码"
                findViewById<AppCompatTextView>(R.id.tvCode).background = resources.getDrawable(R.drawable.bg_1fb649_4)
                return@LoginModel
            }
            // On success the button is disabled and shows the current seconds, for example 60 s,
            // and the first tick is posted one second later.
            findViewById<AppCompatTextView>(R.id.tvCode).isEnabled = false
            findViewById<AppCompatTextView>(R.id.tvCode).text = "$time s"
            handler.sendEmptyMessageDelayed(123, 1000)
            //发送验证码成功
            findViewById<AppCompatTextView>(R.id.tvCode).background = resources.getDrawable(R.drawable.bg_e2e2e2)
            ToastUtils.show(api.msg)
        }.sendCode(findViewById<AppCompatEditText>(R.id.editTextPhone).text.toString().replace(" ", ""), 3)
    }

    // Counts the resend timer down once per second and re-enables the button at zero
    val handler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 123) {
                // Worked trace: the button shows 60 s, then 59 s down to 1 s, one per second; the
                // tick that reaches 0 re-enables the button and stores 60 again, so a resend is
                // possible about 60 seconds after the code was sent.
                time -= 1
                if (time == 0) {
                    time = 60
                    findViewById<AppCompatTextView>(R.id.tvCode).isEnabled = true
                    findViewById<AppCompatTextView>(R.id.tvCode).text = "获取验证码"
                    findViewById<AppCompatTextView>(R.id.tvCode).background = resources.getDrawable(R.drawable.bg_1fb649_4)
                } else {
                    findViewById<AppCompatTextView>(R.id.tvCode).text = "$time s"
                    sendEmptyMessageDelayed(123, 1000)
                }
            }
        }
    }

    /**
     * Sends phone, code and both password fields with spaces stripped. The confirmation field is
     * passed before the new password; onClick has already required the two to be equal. On success
     * it shows the server message, opens LoginActivity and asks AppManager to finish LoginActivity
     * and this activity.
     */
    private fun updataPwd() {
        operate.operate(1, 3)
        val loadDialog = LoadDialog(this, false, "登录中...")
        loadDialog.show()
        LoginModel { api: BaseRestApi? ->
            if (destroyed) return@LoginModel
            loadDialog.dismiss()
            if (api != null && ApiHelper.filterError(api)) {
                ToastUtils.show(api.msg)
                JumpToActivity(LoginActivity::class.java)
                AppManager.getAppManager().finishActivity(LoginActivity::class.java)
                AppManager.getAppManager().finishActivity(ForgetPswActivity::class.java)
            }
        }.updataPwd(findViewById<AppCompatEditText>(R.id.editTextPhone).text.toString().replace(" ", ""), findViewById<AppCompatEditText>(R.id.editTextCode).text.toString().replace(" ", "")
                , findViewById<AppCompatEditText>(R.id.editTextTextPassword2).text.toString().replace(" ", ""), findViewById<AppCompatEditText>(R.id.editTextTextPassword).text.toString().replace(" ", ""))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_forget
    }

    override fun isImmersive(): Boolean {
        return true
    }

    /**
     * Removing every callback and message before super stops the countdown from writing into the
     * views of a destroyed activity.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * The service-number fetch starts before any click listener is set, so it is already under way
     * when the service dialog can first be opened.
     */
    protected override fun init() {
        getCustomerPhone()
        findViewById<AppCompatTextView>(R.id.tvCode).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tvUpdataLogin).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_service).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvCode -> {
                // Spaces are removed before checking, so 123 4567 8901 counts as 11 characters and
                // passes; an empty field or any other length shows a toast and sends no request.
                if (TextUtils.isEmpty(findViewById<AppCompatEditText>(R.id.editTextPhone).text.toString().replace(" ", ""))) {
                    ToastUtils.show("请输入手机号")
                    return
                } else if (findViewById<AppCompatEditText>(R.id.editTextPhone).text.toString().replace(" ", "").length != 11) {
                    ToastUtils.show("您输入的手机号有误，请重新输入!")
                    return
                }
                sendCode()
            }
            R.id.tvUpdataLogin -> {
                // The checks run in order: phone, code, new password, confirmation, then equality.
                // The first failure shows its own toast and returns, so updataPwd is reached only
                // with every field filled and both passwords matching.
                if (TextUtils.isEmpty(findViewById<AppCompatEditText>(R.id.editTextPhone).text.toString().replace(" ", ""))) {
                    ToastUtils.show("请输入手机号")
                    return
                } else if (findViewById<AppCompatEditText>(R.id.editTextPhone).text.toString().replace(" ", "").length != 11) {
                    ToastUtils.show("您输入的手机号有误，请重新输入!")
                    return
                }
                if (TextUtils.isEmpty(findViewById<AppCompatEditText>(R.id.editTextCode).text.toString().replace(" ", ""))) {
                    ToastUtils.show("请输入验证码")
                    return
                }
                if (TextUtils.isEmpty(findViewById<AppCompatEditText>(R.id.editTextTextPassword).text.toString().replace(" ", ""))) {
                    ToastUtils.show("请输入新密码")
                    return
                }
                if (TextUtils.isEmpty(findViewById<AppCompatEditText>(R.id.editTextTextPassword2).text.toString().replace(" ", ""))) {
                    ToastUtils.show("请输入确认密码")
                    return
                }
                if (findViewById<AppCompatEditText>(R.id.editTextTextPassword).text.toString().replace(" ", "") != findViewById<AppCompatEditText>(R.id.editTextTextPassword2).text.toString().replace(" ", "")) {
                    ToastUtils.show("新密码和确认密码不一致，请重新输入")
                    return
                }
                updataPwd()
            }
            R.id.ivBack -> finish()
            R.id.tv_service -> {
                operate.operate(1, 4)
                val view = inflateLayout(R.layout.dialog_call_custom_phone)
                val viewDialog = DialogHelper.getViewDialog(this, view)
                val tv_desc = view.findViewById<AppCompatTextView>(R.id.tv_desc)
                val tv_phone1 = view.findViewById<AppCompatTextView>(R.id.tv_phone1)
                val tv_phone2 = view.findViewById<AppCompatTextView>(R.id.tv_phone2)
                tv_desc.text = serviceTime
                // Each number first closes the dialog and then dials through callPhone, which may
                // still stop at the permission prompt.
                tv_phone1.setOnClickListener { v1: View? ->
                    viewDialog.dismiss()
                    callPhone(servicePhone)
                }
                tv_phone2.setOnClickListener { v1: View? ->
                    viewDialog.dismiss()
                    callPhone(servicePhone2)
                }
                viewDialog.show()
                // The width is applied after show and set to 80 percent of the screen width, for
                // example 864 px on a 1080 px wide screen.
                DialogHelper.setDialogWindowAttr(viewDialog, this, (DeviceUtils.getScreenWidth(this) * 0.8).toInt())
            }
        }
    }
}
