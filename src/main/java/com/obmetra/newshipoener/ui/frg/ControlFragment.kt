/*
 * Shows a dashboard for one selected ship: its camera previews, per-engine readings, device online
 * flags and address. showShipList loads the ship list once, picks the first ship and calls
 * getShipInfo. Later loads come from the popup picker, pull-to-refresh, a ControlRefrshEvent or a
 * five-minute handler poll. The getShipInfo callback refills listPic and list in place, notifies
 * both adapters and reschedules the poll. The selected ship id sid and the last address are shared
 * by the click handlers and the extras passed to the detail screens, which only open after sid is
 * set.
 */
package com.obmetra.newshipoener.ui.frg

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.recyclerview.widget.LinearLayoutManager

import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.AppContext
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.adapter.ShipAdapter
import com.obmetra.newshipoener.base.BaseFragment
import com.obmetra.newshipoener.bean.BindCameraInfo
import com.obmetra.newshipoener.bean.ShipInfoBean
import com.obmetra.newshipoener.bean.ShipListBean
import com.obmetra.newshipoener.eventbus.ControlRefrshEvent
import com.obmetra.newshipoener.http.BaseRestApi
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.http.listener.ICallback1
import com.obmetra.newshipoener.model.ControlModel
import com.obmetra.newshipoener.ui.act.user.PersonalCenterActivity
import com.obmetra.newshipoener.utils.GlideImageLoader
import com.obmetra.newshipoener.wiget.FullyLinearLayoutManager
import com.obmetra.newshipoener.wiget.LoadDialog
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import control.AISActivity
import control.MessageActivity
import control.NewEngineActivity
import control.NewSounderActivity
import control.OilPressureActivity
import control.OilTemperatureActivity
import control.VideoActivity
import control.WaterTemperatureActivity

import kotlinx.android.synthetic.main.fragment_control.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Click handling for the header views is shared through onClick, registered in lazyFetchData.
 */
class ControlFragment : BaseFragment<Any>(), View.OnClickListener {


    /**
     * Backing list for mAdapter; the adapter keeps this same instance, so it is cleared and
     * refilled rather than reassigned. The whole list is also handed to VideoActivity as the
     * "list" extra.
     */
    var listPic = ArrayList<BindCameraInfo>()
    /**
     * Engine rows backing engineAdapter; the full list is also sent as the "engin" extra to every
     * engine detail screen.
     */
    var list = ArrayList<ShipInfoBean.Engines>()

    /**
     * Cached ships; once non-empty, showShipList opens the picker instead of calling the server
     * again.
     */
    var shipList = ArrayList<ShipListBean.ShipBean>()
    /**
     * Content string from the last successful ship info response, passed on as the "content"
     * extra; null until the first load succeeds.
     */
    var address: String? = null


    /**
     * Horizontal camera strip, built on first access, which happens in lazyFetchData when the
     * recycler is wired.
     */
    private val mAdapter by lazy {
        object : CommonAdapter<BindCameraInfo>(activity, R.layout.item_video, listPic) {
            override fun convert(holder: ViewHolder?, t: BindCameraInfo?, position: Int) {
                GlideImageLoader.create(holder?.getView(R.id.iv_pic)).loadRoundImage(t?.picUrl, R.drawable.bg_pic)
                holder?.setText(R.id.tv_location, t?.location)
                holder?.itemView?.setOnClickListener {
                    val vsn = t?.vsn
                    val csn = t?.csn
                    // Calling toString on a null channel yields the text "null", so the extra is
                    // never a null String.
                    val channel = t?.channel.toString()
                    JumpToActivity(VideoActivity::class.java, Intent().apply {
                        putExtra("vsn", vsn)
                        putExtra("csn", csn)
                        putExtra("channel", channel)
                        // The position indexes into the same listPic that is sent as "list", so
                        // the opened screen receives both the tapped item and its neighbours.
                        putExtra("index", position)
                        putExtra("account", t?.account)
                        putExtra("pwd", t?.pwd)
                        putExtra("isBall", t?.isBall)
                        putParcelableArrayListExtra("list", listPic)
                    })

                }
            }
        }
    }

