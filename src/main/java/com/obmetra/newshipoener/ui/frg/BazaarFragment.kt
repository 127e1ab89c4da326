/*
 * Shows a paged list of NewBazaarInfo rows with five filters: origin port, destination port, load
 * date, goods and tonnage. getSearchList fills the option lists that the filter popups read. Each
 * filter pick stores its value in a field, resets pageNum to 1 and calls getGoodsList, which sends
 * all five filter fields with pageNum and then either replaces or appends to `list`. fetchData
 * wires the RecyclerView, the refresh layout and the click listeners and makes the first request,
 * and onClick routes each header tap to its popup.
 */
package com.obmetra.newshipoener.ui.frg

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.ListPopupWindow

import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.AppContext
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.adapter.GoodsAdapter
import com.obmetra.newshipoener.adapter.LoadDateAdapter
import com.obmetra.newshipoener.adapter.TonngAdapter
import com.obmetra.newshipoener.base.BaseFragment
import com.obmetra.newshipoener.bean.NewBazaarBean
import com.obmetra.newshipoener.bean.NewBazaarInfo
import com.obmetra.newshipoener.bean.SearchBean
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.BazaarModel
import com.obmetra.newshipoener.ui.act.bazaar.PublishActivity
import com.obmetra.newshipoener.ui.act.user.PersonalCenterActivity
import com.obmetra.newshipoener.utils.GlideImageLoader
import com.obmetra.newshipoener.wiget.FullyLinearLayoutManager
import com.obmetra.newshipoener.wiget.LoadDialog
import com.obmetra.newshipoener.wiget.PopuwindowsPortManager
import com.zhy.adapter.recyclerview.CommonAdapter

import kotlinx.android.synthetic.main.fragment_bazaar.*

import me.zhouzhuo.zzweatherview.PicUtil

class BazaarFragment : BaseFragment<Any?>(), View.OnClickListener {
    /**
     * Backing rows for mAdapter. getGoodsList clears it only for page 1 and otherwise appends, so
     * it holds every page loaded since the last refresh or filter change.
     */
    val list = ArrayList<NewBazaarInfo>()
    /**
     * Built lazily on first use in fetchData, with the fragment passed in so item clicks can call
     * JumpToActivity.
     */
    val mAdapter: CommonAdapter<NewBazaarInfo> by lazy {
        BazaarAdapter(this, activity, list)
    }
    /**
     * Option lists for the filter popups, filled together by getSearchList. showGoods,
     * showStartPort and showTonng treat an empty list as not yet loaded.
     */
    private val portList = ArrayList<SearchBean.PortInfo>()
    private val loadDataList = ArrayList<SearchBean.LoadDate>()
    private val goodsList = ArrayList<SearchBean.Goods>()
    private val tonnageList = ArrayList<SearchBean.Tonnage>()
    private val hotPortList = ArrayList<SearchBean.HotPort>()
    private val historyChooseList = ArrayList<String>()
    /**
     * The page requested by getGoodsList. The refresh listener and every filter change set it to
     * 1, load-more increments it, and a failed load-more rolls it back.
     */
    private var pageNum = 1
    /**
     * The current filter values, sent with every getGoodsList call. Each is set from a popup
     * choice, and the port pickers' onReStart sets its port value back to an empty string.
     */
    private var startPort = ""
    private var purposePoer = ""
    private var presetTime = ""
    private var goods = ""
    private var tonnge = ""

    //始发港popupwindow
    private var startPopupWindow: PopuwindowsPortManager? = null

