/*
 * Shows a PublicFragment, placed into the flLayout container when the base activity calls init.
 */
package com.obmetra.newshipoener.ui.act.bazaar

import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.ui.frg.PublicFragment

//集市
class PublishActivity : BaseActivity<Any>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_publish
    }

    override fun init() {
        replaceFragment(R.id.flLayout, PublicFragment())
    }

}
