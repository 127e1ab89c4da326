/*
 * Shows AttentionFragment in frameLayout under the intent's "name" extra; a missing extra turns
 * into the text "null" through toString().
 */
package com.obmetra.newshipoener.ui.act.user

import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.ui.frg.AttentionFragment

class AttentionDetailsActivity : BaseActivity<Any>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_att_details
    }

    override fun init() {
        setNavTitle(intent.getStringExtra("name").toString())
        replaceFragment(R.id.frameLayout,AttentionFragment())
    }
}
