/*
 * Shows a static screen whose only runtime setup is its navigation title; the layout supplies
 * everything else.
 */
package com.obmetra.newshipoener.ui.act.user

import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity

class ServiceActivity : BaseActivity<Any>() {
    override fun getLayoutId(): Int {
      return  R.layout.activity_service
    }

    override fun init() {
        setNavTitle("客服")
    }


}
