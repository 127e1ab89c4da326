/*
 * Shows a fixed company introduction screen that only sets its navigation title and supplies its
 * layout.
 */
package com.obmetra.newshipoener.ui.act.user

import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity

/**
 *desc：公司介绍
 */

class CompanyIntroductionActivity : BaseActivity<Any>() {
    override fun init() {
        setNavTitle("公司介绍")
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_company_introduction
    }
}