    //目的港popupwindow
    private var purposePopupWindow: PopuwindowsPortManager? = null
    /**
     * Builds a new PopuwindowsPortManager on every call and stores it in startPopupWindow, so the
     * listener callbacks dismiss the one currently shown. It opens the picker under ll_title,
     * switches the tv_start_port arrow to the up icon and dims the window; the dismiss listener
     * undoes both.
     */
    private fun displayDialog() {
        startPopupWindow = PopuwindowsPortManager(
            activity,
            hotPortList,
            portList,
            historyChooseList,
            object : PopuwindowsPortManager.OnPopItemClickListener {
                override fun onBackListenr(address: String?) {
                    startPopupWindow?.dismiss()
                    // A null address only closes the popup and leaves the filter and the list
                    // unchanged.
                    address?.let {
                        startPort = address
                        tv_start_port.text = address
                        pageNum = 1
                        getGoodsList()
                    }
                }

                override fun onReStart() {
                    startPopupWindow?.dismiss()
                    tv_start_port.text = "始发港"
                    startPort = ""
                    pageNum = 1
                    getGoodsList()
                }
            })
        startPopupWindow?.showAsDropDown(ll_title)
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set from
        // its minimum size first; without them the icon would not appear.
        val drawable2 = resources.getDrawable(R.mipmap.icon_up)
        drawable2.setBounds(
            0,
            0,
            drawable2.getMinimumWidth(),
            drawable2.getMinimumHeight()
        )
        tv_start_port!!.setCompoundDrawables(null, null, drawable2, null)
        //设置背景半透明
        lightOff()
        // Restores full window alpha after lightOff and puts back the down arrow, whichever way
        // the popup closes.
        startPopupWindow?.setOnDismissListener {
            val lp = activity?.window?.attributes
            lp?.alpha = 1f
            activity?.window?.let {
                it.attributes = lp
            }
            val drawable = resources.getDrawable(R.mipmap.icon_down)
            drawable.setBounds(
                0,
                0,
                drawable.getMinimumWidth(),
                drawable.getMinimumHeight()
            )
            tv_start_port!!.setCompoundDrawables(null, null, drawable, null)
        }
    }

    private var loadDialog: LoadDialog? = null

    /**
     * Shows a LoadDialog, then requests page pageNum with all five filter fields. The field keeps
     * only the most recent dialog, so releaseResources can dismiss that one.
     */
    private fun getGoodsList() {
        loadDialog = LoadDialog(activity, false, "加载中...").apply {
            show()
            BazaarModel { bean ->
                if (isDestroyed) return@BazaarModel
                dismiss()
                // For a null or filtered-out response the list keeps its current rows.
                if (bean != null && ApiHelper.filterError(bean)) {
                    // The call that ends the spinner is chosen by pageNum: page 1 comes from a
                    // refresh or a filter change, and higher pages come from load-more.
                    if (pageNum == 1) {
                        this@BazaarFragment.refreshLayout.finishRefresh(true)
                    } else {
                        this@BazaarFragment.refreshLayout.finishLoadmore(true)
                    }
                    val bazaarBean = JSONUtils.getObject(
                        bean.responseData,
                        NewBazaarBean::class.java
                    )
                    if (pageNum == 1) {
                        list.clear()
                    }
                    // Load-more stays on only if this page had 10 or more rows. For example, 10
                    // rows keeps it enabled, while 7 rows turns it off as the last page.
                    this@BazaarFragment.refreshLayout.setEnableLoadmore(bazaarBean.rows!!.size >= 10)
                    this@BazaarFragment.list.addAll(bazaarBean.rows!!)
                    mAdapter.notifyDataSetChanged()
                } else if (pageNum == 1) {
                    this@BazaarFragment.refreshLayout.finishRefresh(false)
                } else {
                    this@BazaarFragment.refreshLayout.finishLoadmore(false)
                    // Undoes the load-more increment so the next pull requests the same page. For
                    // example, after pages 1 and 2 have loaded, a failed request for page 3 sets
                    // pageNum back to 2, and the next load-more asks for page 3 again.
                    pageNum -= 1
                }
            }.getGoodsList(purposePoer, goods, presetTime, startPort, tonnge, pageNum, 3)
        }
    }

