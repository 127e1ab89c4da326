/*
 * Shows one selected ship on a home screen: its latest position report as a rotated marker on a
 * native map, a web map page keyed by the ship's mmsi, a horizontal row of its bound cameras, and
 * on request a track of past positions. On first lazy load, fetchData wires the clicks and the
 * camera adapter, then getShipList(false) picks the first listed ship, fills sid, csn and
 * shipName, requests its cameras through getShipInfo and, 500 ms later, its latest position
 * through getAisInfo. Picking a ship in the popup from showPop, or receiving a GetShipBean event,
 * runs the same steps for another ship. The fields sid, csn, shipName, shipList and listPic are
 * shared state that these reply handlers and click paths overwrite, and each reply handler returns
 * at once when destroyed is set.
 */
package com.obmetra.newshipoener.ui.frg

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.adapter.ShipAdapter
import com.obmetra.newshipoener.base.LazyLoadFragment
import com.obmetra.newshipoener.bean.BindCameraBean
import com.obmetra.newshipoener.bean.BindCameraInfo
import com.obmetra.newshipoener.bean.GpsInfo
import com.obmetra.newshipoener.bean.GpsLocusBean
import com.obmetra.newshipoener.bean.ItemInputInfo
import com.obmetra.newshipoener.bean.ShipAroundAis
import com.obmetra.newshipoener.bean.ShipListBean
import com.obmetra.newshipoener.common.OperateHelper
import com.obmetra.newshipoener.eventbus.GetShipBean
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.ControlModel
import com.obmetra.newshipoener.model.MaintenanceModel
import com.obmetra.newshipoener.ui.act.user.ServiceActivity
import com.obmetra.newshipoener.utils.DateUtils
import com.obmetra.newshipoener.utils.GlideImageLoader
import com.obmetra.newshipoener.wiget.LoadDialog
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import control.BackPlayVideoActivity
import control.NewAddShipActivity
import control.SearchShipActivity
import control.VideoActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Implements View.OnClickListener so a single onClick handles every header, period and popup
 * button, switching on the view id.
 */
class HomeVideoFragment : LazyLoadFragment(), View.OnClickListener {

    /**
     * Shown in the header and search text views; setShipData falls back to a placeholder when it
     * is null and a position report exists.
     */
    private var shipName: String? = null
    /**
     * Keys both the latest-position request and the track request; when it is null or empty,
     * getAisInfo shows placeholders and getAisLocus shows a toast, and neither sends anything.
     */
    private var csn: String? = null
    /**
     * Keys the camera request in getShipInfo; a null value means no request is made.
     */
    private var sid: String? = null
    private var bizShipId: String? = null
    private var mmsi: String? = null

    /**
     * Built once in fetchData over listPic, which getShipInfo refills in place, so the adapter
     * keeps reading the same list instance.
     */
    private var mAdapter: CommonAdapter<BindCameraInfo>? = null
    private val operate = OperateHelper()

    /**
     * Replaced wholesale by each getShipList reply; showPop builds its adapter on this list and
     * getShipName searches it for the mmsi of the ship named by an event.
     */
    val shipList= ArrayList<ShipListBean.ShipBean>()
    /**
     * Shown by getShipList only before a camera request and dismissed in getShipInfo's reply
     * handler, which also runs for requests sent from the popup or event paths.
     */
    private var loadDialog: LoadDialog?=null
    /**
     * Cleared and refilled in place rather than reassigned, because the adapter holds this
     * instance and the row click passes the whole list on to the video screen.
     */
    var listPic= ArrayList<BindCameraInfo>()

    override fun getLayoutId(): Int = R.layout.fragment_home_video

    override fun initViews() {
    }

