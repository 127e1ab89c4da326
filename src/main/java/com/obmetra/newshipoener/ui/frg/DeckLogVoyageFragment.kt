/*
 * Shows one ship's voyage dashboard: a header of status and particulars loaded from one request,
 * and a paged message list that two tabs switch between two kinds of messages. fetchData wires the
 * clicks, list and refresh layout, then loads the header with getInfo and the first tab's list
 * with getBridge. pageNum and currentState are shared state. Tab switches and pull-to-refresh set
 * pageNum back to 1, and load-more increments it, while getBridge and getSafe both fill the same
 * dataList. A RefreshDataEvent reloads the screen while it is visible. The fragment registers on
 * EventBus in initViews and unregisters in onDestroy.
 */
package com.obmetra.newshipoener.ui.frg

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseFragment
import com.obmetra.newshipoener.bean.DeckLogBean
import com.obmetra.newshipoener.bean.IntelligenceMsgBean
import com.obmetra.newshipoener.common.OperateHelper
import com.obmetra.newshipoener.eventbus.RefreshDataEvent
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.IntelligentModel
import com.obmetra.newshipoener.wiget.FullyLinearLayoutManager
import com.obmetra.newshipoener.wiget.LoadDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * BaseFragment drives the lifecycle through the overridden getLayoutId, initViews and fetchData.
 * onClick handles the two tab views and the refresh button.
 */
class DeckLogVoyageFragment: BaseFragment<Any>(), View.OnClickListener {

    private val operate = OperateHelper()
    /**
     * A 1-based page index sent with getSmartBridge and getSmartSafe. The response callbacks read
     * it to decide between replacing the list on page 1 and appending on later pages.
     */
    private var pageNum = 1
    /**
     * Only 1 and 2 are ever assigned. The refresh and load-more listeners use this value to choose
     * between getBridge and getSafe.
     */
    private var currentState = 1 //1为桥区消息 2为安全消息
    /**
     * The adapter holds this list by reference, so the loaders change it in place and then call
     * notifyDataSetChanged.
     */
    val dataList = ArrayList<IntelligenceMsgBean.Data>()