    /**
     * Loads the filter options once the response passes ApiHelper.filterError; a null or failed
     * response leaves the previous lists in place. No loading dialog is shown, and a popup whose
     * list was empty does not open when this finishes.
     */
    private fun getSearchList() {
        BazaarModel { bean ->
            if (isDestroyed) return@BazaarModel
            if (bean != null && ApiHelper.filterError(bean)) {
                val searchBean = JSONUtils.getObject(
                    bean.responseData,
                    SearchBean::class.java
                )
                // All six lists are cleared before refilling, so a repeated call does not
                // duplicate options. A field missing from the response leaves its list empty.
                goodsList.clear()
                tonnageList.clear()
                portList.clear()
                hotPortList.clear()
                loadDataList.clear()
                historyChooseList.clear()
                goodsList.addAll(searchBean.goods ?: arrayListOf())
                tonnageList.addAll(searchBean.tonnage ?: arrayListOf())
                portList.addAll(searchBean.ports ?: arrayListOf())
                hotPortList.addAll(searchBean.hotPort ?: arrayListOf())
                loadDataList.addAll(searchBean.loadDate ?: arrayListOf())
                historyChooseList.addAll(searchBean.historyChoose ?: arrayListOf())
            }
        }.getSearchData()
    }


    /**
     * Dims the whole activity window to 0.3 alpha while a port popup is open; the popup's dismiss
     * listener sets it back to 1.
     */
    private fun lightOff() {
        val lp = activity?.window?.attributes
        lp?.alpha = 0.3f
        activity?.window?.let {
            it.attributes = lp
        }
    }

    /**
     * Works the same way as displayDialog, but for the destination port, writing purposePoer and
     * tv_end_port.
     */
    private fun purposeDialog() {
        purposePopupWindow = PopuwindowsPortManager(
            activity,
            hotPortList,
            portList,
            historyChooseList,
            object : PopuwindowsPortManager.OnPopItemClickListener {
                override fun onBackListenr(address: String?) {
                    purposePopupWindow?.dismiss()
                    address?.let {
                        purposePoer = address
                        tv_end_port.text = address
                        pageNum = 1
                        getGoodsList()
                    }
                }

                override fun onReStart() {
                    purposePopupWindow?.dismiss()
                    tv_end_port.text = "目的港"
                    purposePoer = ""
                    pageNum = 1
                    getGoodsList()
                }

            }
        )

        purposePopupWindow?.showAsDropDown(ll_title)
        val drawable2 = resources.getDrawable(R.mipmap.icon_up)
        drawable2.setBounds(
            0,
            0,
            drawable2.getMinimumWidth(),
            drawable2.getMinimumHeight()
        )
        tv_end_port!!.setCompoundDrawables(null, null, drawable2, null)
        //设置背景半透明
        lightOff()
        purposePopupWindow?.setOnDismissListener {
            val lp = activity?.window?.attributes
            lp?.alpha = 1f
            activity?.window?.let {
                it.attributes = lp
            }
            val drawable = resources.getDrawable(R.mipmap.icon_down)
            drawable.setBounds(
                0,
                0,
                drawable.getMinimumWidth(),
                drawable.getMinimumHeight()
            )
            tv_end_port!!.setCompoundDrawables(null, null, drawable, null)
        }
    }


