/*
 * Map screen for AIS ship data. It loads the own ship and the surrounding ships for the session id
 * taken from the intent, shows the own ship's details in a panel, and draws markers rotated by
 * course over ground. Typing, the search button or the keyboard's search action each re-query with
 * the text stripped of spaces; an empty string is sent at start and when the track panel closes.
 * The track panel offers periods of 3, 7 or 30 that fetch the track for the last loaded mmsi and
 * draw it as a polyline. mapView gets each lifecycle call so that it can render.
 */
package control

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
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
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.AisBean
import com.obmetra.newshipoener.bean.AisLocusBean
import com.obmetra.newshipoener.bean.Locus
import com.obmetra.newshipoener.bean.ShipAroundAis
import com.obmetra.newshipoener.bean.ShipOwnAis
import com.obmetra.newshipoener.http.BaseRestApi
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.ControlModel
import com.obmetra.newshipoener.utils.DateUtils
import com.obmetra.newshipoener.utils.GlideImageLoader
import com.obmetra.newshipoener.wiget.LoadDialog
import kotlinx.android.synthetic.main.activity_ais.*

class AISActivity : BaseActivity<Any>(), View.OnClickListener {

    // These are the track vertices from the latest drawLines call. They are cleared and refilled
    // on each call and reused to build the camera bounds.
    private val points: MutableList<LatLng> = java.util.ArrayList()
    // Holds the hidden per-point markers from the latest drawLines call, one for each marker the
    // map returned.
    private val listMarker: MutableList<Marker> = java.util.ArrayList()
    // Session id from the launching intent. Neither an info request nor a track request is sent
    // while it is null.
    private var sid: String? = null
    // Set in uiSetting from mapView. addMarkersTomap draws nothing while it is null.
    private var map: AMap? = null
    // The single loading dialog in use. Each request replaces it.
    private var dialog: LoadDialog? = null
    // The own ship's mmsi from the last successful info load. getAisLocus refuses to fetch a track
    // while it is empty.
    private var mmsi: String? = null