    /**
     * Created lazily on its first access in fetchData, with activity as the context and dataList
     * as the backing rows.
     */
    val mAdapter by lazy {
        object : CommonAdapter<IntelligenceMsgBean.Data>(activity, R.layout.deck_item, dataList) {
            override fun convert(holder: ViewHolder?, itemData: IntelligenceMsgBean.Data?, position: Int) {
                holder?.also { it ->
                    val ivMage = it.getView<AppCompatImageView>(R.id.ivMage)
                    val ivWarn = it.getView<AppCompatImageView>(R.id.ivWarn)
                    //判断风险等级状态
                    if(itemData?.status == "9" || itemData?.status == "10" || itemData?.status == "11"){
                        ivWarn.visibility = View.VISIBLE
                    }else{
                        ivWarn.visibility = View.GONE
                    }
                    //根据消息状态设置图标
                    when (itemData?.status) {
                        "1" -> ivMage.setImageResource(R.mipmap.icon_un_waterproof)
                        "2" -> ivMage.setImageResource(R.mipmap.icon_heavy_load)
                        "3" -> ivMage.setImageResource(R.mipmap.icon_waterproof)
                        "4" -> ivMage.setImageResource(R.mipmap.icon_outage)

                        "9" -> {
                            // Statuses 9 and 10 share the bridge image and differ only in the
                            // warning icon. Status 11 uses the lockage image instead.
                            ivMage.setImageResource(R.mipmap.icon_bridge_green)
                            ivWarn.setImageResource(R.mipmap.icon_warn_bridge)
                        }
                        "10" -> {
                            ivMage.setImageResource(R.mipmap.icon_bridge_green)
                            ivWarn.setImageResource(R.mipmap.icon_warn_green)
                        }
                        "11" -> {
                            ivMage.setImageResource(R.mipmap.icon_lockage_green)
                            ivWarn.setImageResource(R.mipmap.icon_warn_green)
                        }
                    }
                    it.setText(R.id.tvTime,itemData?.createTime)
                        .setText(R.id.tvContent,itemData?.content.toString())//消息内容

                    //判断是否是最后一条数据
                    val tvLine = it.itemView.findViewById<AppCompatTextView>(R.id.tvLine)
                    // The connector line is hidden on the last row, with INVISIBLE keeping its
                    // space. With 20 rows, position 19 hides it. The else branch restores the line
                    // on a row that was last until load-more appended more rows.
                    if (position == dataList.size-1){
                        tvLine.visibility = View.INVISIBLE
                    }else{
                        tvLine.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Requests one page of the first kind of message for AnalyseFragment.chooseShipSid and
     * pageNum. A loading dialog stays up until the callback runs. pageNum is read again inside the
     * callback, so its value at response time picks between replacing and appending.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getBridge(){
        // Runs before the request so that a list emptied by getBridgeMsg is shown at once, not
        // only after the response arrives.
        mAdapter.notifyDataSetChanged()
        val loading = LoadDialog(activity, false, "加载中...")
        loading.show()
        IntelligentModel {
            // The callback returns before dismissing the dialog or touching views once isDestroyed
            // is true. Past that point requireView() would throw because the view is gone.
            if (this.isDestroyed) return@IntelligentModel

            loading.dismiss()
            if (isDestroyed) return@IntelligentModel

            it?.also {
                // The response is parsed and the views updated only when filterError returns true.
                if (ApiHelper.filterError(it)) {
                    // Pull-to-refresh sets pageNum to 1 without clearing dataList. The clear
                    // happens here, so the old rows stay visible until the new page arrives.
                    if (pageNum == 1) {
                        dataList.clear()
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    } else {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore()
                    }
                    var msg = JSONUtils.getObject(it.responseData,IntelligenceMsgBean::class.java)
                    // An empty page shows the clMessageRemind view and turns load-more off, so no
                    // further page increments happen.
                    if (msg.rows.isEmpty() ){
                        mAdapter.notifyDataSetChanged()
                        requireView().findViewById<ConstraintLayout>(R.id.clMessageRemind).visibility = View.VISIBLE
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadmore(false)
                    }else{
                        requireView().findViewById<ConstraintLayout>(R.id.clMessageRemind).visibility = View.GONE
                        // A full page of 20 rows leaves load-more on. A page of 13 rows turns it
                        // off as the last page.
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadmore(msg.rows.size >= 20)
                        // Pages are appended in request order, so after page 3 the list holds
                        // pages 1, 2 and 3.
                        dataList.addAll(msg.rows)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }.getSmartBridge(AnalyseFragment.chooseShipSid,pageNum)
    }
    /*
    * 子类型 (7 桥区消息
    *  8 安全消息)
    * */
    private fun getBridgeMsg(){
        // Switches to the first tab by resetting currentState and pageNum to 1 and emptying
        // dataList before getBridge runs. The selected tab gets white text on green, and the other
        // tab gets black text on a light grey background.
        operate.operate(6,7)
        currentState = 1
        pageNum = 1
        dataList.clear()
        requireView().findViewById<AppCompatTextView>(R.id.tv_bridge_msg).setTextColor(resources.getColor(R.color.white))
        requireView().findViewById<AppCompatTextView>(R.id.tv_bridge_msg).setBackgroundColor(resources.getColor(R.color.color_1FB54A))
        requireView().findViewById<AppCompatTextView>(R.id.tv_safe_msg).setTextColor(resources.getColor(R.color.color_000000))
        requireView().findViewById<AppCompatTextView>(R.id.tv_safe_msg).setBackgroundColor(resources.getColor(R.color.color_f8f8f8))
        getBridge()
    }

    /**
     * Loads the ship header once, behind a loading dialog, through getSmartInfo. Each text field
     * falls back to an empty string when null, except the weather title, which falls back to its
     * label text.
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n", "UseCompatLoadingForDrawables")
    private fun getInfo() {
        val loading = LoadDialog(activity, false, "加载中...")
        loading.show()

        IntelligentModel {
            if (this.isDestroyed) return@IntelligentModel

            loading.dismiss()
            if (isDestroyed) return@IntelligentModel

            it?.also {
                if (ApiHelper.filterError(it)) {
                    val data = JSONUtils.getObject(it.responseData, DeckLogBean::class.java)
                    requireView().findViewById<AppCompatTextView>(R.id.tv_update_time).text = data.createdat ?: ""
                    // Only these five status texts set the icon. Any other value leaves the
                    // previous background in place.
                    when (data.sailstatusCn) {
                        "作业" -> requireView().findViewById<AppCompatImageView>(R.id.ivStatus).setBackgroundResource(R.mipmap.icon_status_work)
                        "停止" -> requireView().findViewById<AppCompatImageView>(R.id.ivStatus).setBackgroundResource(R.mipmap.icon_status_stop)
                        "其他" -> requireView().findViewById<AppCompatImageView>(R.id.ivStatus).setBackgroundResource(R.mipmap.icon_status_other)
                        "危险" -> requireView().findViewById<AppCompatImageView>(R.id.ivStatus).setBackgroundResource(R.mipmap.icon_status_dangerous)
                        "航行" -> requireView().findViewById<AppCompatImageView>(R.id.ivStatus).setBackgroundResource(R.mipmap.icon_status_sail)
                    }
                    requireView().findViewById<AppCompatTextView>(R.id.tvStatus).text = data.sailstatusCn ?: ""
                    requireView().findViewById<AppCompatTextView>(R.id.tvShipName).text = data.cnshipname ?: ""
                    // The tag is hidden only when zaihuo_flag equals "0". A null flag shows it.
                    requireView().findViewById<AppCompatTextView>(R.id.tvType).visibility = if (data.zaihuo_flag == "0") View.GONE else View.VISIBLE
                    requireView().findViewById<AppCompatTextView>(R.id.tvAddress).text = data.city ?: ""
                    // Joins two values into a range. With sw_shuiwei "3.2" and sw_zhangluo "0.5"
                    // the text is "3.2m~0.5m", and with both null it is "m~m".
                    requireView().findViewById<AppCompatTextView>(R.id.tvShuiwei).text = "${data.sw_shuiwei ?: ""}m~${data.sw_zhangluo ?: ""}m"
                    requireView().findViewById<AppCompatTextView>(R.id.tvWeatherTitle).text = data.weather ?: "天气"
                    requireView().findViewById<AppCompatTextView>(R.id.tvWeather).text = data.temperature ?: ""
                    requireView().findViewById<AppCompatTextView>(R.id.tvMmsi).text = data.id ?: ""
                    requireView().findViewById<AppCompatTextView>(R.id.tvBuildTime).text = data.buildtime ?: ""
                    requireView().findViewById<AppCompatTextView>(R.id.tvBreadth).text = data.breadth ?: ""//宽
                    requireView().findViewById<AppCompatTextView>(R.id.tvLong).text = data.length ?: ""//长
                    requireView().findViewById<AppCompatTextView>(R.id.tvShipType).text = data.shiptypeCn ?: ""
                    requireView().findViewById<AppCompatTextView>(R.id.tvDraft).text = data.dpth ?: ""//深度
                    requireView().findViewById<AppCompatTextView>(R.id.tvSpeed).text = data.speed ?: ""
                    requireView().findViewById<AppCompatTextView>(R.id.tvTrack).text = data.cog ?: ""
                    requireView().findViewById<AppCompatTextView>(R.id.tvHdg).text = data.hdg ?: ""
                    requireView().findViewById<AppCompatTextView>(R.id.tvSailStatus).text = data.sailstandardCn ?: ""//航行状态
                    requireView().findViewById<AppCompatTextView>(R.id.tvDest).text = data.dest ?: ""
                    requireView().findViewById<AppCompatTextView>(R.id.tvEta).text = data.eta ?: ""//时间
                }
            }
        }.getSmartInfo(AnalyseFragment.chooseShipSid)
    }

    /**
     * Mirrors getBridge but calls getSmartSafe. Because both loaders share dataList and pageNum,
     * switching tabs must clear and reset them first, as getSafeMsg does.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getSafe(){
        mAdapter.notifyDataSetChanged()
        val loading = LoadDialog(activity, false, "加载中...")
        loading.show()

        IntelligentModel {
            if (this.isDestroyed) return@IntelligentModel
            loading.dismiss()
            if (isDestroyed) return@IntelligentModel

            it?.also {
                if (ApiHelper.filterError(it)) {
                    // Same page-1 replace and later-page append rule as getBridge, with the same
                    // handling of the refresh and load-more indicators.
                    if (pageNum == 1) {
                        dataList.clear()
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    } else {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore()
                    }

                    var msg = JSONUtils.getObject(it.responseData,IntelligenceMsgBean::class.java)
                    if (msg.rows.isEmpty()){
                        mAdapter.notifyDataSetChanged()
                        requireView().findViewById<ConstraintLayout>(R.id.clMessageRemind).visibility = View.VISIBLE
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadmore(false)
                    }else{
                        requireView().findViewById<ConstraintLayout>(R.id.clMessageRemind).visibility = View.GONE
                        // Uses the same 20-row threshold as getBridge: a shorter page is treated
                        // as the last one.
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadmore(msg.rows.size >= 20)
                        dataList.addAll(msg.rows)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }.getSmartSafe(AnalyseFragment.chooseShipSid,pageNum)
    }


    /**
     * Switches to the second tab by setting currentState to 2, resetting pageNum to 1 and emptying
     * dataList before getSafe runs. The tab colours are the reverse of getBridgeMsg.
     */
    private fun getSafeMsg(){
        operate.operate(6,8)
        currentState = 2
        pageNum = 1
        dataList.clear()
        requireView().findViewById<AppCompatTextView>(R.id.tv_bridge_msg).setTextColor(resources.getColor(R.color.color_000000))
        requireView().findViewById<AppCompatTextView>(R.id.tv_bridge_msg).setBackgroundColor(resources.getColor(R.color.color_f8f8f8))
        requireView().findViewById<AppCompatTextView>(R.id.tv_safe_msg).setTextColor(resources.getColor(R.color.white))
        requireView().findViewById<AppCompatTextView>(R.id.tv_safe_msg).setBackgroundColor(resources.getColor(R.color.color_1FB54A))

        getSafe()
    }

    /**
     * Spins ivRefresh one full turn (0 to 180 to 360 degrees) in 1000 ms while it requests the
     * header again. Unlike getInfo, it shows no loading dialog.
     */
    private fun refresh(){
        val objectAnimator: ObjectAnimator = ObjectAnimator.ofFloat(requireView().findViewById<AppCompatImageView>(R.id.ivRefresh), "rotation", 0F,180F,360F)
        objectAnimator.duration = 1000
        objectAnimator.start()

        IntelligentModel {
            // Without a dialog there is nothing to dismiss, so one isDestroyed check is enough
            // before touching views.
            if (isDestroyed) return@IntelligentModel
            it?.also {
                if (ApiHelper.filterError(it)) {
                    val data = JSONUtils.getObject(it.responseData, DeckLogBean::class.java)
                    requireView().findViewById<AppCompatTextView>(R.id.tv_update_time).text = data.createdat ?: ""

                    when (data.sailstatusCn) {
                        "作业" -> requireView().findViewById<AppCompatImageView>(R.id.ivStatus).setBackgroundResource(R.mipmap.icon_status_work)
                        "停止" -> requireView().findViewById<AppCompatImageView>(R.id.ivStatus).setBackgroundResource(R.mipmap.icon_status_stop)
                        "其他" -> requireView().findViewById<AppCompatImageView>(R.id.ivStatus).setBackgroundResource(R.mipmap.icon_status_other)
                        "危险" -> requireView().findViewById<AppCompatImageView>(R.id.ivStatus).setBackgroundResource(R.mipmap.icon_status_dangerous)
                        "航行" -> requireView().findViewById<AppCompatImageView>(R.id.ivStatus).setBackgroundResource(R.mipmap.icon_status_sail)
                    }
                    requireView().findViewById<AppCompatTextView>(R.id.tvStatus).text = data.sailstatusCn ?: ""
                    requireView().findViewById<AppCompatTextView>(R.id.tvShipName).text = data.cnshipname ?: ""
                    requireView().findViewById<AppCompatTextView>(R.id.tvType).visibility = if (data.zaihuo_flag == "0") View.GONE else View.VISIBLE
                    requireView().findViewById<AppCompatTextView>(R.id.tvAddress).text = data.city ?: ""
                    requireView().findViewById<AppCompatTextView>(R.id.tvShuiwei).text = "${data.sw_shuiwei ?: ""}m~${data.sw_zhangluo ?: ""}m"
                    requireView().findViewById<AppCompatTextView>(R.id.tvWeatherTitle).text = data.weather ?: "天气"
                    requireView().findViewById<AppCompatTextView>(R.id.tvWeather).text = data.temperature ?: ""
                    requireView().findViewById<AppCompatTextView>(R.id.tvMmsi).text = data.id ?: ""
                    requireView().findViewById<AppCompatTextView>(R.id.tvBuildTime).text = data.buildtime ?: ""
                    requireView().findViewById<AppCompatTextView>(R.id.tvBreadth).text = data.breadth ?: ""//宽
                    requireView().findViewById<AppCompatTextView>(R.id.tvLong).text = data.length ?: ""//长
                    requireView().findViewById<AppCompatTextView>(R.id.tvShipType).text = data.shiptypeCn ?: ""
                    requireView().findViewById<AppCompatTextView>(R.id.tvDraft).text = data.dpth ?: ""//深度
                    requireView().findViewById<AppCompatTextView>(R.id.tvSpeed).text = data.speed ?: ""
                    requireView().findViewById<AppCompatTextView>(R.id.tvTrack).text = data.cog ?: ""
                    requireView().findViewById<AppCompatTextView>(R.id.tvHdg).text = data.hdg ?: ""
                    requireView().findViewById<AppCompatTextView>(R.id.tvSailStatus).text = data.sailstandardCn ?: ""//航行状态
                    requireView().findViewById<AppCompatTextView>(R.id.tvDest).text = data.dest ?: ""
                    requireView().findViewById<AppCompatTextView>(R.id.tvEta).text = data.eta ?: ""//时间
                }
            }
        }.getSmartInfo(AnalyseFragment.chooseShipSid)
        // This call runs after the request is issued, whether or not the response later passes
        // filterError.
        operate.operate(6,6)
    }

    override fun getLayoutId() = R.layout.fragment_deck_log

    override fun releaseResources() {
    }

    /**
     * The isRegistered check makes a repeated initViews call harmless. EventBus throws when the
     * same subscriber registers twice.
     */
    override fun initViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Sets up the adapter and both refresh listeners before the first loads, so the callbacks
     * always find a bound list. It starts on state 1 and page 1 from the field defaults.
     */
    override fun fetchData() {
        requireView().findViewById<AppCompatTextView>(R.id.tv_bridge_msg).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tv_safe_msg).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_refresh).setOnClickListener(this)


        requireView().findViewById<RecyclerView>(R.id.rlMessage)?.let {
            it.layoutManager = FullyLinearLayoutManager(activity)
            it.adapter = mAdapter
        }
        // Increments before loading, so after page 1 the next request asks for page 2.
        // currentState picks which kind of message is paged.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadmoreListener {
            pageNum += 1
            if (currentState == 1){
                getBridge()
            }else if(currentState == 2){
                getSafe()
            }
        }
        // Sets pageNum back to 1 for the current tab. The callback then clears dataList and calls
        // finishRefresh.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            pageNum = 1
            if (currentState == 1){
                getBridge()
            }else if(currentState == 2){
                getSafe()
            }
        }
      getInfo()
      getBridge()
    }

    /**
     * Reacts only while userVisibleHint is true, so a hidden fragment ignores the event. It
     * reloads the header and always returns to the first tab, whichever tab was selected.
     */
    @Subscribe
    fun getRefreshLog(refreshDataEvent: RefreshDataEvent) {
        if (userVisibleHint) {
            dataList.clear()
            getInfo()
            getBridgeMsg()
        }
    }

    /**
     * Dispatches on the clicked view's id. A null view or any other id does nothing.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_bridge_msg ->{
                getBridgeMsg()
            }
            R.id.tv_safe_msg -> {
                getSafeMsg()
            }
            R.id.ll_refresh ->{
                refresh()
            }
        }
    }

    /**
     * Unregisters the subscriber that initViews registered, so events stop reaching a destroyed
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