    /**
     * Selected ship id; empty means no ship is chosen yet. Refresh, depth and AIS check for that,
     * but the poll and the event handler pass it through unchecked.
     */
    private var sid: String = ""

    /**
     * Each status flag counts as normal only when it equals 1. Any other value, null included,
     * shows the warning icon and turns the reading red. For example, oilPressureStatus 0 shows
     * ivOilEx and a red tv_oil_pressure.
     */
    private val engineAdapter by lazy {
        object : CommonAdapter<ShipInfoBean.Engines>(activity, R.layout.item_engine, list) {
            override fun convert(holder: ViewHolder?, t: ShipInfoBean.Engines?, position: Int) {
                holder?.run {
                    val tvStatus = getView<AppCompatTextView>(R.id.tv_online)
                    if (t?.oilTemperatureStatus!=1){
                        getView<AppCompatImageView>(R.id.iv_warn).visibility = View.VISIBLE
                        getView<AppCompatTextView>(R.id.tv_oil_temperature).setTextColor(resources.getColor(R.color.color_ff3131))
                    }else{
                        getView<AppCompatImageView>(R.id.iv_warn).visibility = android.view.View.GONE
                        getView<AppCompatTextView>(R.id.tv_oil_temperature).setTextColor(resources.getColor(R.color.color_1fb649))
                    }
                    if (t?.airPressureStatus!=1){
                        getView<AppCompatImageView>(R.id.iv_supercharge_warn).visibility = android.view.View.VISIBLE
                        getView<AppCompatTextView>(R.id.tv_supercharge).setTextColor(resources.getColor(R.color.color_ff3131))
                    }else{
                        getView<AppCompatImageView>(R.id.iv_supercharge_warn).visibility = android.view.View.GONE
                        getView<AppCompatTextView>(R.id.tv_supercharge).setTextColor(resources.getColor(R.color.color_1fb649))
                    }
                    if (t?.oilPressureStatus!=1){
                        getView<AppCompatImageView>(R.id.ivOilEx).visibility = android.view.View.VISIBLE
                        getView<AppCompatTextView>(R.id.tv_oil_pressure).setTextColor(resources.getColor(R.color.color_ff3131))
                    }else{
                        getView<AppCompatImageView>(R.id.ivOilEx).visibility = android.view.View.GONE
                        getView<AppCompatTextView>(R.id.tv_oil_pressure).setTextColor(resources.getColor(R.color.color_1fb649))
                    }
                    if (t?.fuelPressureStatus!=1){
                        getView<AppCompatImageView>(R.id.ivFuelEx)?.visibility = android.view.View.VISIBLE
                        getView<AppCompatTextView>(R.id.tv_fuel_pressure).setTextColor(resources.getColor(R.color.color_ff3131))
                    }else{
                        getView<AppCompatImageView>(R.id.ivFuelEx).visibility = android.view.View.GONE
                        getView<AppCompatTextView>(R.id.tv_fuel_pressure).setTextColor(resources.getColor(R.color.color_1fb649))
                    }
                    if (t?.speedStatus!=1){
                        getView<AppCompatImageView>(R.id.ivSpeedEx)?.visibility = android.view.View.VISIBLE
                        getView<AppCompatTextView>(R.id.tv_speed).setTextColor(resources.getColor(R.color.color_ff3131))
                    }else{
                        getView<AppCompatImageView>(R.id.ivSpeedEx)?.visibility = android.view.View.GONE
                        getView<AppCompatTextView>(R.id.tv_speed).setTextColor(resources.getColor(R.color.color_1fb649))
                    }
                    if (t?.waterTemperatureStatus!=1){
                        getView<AppCompatImageView>(R.id.ivTemperatureEx)?.visibility = android.view.View.VISIBLE
                        getView<AppCompatTextView>(R.id.tvWtTe).setTextColor(resources.getColor(R.color.color_ff3131))
                    }else{
                        getView<AppCompatImageView>(R.id.ivTemperatureEx)?.visibility = android.view.View.GONE
                        getView<AppCompatTextView>(R.id.tvWtTe).setTextColor(resources.getColor(R.color.color_1fb649))
                    }

                    // Label is the engine number followed by "#发动机", e.g. number 2 gives "2#发动机";
                    // status 1 shows "在线", anything else "离线".
                    setText(R.id.tv_engin, "${t?.number}#发动机")
                    setText(R.id.tv_online, if (t?.status == 1) "在线" else "离线")
                    // Detail screens are keyed by iotNo, so taps are wired only when it is
                    // present. The else branch clears the listeners because recycled holders would
                    // otherwise keep the previous engine's handlers. The toast fires on every bind
                    // of such a row.
                    if (!t?.iotNo.isNullOrEmpty()) {
                        setOnClickListener(R.id.clRotate) {
                            JumpToActivity(NewEngineActivity::class.java, Intent().apply {
                                putExtra("iotNo", t?.iotNo)
                                putParcelableArrayListExtra("engin", list)
                                putExtra("content", address)
                            })
                        }
                        setOnClickListener(R.id.clWeaterTem) {
                            JumpToActivity(WaterTemperatureActivity::class.java, Intent().apply {
                                putExtra("iotNo", t?.iotNo)
                                putParcelableArrayListExtra("engin", list)
                                putExtra("content", address)
                            })
                        }
                        setOnClickListener(R.id.clOilPressure) {
                            JumpToActivity(OilPressureActivity::class.java, Intent().apply {
                                putExtra("iotNo", t?.iotNo)
                                putParcelableArrayListExtra("engin", list)
                                putExtra("content", address)
                            })
                        }
                        setOnClickListener(R.id.clOilTem) {
                            JumpToActivity(OilTemperatureActivity::class.java, Intent().apply {
                                putExtra("iotNo", t?.iotNo)
                                putParcelableArrayListExtra("engin", list)
                                putExtra("content", address)
                            })
                        }
                    } else {
                        getView<View>(R.id.clRotate).setOnClickListener(null)
                        getView<View>(R.id.clWeaterTem).setOnClickListener(null)
                        getView<View>(R.id.clOilPressure).setOnClickListener(null)
                        getView<View>(R.id.clOilTem).setOnClickListener(null)
                        ToastUtils.show("数据错误")
                    }

                    // Readings are shown only for an online engine; otherwise "--" replaces them,
                    // and the warning colours set above stay in place.
                    if (t!!.status == 1) {
                        tvStatus.setTextColor(resources.getColor(R.color.color_1fb649))
                        tvStatus.background = resources.getDrawable(R.drawable.bg_color_edfff2)
                        setText(R.id.tv_speed, "${t.speed.toString()}")
                        setText(R.id.tvWtTe, "${t.waterTemperature.toString()}")
                        setText(R.id.tv_oil_pressure, t.oilPressure.toString())
                        setText(R.id.tv_oil_temperature, t.oilTemperature.toString())
                        setText(R.id.tv_fuel_pressure, t.fuelPressure.toString())
                        setText(R.id.tv_supercharge, t.airPressure.toString())
                    } else {
                        tvStatus.setTextColor(resources.getColor(R.color.color_ff3030))
                        tvStatus.background = resources.getDrawable(R.drawable.bg_color_ffeded)
                        setText(R.id.tv_speed, "--")
                        setText(R.id.tvWtTe, "--")
                        setText(R.id.tv_oil_pressure, "--")
                        setText(R.id.tv_oil_temperature, "--")
                        setText(R.id.tv_fuel_pressure, "--")
                        setText(R.id.tv_supercharge, "--")
                    }

                }
            }

        }
    }


