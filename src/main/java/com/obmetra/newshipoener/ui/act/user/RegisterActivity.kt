/*
 * Runs the phone sign-up screen. It collects a phone number, a verification code and the password
 * twice, and checks each value locally before calling LoginModel. Requesting a code starts a
 * 60-second countdown on the code button, driven by self-rescheduling handler messages that read
 * and write the shared `time` counter. Registration is blocked until the shared `isChoose`
 * agreement flag is true. That flag can be set by the checkbox, by its title, or by confirming the
 * agreement dialog. onDestroy drops any pending countdown messages.
 */
package com.obmetra.newshipoener.ui.act.user

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.common.OperateHelper
import com.obmetra.newshipoener.helper.DialogHelper
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.LoginModel
import com.obmetra.newshipoener.utils.DeviceUtils
import com.obmetra.newshipoener.wiget.LoadDialog
import kotlinx.android.synthetic.main.activity_register.*

/**
 *  desc  : 注册界面
 */
class RegisterActivity : BaseActivity<Any>(), View.OnClickListener {
    // Used only to report the registration action, just before the register request is sent.
    private val operate = OperateHelper()
    /**
     * 验证码倒计时
     */
    private var time = 60

    // Agreement state: toggled by ivChoose and tvTitle, forced to true by the dialog's confirm
    // button; tvRegister submits nothing while it is false.
    private var isChoose = false

    /**
     * 验证码倒计时Handler
     */
    val handler: Handler = @SuppressLint("HandlerLeak")
    // Each tick reschedules itself, so the countdown is a chain of one-shot delayed messages. For
    // example, sendCode shows "60 s" and posts the first tick; one second later time becomes 59
    // and "59 s" is shown. At 0 the button is restored, so it stays disabled for about 60 seconds.
    object : Handler() {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            // Only what == 123 is handled; the same code is used to post ticks and, in sendCode
            // and onDestroy, to cancel them.
            if (msg.what == 123) {
                time--
                if (time == 0) {
                    // 倒计时结束，重置以便再次获取
                    time = 60
                    tvVerificationCode.isEnabled = true
                    tvVerificationCode.text = "获取验证码"
                    // Restores the enabled look that sendCode replaced with the grey background.
                    tvVerificationCode.background = resources.getDrawable(R.drawable.bg_1fb649_4)
                } else {
                    tvVerificationCode.text = "$time s"
                    // Removing message 123 from the queue stops the chain, because no tick is
                    // posted after that.
                    sendEmptyMessageDelayed(123, 1000)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    // Every clickable view goes to the single onClick below, which branches on view id.
    override fun init() {
        tvRegister.setOnClickListener(this)        //注册
        tvLogin.setOnClickListener(this)          //去登陆
        tvVerificationCode.setOnClickListener(this)        //获取验证码
        ivBack.setOnClickListener(this)          //返回
        tvRegister.setOnClickListener(this)          //注册
        tvTitle.setOnClickListener(this)          //同意协议
        ivChoose.setOnClickListener(this)//同意协议
        tv_index.setOnClickListener(this)//协议
        tv_index1.setOnClickListener(this)//协议
        tv_index2.setOnClickListener(this)//协议
        tv_index3.setOnClickListener(this)//协议
        tv_index4.setOnClickListener(this)//协议
    }

    override fun isImmersive(): Boolean {
        return true
    }

    // Pending ticks would otherwise run handleMessage and update tvVerificationCode after the
    // activity is gone.
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    // A null view gives a null id, which matches no branch, so nothing happens.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvLogin -> {//我已有账号，去登陆
                JumpToActivity(LoginActivity::class.java)
                finish()
            }
            R.id.tvVerificationCode -> {//发送验证码
                // Spaces are stripped first, so input typed as "138 0000 0000" counts as 11
                // characters and passes the length check.
                val phone = edPhone.text.toString().replace(" ", "")
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入账号")
                    return
                }
                // Only the length is checked here; the characters themselves are not validated.
                if (phone.length != 11) {
                    ToastUtils.show("您输入的手机号有误，请重新输入!")
                    return
                }
                sendCode()
            }
            R.id.tvRegister -> {//注册
                // Tapping register without agreement only opens the dialog. Confirming there sets
                // the flag, but the user has to tap register again to submit.
                if (!isChoose) {//未勾选协议
                    showAgreeDialog()
                } else {
                    val phone = edPhone.text.toString().replace(" ", "")
                    val code = edCode.text.toString().replace(" ", "")
                    val firstPwd = edPwdFirst.text.toString().replace(" ", "")
                    val againPwd = edPwdAgain.text.toString().replace(" ", "")

                    if (phone.length != 11) {
                        ToastUtils.show("您输入的手机号有误，请重新输入!")
                        return
                    }

                    // After spaces are stripped, the code must be exactly 4 characters; 3 or 5 is
                    // rejected.
                    if (code.length != 4) {
                        ToastUtils.show("您输入的验证码有误，请重新输入!")
                        return
                    }

                    // Both passwords must be non-empty and equal after spaces are removed from
                    // each.
                    if (firstPwd.isEmpty() || againPwd.isEmpty() || firstPwd != againPwd) {
                        ToastUtils.show("请确认输入的密码是否一致!")
                        return
                    }

                    //注册操作上报
                    operate.operate(2, 1)
                    //注册
                    val loadDialog = LoadDialog(this, false, "注册中...")
                    loadDialog.show()
                    // If the activity is already destroyed, the callback returns before dismissing
                    // the loading dialog or touching any views. A null result, or one rejected by
                    // ApiHelper.filterError, hides the dialog but keeps the screen open; the
                    // screen closes only on success.
                    LoginModel { api ->
                        if (destroyed) {
                            return@LoginModel
                        }
                        loadDialog.dismiss()
                        if (api != null) {
                            if (ApiHelper.filterError(api)) {
                                ToastUtils.show("注册成功")
                                finish()
                            }
                        }
                    }.register(
                        edPhone.text.toString().replace(" ", ""),
                        edCode.text.toString().replace(" ", ""),
                        edPwdAgain.text.toString().replace(" ", ""),
                        edPwdFirst.text.toString().replace(" ", "")
                    )
                }
            }
            R.id.ivBack -> {//返回
                finish()
            }

