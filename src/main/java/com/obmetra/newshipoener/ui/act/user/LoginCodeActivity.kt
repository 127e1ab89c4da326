/*
 * Implements a phone-number login screen that signs the user in with an SMS verification code.
 * init starts a background lookup of customer-service numbers, wires every clickable view to
 * onClick and reads the push registration ID. Requesting a code starts a 60-second countdown,
 * driven by a Handler that posts itself a message once per second. Logging in sends the phone and
 * code, then branches on the response code: a full login stores the user and token and opens
 * MainActivity, while other codes lead to role selection or a review-status dialog. Every network
 * callback checks destroyed before touching views.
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
import cn.jpush.android.api.JPushInterface
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.AppContext
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.AppUser
import com.obmetra.newshipoener.bean.CustomerPhoneBean
import com.obmetra.newshipoener.bean.LoginBean
import com.obmetra.newshipoener.bean.LoginFailBean
import com.obmetra.newshipoener.common.OperateHelper
import com.obmetra.newshipoener.helper.DialogHelper
import com.obmetra.newshipoener.http.BaseRestApi
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.RestApiCode
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.http.listener.ICallback1
import com.obmetra.newshipoener.model.LoginModel
import com.obmetra.newshipoener.ui.act.MainActivity
import com.obmetra.newshipoener.utils.AppManager
import com.obmetra.newshipoener.utils.DeviceUtils
import com.obmetra.newshipoener.wiget.LoadDialog
import com.tencent.mmkv.MMKV
import kotlinx.android.synthetic.main.activity_code_login.*

class LoginCodeActivity : BaseActivity<Any?>(), View.OnClickListener {

    // Assigned in init; the login callback dereferences it with !!, so init must have run before a
    // login response arrives.
    var kv: MMKV? = null
    private val operate = OperateHelper()
    // Seconds left on the code countdown; sendCode resets it to 60 and the handler lowers it by
    // one per message.
    private var time = 60
    var phone = ""
    // Customer-service numbers and hours text, filled in by getCustomerPhone's response and read
    // by the service dialog, auditDialog and callPhone.
    var servicePhone = ""
    var servicePhone2 = ""
    var serviceTime = ""
    // Read in init and sent to the server by putRegistrationId after a successful login.
    var registrationId = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_code_login
    }

    override fun isImmersive(): Boolean {
        return true
    }

    override fun init() {
        kv = MMKV.defaultMMKV()
        // The lookup is asynchronous, so the service dialog shows whatever values have arrived by
        // the time it is opened.
        getCustomerPhone()
        tvLogin.setOnClickListener(this)
        tvVerificationCode.setOnClickListener(this)
        ivBack.setOnClickListener(this)
        tv_service.setOnClickListener(this)
        registrationId = JPushInterface.getRegistrationID(this)
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(view: View?) {
        when (view?.id) {
            //返回
            R.id.ivBack -> this.finish()
            R.id.tvVerificationCode -> {
                val edText1 = edText
                // Spaces are removed before the checks, so a number typed in spaced groups still
                // passes; anything but exactly 11 characters after stripping is rejected.
                val phone = edText1.text.toString().replace(" ", "")
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入账号")
                } else if (phone.length != 11) {
                    ToastUtils.show("您输入的手机号有误，请重新输入!")
                } else {
                    sendCode()
                }
            }
            R.id.tvLogin -> {
                // Login only checks that both fields are non-empty after stripping spaces; the
                // 11-character check applies only when requesting a code.
                if (TextUtils.isEmpty(edText.text.toString().replace(" ", ""))) {
                    ToastUtils.show("请输入账号")
                } else if (TextUtils.isEmpty(edPwd.text.toString().replace(" ", ""))) {
                    ToastUtils.show("请输入验证码")
                } else {
                    userLogin()
                }
            }
            R.id.tv_service -> {
                operate.operate(1, 4)
                // The service dialog is rebuilt on every tap and shows the hours text; each number
                // button dismisses the dialog before dialing its own number.
                val inflate = inflateLayout(R.layout.dialog_call_custom_phone)
                val viewDialog = DialogHelper.getViewDialog(
                    this,
                    inflate
                )
                val tvTip = inflate.findViewById<TextView>(R.id.tvTip)
                val tvPhone1 = inflate.findViewById<TextView>(R.id.tv_phone1)
                val tvPhone2 = inflate.findViewById<TextView>(R.id.tv_phone2)
                tvTip.text = serviceTime
                tvPhone1.setOnClickListener {
                    viewDialog.dismiss()
                    callPhone(servicePhone)
                }
                tvPhone2.setOnClickListener {
                    viewDialog.dismiss()
                    callPhone(servicePhone2)
                }
                viewDialog.show()
                // The width is applied after show() and is 80% of the screen width, e.g. 864 px on
                // a 1080 px wide screen.
                DialogHelper.setDialogWindowAttr(
                    viewDialog,
                    this,
                    (DeviceUtils.getScreenWidth(this) * 0.8).toInt()
                )
            }
        }
    }

    // Each message with what 123 lowers time by one and, while time stays above zero, reposts
    // itself one second later, so a single chain of messages ticks the label down.
    val handler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            if (msg.what == 123) {
                time--
                if (time == 0) {
                    // When time reaches zero the button is re-enabled and its label and background
                    // restored; nothing is reposted, so the chain ends.
                    tvVerificationCode.isEnabled = true
                    tvVerificationCode.text = "获取验证码"
                    tvVerificationCode.background = resources.getDrawable(R.drawable.bg_1fb649_4)
                } else {
                    tvVerificationCode.text = "$time s"
                    sendEmptyMessageDelayed(123, 1000)
                }
            }
        }
    }

    override fun onDestroy() {
        // Drops any pending tick so the handler cannot update views after the activity is gone.
        handler.removeMessages(123)
        super.onDestroy()
    }

    //发送验证码
    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    private fun sendCode() {
        val loadDialog = LoadDialog(this, false, "正在获取验证码...")
        loadDialog.show()
        LoginModel({ api: BaseRestApi? ->
            if (destroyed)
                return@LoginModel
            loadDialog.dismiss()
            if (api != null && ApiHelper.filterError(api)) {
                // On success the button is disabled and shows "60 s"; the first tick one second
                // later turns 60 into 59 and shows "59 s".
                tvVerificationCode.isEnabled = false
                time = 60
                tvVerificationCode.text = time.toString() + " s"
                handler.sendEmptyMessageDelayed(123, 1000)
                tvVerificationCode.background = resources.getDrawable(R.drawable.bg_e2e2e2)
                ToastUtils.show(api.msg)
            } else {
                // Any failure, including a null response, cancels the countdown and restores the
                // button so the user can try again.
                handler.removeMessages(123)
                tvVerificationCode.isEnabled = true
                tvVerificationCode.text = "获取验证码"
                tvVerificationCode.background = resources.getDrawable(R.drawable.bg_1fb649_4)
            }
        }).sendCode(edText.text.toString().replace(" ", ""), 2)
    }

    //登陆
    private fun userLogin() {
        operate.operate(1, 2)
        val loadDialog = LoadDialog(this, false, "登录中...")
        loadDialog.show()
        LoginModel(object : ICallback1<BaseRestApi> {
            override fun callback(baseRestApi: BaseRestApi?) {
                if (destroyed)
                    return
                loadDialog.dismiss()
                // A full login needs a non-null response that passes filterError and whose code is
                // not RestApi_uncommitted; an uncommitted response that passes filterError still
                // goes to the else branch.
                if (baseRestApi != null && ApiHelper.filterError(baseRestApi) && baseRestApi.code != RestApiCode.RestApi_uncommitted) {
                    val loginBean: LoginBean =
                        JSONUtils.getObject(baseRestApi.responseData, LoginBean::class.java)
                    val user = loginBean.appUser
                    val token: String = loginBean.token
                    val appUser = AppUser().apply {
                        id = user.id
                        this.token = token
                        openId = user.openId
                        phone = user.phone
                        pwd = user.pwd
                        photoUrl = user.photoUrl
                        name = user.name
                        loginName = user.loginName
                        uid = user.uid
                        type = user.type
                    }
                    // deleteAll followed by insert leaves this user as the only row in the table.
                    AppContext.getDaoSession().appUserDao.deleteAll()
                    AppContext.getDaoSession().appUserDao.insert(appUser)
                    // The token and userType go to MMKV in addition to the database row.
                    kv!!.encode("token", token)
                    kv!!.encode(
                        "userType",
                        loginBean.appUser.userType
                    )
                    // Registers the push ID with the server; its result does not change what
                    // happens next here.
                    putRegistrationId(registrationId)
                    startActivity(
                        Intent(
                            this@LoginCodeActivity, MainActivity::class.java
                        )
                    )
                    // Both login screens are finished through AppManager, so backing out of
                    // MainActivity does not return to them.
                    AppManager.getAppManager().finishActivity(
                        LoginActivity::class.java
                    )
                    AppManager.getAppManager().finishActivity(
                        LoginCodeActivity::class.java
                    )
                } else if (baseRestApi != null) {
                    // Failure responses branch on the code; codes other than the three listed
                    // below do nothing and leave the user on this screen.
                    when (baseRestApi.code) {
                        RestApiCode.RestApi_uncommitted -> {
                            val loginFailBean: LoginFailBean =
                                JSONUtils.getObject(baseRestApi.responseData, LoginFailBean::class.java)
                            // Only id, phone and uid from the failure payload are stored,
                            // replacing any saved user. The stripped phone is then passed to
                            // ChooseRoleActivity, and this screen stays open.
                            val user = AppUser()
                            user.setId(loginFailBean.id)
                            user.setPhone(loginFailBean.phone)
                            user.setUid(loginFailBean.uid)
                            AppContext.getDaoSession().appUserDao.deleteAll()
                            AppContext.getDaoSession().appUserDao.insert(user)
                            kv!!.encode("loginname", edText.text.toString().replace(" ", ""))
                            val intent = Intent().putExtra(
                                "phone", edText.text.toString()
                                    .replace(" ", "")
                            )
                            JumpToActivity(
                                ChooseRoleActivity::class.java, intent
                            )
                        }
                        RestApiCode.RestApi_audit -> {
                            auditDialog(2, baseRestApi.msg)
                        }
                        RestApiCode.RestApi_reject -> {
                            auditDialog(1, baseRestApi.msg)
                        }
                        else -> {
                        }
                    }
                }
            }
        }).loginCode(edText.text.toString().replace(" ", ""),
            edPwd.text.toString().replace(" ", ""))
    }

    // Type 1 shows the rejection dialog and type 2 the pending dialog; any other value keeps the
    // layout's default title and cancel text.
    private fun auditDialog(type: Int, message: String) {
        val inflate = inflateLayout(R.layout.dialog_tip_choose_role)
        val viewDialog = DialogHelper.getViewDialog(this, inflate)
        val titles = inflate.findViewById<TextView>(R.id.title)
        val content = inflate.findViewById<TextView>(R.id.tvTip)
        val cancle = inflate.findViewById<TextView>(R.id.cancle)
        val sure = inflate.findViewById<TextView>(R.id.sure)

        content.text = message
        sure.text = "联系客服"
        when (type) {
            1 -> {
                cancle.text = "继续注册"
                titles.text = "注册审核驳回"
            }
            2 -> {
                cancle.text = "取消"
                titles.text = "注册审核中"
                // In the pending case the server message set above is overwritten with fixed text.
                content.text = "注册审核中，请您耐心等待一下哦~"
            }
            else -> {

            }
        }

        cancle.setOnClickListener {
            when (type) {
                1 -> {
                    // For a rejection, the cancel button opens RegisterActivity without dismissing
                    // this dialog.
                    JumpToActivity(RegisterActivity::class.java)
                }
                2 -> {
                    viewDialog.dismiss()
                }
            }
        }

        // The confirm button always dials the first service number.
        sure.setOnClickListener(
            View.OnClickListener {
                viewDialog.dismiss()
                callPhone(servicePhone)
            }
        )

        viewDialog.show()
        DialogHelper.setDialogWindowAttr(
            viewDialog,
            this,
            (DeviceUtils.getScreenWidth(this) * 0.8).toInt()
        )
    }

    //拨打电话(直接拨打，without⼿机界⾯)
    private fun callPhone(phoneNum: String) {
        // ACTION_CALL dials immediately without the dialer screen and needs the CALL_PHONE runtime
        // permission. If the permission is missing, it is requested and the call is placed only in
        // the granted callback; if it is denied, a toast is shown and no call is made.
        operate.operate(1, 5)

        if (!PermissionsUtil.hasPermission(this, Manifest.permission.CALL_PHONE)) {
            PermissionsUtil.requestPermission(
                this,
                object : PermissionListener {
                    @SuppressLint("MissingPermission")
                    override fun permissionGranted(permissions: Array<String?>) {
                        val intent1 = Intent(Intent.ACTION_CALL)
                        val data = Uri.parse("tel:$phoneNum")
                        intent1.data = data
                        startActivity(intent1)
                    }

                    override fun permissionDenied(permissions: Array<String?>) {
                        ToastUtils.show("您还没有授权通话权限哦！")
                    }
                }, Manifest.permission.CALL_PHONE
            )
        } else {
            //'ve got the permission
            @SuppressLint("MissingPermission") val intent =
                Intent(Intent.ACTION_CALL)
            val data = Uri.parse("tel:$phoneNum")
            intent.data = data
            startActivity(intent)
        }


    }

    // When the response fails, the service fields keep their previous values; on success the first
    // two entries of the phone list fill the two numbers.
    private fun getCustomerPhone() {
        LoginModel { api: BaseRestApi? ->
            if (destroyed)
                return@LoginModel
            if (api != null && ApiHelper.filterError(api)) {
                val customerPhoneBean =
                    JSONUtils.getObject(api.responseData, CustomerPhoneBean::class.java)
                servicePhone = customerPhoneBean.phone[0]
                servicePhone2 = customerPhoneBean.phone[1]
                serviceTime = customerPhoneBean.info
            }
        }.getCustomerPhoneNew()
    }

    private fun putRegistrationId(registrationId: String) {
        LoginModel { api: BaseRestApi? ->
            if (destroyed) return@LoginModel
            // filterError is called for its own error handling; its result is discarded.
            ApiHelper.filterError(api)
        }.putRegistrationId(registrationId)
    }

}
