/*
 * Shows a registration-submitted screen whose tvBackLogin button opens LoginActivity and finishes
 * this screen, so going back from the login screen does not return here.
 */
package com.obmetra.newshipoener.ui.act.user

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity

class SubmitActivity : BaseActivity<Any>(),
    View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_submit
    }

    override fun init() {
        setNavTitle("注册已提交")
        findViewById<AppCompatTextView>(R.id.tvBackLogin).setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        // Only tvBackLogin is handled; clicks from any other view are ignored.
        when (v?.id) {
            R.id.tvBackLogin -> {
                JumpToActivity(LoginActivity::class.java)
                finish()
            }
        }
    }
}
