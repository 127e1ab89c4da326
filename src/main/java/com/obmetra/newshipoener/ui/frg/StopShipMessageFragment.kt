/*
 * Shows where the ship chosen in AnalyseFragment stopped on a chosen date, as AMap markers with a
 * gradient route line and as a timeline list. getStopShip loads every stop into addDataList, and
 * dataList is the shown part: the first two stops when collapsed, or all of them after tvAddMore
 * is tapped. A downward swipe on viewLine collapses the list again. fetchData binds the views and
 * sets up the map, while requestData, refresh events and each time the fragment becomes visible
 * all call getStopShip again. The map view's lifecycle is forwarded from the fragment's own
 * callbacks.
 */
package com.obmetra.newshipoener.ui.frg

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.CalendarView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.LazyLoadFragment
import com.obmetra.newshipoener.bean.StopShipBean
import com.obmetra.newshipoener.bean.StopingShip
import com.obmetra.newshipoener.eventbus.RefreshDataEvent
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.IntelligentModel
import com.obmetra.newshipoener.utils.BottomView
import com.obmetra.newshipoener.utils.DateUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class StopShipMessageFragment : LazyLoadFragment(), View.OnClickListener, View.OnTouchListener {

    //高德地图对象
    private var map: AMap? = null
    //展示列表的集合
    internal val dataList = ArrayList<StopingShip>()
    //存储所有数据的集合
    private val addDataList = ArrayList<StopingShip>()

    //存放坐标的集合
    private val points = ArrayList<LatLng>()
    //描点需要的集合
    private val listMarker = ArrayList<Marker>()
    private var isShow = false
    //查询的时间
    private var data: String = ""


    /**
     * Clears everything on the map, including old lines, then adds one marker per stop, with its
     * icon picked by recover. getStopShip calls this before drawLines and showLine, because the
     * clear here would otherwise erase the new route.
     */
    private fun addMarkersToMap() {
        if (null != map) {
            val markerOptionlst = ArrayList<MarkerOptions>()
            map!!.clear()
            val size = addDataList.size
            for (i in 0 until size) {
                val stopData = addDataList[i]
                val latitude = stopData.latitude
                val longitude = stopData.longitude
                val latLng = LatLng(latitude, longitude)
                val markOptions = MarkerOptions()
                markOptions.icon(recover(i)).position(latLng)
                markerOptionlst.add(markOptions)
                map!!.addMarkers(markerOptionlst, true)
            }
        }
    }


    /**
     * Built on first use and tied to dataList itself, so changing dataList and calling
     * notifyDataSetChanged updates the rows.
     */
    val mAdapter: CommonAdapter<StopingShip> by lazy {
        object : CommonAdapter<StopingShip>(activity, R.layout.item_stop_message, dataList) {
            override fun convert(holder: ViewHolder?, t: StopingShip?, position: Int) {
                if (holder != null) {
                    val view1 = holder.getView<View>(R.id.view2)
                    val view2 = holder.getView<View>(R.id.view1)
                    // The view with id view2 is hidden on the first row, and the view with id
                    // view1 is hidden on the last row.
                    if (position == 0) {
                        view1.visibility = View.INVISIBLE
                    } else {
                        view1.visibility = View.VISIBLE
                    }
                    if (position == dataList.size - 1) {
                        view2.visibility = View.INVISIBLE
                    } else {
                        view2.visibility = View.VISIBLE
                    }
                    holder.setText(R.id.txtTime, t?.location)
                    holder.setText(R.id.tvTime, t?.timeStr)
                    holder.setText(R.id.tvStopTime, "${t?.lengthTime}小时")
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun chooseDate() {
        // Opens a bottom sheet holding a CalendarView. Picking a day updates the label, stores the
        // query date and reloads.
        val bottomView = BottomView(activity, R.style.BottomScheme, R.layout.choose_date)
        bottomView.setAnimation(R.style.AnimationBottomFade)
        bottomView.showBottomView(true)
        val choose_date = bottomView.getView()
        val calendarView = choose_date.findViewById<CalendarView>(R.id.calendarview)
        calendarView.setOnDateChangeListener { _, i, i1, i2 ->
            requireView().findViewById<AppCompatTextView>(R.id.tvChooseDate).text = "$i/${i1 + 1}/$i2"
            data = "$i-${i1 + 1}-$i2"
            bottomView.dismissBottomView()
            getStopShip()
        }
    }

    @SuppressLint("InflateParams")
    private fun convertViewToBitmap(imageRes: Int): View {
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_map, null)
        (view.findViewById<View>(R.id.ivImage) as AppCompatImageView).setImageResource(imageRes)
        return view
    }

    // 添加地图绘制线路
    private fun drawLines() {
        var markerOption: MarkerOptions
        var overLayOptions: Marker?
        points.clear()
        listMarker.clear()
        val size = addDataList.size
        for (i in 0 until size) {
            markerOption = MarkerOptions()
            val stopData = addDataList[i]
            val latitude = stopData.latitude
            val longitude = stopData.longitude
            val latlng = LatLng(latitude, longitude)
            markerOption.position(latlng)
            points.add(latlng)
            markerOption.visible(false)
            markerOption.anchor(0.5f, 0.5f)
            overLayOptions = map?.addMarker(markerOption)

            // With no map, addMarker gives null, so listMarker stays empty while points still
            // fills.
            if (overLayOptions != null) {
                listMarker.add(overLayOptions)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getStopShip() {
        IntelligentModel {
            // The view check drops responses that arrive after the view is gone, because the code
            // below calls requireView.
            if (it != null && view != null) {
                if (ApiHelper.filterError(it)) { //停靠的船只的
                    val stopData = JSONUtils.getObject(it.responseData, StopShipBean::class.java)
                    requireView().findViewById<AppCompatTextView>(R.id.tvAddTime).text = stopData.hours
                    addDataList.clear()
                    dataList.clear()
                    addDataList.addAll(stopData.StopingShipList)
                    // Example: with five stops, dataList gets the first two and tvAddMore is
                    // shown. With two stops, both are shown and tvAddMore is hidden; with none,
                    // the list is empty.
                    if (addDataList.size > 2) {
                        dataList.add(addDataList[0])
                        dataList.add(addDataList[1])
                        requireView().findViewById<AppCompatTextView>(R.id.tvAddMore).visibility = View.VISIBLE
                    } else {
                        if (addDataList.size > 0) {
                            dataList.add(addDataList[0])
                            if (addDataList.size >= 2) {
                                dataList.add(addDataList[1])
                            }
                        }
                        requireView().findViewById<AppCompatTextView>(R.id.tvAddMore).visibility = View.GONE
                    }

                    mAdapter.notifyDataSetChanged()
                    addMarkersToMap()
                    drawLines()
                    showLine()
                }
            }
        }.getStopShip(AnalyseFragment.chooseShipSid, data)
    }


    /**
     * Picks the start icon for index 0, the boat icon for the last index and the stop icon
     * otherwise. With a single stop, index 0 is also the last one, but the first branch wins and
     * it gets the start icon.
     */
    private fun recover(number: Int): BitmapDescriptor {
        val marker = if (number == 0) {
            BitmapDescriptorFactory.fromResource(R.mipmap.icon_start)
        } else if (number == addDataList.size - 1) {
            BitmapDescriptorFactory.fromResource(R.mipmap.icon_mapboat)
        } else {
            BitmapDescriptorFactory.fromResource(R.mipmap.icon_stop)
        }
        return marker
    }

    /**
     * Draws one polyline through points in order. It then fits the camera to their bounds with 100
     * px padding, and does so only when there is at least one point.
     */
    private fun showLine() {
        if (map != null) {
            map!!.addPolyline(
                PolylineOptions().addAll(points)
                    .useGradient(true)
                    .width(30F)
                    .color(Color.argb(235, 255, 108, 44))
            )

            val boundsBuilder = LatLngBounds.builder()
            for (point in points) {
                boundsBuilder.include(point)
            }
            if (points.isNotEmpty()) map!!.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 100))
        }
    }

    /**
     * Reads the map from the TextureMapView and applies text, camera, location and gesture
     * settings. fetchData calls it, and so does every visibility gain, which reapplies the
     * settings.
     */
    private fun uiSetting() {
        map = requireView().findViewById<TextureMapView>(R.id.mapView)?.map
        if (map != null) {
            //地图文字
            map!!.showMapText(true)
            map!!.setMapCustomEnable(true)
            //刷新缩放
            map!!.moveCamera(CameraUpdateFactory.zoomTo(18f))
            // 设置最大缩放比例
            map!!.maxZoomLevel = 10f

            // 设置amap对象自带定位按钮不显示
            map!!.uiSettings.isMyLocationButtonEnabled = false
            //定位的显示
            map!!.isMyLocationEnabled = true
            //缩放文件不显示
            map!!.uiSettings.isZoomControlsEnabled = false
            map!!.uiSettings.zoomPosition = 1
            map!!.uiSettings.setLogoBottomMargin(-150)
            // 设置地图是否可以手势滑动
            map!!.uiSettings.isScrollGesturesEnabled = true
            // 设置地图是否可以手势缩放大小
            map!!.uiSettings.isZoomGesturesEnabled = true
            // 设置地图是否可以倾斜
            map!!.uiSettings.isTiltGesturesEnabled = false
            // 设置地图是否可以旋转
            map!!.uiSettings.isRotateGesturesEnabled = false

        }
    }


    /**
     * AMap's TextureMapView needs the host's pause and resume forwarded to it.
     */
    override fun onPause() {
        super.onPause()
        requireView().findViewById<TextureMapView>(R.id.mapView)?.onPause()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<TextureMapView>(R.id.mapView)?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses view? because this can run when the fragment has no view.
        view?.findViewById<TextureMapView>(R.id.mapView)?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_stop

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration happens on view creation and is released only in onDestroy, so the guard
        // keeps a recreated view from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The map view's onCreate must run before its map is used in uiSetting.
        requireView().findViewById<TextureMapView>(R.id.mapView).onCreate(savedInstanceState)

    }

    override fun initViews() {

    }

    override fun releaseResources() {

    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // On becoming visible with a view, it wipes the map and all lists, then sets up the map
        // and reloads. The reload picks up the current chooseShipSid.
        if (isVisibleToUser) {
            // the view may not exist yet when the pager changes visibility
            val findViewById = view?.findViewById<TextureMapView?>(R.id.mapView)
            if (findViewById != null) {
                findViewById.map.clear()
                listMarker.clear()
                points.clear()
                addDataList.clear()
                dataList.clear()
                uiSetting()
                getStopShip()
            }
        }
    }

    /**
     * Hides tvAddMore when fewer than two stops are listed, then attaches the adapter and the
     * click and touch handlers. The date label is set to the current time, but data changes only
     * when a calendar day is picked.
     */
    override fun fetchData() {
        if (dataList.size < 2) {
            requireView().findViewById<AppCompatTextView>(R.id.tvAddMore).visibility = View.GONE
        }
        val rcy = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        rcy.adapter = mAdapter
        rcy.layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<AppCompatTextView>(R.id.tvAddMore).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tvChooseDate).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.viewLine).setOnTouchListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tvChooseDate).text = DateUtils.getWithDrawalistTime(System.currentTimeMillis())
        uiSetting()
    }

    override fun requestData() {
        getStopShip()
    }


    @Subscribe
    fun getRefreshLog(refreshDataEvent: RefreshDataEvent) {
        // Reloads only while the fragment is visible to the user.
        if (userVisibleHint) {
            getStopShip()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvChooseDate -> {
                chooseDate()
            }
            // Expands the list: it hides the more button and cardViewTimes, shows viewLine and
            // fills dataList with every stop.
            R.id.tvAddMore -> {
                requireView().findViewById<AppCompatTextView>(R.id.tvAddMore).visibility = View.GONE
                requireView().findViewById<CardView>(R.id.cardViewTimes).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.viewLine).visibility = View.VISIBLE
                dataList.clear()
                dataList.addAll(addDataList)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) { //用户按下Touch
            val mLastMotionY: Float = event.y
        } else if (event?.action == MotionEvent.ACTION_UP) { //用户离开屏幕
            val mLastMotionY: Float = event.y

            val upHeight: Float = mLastMotionY - 0F
            if (upHeight > 50) {
                requireView().findViewById<RelativeLayout>(R.id.viewLine).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.tvAddMore).visibility = View.VISIBLE
                requireView().findViewById<CardView>(R.id.cardViewTimes).visibility = View.VISIBLE
                dataList.clear()
                if (addDataList.size > 1) {
                    dataList.add(addDataList[0])
                    if (addDataList.size >= 2) {
                        dataList.add(addDataList[1])
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
        }
        return true
    }


    override fun onDestroyView() {
        // Destroys the map view while the fragment's view still exists, before the base class
        // tears it down.
        view?.findViewById<TextureMapView>(R.id.mapView)?.onDestroy()
        super.onDestroyView()
    }
}
