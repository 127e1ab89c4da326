/*
 * Shows the waybill list as two tabs. fetchData builds one WayBillTabFragment per title, gives
 * them to MyTabAdapter on the ViewPager and links the tab strip to the pager. Each tab holds a
 * state string taken from its position, and each page change pushes that string back into the
 * selected tab so it reloads. requestData sets up the search box so that Enter posts a
 * RefreshWayBillDataEvent with the box text, and the tab fragments receive it over EventBus.
 * fetchData must run before any page is selected, because the listener reads mAdapter.
 */
package com.obmetra.newshipoener.ui.frg

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.adapter.MyTabAdapter
import com.obmetra.newshipoener.base.LazyLoadFragment
import com.obmetra.newshipoener.common.OperateHelper
import com.obmetra.newshipoener.eventbus.RefreshWayBillDataEvent
import kotlinx.android.synthetic.main.fragment_waybill.*
import org.greenrobot.eventbus.EventBus

/**
 * 描述：运单列表
 */
class WayBillFragment : LazyLoadFragment() {
    lateinit var mAdapter: MyTabAdapter
    private var titles: ArrayList<String> = ArrayList()
    private val operate: OperateHelper = OperateHelper()
    private val fragmentList: ArrayList<Fragment> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.fragment_waybill
    }

    override fun initViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun releaseResources() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun requestData() {
        tvSearch.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event != null && event.action == KeyEvent.ACTION_UP) {
                // Only the up action of the Enter key posts, so one press sends one search event,
                // carrying the text as it stands at that moment.
                EventBus.getDefault().post(RefreshWayBillDataEvent("${tvSearch.text}"))
            }
            // 不消费该按键事件
            false
        }
    }

    override fun fetchData() {
        val titles = arrayListOf("进行中", "已完结")
        //循环创建添加到fragmentList中
        for (title in titles) {
            // The size is read before add, so the first title gets state "1" and the second gets
            // "2".
            fragmentList.add(WayBillTabFragment().apply { state = "${fragmentList.size + 1}" })
        }
        //viewPager加载adapter
        mAdapter = MyTabAdapter(childFragmentManager, fragmentList, titles)
        viewpager.adapter = mAdapter
        //tab_title
        tbLayout.setupWithViewPager(viewpager)
        viewpager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
            override fun onPageSelected(position: Int) {
                // Adding one to the page index gives the state, so position 0 sets "1" and
                // position 1 sets "2", the same values given at creation. The cast holds because
                // every item added in fetchData is a WayBillTabFragment.
                val fragment = mAdapter.getItem(position)
                (fragment as WayBillTabFragment).getState((position + 1).toString())
            }
            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
