/*
 * Runs the password login screen: on start it loads customer-service numbers, then it checks the
 * agreement box and the input before sending phone and password through LoginModel, and routes the
 * reply. A successful login replaces the single stored AppUser row, saves the token and profile
 * keys in MMKV, uploads the push registration ID and opens MainActivity. An unregistered account
 * is sent to role selection, and a rejected or pending one gets an audit dialog. init must run
 * first, because it sets kv, which the later steps dereference with !!.
 */
package com.obmetra.newshipoener.ui.act.user

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import cn.jpush.android.api.JPushInterface
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.AppContext
import com.obmetra.newshipoener.DeleteFileSucess
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.AppUser
import com.obmetra.newshipoener.bean.CustomerPhoneBean
import com.obmetra.newshipoener.bean.LoginBean
import com.obmetra.newshipoener.bean.LoginFailBean
import com.obmetra.newshipoener.common.OperateHelper
import com.obmetra.newshipoener.helper.DialogHelper.getViewDialog
import com.obmetra.newshipoener.helper.DialogHelper.setDialogWindowAttr
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.RestApiCode
import com.obmetra.newshipoener.http.UrlConstainer
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.LoginModel
import com.obmetra.newshipoener.ui.act.MainActivity
import com.obmetra.newshipoener.utils.AppManager
import com.obmetra.newshipoener.utils.DeviceUtils
import com.obmetra.newshipoener.utils.FileUtils
import com.obmetra.newshipoener.wiget.LoadDialog
import com.tencent.mmkv.MMKV
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.utils.UpdateUtils
import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : BaseActivity<Any>(), View.OnClickListener {
    // True once the agreement box is ticked, either by tapping ivChoose or by accepting the
    // agreement dialog; until then a tap on tvLogin shows the dialog instead of logging in.
    private var isChoose = false
    // Null until init assigns the default MMKV instance; UserLogin dereferences it with !!, so it
    // must not run before init.
    var kv: MMKV? = null
    // Each user action in this screen passes a fixed pair of numbers to operate.operate before
    // doing its own work.
    private val operate = OperateHelper()

    @RequiresApi(33)
    var permissions: Array<String> = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.READ_MEDIA_AUDIO,
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO
    )

    // Strips every space from both fields, so "12 34 5" is sent as "12345". The same stripped
    // values are stored under loginname or passed on to registration.
    private fun UserLogin() {
        operate.operate(1, 1)
        val phone = edText.text.toString().replace(" ", "")
        val pwd = edPwd.text.toString().replace(" ", "")
        val loadDialog = LoadDialog(this, false, "登陆中...")
        loadDialog.show()
        // The callback may arrive after the user has left, so it bails out on a destroyed activity
        // before it touches the loading dialog or starts any screen.
        LoginModel {
            // 判断activity 是否还存在
            if (isDestroyed) {
                return@LoginModel
            }

            // Every reply that reaches this point closes the spinner first, whichever branch
            // follows.
            loadDialog.dismiss()

            // A null reply does nothing beyond closing the dialog.
            if (it != null) {
                if (ApiHelper.filterError(it)) {
                    //审核状态-未注册
                    if (it.code === RestApiCode.RestApi_uncommitted) {
                        val loginFailBean:LoginFailBean=JSONUtils.getObject(it.responseData,LoginFailBean::class.java)
                        val user = AppUser()
                        user.setId(loginFailBean.id)
                        user.setPhone(loginFailBean.phone)
                        user.setUid(loginFailBean.uid)
                        //未注册 发到注册选择页面
                        JumpToActivity(ChooseRoleActivity::class.java)
                        // deleteAll before insert keeps at most one AppUser row, so later reads of
                        // the current user see only this account.
                        AppContext.getDaoSession().getAppUserDao().deleteAll()
                        AppContext.getDaoSession().getAppUserDao().insert(user)
                        kv!!.encode("loginname",phone)
                        return@LoginModel
                    }
                    // Full login: copies the server's appUser fields plus the separate token into
                    // a fresh AppUser entity for the local database.
                    val loginBean = JSONUtils.getObject(it.responseData, LoginBean::class.java)
                    val user1 = loginBean.appUser
                    val tokenStr = loginBean.token
                    val user = AppUser()
                    user.setId(user1.id)
                    user.setToken(tokenStr)
                    user.setOpenId(user1.openId)
                    user.setPhone(user1.phone)
                    user.setPwd(user1.pwd)
                    user.setPhotoUrl(user1.photoUrl)
                    user.setName(user1.name)
                    user.setLoginName(user1.loginName)
                    user.setUid(user1.uid)
                    user.setType(user1.type)

                    AppContext.getDaoSession().getAppUserDao().deleteAll()
                    AppContext.getDaoSession().getAppUserDao().insert(user)
                    // Token, login name, sign and userType are also stored in MMKV. Keeping
                    // loginname lets init prefill the phone field on the next visit.
                    kv!!.encode("token", tokenStr)
                    kv!!.encode("loginname", phone)
                    kv!!.encode("sign", loginBean.appUser.sign);
                    kv!!.encode("userType", loginBean.appUser.userType);
                    // Uses the ID that init read from JPush. If init has not finished, this is
                    // still the empty default.
                    putRegistrationId(registrationId);
                    //进入主页
                    startActivity(Intent(this, MainActivity::class.java))
                    // Closes any LoginActivity instance tracked by AppManager, and finish() closes
                    // this one, so Back from MainActivity does not return here.
                    AppManager.getAppManager().finishActivity(LoginActivity::class.java)
                    finish()
                } else {
                    //审核状态-未注册
                    if (it.code === RestApiCode.RestApi_uncommitted) {
                        //未注册 带上账号密码发到注册选择页面
                        val intent: Intent = Intent()
                        intent.putExtra("phone", phone)
                        intent.putExtra("pwd", pwd)
                        JumpToActivity(ChooseRoleActivity::class.java, intent)
                        return@LoginModel
                    }
                    //审核状态-审核失败
                    if (it.code === RestApiCode.RestApi_reject) {
                        val message: String = it.msg
                        auditDialog(1, message)
                        return@LoginModel
                    }
                    //审核状态-审核中
                    if (it.code === RestApiCode.RestApi_audit) {
                        val message: String = it.msg
                        auditDialog(2, message)
                        return@LoginModel
                    }
                }
            }

        }.login(phone,pwd)
    }

    // Flag 1 (rejected) shows the server's message, and its left button goes back to role
    // selection. Flag 2 (pending) replaces the message with fixed text, and its left button only
    // closes the dialog. Both offer a call to phone1.
    private fun auditDialog(flag: Int, message: String) {
        val contentView = inflateLayout(R.layout.dialog_tip_choose_role)
        val dialog = getViewDialog(this, contentView)
        val tvTitle = contentView.findViewById<AppCompatTextView>(R.id.tv_title)
        val tvContent = contentView.findViewById<AppCompatTextView>(R.id.tv_content)
        val tvCancel = contentView.findViewById<AppCompatTextView>(R.id.tv_cancel)
        val tvService = contentView.findViewById<AppCompatTextView>(R.id.tv_confirm)
        tvContent.text = message
        tvService.text = "联系客服"
        // The content text set just above stays for flag 1 only; flag 2 overwrites it.
        when (flag) {
            2-> {
                tvCancel.text = "取消"
                tvTitle.text = "注册审核中"
                tvContent.text = "注册审核中，请您耐心等待一下哦~"

            }1-> {
                tvCancel.text = "继续注册"
                tvTitle.text = "注册审核驳回"

            }
        }
        tvCancel.setOnClickListener {
            when(flag){
                1-> {
                    JumpToActivity(ChooseRoleActivity::class.java)
                }2->{
                    dialog.dismiss()
                }
            }

        }
        tvService.setOnClickListener {
            dialog.dismiss()
            // phone1 stays empty until getCustomerPhone's reply has been handled.
            callPhone(phone1)
        }
        dialog.show()
        // The width is set after show(); a 1080-pixel-wide screen gives a dialog 864 pixels wide.
        setDialogWindowAttr(dialog, this, (DeviceUtils.getScreenWidth(this) * 0.8).toInt())
    }

    // Starts an ACTION_CALL intent, which dials directly rather than opening the dialer, so
    // CALL_PHONE must be held. If it is missing, it is requested first, and the call goes ahead
    // only from the granted callback.
    private fun callPhone(num: String) {
        operate.operate(1, 5)
        if (!PermissionsUtil.hasPermission(this, Manifest.permission.CALL_PHONE)) {
            PermissionsUtil.requestPermission(
                this,
                object : PermissionListener {
                    override fun permissionGranted(permission: Array<String>) {
                        val intent = Intent(Intent.ACTION_CALL)
                        intent.setData(Uri.parse("tel:$num"))
                        startActivity(intent)
                    }

                    override fun permissionDenied(permission: Array<String>) {
                        // On denial, only a toast is shown and no call is placed.
                        ToastUtils.show("您还没有授权通话权限哦！");
                    }
                }, Manifest.permission.CALL_PHONE
            )
        } else {
            val intent = Intent(Intent.ACTION_CALL)
            intent.setData(Uri.parse("tel:$num"))
            startActivity(intent)
        }
    }

    // Filled by getCustomerPhone's reply. They are read when the service dialog or the audit
    // dialog is shown, so they are empty if the user taps before the reply arrives.
    var phone1: String = ""
    var phone2: String = ""
    var serviceTime: String = ""
    // Set in init from JPush and uploaded only after a successful password login.
    var registrationId: String = "";
    // Called from init so the numbers and service hours are ready before the user opens the
    // service dialog. Entries 0 and 1 of the phone list become phone1 and phone2.
    private fun getCustomerPhone() {
        LoginModel() {
            if (isDestroyed) {
                return@LoginModel
            }
            if (it != null) {
                if (ApiHelper.filterError(it)) {
                    val customerPhone =
                        JSONUtils.getObject(it.responseData, CustomerPhoneBean::class.java)
                    phone1 = customerPhone.getPhone().get(0)
                    phone2 = customerPhone.getPhone().get(1)
                    serviceTime = customerPhone.getInfo()
                }
            }
        }.getCustomerPhoneNew()
    }

    // The reply is only passed to filterError, and nothing is done on success, so the login flow
    // never waits for it.
    private fun putRegistrationId(registrationId: String) {
        LoginModel {
            if (isDestroyed) {
                return@LoginModel
            }
            ApiHelper.filterError(it)
        }.putRegistrationId(registrationId)
    }

    // The check runs on AppContext's executor, not the UI thread. Old xupdate cache files are
    // deleted first, and XUpdate starts from the deletion callback, so the version check only
    // begins after that callback fires.
    private fun initPermissions() {
        // The update check runs only when full storage access is granted; granting it below runs
        // this again.
        if (XXPermissions.isGranted(this, Permission.MANAGE_EXTERNAL_STORAGE)) {
            // 清理旧的更新缓存后再检查版本更新
            AppContext.executorService.execute (Runnable {
            FileUtils.deleteDir(UpdateUtils.getDiskCacheDir(context, "xupdate"), object : DeleteFileSucess {
                override fun deleteSucess() {
                    XUpdate.newBuild(context)
                        .updateUrl(UrlConstainer.Companion.APPVERSION)
                        .updateParser(MainActivity.CustomUpdateParser())
                        .update()
                }
            })
            })
                    } else {
                        // Asks for all-files access. A partial grant does nothing.
                        XXPermissions.with(this)
                            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                            .request(object : OnPermissionCallback {
                                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                    if (allGranted) {
                                        initPermissions()
                                    }
                                }

                                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                    // When the user has blocked further prompts, the only way left
                                    // is the system settings page that XXPermissions opens.
                                    if (doNotAskAgain) {
                                        XXPermissions.startPermissionActivity(this@LoginActivity.context as Context, permissions);
                                    }
                                }
                            })
                    }

    }
    override fun getLayoutId(): Int = R.layout.activity_login

    // The order matters: kv is assigned before anything reads it, and the service numbers start
    // loading at once. Every other open activity is then closed, so this screen is the only one
    // left on the stack.
    override fun init() {
        kv = MMKV.defaultMMKV()
        getCustomerPhone()
        tvLogin.setOnClickListener(this)
        tvCode.setOnClickListener(this)
        tvforword.setOnClickListener(this)
        tvRegister.setOnClickListener(this)
        tv_service.setOnClickListener(this)
        ivChoose.setOnClickListener(this)
        tv_index.setOnClickListener(this)
        tv_index1.setOnClickListener(this)
        tv_index2.setOnClickListener(this)
        tv_index3.setOnClickListener(this)
        tv_index4.setOnClickListener(this)
        AppManager.getAppManager().finishOtherAllActivity(LoginActivity::class.java)
        // The last phone saved under loginname is prefilled. If nothing is stored, decodeString
        // gives null, and the field is left empty.
        val user = kv!!.decodeString("loginname")
        edText.setText(user)
        initPermissions()
        registrationId =
            JPushInterface.getRegistrationID(this);

    }

    // A single handler dispatches all clicks by view ID. The listeners set in init decide which
    // IDs can arrive here.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvLogin -> if (!isChoose) {
                showAgreeDialog()
            } else {
                // The same space-stripping as UserLogin, so input of only spaces counts as empty
                // and is never sent.
                if (TextUtils.isEmpty(edText.text.toString().replace(" ", ""))) {
                    ToastUtils.show("请输入账号")
                    return
                }
                if (TextUtils.isEmpty(edPwd.text.toString().replace(" ", ""))) {
                    ToastUtils.show("请输入密码")
                    return
                }
                UserLogin()
            }

            // Shows both service numbers and the service hours from getCustomerPhone. Each number
            // closes the dialog and goes through the CALL_PHONE check in callPhone.
            R.id.tv_service -> {
                operate.operate(1, 4)
                val contentView = inflateLayout(R.layout.dialog_call_custom_phone)
                val dialog = getViewDialog(this, contentView)
                val tv_service_time = contentView.findViewById<AppCompatTextView>(R.id.tv_content)
                val tv_phone1 = contentView.findViewById<AppCompatTextView>(R.id.tv_phone1)
                val tv_phone2 = contentView.findViewById<AppCompatTextView>(R.id.tv_phone2)
                tv_service_time.text = serviceTime
                tv_phone1.setOnClickListener {
                    dialog.dismiss()
                    callPhone(phone1)
                }
                tv_phone2.setOnClickListener {
                    dialog.dismiss()
                    callPhone(phone2)
                }
                dialog.show()
                setDialogWindowAttr(dialog, this, (DeviceUtils.getScreenWidth(this) * 0.8).toInt())
            }
            R.id.tvRegister -> JumpToActivity(RegisterActivity::class.java)
            R.id.tvforword -> JumpToActivity(ForgetPswActivity::class.java)
            R.id.tvCode -> JumpToActivity(LoginCodeActivity::class.java)
            // Toggles the agreement flag and swaps the checkbox icon to match, so the icon always
            // shows the state of isChoose.
            R.id.ivChoose -> {
                isChoose = !isChoose
                if (isChoose) {
                    ivChoose.setImageResource(R.mipmap.icon_choose_new_a)
                } else {
                    ivChoose.setImageResource(R.mipmap.icon_unchoose_new)
                }
            }
            R.id.tv_title -> {
                isChoose = !isChoose
                if (isChoose) {
                    ivChoose.setImageResource(R.mipmap.icon_choose_new_a)
                } else {
                    ivChoose.setImageResource(R.mipmap.icon_unchoose_new)
                }
            }
            // Each of these five entries opens WebActivity with a blank name and a fixed page
            // address.
            R.id.tv_index->{
                val intent = Intent()
                intent.putExtra("name"," ")
                intent.putExtra("url", "https://web.example/index.html")
                JumpToActivity(WebActivity::class.java, intent)
            }
            R.id.tv_index1->{
                val intent = Intent()
                intent.putExtra("name"," ")
                intent.putExtra("url", "https://web.example/index2.html")
                JumpToActivity(WebActivity::class.java, intent)
            }
            R.id.tv_index2->{
                val intent = Intent()
                intent.putExtra("name"," ")
                intent.putExtra("url", "https://web.example/index1.html")
                JumpToActivity(WebActivity::class.java, intent)
            }
            R.id.tv_index3->{
                val intent = Intent()
                intent.putExtra("name"," ")
                intent.putExtra("url", "https://web.example/index3.html")
                JumpToActivity(WebActivity::class.java, intent)
            }
            R.id.tv_index4->{
                val intent = Intent()
                intent.putExtra("name"," ")
                intent.putExtra("url", "http://app.example/waterway/#/makeOutInvoices")
                JumpToActivity(WebActivity::class.java, intent)
            }

        }
    }

    override fun isImmersive(): Boolean {
        return true
    }

    // Makes five parts of the agreement text clickable. They point to the same pages as the
    // tv_index buttons, though not in the same order: the second range opens tv_index2's page and
    // the fourth opens tv_index1's page.
    private fun showAgreeDialog() {
        val contentView = inflateLayout(R.layout.dialog_agreement)
        val dialog = getViewDialog(this, contentView);
        val message = contentView.findViewById<AppCompatTextView>(R.id.tv_content)
        val tv_cancel = contentView.findViewById<AppCompatTextView>(R.id.tv_cancel)
        val tv_agree = contentView.findViewById<AppCompatTextView>(R.id.tv_confirm)
        // The spans are built over the text that the layout already holds, so the fixed offsets
        // below depend on that exact string.
        val spanStr: SpannableString = SpannableString(message.getText().toString())
        val spanIndex = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent()
                intent.putExtra("name"," ")
                intent.putExtra("url", "https://web.example/index.html")
                JumpToActivity(WebActivity::class.java, intent)
            }

            // Draws each link in the green colour resource with no underline, instead of the
            // default link style.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_1fb649)
                ds.isUnderlineText = false
            }
        }
        val spanIndex1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent()
                intent.putExtra("name"," ")
                intent.putExtra("url", "https://web.example/index1.html")
                JumpToActivity(WebActivity::class.java, intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_1fb649)
                ds.isUnderlineText = false
            }
        }
        val spanIndex2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent()
                intent.putExtra("name"," ")
                intent.putExtra("url", "https://web.example/index3.html")
                JumpToActivity(WebActivity::class.java, intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_1fb649)
                ds.isUnderlineText = false
            }
        }
        val spanIndex3 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent()
                intent.putExtra("name"," ")
                intent.putExtra("url", "https://web.example/index2.html")
                JumpToActivity(WebActivity::class.java, intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_1fb649)
                ds.isUnderlineText = false
            }
        }
        val spanIndex4 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent()
                intent.putExtra("name"," ")
                intent.putExtra("url", "http://app.example/waterway/#/makeOutInvoices")
                JumpToActivity(WebActivity::class.java, intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_1fb649)
                ds.isUnderlineText = false
            }
        }
        // The ranges are half-open and touch end to end: [17,29), [29,41), [41,51), [51,59), then
        // 59 to the end. If the layout text is shorter than 59 characters, setSpan throws.
        spanStr.setSpan(spanIndex, 17, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanStr.setSpan(spanIndex1, 29, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanStr.setSpan(spanIndex2, 41, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanStr.setSpan(spanIndex3, 51, 59, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanStr.setSpan(
            spanIndex4,
            59,
            message.getText().toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpans.
        message.movementMethod = LinkMovementMethod.getInstance()
        message.text = spanStr
        // Agreeing only ticks the box and closes the dialog. The user still has to tap login again
        // to send the request.
        tv_agree.setOnClickListener {
            isChoose = true
            ivChoose.setImageResource(R.mipmap.icon_choose_new_a);
            dialog.dismiss()
        }
        tv_cancel.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
        })
        dialog.show()
        setDialogWindowAttr(
            dialog,
            this,
            (DeviceUtils.getScreenWidth(this) * 0.8).toInt()
        )
    }

}