    /**加载框**/
    private var loadDialog: LoadDialog? = null


    override fun getLayoutId() = R.layout.fragment_control


    /**
     * Runs on view creation, so the ship list is requested, or the picker shown, before
     * lazyFetchData wires the lists.
     */
    override fun initViews() {
        showShipList()
    }

    override fun lazyFetchData() {
        iv_new.setOnClickListener(this)
        ll_depth.setOnClickListener(this)
        iv_head.setOnClickListener(this)
        tv_shipname.setOnClickListener(this)
        ll_ais.setOnClickListener(this)
        // Only the first stored user row supplies the avatar; an empty table leaves the default
        // image.
        val list = AppContext.getDaoSession().appUserDao.loadAll()
        if (list.size > 0) {
            GlideImageLoader.create(iv_head).loadRoundImage(list[0].photoUrl,R.mipmap.icon_person)
        }
        refreshLayout.setEnableLoadmore(false)
        refreshLayout.setOnRefreshListener {
            // With no ship selected there is nothing to load, so the indicator stops at once.
            // Otherwise the getShipInfo callback stops it, whatever the response.
            if (TextUtils.isEmpty(sid)){
                refreshLayout.finishRefresh()
            }else{
                getShipInfo(sid)
            }
        }

        rl_recycler.layoutManager = LinearLayoutManager(activity).apply { orientation = LinearLayoutManager.HORIZONTAL }
        rl_recycler.adapter = mAdapter

        // Vertical scrolling is turned off so the engine list does not scroll inside its parent.
        rl_recycler_engine.layoutManager = object : FullyLinearLayoutManager(activity) {
            override fun canScrollVertically(): Boolean = false
        }
        rl_recycler_engine.adapter = engineAdapter

    }


