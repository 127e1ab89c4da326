/*
 * Hosts HistoryInsureFragment in the frameLayout container, using the activity_att_details layout
 * and setting the history title in init.
 */
package com.obmetra.newshipoener.ui.act.user

import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.ui.frg.HistoryInsureFragment

class HistoryInsureActivity : BaseActivity<Any>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_att_details
    }

    override fun init() {
        setNavTitle("历史投保")
        replaceFragment(R.id.frameLayout, HistoryInsureFragment())
    }
}