    /**
     * Listeners and the adapter are set up before getShipList, because its reply leads to
     * getShipInfo, which calls notifyDataSetChanged on mAdapter.
     */
    override fun fetchData() {

        requireView().findViewById<AppCompatTextView>(R.id.tvSearchShipname).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tvTrack).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tvThree).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tvSeven).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tvMonth).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.ivShips).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tvInputTime).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.ivcallService).setOnClickListener(this)

        // Binds each camera row: a thumbnail, its location text, a row click for live video and a
        // tvBackPlay button for playback.
        mAdapter = object : CommonAdapter<BindCameraInfo>(requireActivity() as FragmentActivity?,R.layout.item_video,listPic) {
            override fun convert(holder: ViewHolder?, camera: BindCameraInfo?, position: Int) {
                holder?.let {
                    // R.mipmap.videomoren is handed to the loader as the fallback image for this
                    // row.
                    GlideImageLoader.create(holder.getView<AppCompatImageView>(R.id.iv_pic)).loadRoundImage(camera?.picUrl, R.mipmap.videomoren);
                    it.setText(R.id.tv_address,camera?.location)

                    // The row click passes this camera's connection details and its adapter
                    // position, plus the whole listPic as parcelables, to VideoActivity.
                    it.itemView.setOnClickListener { _ ->
                        operate.operate(5, 4)
                        val vsn=camera?.vsn
                        val csn=camera?.csn
                        // Kotlin's toString on a null receiver returns the text "null", so a
                        // missing camera or channel is sent as "null", not as a missing extra.
                        val channel=camera?.channel.toString()

                        val intent = Intent()
                        intent.putExtra("vsn", vsn)
                        intent.putExtra("csn", csn)
                        intent.putExtra("channel", channel)
                        intent.putExtra("index", position)
                        intent.putExtra("account", camera?.account)
                        intent.putExtra("pwd", camera?.pwd)
                        intent.putExtra("isBall", camera?.isBall)
                        intent.putParcelableArrayListExtra("list", listPic)
                        JumpToActivity(VideoActivity::class.java, intent)
                    }
                    // Playback sends the same connection extras as the row click but without
                    // isBall and without the camera list.
                    it.setOnClickListener(R.id.tvBackPlay
                    ) { _ ->
                        operate.operate(5, 5);

                        val vsn=camera?.vsn
                        val csn=camera?.csn
                        val channel=camera?.channel.toString()
                        val intent = Intent();
                        intent.putExtra("vsn", vsn)
                        intent.putExtra("csn", csn)
                        intent.putExtra("channel", channel)
                        intent.putExtra("index", position)
                        intent.putExtra("channel", channel)
                        intent.putExtra("account", camera?.account)
                        intent.putExtra("pwd", camera?.pwd)
                        JumpToActivity(BackPlayVideoActivity::class.java, intent)
                    }
                }
            }
        }
        // A horizontal LinearLayoutManager turns the RecyclerView into a sideways strip of camera
        // cards.
        val dd = LinearLayoutManager(requireActivity())
        dd.setOrientation(LinearLayoutManager.HORIZONTAL);
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setLayoutManager(dd);
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setAdapter(mAdapter);
        // false means the reply selects the first ship on its own rather than opening the picker
        // popup.
        getShipList(false)
    }

    override fun requestData() {
    }

    override fun onClick(view: View?) {

        when(view?.id){
            // Only swaps the info card for the period chooser; nothing is requested until one of
            // the 3, 7 or 30 buttons is pressed.
            R.id.tvTrack -> {
                requireView().findViewById<ConstraintLayout>(R.id.cl_message).setVisibility(View.GONE);
                requireView().findViewById<ConstraintLayout>(R.id.clChoolse).setVisibility(View.VISIBLE);
            }
            // Closing the chooser reloads the latest position after 500 ms; that reply calls
            // addMarkersTomap, which clears the map, so the track polyline goes away and the
            // position marker comes back.
            R.id.ivClose -> {
                requireView().findViewById<ConstraintLayout>(R.id.cl_message).setVisibility(View.VISIBLE);
                requireView().findViewById<ConstraintLayout>(R.id.clChoolse).setVisibility(View.GONE);
                Handler().postDelayed(Runnable {
                   getAisInfo(csn)
                }, 500)
            }
            R.id.ivcallService ->{
              JumpToActivity(ServiceActivity::class.java)
            }
            // Each period button colours itself with the highlight colour, resets the other two to
            // grey, and passes its number to getAisLocus as timeType.
            R.id.tvMonth ->  {
                requireView().findViewById<AppCompatTextView>(R.id.tvThree).setTextColor(resources.getColor(R.color.color_666666));
                requireView().findViewById<AppCompatTextView>(R.id.tvSeven).setTextColor(resources.getColor(R.color.color_666666));
                requireView().findViewById<AppCompatTextView>(R.id.tvMonth).setTextColor(resources.getColor(R.color.color_1fb649));
                getAisLocus(30)
            }
            R.id.tvSeven -> {
                requireView().findViewById<AppCompatTextView>(R.id.tvThree).setTextColor(resources.getColor(R.color.color_666666));
                requireView().findViewById<AppCompatTextView>(R.id.tvSeven).setTextColor(resources.getColor(R.color.color_1fb649));
                requireView().findViewById<AppCompatTextView>(R.id.tvMonth).setTextColor(resources.getColor(R.color.color_666666));
                getAisLocus(7)
            }
            R.id.tvThree -> {
                requireView().findViewById<AppCompatTextView>(R.id.tvThree).setTextColor(resources.getColor(R.color.color_1fb649));
                requireView().findViewById<AppCompatTextView>(R.id.tvSeven).setTextColor(resources.getColor(R.color.color_666666));
                requireView().findViewById<AppCompatTextView>(R.id.tvMonth).setTextColor(resources.getColor(R.color.color_666666));
                getAisLocus(3)
            }
            // true makes the list reply open the ship picker popup rather than select the first
            // ship.
            R.id.ivShips ->{
                getShipList(true)
            }
            // Opens the search screen; the ship picked there is assumed to come back through the
            // GetShipBean event handled in getShipName.
            R.id.tvSearchShipname -> {
                operate.operate(5, 2)
                startActivity(Intent(requireActivity(), SearchShipActivity::class.java))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setShipData( aisInfo: GpsInfo?){
        if (aisInfo != null) {
            requireView().findViewById<AppCompatTextView>(R.id.tvShipNames).setText(shipName ?: "--")
            requireView().findViewById<AppCompatTextView>(R.id.tvSearchShipname).setText(shipName ?: "请输入要搜索的内容")
            requireView().findViewById<AppCompatTextView>(R.id.tvNo).setText(csn ?: "")
            // The speed text joins groundrate, or "--" when it is null, a fixed unit text and the
            // heading; a heading of 90.0 ends the text with "90.0°".
            requireView().findViewById<AppCompatTextView>(R.id.tvSpeed).setText((aisInfo.groundrate ?: "--") + "节 / " +aisInfo.grounddirection+ '°')
            requireView().findViewById<AppCompatTextView>(R.id.tvAddress).setText(aisInfo.location ?: "")
            // TextUtils.isEmpty is true for null as well as for "", so the !! below only runs on a
            // non-empty value.
            if (!TextUtils.isEmpty(aisInfo.createTime)) {
                requireView().findViewById<AppCompatTextView>(R.id.tvTime).setText(DateUtils.toTMMDDHHMM(aisInfo.createTime!!))
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.tvTime).setText("--")
            }
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tvShipNames).setText(shipName)
            requireView().findViewById<AppCompatTextView>(R.id.tvSearchShipname).setText(shipName)
            requireView().findViewById<AppCompatTextView>(R.id.tvNo).setText("-")
            requireView().findViewById<AppCompatTextView>(R.id.tvSpeed).setText("--节 / --°")
            requireView().findViewById<AppCompatTextView>(R.id.tvAddress).setText("--")
            requireView().findViewById<AppCompatTextView>(R.id.tvTime).setText("--")
        }
    }

    override fun releaseResources() {
    }

    /**
     * Both views are torn down before super.onDestroyView while they can still be found; view?.
     * keeps this from throwing if the view is already gone.
     */
    override fun onDestroyView() {
        view?.findViewById<MapView>(R.id.mapView)?.onDestroy()
        view?.findViewById<WebView>(R.id.webView)?.let {
            it.stopLoading()
            it.settings.javaScriptEnabled = false
            it.clearHistory()
            it.removeAllViews()
            it.destroy()
        }
        super.onDestroyView()
    }

    /**
     * Clears every overlay on the map, track included, then adds at most one marker for the latest
     * report and centres the camera on it.
     */
    private fun addMarkersTomap(lastAis: GpsInfo?, aisList: List<ShipAroundAis?>?) {
        var aisList = aisList
        if (map == null) return
        map?.clear()
        aisList = ArrayList()
        if (lastAis != null) {
            val lon = lastAis.longitude
            val lat = lastAis.latitude
            // Only a report with longitude and latitude both above zero is drawn; zero or negative
            // values leave the map cleared, without a marker, and the camera where it was.
            if (lon > 0 && lat > 0) {
                val latLng = LatLng(lat, lon)
                val option = MarkerOptions()
                // recover(0, heading) gives the yellow icon rotated by the reported heading;
                // draggable lets the user move the marker.
                option.position(latLng).icon(recover(0, lastAis.grounddirection)).draggable(true)
                // A high zIndex keeps the ship marker above other overlays.
                option.zIndex(9999f)
                // Jumps without animation to zoom 12, with no tilt and no bearing, centred on the
                // ship.
                map?.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, 12f, 0f, 0f)))
                map?.addMarker(option)
            }
        }
    }

    /**
     * Both lists are reused between draws and cleared at the start of drawLines, so each track
     * starts fresh.
     */
    private val points = java.util.ArrayList<LatLng>()
    private val listMarker = java.util.ArrayList<Marker>()
    /**
     * For each track point it collects the coordinate and adds a hidden marker anchored at its
     * centre, kept in listMarker; then it draws one 30-pixel gradient polyline in a nearly opaque
     * colour and fits the camera to the track.
     */
    private fun drawLines(bean: GpsLocusBean) {
        points.clear()
        listMarker.clear()
        for (ldata in bean.data) {
            val ooo = MarkerOptions()
            val lat = ldata.latitude
            val lon = ldata.longitude
            val latLng = LatLng(lat, lon)
            ooo.position(latLng)
            points.add(latLng)
            ooo.visible(false)

            ooo.anchor(0.5f, 0.5f)
            // map!! assumes uiSetting has run, which onViewCreated does before any reply can
            // arrive here.
            val mapMarker = map!!.addMarker(ooo)
            mapMarker?.let { listMarker.add(it) }
        }
        map?.addPolyline(
            PolylineOptions().addAll(points)
                .useGradient(true)
                .width(30f)
                .color(Color.argb(235, 255, 108, 44))
        )
        val builder = LatLngBounds.builder()
        for (pp in points) {
            builder.include(pp)
        }
        // The camera moves only when there is at least one point, fitting all of them with 100
        // pixels of padding.
        if (points.isNotEmpty()) {
            map?.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100))
        }
    }


    /**
     * The loading dialog for track requests, replaced on each getAisLocus call.
     */
    private var dialog: LoadDialog?=null
     /**
      * Shows a loading dialog and asks for the track of csn for the chosen period; a successful
      * reply clears the map, removing the position marker, before drawLines runs.
      */
     fun getAisLocus(timeType:Int) {
         dialog =  LoadDialog(requireActivity(),false,"加载中...")
         dialog?.show()
        val model = ControlModel { response ->
            if (destroyed) return@ControlModel
            // Dismissed before the response is checked, so a failed or null reply also closes the
            // dialog.
            dialog?.dismiss()
            if (response != null && ApiHelper.filterError(response)) {
                val locusBean = JSONUtils.getObject(response.responseData, GpsLocusBean::class.java)
                map?.clear()
                drawLines(locusBean)
            }
        }
        // The else branch runs only for a null or empty csn: it closes the dialog and shows a
        // toast without making a request.
        if (!TextUtils.isEmpty(csn)) model.getAisLocus(csn!!, timeType) else if (!destroyed) {
            dialog?.dismiss()
            ToastUtils.show("暂无数据")
        }
    }

    /**
     * Configures the web map on every call, loads url, reloads it 500 ms later, and then installs
     * a client that keeps link navigation inside this WebView.
     */
    private fun setWebView(url: String) {
        val webSettings = requireView().findViewById<WebView>(R.id.webView).settings
        // LOAD_NO_CACHE makes each load fetch the page again instead of using cached copies.
        webSettings.cacheMode =  WebSettings.LOAD_NO_CACHE;
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.javaScriptEnabled = true  //设置启用或禁止执行JavaScript脚本
        webSettings.setSupportZoom(false)    //设置是否支持缩放
        webSettings.setBuiltInZoomControls(false)
        webSettings.useWideViewPort = true//将图片调整到适合webview的大小
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
        webSettings.domStorageEnabled = true  //设置启用或禁用 DOM 存储
        //其他细节操作
        webSettings.loadsImagesAutomatically = true  //支持自动加载图片
        webSettings.mediaPlaybackRequiresUserGesture = false //无需点击即可播放媒体
        requireView().findViewById<WebView>(R.id.webView).loadUrl(url)
        Log.e("url111",url)

        // view?. makes the delayed reload do nothing if the fragment's view is gone by the time it
        // runs.
        Handler().postDelayed(Runnable {
            view?.findViewById<WebView>(R.id.webView)?.reload();//可以刷新WebView缓存
        }, 500)
        requireView().findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() { //为了让WebView不调用浏览器的处理行为
            // Loading the link here and returning true keeps navigation inside this WebView
            // instead of handing it to another app.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (null != url) requireView().findViewById<WebView>(R.id.webView).loadUrl(url)
                return true
            }
        }
    }


    /**
     * number 0 selects the yellow icon and any other value the green one; the resource stream is
     * closed by use once decoded, and the bitmap is rotated by degress before being wrapped for
     * the map.
     */
    private fun recover(number: Int, degress: Double): BitmapDescriptor {
        val nameId = if (number == 0) R.mipmap.icon_blackyellow else R.mipmap.icon_blackgreen
        // Backticks are needed because is is a Kotlin keyword.
        val `is` = resources.openRawResource(nameId)
        val bm = `is`.use { BitmapFactory.decodeStream(it) }
        val icon = BitmapDescriptorFactory.fromBitmap(roateBitmap(bm, degress))
        return icon
    }

    /**
     * createBitmap with a rotation matrix returns a bitmap sized to the rotated bounds, so a 40x20
     * icon turned 90 degrees comes back as 20x40; the final true turns on filtering for smoother
     * edges.
     */
    private fun roateBitmap(bitmap: Bitmap, degress: Double): Bitmap {
        val m = Matrix()
        m.postRotate(degress.toFloat())
        return Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.getWidth(),
            bitmap.getHeight(),
            m,
            true
        )
    }

    /**
     * Null until uiSetting runs in onViewCreated; addMarkersTomap returns early while it is null.
     */
    private var map: AMap? = null
    /**
     * Must run after MapView.onCreate; it turns off the my-location button and point, the zoom
     * buttons and rotation, and leaves scroll, zoom and tilt gestures on.
     */
    private fun uiSetting() {
        map = requireView().findViewById<MapView>(R.id.mapView).getMap();
        map?.showMapText(true) //显示地图上的文字
        map?.uiSettings?.isMyLocationButtonEnabled = false //设置默认定位按钮是否显示
        map?.setMyLocationEnabled(false); //获取我的位置点
        map?.uiSettings?.isZoomControlsEnabled = false
        map?.uiSettings?.zoomPosition = 1 //设置缩放按钮的位置
        map?.uiSettings?.logoPosition = -50 //设置logo位置
        map?.uiSettings?.isScrollGesturesEnabled = true //显示地图可以移动手势
        map?.uiSettings?.isZoomGesturesEnabled = true //设置缩放手势是否显示
        map?.uiSettings?.isTiltGesturesEnabled = true //设置倾斜手势是否显示
        map?.uiSettings?.isRotateGesturesEnabled = false

    }

    private var alertDialog:AlertDialog?=null

    /**
     * EventBus handler that switches to the ship named in the event: it updates the shared ids,
     * requests cameras at once and the latest position and web map after 500 ms.
     */
    @Subscribe
    fun getShipName(getShipBean: GetShipBean) {
        shipName = getShipBean.shipName
        sid=getShipBean.sid
        csn=getShipBean.csn

        // shipName.toString() turns a null name into the text "null" in both header views.
        requireView().findViewById<AppCompatTextView>(R.id.tvShipNames).setText(shipName.toString())
        requireView().findViewById<AppCompatTextView>(R.id.tvSearchShipname).setText(shipName.toString())
        getShipInfo(sid)
        Handler().postDelayed(Runnable {
            getAisInfo(csn)
            // The web map uses the mmsi of the listed ship whose sid matches the event; without a
            // match the plain map is shown.
            val shipMmsi = shipList.firstOrNull { it.sid.toString() == sid }?.mmsi
            if (shipMmsi.isNullOrEmpty()) {
                setWebView("http://bd-ais.example")
            } else {
                setWebView("http://bd-ais.example/#/maph57?mmsi=" + shipMmsi)
            }
        }, 500)
    }

    /**
     * Unregisters in onDestroy, pairing with the registration done in onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<MapView>(R.id.mapView)?.onPause()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<MapView>(R.id.mapView)?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        requireView().findViewById<MapView>(R.id.mapView)?.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated can run again for the same instance after its view is recreated, while
        // unregistering only happens in onDestroy; EventBus throws when an already registered
        // subscriber registers again, so it is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The MapView has to get onCreate with the saved state before its map is used. onPause,
        // onResume, onSaveInstanceState and onDestroyView forward the rest of its lifecycle.
        requireView().findViewById<MapView>(R.id.mapView)?.onCreate(savedInstanceState)
        // Runs after MapView.onCreate so that getMap returns a ready map.
        uiSetting()
    }

    private val pageLimit=8
    private var shipStageList :List<ItemInputInfo>?=null

    @SuppressLint("NotifyDataSetChanged")
    private fun  getShipInfo(sid: String?) {
        val model: MaintenanceModel = MaintenanceModel { response ->
            if (destroyed) return@MaintenanceModel
            // Dismissed before the response is checked, so an error reply also closes a dialog
            // shown by getShipList.
            loadDialog?.dismiss()
            if (response != null && ApiHelper.filterError(response)) {
                val baseResult = JSONUtils.getObject(response.responseData, BindCameraBean::class.java)
                val data = baseResult.data
                listPic.clear()
                // Null data leaves the list empty, which takes the no-camera branch below.
                if (data != null) listPic.addAll(data)

                // With cameras the video strip is shown; without them it is hidden, and in both
                // cases the data section is shown and the empty section hidden.
                if (listPic.size>0) {
                    requireView().findViewById<ConstraintLayout>(R.id.clVideo).setVisibility(View.VISIBLE)
                    requireView().findViewById<ConstraintLayout>(R.id.clData).setVisibility(View.VISIBLE)
                    requireView().findViewById<ConstraintLayout>(R.id.clEmpty).setVisibility(View.GONE)
                }else{
                    requireView().findViewById<ConstraintLayout>(R.id.clVideo).setVisibility(View.GONE)
                    requireView().findViewById<ConstraintLayout>(R.id.clData).setVisibility(View.VISIBLE)
                    requireView().findViewById<ConstraintLayout>(R.id.clEmpty).setVisibility(View.GONE)
                }
                mAdapter?.notifyDataSetChanged();
            }
        }

        if (sid != null) {
            model.getAllCameras(sid)
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun getShipList(ishow:Boolean) {
        val dialog = LoadDialog(requireActivity(), false,"加载中....")
        dialog.show()
        ControlModel { response ->
            if (destroyed) return@ControlModel
            dialog.dismiss()
            if (response != null && ApiHelper.filterError(response)) {
                val shipListBean = JSONUtils.getObject(
                    response.responseData,
                    ShipListBean::class.java
                )
                shipList.clear()
              // The old list is cleared before adding, so a refresh never keeps ships from an
              // earlier reply.
              shipList.addAll(shipListBean.data)

                if (ishow){
                    if (!shipList.isEmpty()){
                       showPop()
                    }else{
                        val intent = Intent(requireActivity(), NewAddShipActivity::class.java)
                        intent.putExtra("type",1)
                        startActivity(intent)
                        ToastUtils.show("您还没有绑定船舶,请添加船舶")
                    }
                }else{
                    if (!shipList.isEmpty()){
                        shipName=shipList[0].shipName
                        requireView().findViewById<AppCompatTextView>(R.id.tvShipNames).setText(shipList[0].shipName)
                        requireView().findViewById<AppCompatTextView>(R.id.tvSearchShipname).setText(shipList[0].shipName)
                        // A null sid or csn stays null, so getShipInfo sends nothing and
                        // getAisInfo shows placeholders.
                        sid=shipList[0].sid?.toString()
                        csn=shipList[0].csn?.toString()

                        // Each of the three ship-switch paths picks the web map page the same way:
                        // the mmsi query is added only when the mmsi is present.
                        if (shipList[0].mmsi.isNullOrEmpty()) {
                            setWebView("http://bd-ais.example")
                        } else {
                            setWebView("http://bd-ais.example/#/maph57?mmsi=" + shipList[0].mmsi)
                        }
                        // This dialog is dismissed in getShipInfo's reply handler, so it is shown
                        // only when a request goes out.
                        if (sid != null) {
                            loadDialog= LoadDialog(activity,false,"加载中...")
                            loadDialog?.show()
                        }

                        getShipInfo(sid)
                        // The position request goes out 500 ms after the camera request.
                        Handler().postDelayed(Runnable {
                            getAisInfo(csn)
                        }, 500)
                    }
                    else{
                        val intent = Intent(requireActivity(), NewAddShipActivity::class.java)
                        intent.putExtra("type",1)
                        startActivity(intent)
                        ToastUtils.show("您还没有绑定船舶,请添加船舶")
                    }
                }
            }
        }.getNewShipList()
    }


    /**
     * Shows shipList in a modal popup below clView, 40 pixels down and as wide as clView; picking
     * a row switches the shared ship fields and reloads web map, cameras and, 500 ms later,
     * position.
     */
    private fun showPop() {
        if (activity != null) {
            val listPopupWindow = ListPopupWindow(activity as FragmentActivity)

            listPopupWindow.setAdapter(ShipAdapter(
                activity as FragmentActivity,
                R.layout.item_pop,
                shipList
            ))
            listPopupWindow.setAnchorView(requireView().findViewById<ConstraintLayout>(R.id.clView))
            listPopupWindow.setVerticalOffset(40)
            listPopupWindow.setWidth(requireView().findViewById<ConstraintLayout>(R.id.clView).getWidth())
            listPopupWindow.setHeight(ListPopupWindow.WRAP_CONTENT)
            listPopupWindow.setModal(true)
            listPopupWindow.setBackgroundDrawable(resources.getDrawable(R.mipmap.icon_search_bg))
            listPopupWindow.setOnItemClickListener(object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Unlike getShipList, this path shows no loadDialog before asking for cameras.
                    operate.operate(5, 3)
                    listPopupWindow.dismiss()
                    sid=shipList[position].sid?.toString()
                    csn=shipList[position].csn
                    if (shipList[position].mmsi.isNullOrEmpty()) {
                        setWebView("http://bd-ais.example")
                    } else {
                        setWebView("http://bd-ais.example/#/maph57?mmsi=" + shipList[position].mmsi)
                    }
                    requireView().findViewById<AppCompatTextView>(R.id.tvShipNames).setText(shipList[position].shipName)
                    requireView().findViewById<AppCompatTextView>(R.id.tvSearchShipname).setText(shipList[position].shipName)
                    shipName=shipList[position].shipName
                    getShipInfo(sid)
                    Handler().postDelayed(Runnable {
                        getAisInfo(csn)
                    }, 500)
                }
            })

            listPopupWindow.show()
            // getListView only exists after show(), so the scrollbar is hidden after showing.
            listPopupWindow.getListView()?.setVerticalScrollBarEnabled(false)
        }
    }

    /**
     * With a null or empty csn it fills placeholders and clears the map without a request;
     * otherwise a successful reply fills the card and places the marker, and a failed reply leaves
     * both as they were.
     */
    fun getAisInfo(csn: String?){
        val model: ControlModel = ControlModel { response ->
            if (destroyed) return@ControlModel
            if (response != null && ApiHelper.filterError(response)) {
                val lastAis = JSONUtils.getObject(
                    response.responseData,
                    GpsInfo::class.java
                )
                setShipData(lastAis)
                addMarkersTomap(lastAis, null)
            }
        }
        if (TextUtils.isEmpty(csn)) {
            setShipData(null)
            addMarkersTomap(null, null)
        } else {
            if (csn != null) {
                model.getAisInfo(csn)
            }
        }
    }

}
