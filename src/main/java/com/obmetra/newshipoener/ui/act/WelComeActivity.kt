/*
 * Picks the first real screen from the token stored in the default MMKV instance. An empty or
 * absent token opens the login page, and any other token opens the main page.
 */
package com.obmetra.newshipoener.ui.act

import android.text.TextUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.ui.act.user.LoginActivity
import com.tencent.mmkv.MMKV

/**
 * 欢迎页
 */
class WelComeActivity : BaseActivity<Any>() {


    override fun init() {
        val kv = MMKV.defaultMMKV()
        val token = kv.decodeString("token")
        if (TextUtils.isEmpty(token)){
            //跳转登录页面
            JumpToActivity(LoginActivity::class.java)
        }else{
            //跳转主页
            JumpToActivity(MainActivity::class.java)
        }
        // Closes the welcome screen so that Back does not return to it.
        finish()
    }

    override fun isImmersive(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_welcome
    }

}
