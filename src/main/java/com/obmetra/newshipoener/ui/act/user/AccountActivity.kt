/*
 * Shows account information in two tabs, each a fragment in a ViewPager tied to a TabLayout
 * through MyTabAdapter. init reads name and userType from the intent into public fields before it
 * builds the pager.
 */
package com.obmetra.newshipoener.ui.act.user

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.adapter.MyTabAdapter
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.ui.frg.Account2Fragment
import com.obmetra.newshipoener.ui.frg.AccountFragment

class AccountActivity : BaseActivity<Any>() {
    private val titles = arrayListOf("本人账户", "代收账户")
    private val fragmentList: ArrayList<Fragment> = ArrayList()
    /**
     * Assigned in init; reading it before init runs throws.
     */
    lateinit var mAdapter: MyTabAdapter
    var name = ""
    var userType = ""


    override fun init() {
        setNavTitle("账户信息")
        fragmentList.add(AccountFragment())
        fragmentList.add(Account2Fragment())
        // getStringExtra returns null for a missing extra, and toString on null yields the text
        // "null", so these fields are never null.
        name = intent.getStringExtra("name").toString()
        userType = intent.getStringExtra("userType").toString()
        // Fragments and titles are paired by index, so both lists must keep the same order and
        // length.
        mAdapter = MyTabAdapter(supportFragmentManager, fragmentList, titles)
        findViewById<ViewPager>(R.id.viewpager).adapter = mAdapter
        findViewById<TabLayout>(R.id.tbLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewpager))

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_account
    }
}
