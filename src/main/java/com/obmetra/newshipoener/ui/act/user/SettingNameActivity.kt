/*
 * Edits the user's name. init fills the field from the "name" extra and reads the user id from
 * "id", and a tap on the header's right-hand text calls customClick. customClick rejects empty
 * input, and changeName sends the text through LoginModel.updataUser and closes the screen on
 * success.
 */
package com.obmetra.newshipoener.ui.act.user

import android.text.TextUtils
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.AppCompatEditText

import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.LoginModel
import com.obmetra.newshipoener.utils.HeaderBar

class SettingNameActivity : BaseActivity<Any>(), HeaderBar.OnCustonClickListener {
    /**
     * Stays 0 when the "id" extra is absent.
     */
    private var userId = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_setting_name
    }

    fun changeName() {
        // Only a response that passes filterError shows the toast and finishes; otherwise the
        // screen stays open so the user can retry.
        LoginModel { api ->
            if (!isDestroyed && api != null && ApiHelper.filterError(api)) {
                ToastUtils.show("修改完成")
                finish()
            }
        }.updataUser(
            userId, findViewById<AppCompatEditText>(R.id.et_name).text.toString(), "", 0
        )
    }

    override fun customClick(v: View?) {
        // isEmpty checks only the length, so input made only of spaces still gets sent.
        if (TextUtils.isEmpty(findViewById<AppCompatEditText>(R.id.et_name).text.toString())) {
            ToastUtils.show("请输入您的名字")
        } else changeName()
    }

    override fun init() {
        setNavTitle("修改名字")
        setRightText("确定", "#1fb649")
        userId = intent.getIntExtra("id", 0)
        val name = intent.getStringExtra("name")
        if (!TextUtils.isEmpty(name)) {
            findViewById<EditText>(R.id.et_name)?.apply {
                setText(name)
            }
        }
        setRightTextListener(this)
    }
}
