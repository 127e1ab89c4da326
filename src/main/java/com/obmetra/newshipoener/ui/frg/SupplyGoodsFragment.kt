/*
 * Shows two child list fragments as tabs in a ViewPager under a search field. Pressing Enter in
 * the field sends its current text through the default EventBus as a RefreshHomeDataEvent.
 */
package com.obmetra.newshipoener.ui.frg

import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.adapter.MyTabAdapter
import com.obmetra.newshipoener.base.LazyLoadFragment
import com.obmetra.newshipoener.eventbus.RefreshHomeDataEvent
import kotlinx.android.synthetic.main.fragment_supply_goods.*
import org.greenrobot.eventbus.EventBus

/**
 * 描述：货盘 tab: the search box and the two pallet lists (全部船货源 type 1, 新船货源 type 2).
 */
class SupplyGoodsFragment : LazyLoadFragment() {
    lateinit var mAdapter: MyTabAdapter
    private val fragmentList: ArrayList<Fragment> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.fragment_supply_goods
    }

    override fun initViews() {
    }

    override fun releaseResources() {
    }

    override fun requestData() {
        // Enter posts the search text once; both lists subscribe and reload with it.
        tvSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event != null && event.action == KeyEvent.ACTION_UP) {
                // The listener gets both the down and the up event of a key press, and acting only
                // on ACTION_UP posts once per press.
                EventBus.getDefault().post(RefreshHomeDataEvent("${tvSearch.text}"))
            }
            // Returning false leaves the event unconsumed, so the field still handles the key
            // itself.
            false
        }
    }

    override fun fetchData() {
        // Titles are listed in the same order as the pages added below.
        val titles = arrayListOf("全部船货源", "新船货源")
        fragmentList.add(SupplyGoodsTabFragment())
        fragmentList.add(SupplyGoodsSecondFragment())
        mAdapter = MyTabAdapter(childFragmentManager, fragmentList, titles)
        view_pager.adapter = mAdapter
        tbLayout.setupWithViewPager(view_pager)
    }
}
