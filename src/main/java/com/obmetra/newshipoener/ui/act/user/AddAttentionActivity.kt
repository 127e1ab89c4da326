/*
 * Shows the activity_add_att layout and sets its navigation title on init; no input handling is
 * defined here.
 */
package com.obmetra.newshipoener.ui.act.user

import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity

class AddAttentionActivity: BaseActivity<Any>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_add_att
    }

    override fun init() {
        setNavTitle("添加关注")
    }
}