    // Wires the search field and the click targets, configures the map, and then loads the
    // unfiltered info once.
    @SuppressLint("WrongConstant")
    override fun init() {
        sid = intent.getStringExtra("sid")
        etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit, including deleting down to an empty field, fires a request. Typing "abc"
            // sends "a", then "ab", then "abc".
            override fun afterTextChanged(s: Editable?) {
                val trim = s.toString().replace(" ", "")
                getAisInfo(trim)
            }
        })
        etText.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            //搜索功能在这里实现
            //判断是否是回车或“搜索”键
            if (actionId == 0 || actionId == 3) {
                // 0 is IME_NULL (Enter) and 3 is IME_ACTION_SEARCH. The search runs for an action
                // without a key event, or once on Enter key down; returning false leaves the
                // action unconsumed.
                if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                    getAisInfo(
                        etText.getText().toString().replace(" ", "")
                    )
                    //隐藏软键盘
                    val imm: InputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
            false
        })
        // All seven controls share onClick, which dispatches on the view id.
        tvTrack.setOnClickListener(this)
        ivClose.setOnClickListener(this)
        tvThree.setOnClickListener(this)
        tvSeven.setOnClickListener(this)
        tvMonth.setOnClickListener(this)
        tvSearch.setOnClickListener(this)
        ivBack.setOnClickListener(this)
        // Map setup comes before the first load, so map is assigned by the time the response draws
        // markers.
        uiSetting()
        getAisInfo("")

    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // Opening the track chooser hides the ship info panel. A period must then be picked
            // before any track is fetched.
            R.id.tvTrack -> {
                cl_message.setVisibility(View.GONE)
                clChoolse.setVisibility(View.VISIBLE)
            }
            // Closing greys all three period labels and reloads the unfiltered info. A successful
            // response clears the map, so any drawn track is replaced by ship markers.
            R.id.ivClose -> {
                cl_message.setVisibility(View.VISIBLE)
                clChoolse.setVisibility(View.GONE)
                tvThree.setTextColor(resources.getColor(R.color.color_666666))
                tvSeven.setTextColor(resources.getColor(R.color.color_666666))
                tvMonth.setTextColor(resources.getColor(R.color.color_666666))
                getAisInfo("")
            }
            // Each period option turns itself green, greys the other two, and passes its value (3,
            // 7 or 30) to getAisLocus.
            R.id.tvThree -> {
                tvThree.setTextColor(resources.getColor(R.color.color_1fb649))
                tvSeven.setTextColor(resources.getColor(R.color.color_666666))
                tvMonth.setTextColor(resources.getColor(R.color.color_666666))
                getAisLocus(3)
            }
            R.id.tvSeven -> {
                tvThree.setTextColor(resources.getColor(R.color.color_666666))
                tvSeven.setTextColor(resources.getColor(R.color.color_1fb649))
                tvMonth.setTextColor(resources.getColor(R.color.color_666666))
                getAisLocus(7)
            }
            R.id.tvMonth -> {
                tvThree.setTextColor(resources.getColor(R.color.color_666666))
                tvSeven.setTextColor(resources.getColor(R.color.color_666666))
                tvMonth.setTextColor(resources.getColor(R.color.color_1fb649))
                getAisLocus(30)
            }
            // Runs the same query as the text watcher and the editor action.
            R.id.tvSearch -> {
                getAisInfo(etText.getText().toString().replace(" ", ""))
            }
            R.id.ivBack -> {
                finish()
            }else -> {}
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ais
    }


    // Each lifecycle override forwards to mapView after the super call. The map view needs these
    // calls to create, draw, pause and release its resources.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，创建地图
        mapView.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        //在activity执行onResume时执行mapView.onResume ()，重新绘制加载地图
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        //在activity执行onPause时执行mapView.onPause ()，暂停地图的绘制
        mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        mapView.onDestroy()
    }

    /**
     * 显示ais数据,在地图上显示marker
     *
     * @param shipOwnAis 本船的ais信息
     * @param ShipAroundAis 周围船舶的ais信息
     */
    private fun addMarkersTomap(
        shipOwnAis: ShipOwnAis,
        ShipAroundAis: List<ShipAroundAis>
    ) {
        // The field is copied into a local so that the null check holds for the whole block.
        val map = this.map
        if (map != null) {
            // Clearing first removes earlier markers and any track, so each response replaces
            // everything drawn on the map.
            map.clear()
            val options = ArrayList<MarkerOptions>()
            // The own ship gets icon type 0, rotated by its course, and zIndex 9999 so it draws
            // above the other markers.
            val marker1 = LatLng(shipOwnAis.latitude, shipOwnAis.longitude)
            val markerOptions = MarkerOptions()
            markerOptions.position(marker1)
                .icon(recover(0, shipOwnAis.courseOverGround)).draggable(true)
            markerOptions.zIndex(9999f)
            // With neighbours, the own ship goes first in one list and all markers are added
            // together; the true flag asks AMap to move the camera to show them. With no
            // neighbours, the camera centres on the own ship at zoom 12 with no tilt or bearing,
            // and only that marker is added.
            if (ShipAroundAis.isNotEmpty()) {
                options.add(markerOptions)
                for (info in ShipAroundAis) {
                    val marker = LatLng(info.latitude, info.longitude)
                    val markerOption = MarkerOptions()
                    markerOption.icon(recover(1, info.courseOverGround)).position(marker)
                        .draggable(true)
                    options.add(markerOption)
                }
                map.addMarkers(options, true)
            } else {
                map.moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition(
                            marker1,
                            12f,
                            0f,
                            0f
                        )
                    )
                )
                map.addMarker(markerOptions)
            }
        }
    }

    /**
     * 画线
     *
     * @param data AisLocusBean
     */
    private fun drawLines(data: AisLocusBean) {
        // Both lists are reset so that only the newest track is kept. The caller has already
        // cleared the map.
        points.clear()
        listMarker.clear()
        // Each point becomes a polyline vertex and an invisible, centred marker. map must be
        // non-null here because of the !!.
        for (locus: Locus in data.data) {
            val markerOptions = MarkerOptions()
            val latLng = LatLng(locus.latitude, locus.longitude)
            markerOptions.position(latLng)
            points.add(latLng)
            markerOptions.visible(false)
            markerOptions.anchor(0.5f, 0.5f) //锚点居中
            val marker2: Marker? = map!!.addMarker(markerOptions)
            if (marker2 != null) {
                listMarker.add(marker2)
            }
        }
        // A single gradient polyline of width 30, in an orange tone with alpha 235, joins the
        // points in the order received.
        map?.addPolyline(
            PolylineOptions()
                .addAll(points) // points是构成polyline的各个顶点
                .useGradient(true)
                .width(30f)
                .color(Color.argb(235, 255, 108, 44))
        )
        val boundsBuilder: LatLngBounds.Builder = LatLngBounds.builder()
        for (dalatlnignt: LatLng in points) {
            boundsBuilder.include(dalatlnignt)
        }
        // The bounds are built only when at least one point exists. The 100 is the padding kept
        // around the bounds when the camera animates to them.
        if (points.isNotEmpty()) {
            map?.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    boundsBuilder.build(),
                    100
                )
            )
        }
    }

    /**
     * 根据Id 赋值马克点图片 与旋转角度
     */
    private fun recover(
        number: Int,
        degree: Double
    ): BitmapDescriptor {
        // number 0 selects the own-ship icon; any other value selects the neighbour icon.
        val type = if (number == 0) R.mipmap.icon_blackyellow else R.mipmap.icon_blackgreen
        // use closes the raw resource stream after decoding. A failed decode yields null, which
        // roateBitmap passes on unchanged.
        val bm: Bitmap? = resources.openRawResource(type).use { BitmapFactory.decodeStream(it) }
        return BitmapDescriptorFactory
            .fromBitmap(roateBitmap(bm, degree))
    }

    /**
     * 按角度旋转图片
     */
    private fun roateBitmap(bitmap: Bitmap?, degree: Double): Bitmap? {
        if (bitmap != null) {
            val matrix = Matrix()
            // The rotation is clockwise by the course in degrees, so a course of 90 turns the icon
            // a quarter turn.
            matrix.postRotate(degree.toFloat()) //顺时针旋转
            // filter true smooths the rotated pixels. The new bitmap is sized to hold the whole
            // rotated image.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
        return null
    }

    /**
     * 设置右侧信息
     */
    @SuppressLint("SetTextI18n")
    private fun setShipData(shipOwnAis: ShipOwnAis) {
        GlideImageLoader.create(ivPicture)
            .loadRoundImage(shipOwnAis.shipUrl, R.drawable.bg_pic) //图片
        // This stored mmsi is the only source for the track request in getAisLocus.
        mmsi = shipOwnAis.mmsi
        tvShipName.text = shipOwnAis.shipName
        tvNo.text = shipOwnAis.mmsi //mmsi
        // Shows speed with the knot unit and course in degrees; a course of 80.0 prints as
        // "80.0°".
        tvSpeed.text = "${shipOwnAis.groundRate}节 / ${shipOwnAis.courseOverGround}°"
        tvAddress.text = shipOwnAis.location

        // When createTime is null or empty, the time text is cleared instead of being formatted.
        if (!TextUtils.isEmpty(shipOwnAis.createTime)) {
            tvTime.text = DateUtils.toTMMDDHHMM(
                shipOwnAis.createTime
            ) //格式化时间

        } else {
            tvTime.text = ""
        }
    }

    /**
     * 地图基本设置
     */
    private fun uiSetting() {
        //初始化地图控制器对象
        map = mapView.map
        // All settings apply only when mapView returned a map.
        map?.let {
            it.showMapText(true) //地图文字显示
            it.uiSettings.isMyLocationButtonEnabled = false //自己的位置
            it.isMyLocationEnabled = false //是否显示定位层
            it.uiSettings.isZoomControlsEnabled = false //是否显示缩放按钮
            //缩放按钮位置
            it.uiSettings.setZoomPosition(1)
            it.uiSettings.logoPosition = -50 //amap的logo在该视图的位置
            it.uiSettings.isScrollGesturesEnabled = true //是否打开地图的滑动手势
            it.uiSettings.isZoomGesturesEnabled = true //是否打开地图的缩放手势
            it.uiSettings.isTiltGesturesEnabled = true //是否打开地图的倾斜手势
            it.uiSettings.isRotateGesturesEnabled = false
        }


    }

    /**
     * ais信息【传mmsi为查】 或者【传空值显示所有】
     *
     *
     * @param data
     */
    fun getAisInfo(data: String) {
        // Any earlier dialog is closed before the new one is shown, because rapid typing can start
        // several requests in a row.
        dialog?.dismiss()
        dialog = LoadDialog(this, false, "加载中...")
        dialog!!.show()
        // The callback ignores responses that arrive after the activity is destroyed and closes
        // the dialog. Only a response that passes ApiHelper.filterError is parsed into an AisBean.
        val model = ControlModel { api: BaseRestApi? ->
            if (destroyed) return@ControlModel
            dialog!!.dismiss()
            if (api != null && ApiHelper.filterError(api)) {
                val shipAisInfo = JSONUtils.getObject(
                    api.responseData, AisBean::class.java
                )
                // The AisBean is destructured by component order: the first component is the
                // neighbour list and the second is the own ship.
                val (ShipAroundAis, ShipOwnAis) = shipAisInfo
                this@AISActivity.setShipData(
                    ShipOwnAis
                )
                this@AISActivity.addMarkersTomap(ShipOwnAis, ShipAroundAis)
            }
        }
        if (sid != null) {
            model.getAisInfo(data, sid!!)
        }

    }

    // timeType is the period value (3, 7 or 30) chosen in onClick.
    fun getAisLocus(timeType: Int) {
        dialog = LoadDialog(this, false, "加载中...")
        dialog!!.show()
        val model = ControlModel { api: BaseRestApi? ->
            if (destroyed) return@ControlModel
            dialog!!.dismiss()
            if (api != null && ApiHelper.filterError(api)) {
                val aisLocusBean = JSONUtils.getObject(api.responseData,
                    AisLocusBean::class.java
                )
                // Ship markers are cleared before drawLines adds the track, so only the track
                // stays on screen.
                map?.clear()
                drawLines(aisLocusBean!!)
            }
        }
        // A track needs the mmsi from an earlier successful info load. Without one, the dialog
        // closes at once and an error toast is shown.
        if (!TextUtils.isEmpty(mmsi)) {
            if (sid != null) {
                model.getAisLocus(mmsi!!, sid!!, timeType)
            }
        } else {
            dialog!!.dismiss()
            ToastUtils.show("数据错误")
        }
    }
}
