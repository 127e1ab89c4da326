/*
 * Shows one page of waybills for a single state and loads them through BazaarModel, passing the
 * state, the current search text and kPage. A load starts from the base list through loadListData,
 * from onResume, from getState when the parent's tab changes, and from a RefreshWayBillDataEvent
 * posted by the search box. The subscriber resets paging to the first page before it fetches, and
 * searchName is kept so later loads reuse the last search term. BindViewHolder maps each
 * NewBazaarInfo onto waybill_item and, on tap, opens WayBillDetailsActivity with the item's id and
 * state.
 */
package com.obmetra.newshipoener.ui.frg

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.chad.library.adapter.base.BaseViewHolder
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.RecyclerViewBaseFragment
import com.obmetra.newshipoener.bean.NewBazaarBean
import com.obmetra.newshipoener.bean.NewBazaarInfo
import com.obmetra.newshipoener.common.OperateHelper
import com.obmetra.newshipoener.eventbus.ListNumberEvent
import com.obmetra.newshipoener.eventbus.RefreshWayBillDataEvent
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.BazaarModel
import com.obmetra.newshipoener.ui.act.waybill.WayBillDetailsActivity
import com.obmetra.newshipoener.utils.RefreshState
import com.scwang.smartrefresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 描述：运单列表
 */
class WayBillTabFragment : RecyclerViewBaseFragment<NewBazaarInfo>() {
    /**
     * The parent sets this before use, to "1" or "2" for its two tabs, and it is sent as the state
     * argument of wayBillList.
     */
    var state: String = ""
    private var searchName: String = ""
    private val operate: OperateHelper = OperateHelper()

    private fun getWayBillList(state: String) {
        BazaarModel {
            // A result is applied only if the fragment is not destroyed, the response is non-null
            // and ApiHelper.filterError accepts it; otherwise the callback leaves the list as it
            // is.
            if (!destroyed && it != null && ApiHelper.filterError(it)) {
                val myWaybillBean = JSONUtils.getObject(it.responseData, NewBazaarBean::class.java)
                setListData(myWaybillBean.rows)
            }
        }.wayBillList(state, searchName, kPage)
    }


    override fun loadListData() {
        getWayBillList(state)
    }

    @SuppressLint("SetTextI18n")
    override fun BindViewHolder(helper: BaseViewHolder?, itemBean: Any?) {
        /* 处理状态，1-待装货，2-待开航，3-待卸货，4-已完成，5-已取消*/
        val item = itemBean as NewBazaarInfo
        when (item.state) {
            "1" -> {
                helper?.setImageResource(R.id.ivType, R.mipmap.icon_daizhuanghuo)
            }
            "2" -> {
                helper?.setImageResource(R.id.ivType, R.mipmap.icon_daikaihang)
            }
            "3" -> {
                helper?.setImageResource(R.id.ivType, R.mipmap.icon_daixiehuo)
            }
            "4" -> {
                helper?.setImageResource(R.id.ivType, R.mipmap.icon_yiwancheng)
            }
            "5" -> {
                helper?.setImageResource(R.id.ivType, R.mipmap.icon_item_cancle)
            }
        }
        // Direction 2 hides the unit-price row, shows the piece count and uses port names for the
        // route. Any other value shows the unit-price row and uses the origin and destination
        // places instead.
        if (item.direction == 2) {
            helper?.setImageResource(R.id.ivDirection, R.mipmap.icon_direction_2)
            helper?.setGone(R.id.llUnitPrice, true)
            helper?.setText(R.id.tvBillNum, "${item.preQuantity}件")
            helper?.setText(R.id.tvStartPort2, "${item.originPort}")
                ?.setText(R.id.tvEndPort2, "${item.destinationPort}")
        } else {
            helper?.setImageResource(R.id.ivDirection, R.mipmap.icon_direction_1)
            helper?.setGone(R.id.llUnitPrice, false)
            helper?.setText(R.id.tvStartPort2, "${item.originPlace}")
                ?.setText(R.id.tvEndPort2, "${item.destinationPlace}")
        }

        // Fields shared by both directions are set in one chain. The row click listener is set
        // again on every bind, so it captures the item currently bound.
        helper?.setText(R.id.tvTime, "${item.preLoadTime}")
            ?.setText(R.id.tv_goodsType, "${item.goodsType}")
            ?.setText(R.id.tvType, "${item.palletsName}")
            ?.setText(R.id.tvMoney, "${item.freightPrice}元/吨")
            ?.setText(R.id.tvTonnage, "${item.preLoadWeight}吨")
            ?.setText(R.id.tvShipNum, item.shipName)
            ?.itemView?.setOnClickListener {
                // The details screen receives id and state as extras; the variable holds an
                // Intent.
                val bundle = Intent()
                bundle.putExtra("id", item.id)
                bundle.putExtra("state", item.state)
                JumpToActivity(WayBillDetailsActivity::class.java, bundle)
            }
    }

    override fun onResume() {
        super.onResume()
        getWayBillList(state)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check stops a second onCreate from registering the same instance twice, which
        // EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getAdapterView(): Int {
        return R.layout.waybill_item
    }


    override fun initViews() {
        super.initViews()
        setEmptyPrompt("暂无数据")

    }

    override fun onRefresh(refreshlayout: RefreshLayout?) {
        super.onRefresh(refreshlayout)
        // After the base refresh runs, each pull-to-refresh also notifies the subscribers of
        // ListNumberEvent.
        EventBus.getDefault().post(ListNumberEvent())
    }


    @Subscribe
    fun refreshWayBillData(refreshWayBillDataEvent: RefreshWayBillDataEvent) {
        setEmptyPrompt("暂无数据")
        // Every registered tab receives this event, so both tabs reload with the new term under
        // their own state.
        searchName = "${refreshWayBillDataEvent.mSearch}"
        _RefreshState = RefreshState.LS_Refresh
        // Marking a refresh and resetting kPage to 1 makes the request fetch the first page rather
        // than the next one.
        kPage = 1
        getWayBillList(state)

    }

    /**
     * The parent calls this when a page is selected. It replaces the state and reloads at once, so
     * the tab fetches its list even if onResume has already run.
     */
    fun getState(data: String) {
        Log.e("dev state", data)
        state = data
        getWayBillList(state)
    }

}
