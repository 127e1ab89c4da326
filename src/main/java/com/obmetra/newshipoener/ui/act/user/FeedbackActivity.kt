/*
 * Shows the feedback history screen by placing a ComplaintFragment in the flLayout container,
 * which supplies all the content.
 */
package com.obmetra.newshipoener.ui.act.user

import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.ui.frg.ComplaintFragment

class FeedbackActivity : BaseActivity<Any>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_publish
    }

    override fun init() {
        setNavTitle("反馈历史")
        replaceFragment(R.id.flLayout, ComplaintFragment())
    }
}