            R.id.ivChoose -> { // 同意协议
                // Same toggle as the tvTitle branch, so tapping either the icon or its text flips
                // the flag and the icon together.
                isChoose = !isChoose
                if (isChoose) {
                    ivChoose.setImageResource(R.mipmap.icon_choose_new_a)
                } else {
                    ivChoose.setImageResource(R.mipmap.icon_unchoose_new)
                }
            }

            R.id.tvTitle -> { // 同意协议
                isChoose = !isChoose
                if (isChoose) {
                    ivChoose.setImageResource(R.mipmap.icon_choose_new_a)
                } else {
                    ivChoose.setImageResource(R.mipmap.icon_unchoose_new)
                }
            }

            // This branch and the next four open WebActivity with a blank "name" extra and a page
            // address; the dialog's clickable spans open these same pages.
            R.id.tv_index -> {
                val intent = Intent()
                intent.putExtra("name", " ")
                intent.putExtra("url", "https://docs.shipping.example/index.html")
                JumpToActivity(WebActivity::class.java, intent)
            }

            R.id.tv_index1 -> {
                val intent = Intent()
                intent.putExtra("name", " ")
                intent.putExtra("url", "https://docs.shipping.example/index2.html")
                JumpToActivity(WebActivity::class.java, intent)
            }

            R.id.tv_index2 -> {
                val intent = Intent()
                intent.putExtra("name", " ")
                intent.putExtra("url", "https://docs.shipping.example/index1.html")
                JumpToActivity(WebActivity::class.java, intent)
            }

            R.id.tv_index3 -> {
                val intent = Intent()
                intent.putExtra("name", " ")
                intent.putExtra("url", "https://docs.shipping.example/index3.html")
                JumpToActivity(WebActivity::class.java, intent)
            }