    /**
     * If goodsList is still empty, a tap only shows a toast and starts getSearchList, so the user
     * has to tap again once the options arrive.
     */
    private fun showGoods() {
        if (goodsList.size == 0) {
            ToastUtils.show("正在努力为您加载数据")
            getSearchList()
            return
        }
        // The popup is modal, anchored to ll_title and as wide as it. Nothing is shown if the
        // fragment has no activity.
        activity?.let {
            val loadDateListPopupWindow = ListPopupWindow(it)
            val goodsAdapter = GoodsAdapter(it, R.layout.item_loaddate, goodsList)
            loadDateListPopupWindow.setAdapter(goodsAdapter)
            loadDateListPopupWindow.anchorView = ll_title
            loadDateListPopupWindow.width = ll_title.width
            loadDateListPopupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            loadDateListPopupWindow.isModal = true
            loadDateListPopupWindow.setOnItemClickListener { parent, view, position, id ->
                loadDateListPopupWindow.dismiss()
                // The 不限 entry shows the default header text instead of its label, but its
                // dictValue is still stored and sent like any other choice.
                if (goodsList[position].dictLabel == "不限") {
                    tv_cargo.text = "货物"
                } else {
                    tv_cargo.text = goodsList[position].dictLabel
                }
                goods = goodsList[position].dictValue
                pageNum = 1
                getGoodsList()
            }
            // The arrow goes back to the down icon when the popup closes, whether by a pick or by
            // touching outside it.
            loadDateListPopupWindow.setOnDismissListener {
                val drawable2 = resources.getDrawable(R.mipmap.icon_down)
                drawable2.setBounds(
                    0,
                    0,
                    drawable2.getMinimumWidth(),
                    drawable2.getMinimumHeight()
                )
                tv_cargo!!.setCompoundDrawables(null, null, drawable2, null)
            }
            val drawable = resources.getDrawable(R.mipmap.icon_up)
            drawable.setBounds(
                0,
                0,
                drawable.getMinimumWidth(),
                drawable.getMinimumHeight()
            )
            tv_cargo!!.setCompoundDrawables(null, null, drawable, null)
            loadDateListPopupWindow.show()
        }

    }

    /**
     * Opens the load-date list (loadDataList) for tv_forecast and writes presetTime. Apart from
     * those, it follows the same flow as showGoods.
     */
    private fun showStartPort() {
        if (loadDataList.size == 0) {
            ToastUtils.show("正在努力为您加载数据")
            getSearchList()
            return
        }
        activity?.let {
            val loadDateListPopupWindow = ListPopupWindow(it)
            val loadDateAdapter = LoadDateAdapter(it, R.layout.item_loaddate, loadDataList)
            loadDateListPopupWindow.setAdapter(loadDateAdapter)
            loadDateListPopupWindow.anchorView = ll_title
            loadDateListPopupWindow.width = ll_title.width
            loadDateListPopupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            loadDateListPopupWindow.isModal = true
            loadDateListPopupWindow.setOnItemClickListener { parent, view, position, id ->
                loadDateListPopupWindow.dismiss()
                pageNum = 1
                presetTime = loadDataList[position].dictValue
                if (loadDataList[position].dictLabel == "不限") {
                    tv_forecast.text = "预装日"
                } else {
                    tv_forecast.text = loadDataList[position].dictLabel
                }

                getGoodsList()
            }
            loadDateListPopupWindow.setOnDismissListener {
                val drawable2 = resources.getDrawable(R.mipmap.icon_down)
                drawable2.setBounds(
                    0,
                    0,
                    drawable2.getMinimumWidth(),
                    drawable2.getMinimumHeight()
                )
                tv_forecast!!.setCompoundDrawables(null, null, drawable2, null)
            }
            val drawable = resources.getDrawable(R.mipmap.icon_up)
            drawable.setBounds(
                0,
                0,
                drawable.getMinimumWidth(),
                drawable.getMinimumHeight()
            )
            tv_forecast!!.setCompoundDrawables(null, null, drawable, null)
            loadDateListPopupWindow.show()
        }
    }

