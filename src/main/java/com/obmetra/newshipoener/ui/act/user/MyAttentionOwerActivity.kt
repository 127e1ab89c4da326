/*
 * Shows two fragments in a ViewPager that is linked to a TabLayout and titled from titls.
 */
package com.obmetra.newshipoener.ui.act.user

import androidx.fragment.app.Fragment
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.adapter.TabAdapter
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.ui.frg.MyAttentionOwerFragment
import com.obmetra.newshipoener.ui.frg.ShipownerFragment
import kotlinx.android.synthetic.main.activity_my_attention_ower.*

/**
 * @ClassName MyAttentionOwerActivity.kt
 * @Description   关注的货主/船东页面
 */
class MyAttentionOwerActivity : BaseActivity<Any>() {

    // Tab titles, listed in the same order as the fragments that init adds.
    val titls = arrayListOf("货主","船东")

    override fun init() {
        setNavTitle("关注的货主")
        var list = ArrayList<Fragment>()
        list.add(MyAttentionOwerFragment())
        list.add(ShipownerFragment())

        val adapter = TabAdapter(supportFragmentManager, list, titls)
        tabLayout.setupWithViewPager(viewPager)
        viewPager.adapter = adapter
        // Keeps one page alive on each side of the current page, so with two tabs both fragments
        // stay loaded.
        viewPager.offscreenPageLimit = 1
    }

    override fun getLayoutId() =R.layout.activity_my_attention_ower
}
