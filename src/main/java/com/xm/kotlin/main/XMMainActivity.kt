/*
 * Main screen with four bottom tab buttons, of which only the first, the device list, has content.
 * setSelection is the single path for switching tabs. It ignores a tab that is already checked,
 * unchecks all buttons and opens a transaction whose slide animation follows the direction of the
 * move. It then hides the device list, checks the new button, and either adds the list on first
 * use or shows it again. Choosing any other tab leaves the content area empty.
 */
package com.xm.kotlin.main

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.xm.kotlin.base.XMBaseActivity
import com.xm.kotlin.main.devlist.view.XMDeviceListFragment
import com.xm.ui.widget.ButtonCheck
import com.xm.ui.widget.XTitleBar

import demo.xm.com.libxmfunsdk.R

class XMMainActivity : XMBaseActivity<XMMainPresenter>() {

    private lateinit var xbTitleBar: XTitleBar<*>

    /**
     * Tab indices run from 0 to 3 in the order btnDevice, btnMedia, btnCloud, btnLocal.
     */
    private val BOTTOM_TAB_TWO = 1
    private val BOTTOM_TAB_THREE = 2
    private val BOTTOM_TAB_FOUR = 3
    /**
     * Evaluates to 0, the device-list tab.
     */
    private var BOTTOM_TAB_ONE = BOTTOM_TAB_TWO - BOTTOM_TAB_TWO
    /**
     * Starts at tab 0, so the first setSelection(0) compares equal indices and takes the left-in
     * animation.
     */
    private var curSelItem = BOTTOM_TAB_TWO - BOTTOM_TAB_TWO

    private lateinit var btnDevice: ButtonCheck
    private lateinit var btnMedia: ButtonCheck
    private lateinit var btnCloud: ButtonCheck
    private lateinit var btnLocal: ButtonCheck

    private var fragmentDeviceList: Fragment? = null

    private lateinit var fragmentManager: FragmentManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.funsdk_xm_activity_main)
        initView()
        initData()
    }

    private fun initView() {
        btnDevice = findViewById(R.id.devicelist)
        btnMedia = findViewById(R.id.media)
        btnCloud = findViewById(R.id.cloudserver)
        btnLocal = findViewById(R.id.personal)
        xbTitleBar = findViewById(R.id.xb_main_title)
        xbTitleBar.setLeftClick(this)
    }

    private fun initData() {
        fragmentManager = supportFragmentManager
        // Opens the device list on launch.
        setSelection(BOTTOM_TAB_ONE)
    }

    override fun createPresenter(): XMMainPresenter {
        return XMMainPresenter()
    }

    /**
     * 　* 将所有的Fragment都置为隐藏状态。
     * 　* @param transaction
     * 　*     用于对Fragment执行操作的事务
     * 　
     */
    private fun hideFragments(transaction: FragmentTransaction?) {
        // Only the device list can exist, so it is the only fragment to hide.
        if (null != fragmentDeviceList)
            transaction!!.hide(fragmentDeviceList!!)
    }

    /**
     * 开启事务
     *
     * @param preSelItem 前一次选中Tab索引
     * @param curSelItem 当前选中Tab索引
     * @return 事务
     */
    private fun getTransaction(preSelItem: Int, curSelItem: Int): FragmentTransaction? {
        val transaction: FragmentTransaction? = fragmentManager.beginTransaction()
        // Moving to a higher index slides in from the right, so going from 0 to 2 uses
        // quick_right_in and quick_left_out. Equal or lower indices use the left-in pair.
        if (preSelItem < curSelItem) {
            transaction!!.setCustomAnimations(
                R.anim.quick_right_in,
                R.anim.quick_left_out
            )
        } else {
            transaction!!.setCustomAnimations(
                R.anim.quick_left_in,
                R.anim.quick_right_out
            )
        }
        return transaction
    }

    private fun clearSelection() {
        btnDevice.setBtnValue(0)
        btnMedia.setBtnValue(0)
        btnCloud.setBtnValue(0)
        btnLocal.setBtnValue(0)
    }

    private fun setSelection(index: Int) {

        // A tab whose button is already checked is left alone, and no transaction is begun.
        if (index == BOTTOM_TAB_ONE && btnDevice.getBtnValue() == 1) {
            return
        }
        if (index == BOTTOM_TAB_TWO && btnMedia!!.getBtnValue() == 1) {
            return
        }
        if (index == BOTTOM_TAB_THREE && btnCloud!!.getBtnValue() == 1) {
            return
        }

        if (index == BOTTOM_TAB_FOUR && btnLocal!!.getBtnValue() == 1) {
            return
        }

        // 清除掉所有的选中状态。
        clearSelection()

        val transaction = getTransaction(curSelItem, index)

        // 先隐藏掉所有的Fragment
        hideFragments(transaction)
        // Stored so that the next switch compares its target against this tab.
        curSelItem = index
        if (index == BOTTOM_TAB_ONE) {
            btnDevice.setBtnValue(1)
            // Created once and then kept, so later visits show the hidden instance with its state
            // intact.
            if (fragmentDeviceList == null) {
                fragmentDeviceList = XMDeviceListFragment()
                transaction!!.add(R.id.content, fragmentDeviceList!!)
            } else {
                transaction!!.show(fragmentDeviceList!!)
            }
        } else if (index == BOTTOM_TAB_TWO) {
            btnMedia.setBtnValue(1)
        } else if (index == BOTTOM_TAB_THREE) {
            btnCloud.setBtnValue(1)
        } else if (index == BOTTOM_TAB_FOUR) {
            btnLocal.setBtnValue(1)
        }
        // Committed for every tab. For tabs 1 to 3 the transaction carries only the hide of the
        // device list.
        transaction!!.commit()
    }
}
