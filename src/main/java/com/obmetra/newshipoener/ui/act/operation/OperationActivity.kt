/*
 * Hosts a shipowner list and a ship list as two tabs in a ViewPager linked to a TabLayout, with
 * one shared search box that filters whichever tab is showing. The page-change listener stores the
 * current page in SELECTIONITEM and clears the search box. The text watcher then sends each edit,
 * with spaces removed, to the fragment at that index. The right icon in the nav bar opens a
 * TaskPopup anchored to the tapped view.
 */
package com.obmetra.newshipoener.ui.act.operation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.adapter.TabAdapter
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.ui.frg.OShipManagementFragment
import com.obmetra.newshipoener.ui.frg.ShipownerManagerialFragment
import com.obmetra.newshipoener.view.TaskPopup
import com.lxj.xpopup.XPopup

/**
* @Describe 运维管理界面（船东管家、船舶管理）
*/
class OperationActivity : BaseActivity<Any>() {
    /**
     * Index of the page on screen. It starts at 0 to match the ViewPager's first page, and the
     * search watcher reads it to pick the fragment to filter.
     */
    var SELECTIONITEM = 0
    /**
     * Tab labels handed to TabAdapter in the same order as the fragment list: index 0 is the
     * shipowner tab and index 1 the ship tab.
     */
    val titles = arrayListOf("船东管家", "船舶管理")

    private fun showPopup(view: View) {

        // The popup has no dimmed background and is placed relative to the view that was tapped.
        XPopup.Builder(this)
            .hasShadowBg(false)
            .atView(view)
            .asCustom(TaskPopup(this))
            .show()

    }
    override fun init() {
        setNavTitle("运维管理")
        setRightIcon(R.mipmap.icon_releases_new)
        setRightBtnListener {
            showPopup(it)
        }
        // The order of this list matters: the casts in afterTextChanged assume position 0 holds
        // ShipownerManagerialFragment and position 1 holds OShipManagementFragment.
        val fragmentList: ArrayList<Fragment> = ArrayList()
        fragmentList.add(ShipownerManagerialFragment())
        fragmentList.add(OShipManagementFragment())

        val adapter = TabAdapter(supportFragmentManager, fragmentList, titles)
        findViewById<TabLayout>(R.id.tbLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
        findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        findViewById<ViewPager>(R.id.viewPager).setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                SELECTIONITEM = position
                // SELECTIONITEM is set before the box is cleared, so the resulting empty query
                // goes to the newly selected fragment rather than the old one.
                findViewById<AppCompatEditText>(R.id.edSearch).setText("")
            }
        })
        // With only two tabs, a limit of 1 keeps both fragments alive while the user switches
        // between them.
        findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 1
        findViewById<AppCompatEditText>(R.id.edSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The query is the box text with spaces stripped, so "ab c" is sent as "abc". An
                // index other than 0 or 1 sends nothing.
                val fragment = adapter.getItem(SELECTIONITEM)
                if (SELECTIONITEM == 0) {
                    (fragment as ShipownerManagerialFragment).searchShiper(findViewById<AppCompatEditText>(R.id.edSearch).text.toString().replace(" ", ""))
                } else if (SELECTIONITEM == 1) {
                    (fragment as OShipManagementFragment).searchShip(findViewById<AppCompatEditText>(R.id.edSearch).text.toString().replace(" ", ""))
                }
            }
        })

    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity
    }

}