            // Unlike the other four links, this one points to a separate app page rather than the
            // document pages.
            R.id.tv_index4 -> { // 发票
                val intent = Intent()
                intent.putExtra("name", " ")
                intent.putExtra("url", "http://app.shipping.example/waterway/#/makeOutInvoices")
                JumpToActivity(WebActivity::class.java, intent)
            }
        }
    }

    //发送验证码
    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    private fun sendCode() {
        //获取验证码
        val loadDialog = LoadDialog(this, false, "正在获取验证码...")
        loadDialog.show()
        // The request is sent with the phone number stripped of spaces. The loading dialog is
        // dismissed in the callback unless the activity was destroyed first.
        LoginModel { api ->
            if (destroyed) {
                return@LoginModel
            }
            loadDialog.dismiss()
            if (api != null && ApiHelper.filterError(api)) {
                tvVerificationCode.isEnabled = false
                // Here `time` is 60, because the handler resets it when a countdown ends; the
                // button is also disabled, so no second countdown can start while one is running.
                tvVerificationCode.text = "$time s"
                handler.sendEmptyMessageDelayed(123, 1000)
                tvVerificationCode.background = resources.getDrawable(R.drawable.bg_e2e2e2)
                ToastUtils.show(api.msg)
            } else {//发送失败
                // On failure, any pending tick is cancelled and the button is returned to its
                // enabled state.
                handler.removeMessages(123)
                tvVerificationCode.isEnabled = true
                tvVerificationCode.text = "获取验证码"
                tvVerificationCode.background = resources.getDrawable(R.drawable.bg_1fb649_4)
            }
        }.sendCode(
            edPhone.text.toString().replace(" ", ""),
            1
        )
    }

    // Builds the agreement dialog from dialog_agreement, turns parts of its text into links, and
    // wires the confirm and cancel buttons.
    private fun showAgreeDialog() {
        val view = inflateLayout(R.layout.dialog_agreement)
        val viewDialog = DialogHelper.getViewDialog(this, view)

        val tvContent = view.findViewById<AppCompatTextView>(R.id.tvContent)
        val tvLeft = view.findViewById<AppCompatTextView>(R.id.tvLeft)
        val tvArbitration = view.findViewById<AppCompatTextView>(R.id.tvArbitration)



        // The spans use fixed character offsets into the layout's own text: 17–29, 29–41, 41–51,
        // 51–59, then 59 to the end. If that text is edited, these offsets must be updated too. If
        // the text is shorter than 59 characters, setSpan throws an IndexOutOfBoundsException.
        val style = SpannableString(tvContent.text.toString())
        val spanOne: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val intent = Intent()
                intent.putExtra("name", " ")
                intent.putExtra("url", "https://docs.shipping.example/index.html")
                JumpToActivity(WebActivity::class.java, intent)
            }

            // Draws the linked text in color_1fb649 with no underline; the other four spans repeat
            // this styling.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_1fb649)
                ds.isUnderlineText = false // 是否显示下划线
            }
        }

        val spanTwo: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val intent = Intent()
                intent.putExtra("name", " ")
                intent.putExtra("url", "https://docs.shipping.example/index1.html")
                JumpToActivity(WebActivity::class.java, intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_1fb649)
                ds.isUnderlineText = false // 是否显示下划线
            }
        }

        val spanThree: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val intent = Intent()
                intent.putExtra("name", " ")
                intent.putExtra("url", "https://docs.shipping.example/index3.html")
                JumpToActivity(WebActivity::class.java, intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_1fb649)
                ds.isUnderlineText = false // 是否显示下划线
            }
        }

        val spanFour: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val intent = Intent()
                intent.putExtra("name", " ")
                intent.putExtra("url", "https://docs.shipping.example/index2.html")
                JumpToActivity(WebActivity::class.java, intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_1fb649)
                ds.isUnderlineText = false // 是否显示下划线
            }
        }



        val spanFive: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val intent = Intent()
                intent.putExtra("name", " ")
                intent.putExtra("url", "http://app.shipping.example/waterway/#/makeOutInvoices")
                JumpToActivity(WebActivity::class.java, intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_1fb649)
                ds.isUnderlineText = false // 是否显示下划线
            }
        }


        // The five ranges touch end to end, so every character from 17 to the end belongs to
        // exactly one link. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside
        // the span.
        style.setSpan(spanOne, 17, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        style.setSpan(spanTwo, 29, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        style.setSpan(spanThree, 41, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        style.setSpan(spanFour, 51, 59, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        style.setSpan(spanFive, 59, tvContent.text.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpans.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.text = style

        // Confirming only records agreement, updates the checkbox icon and closes the dialog; it
        // does not start registration.
        tvArbitration.setOnClickListener {
            isChoose = true
            ivChoose.setImageResource(R.mipmap.icon_choose_new_a)
            viewDialog.dismiss()
        }

        // Cancelling closes the dialog and leaves isChoose unchanged.
        tvLeft.setOnClickListener {
            viewDialog.dismiss()
        }

        viewDialog.show()
        // Sets the window width to 80% of the screen, e.g. 1080 px gives 864. This is done after
        // show() is called.
        DialogHelper.setDialogWindowAttr(viewDialog, this, ((DeviceUtils.getScreenWidth(this)) * 0.8).toInt())


    }
}
