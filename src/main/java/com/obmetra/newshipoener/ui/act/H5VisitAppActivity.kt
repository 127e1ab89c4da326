/*
 * Forwards straight to WelComeActivity on init and finishes itself, so this immersive screen does
 * not remain in the back stack.
 */
package com.obmetra.newshipoener.ui.act

import android.content.Intent
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity

class H5VisitAppActivity : BaseActivity<Any>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_h5_jump
    }

    override fun isImmersive(): Boolean {
        return true
    }

    override fun init() {
        startActivity(Intent(this, WelComeActivity::class.java) )
        finish()
    }

}