    override fun releaseResources() {

    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_new -> {
                JumpToActivity(MessageActivity::class.java)
            }
            R.id.ll_depth -> {
                // Depth and AIS screens need a ship id; taps before the first ship is chosen do
                // nothing.
                if (sid.isNotEmpty()){
                    JumpToActivity(NewSounderActivity::class.java, Intent().apply {
                        putExtra("sid",sid)
                        putExtra("content",address)
                    })
                }

            }
            R.id.tv_shipname->{
                showShipList()
            }
            R.id.ll_ais->{
                if (sid.isNotEmpty()){
                    JumpToActivity(AISActivity::class.java, Intent().apply {
                        putExtra("sid",sid)
                    })
                }

            }
            R.id.iv_head -> {
                JumpToActivity(PersonalCenterActivity::class.java)
            }

        }
    }

    /**
     * The isRegistered check matters because EventBus throws if the same subscriber registers
     * twice.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)   //注册EventBus
        }
    }

    /**
     * Removing every pending message stops the five-minute poll, so no reload is queued after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)    //反注册EventBus
        mHandler.removeCallbacksAndMessages(null)
        loadDialog?.dismiss()
    }

    /**
     * Requests one ship's status through ControlModel.getShipContro. The refresh indicator and
     * loading dialog are closed before the response is checked. Lists, flags and the next poll are
     * updated only when filterError accepts it, so a null or rejected response ends polling until
     * the next refresh, event or selection.
     */
    private fun getShipInfo(sid: String) {

        ControlModel(object : ICallback1<BaseRestApi> {
            @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
            override fun callback(t: BaseRestApi?) {
                // A response arriving after destruction must not touch the synthetic views, so it
                // is dropped here.
                if (isDestroyed) return
                refreshLayout.finishRefresh()
                loadDialog?.dismiss()
                if (t != null) {
                    if (ApiHelper.filterError(t)) {
                        val controlBean = JSONUtils.getObject(t.responseData, ShipInfoBean.ControlBean::class.java)
                        if (controlBean.shipMessageStatus == 1) {
                            tvMessge.visibility = View.VISIBLE
                        } else {
                            tvMessge.visibility = View.INVISIBLE
                        }
                        val cameras = controlBean.cameras
                        val engines = controlBean.engines
                        address = controlBean.content
                        val aisStatus = controlBean.aisStatus  //ais状态
                        val depthStatus = controlBean.depthStatus
                        val haomiStatus = controlBean.haomiStatus
                        val radarStatus = controlBean.radarStatus

                        // Each device flag works like the engine flags: 1 hides the offline icon,
                        // any other value shows it. For example, radarStatus 0 makes iv_offine
                        // visible.
                        ivOffineOne.visibility = if (aisStatus == 1) View.GONE else View.VISIBLE

                        ivOffineTwo.visibility = if (depthStatus == 1) View.GONE else View.VISIBLE
                        ivOffineThree.visibility = if (haomiStatus == 1) View.GONE else View.VISIBLE
                        iv_offine.visibility = if (radarStatus == 1) View.GONE else View.VISIBLE

                        // Null cameras or engines leave the matching list empty rather than
                        // keeping the previous ship's items.
                        listPic.clear()
                        if (cameras != null) listPic.addAll(cameras)
                        list.clear()
                        engines?.let { list.addAll(engines) }

                        mAdapter.notifyDataSetChanged()
                        engineAdapter.notifyDataSetChanged()
                        tvAddress.text = controlBean.content
                        // Clearing any queued 291 first keeps a single pending poll; without it
                        // every refresh would add another timer. 300 * 1000 ms is five minutes.
                        mHandler.removeMessages(291)
                        mHandler.sendEmptyMessageDelayed(291, 300 * 1000)
                    }
                }
            }
        }).getShipContro(sid)

    }
    /**
     * A no-argument Handler binds to the looper of the thread that creates it, here the thread
     * building the fragment. Message 291 reloads whichever sid is current when it fires, so
     * switching ships also switches what the poll loads.
     */
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                291 -> {
                    getShipInfo(sid)
                }
            }
        }
    }

    /**
     * Delivered on the main thread; it reloads the current sid even when that is still empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun controlData(controlRefrshEvent: ControlRefrshEvent) {
        getShipInfo(sid)
    }

    /**
     * Shows the cached ships in a modal list anchored under the ship name and matching its width;
     * nothing happens if the fragment has no activity.
     */
    private fun showPop(){
        activity?.run {
            val window = ListPopupWindow(this).apply {

                setAdapter(ShipAdapter(this@run,R.layout.item_pop,shipList))
                anchorView = this@ControlFragment.tv_shipname
                width = this@ControlFragment.tv_shipname.width
                height = ListPopupWindow.WRAP_CONTENT
                isModal = true
                // A selection dismisses the popup, replaces sid and the shown name, then loads
                // that ship. Any queued poll then reloads the new sid.
                setOnItemClickListener { parent, view, position, id ->
                    dismiss()
                    sid = shipList[position].sid.toString()
                    this@ControlFragment.tv_shipname.text = shipList[position].shipName
                    getShipInfo(sid)

                }


            }
            window.show()

        }
    }

    /**
     * With a cached list this only opens the picker. Otherwise it fetches the ships, selects the
     * first one without showing the picker and loads it behind a loading dialog. An empty result
     * leaves sid empty, so the sid-gated actions stay inactive.
     */
    private fun showShipList(){
        if (shipList.size>0){
            showPop()
        }else{
            ControlModel(object : ICallback1<BaseRestApi> {
                override fun callback(t: BaseRestApi?) {
                    if (isDestroyed) return
                    if (t != null) {
                        if (ApiHelper.filterError(t)) {
                            val data = JSONUtils.getObject(t.responseData,
                                ShipListBean::class.java).data
                            shipList.clear()
                            shipList.addAll(data)
                            //默认显示第一个
                            if (shipList.size > 0) {
                                tv_shipname.text = shipList[0].shipName
                                sid = shipList[0].sid.toString()
                                // The dialog is closed by the getShipInfo callback or by
                                // onDestroy.
                                loadDialog = LoadDialog(activity, false, "加载中...")
                                loadDialog?.show()
                                getShipInfo(sid)
                            }
                        }
                    }
                }
            }).getShipList()
        }

    }
}