    /**
     * The tonnage filter, with the same flow as showGoods, writing tonnge and tv_donnage.
     */
    private fun showTonng() {
        if (tonnageList.size == 0) {
            ToastUtils.show("正在努力为您加载数据！")
            getSearchList()
            return
        }
        activity?.let {
            val loadDateListPopupWindow = ListPopupWindow(it)
            val tonngAdapter = TonngAdapter(it, R.layout.item_loaddate, tonnageList)
            loadDateListPopupWindow.setAdapter(tonngAdapter)
            loadDateListPopupWindow.anchorView = ll_title
            loadDateListPopupWindow.width = ll_title.width
            loadDateListPopupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            loadDateListPopupWindow.isModal = true
            loadDateListPopupWindow.setOnItemClickListener { parent, view, position, id ->
                loadDateListPopupWindow.dismiss()
                if (tonnageList[position].dictLabel == "不限") {
                    tv_donnage.text = "吨位"
                } else {
                    tv_donnage.text = tonnageList[position].dictLabel
                }
                pageNum = 1
                tonnge = tonnageList[position].dictValue
                getGoodsList()
            }
            loadDateListPopupWindow.setOnDismissListener {
                val drawable2 = resources.getDrawable(R.mipmap.icon_down)
                drawable2.setBounds(
                    0,
                    0,
                    drawable2.getMinimumWidth(),
                    drawable2.getMinimumHeight()
                )
                tv_donnage!!.setCompoundDrawables(null, null, drawable2, null)
            }
            val drawable = resources.getDrawable(R.mipmap.icon_up)
            drawable.setBounds(
                0,
                0,
                drawable.getMinimumWidth(),
                drawable.getMinimumHeight()
            )
            tv_donnage!!.setCompoundDrawables(null, null, drawable, null)
            loadDateListPopupWindow.show()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bazaar
    }

    /**
     * Starts loading the filter options here, so the popups usually have data by the first tap.
     */
    override fun initViews() {
        getSearchList()
    }


    /**
     * Sets up paging and the header click targets. It shows the first stored user's photo in
     * iv_head when any user row exists, then loads page pageNum.
     */
    override fun fetchData() {
        rl_recycler.layoutManager = FullyLinearLayoutManager(activity)
        rl_recycler.adapter = mAdapter
        // A refresh always restarts at page 1, which makes getGoodsList clear the list before
        // adding rows.
        refreshLayout.setOnRefreshListener {
            pageNum = 1
            getGoodsList()
        }
        // Requests the next page; getGoodsList rolls pageNum back if that request fails.
        refreshLayout.setOnLoadmoreListener {
            pageNum += 1
            getGoodsList()
        }
        AppContext.getDaoSession().appUserDao.loadAll().apply {
            if (size > 0) {
                GlideImageLoader.create(iv_head)
                    .loadRoundImage(get(0).photoUrl, R.mipmap.icon_person)
            }
        }
        iv_weather_pic.setImageResource(PicUtil.getDayWeatherPic("晴"))
        tv_weather.text = "晴"
        tv_temperature.text = "18-22℃"
        tv_address.text = "武汉"
        ll_start_port.setOnClickListener(this)
        ll_forecast.setOnClickListener(this)
        ll_cargo.setOnClickListener(this)
        ll_tonnage.setOnClickListener(this)
        llPub.setOnClickListener(this)
        ll_end_port.setOnClickListener(this)
        iv_head.setOnClickListener(this)
        getGoodsList()
    }

    /**
     * Dismisses the most recent LoadDialog opened by getGoodsList so that it does not stay up
     * after the fragment is released.
     */
    override fun releaseResources() {
        loadDialog?.dismiss()
    }


    /**
     * The port areas open the port pickers, while ll_forecast, ll_cargo and ll_tonnage open the
     * list popups. llPub and iv_head navigate to PublishActivity and PersonalCenterActivity.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_start_port -> {
                displayDialog()
            }
            R.id.ll_forecast -> {
                showStartPort()
            }
            R.id.ll_cargo -> {
                showGoods()
            }
            R.id.ll_tonnage -> {
                showTonng()
            }
            R.id.llPub -> {
                JumpToActivity(PublishActivity::class.java)
            }
            R.id.ll_end_port -> {
                purposeDialog()
            }
            R.id.iv_head -> {
                JumpToActivity(PersonalCenterActivity::class.java)
            }
        }
    }
}
