/*
 * Lets the user change their password from a header "confirm" action. init titles the header and
 * routes the right-hand text tap back to customClick. customClick checks the three input fields in
 * order and stops at the first failure with a toast. Only when all three are filled and the two
 * new entries match does changeName send the old and new password through LoginModel. A successful
 * response closes the screen.
 */
package com.obmetra.newshipoener.ui.act.user

import android.text.TextUtils
import android.view.View

import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.LoginModel
import com.obmetra.newshipoener.utils.HeaderBar
import kotlinx.android.synthetic.main.activity_setting_pwd.*

class SettingPwdActivity : BaseActivity<Any>(), HeaderBar.OnCustonClickListener {
    override fun init() {
        setNavTitle("修改密码")
        setRightText("确定","#1fb649")
        setRightTextListener(this)
    }

    override fun customClick(v: View?) {
        if (TextUtils.isEmpty(et_old.text.toString())) {
            ToastUtils.show("请输入您的旧密码")
            return
        }
        if (TextUtils.isEmpty(et_new.text.toString())) {
            ToastUtils.show("请输入您的新密码")
            return
        }
        if (TextUtils.isEmpty(et_new_again.text.toString())) {
            ToastUtils.show("请输入您的确认密码")
            return
        }
        // The comparison is exact, so "abc" and "abc " count as different and block the request.
        if(et_new.text.toString() != et_new_again.text.toString())
        {
            ToastUtils.show("请输入新密码与确认密码不一致")
            return
        }
        changeName()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting_pwd
    }

    fun changeName() {
        // The callback ignores the result if the activity is already destroyed or the response is
        // null. When filterError rejects the response the screen stays open for another try, and
        // only the old and first new password are sent.
        LoginModel { t ->
                if (isDestroyed || t == null) return@LoginModel
                if (ApiHelper.filterError(t)) {
                    ToastUtils.show("修改完成")
                    finish()
                }
        }.changePwd(et_old.text.toString(),et_new.text.toString())
    }

}
