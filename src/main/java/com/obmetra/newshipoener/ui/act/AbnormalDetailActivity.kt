/*
 * Shows the details of one reported abnormal event, taking all its data from intent extras: text
 * fields, a map marker at the reported coordinates, and a two-column grid of photos from a
 * comma-separated URL list. Opening the screen also marks the matching message as read and, on
 * success, posts refresh events through EventBus. uiSetting must run before the marker is added,
 * because it is what assigns map, and the MapView receives the activity's lifecycle callbacks.
 */
package com.obmetra.newshipoener.ui.act

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.eventbus.ControlRefrshEvent
import com.obmetra.newshipoener.eventbus.MessageRefrshEvent
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.MessageModel
import com.obmetra.newshipoener.utils.GlideImageLoader
import com.obmetra.newshipoener.wiget.FullyGridLayoutManager
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.activity_abnormal_details.*
import org.greenrobot.eventbus.EventBus

class AbnormalDetailActivity : BaseActivity<Any>() {

    /**
     * Column count shared by the item decoration and the grid layout manager, so spacing and span
     * layout stay in step when it changes.
     */
    private val column = 2
    private var adapter: CommonAdapter<String>? = null
    private var map: AMap? = null
    /**
     * Backs the photo adapter; it is filled from picUrls before the adapter is created and is not
     * changed afterwards in this class.
     */
    private var mList = ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.activity_abnormal_details
    }

    /**
     * 推送已读
     */
    private fun read(id: Int) {
        // On a successful response this posts MessageRefrshEvent with the id, followed by a
        // ControlRefrshEvent; if the activity is already destroyed when the reply arrives, nothing
        // is posted.
        MessageModel {
            if (destroyed) return@MessageModel
            if (ApiHelper.filterError(it)) {
                EventBus.getDefault().post(MessageRefrshEvent(id))
                EventBus.getDefault().post(ControlRefrshEvent())
            }
        }.messageRed(id)
    }

    /**
     * 获取旋转图标
     */
    private fun recover(number: Int, degress: Double): BitmapDescriptor {
        // Number 0 picks the yellow icon and any other value picks the green one; the decoded
        // bitmap is then rotated by degress before being wrapped for the map.
        var color = 0
        when (number) {
            0 -> color = R.mipmap.icon_blackyellow
            else -> color = R.mipmap.icon_blackgreen
        }
        val options = resources.openRawResource(color).use { BitmapFactory.decodeStream(it) }
        return BitmapDescriptorFactory.fromBitmap(roateBitmap(options, degress))
    }

    private fun roateBitmap(bitmap: Bitmap?, degress: Double): Bitmap? {
        // Rotates about the origin; createBitmap sizes the result to the rotated bounds, so a
        // square icon turned 30 degrees comes back about 1.37 times as wide. A null bitmap is
        // returned unchanged.
        if (bitmap != null) {
            val m = Matrix()
            m.postRotate(degress.toFloat())
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, m, true)
        }
        return bitmap
    }

    /**
     * 设置WebView属性
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Suppress("DEPRECATION")
    private fun setWebView(url: String?) {
        val settings = webView.settings
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.javaScriptEnabled = true
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.useWideViewPort = true //将图片调整到适合WebView的大小
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true//开启DOM
        settings.loadsImagesAutomatically = true
        settings.mediaPlaybackRequiresUserGesture = false
        webView.loadUrl(url)
        // Every link is loaded in this same WebView and true is returned, so navigation never
        // hands the URL to another app.
        webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null) {
                    webView.loadUrl(url)
                }
                return true
            }
        }
    }

    /**
     * 设置地图属性
     */
    private fun uiSetting() {
        map = mapView.map
        // map stays null if the MapView supplies none, and init then skips the marker and camera
        // calls through its safe calls.
        if (map != null) {
            map!!.showMapText(true)
            map!!.uiSettings.isMyLocationButtonEnabled = false
            map!!.isMyLocationEnabled = false
            map!!.uiSettings.isZoomControlsEnabled = false
            map!!.uiSettings.zoomPosition = 1
            map!!.uiSettings.setLogoPosition(-50)
            map!!.uiSettings.isScrollGesturesEnabled = true//滑动手势
            map!!.uiSettings.isZoomGesturesEnabled = true//缩放手势
            map!!.uiSettings.isTiltGesturesEnabled = true//倾斜手势
            map!!.uiSettings.isRotateGesturesEnabled = false//旋转手势
        }
    }

    override fun init() {
        setNavTitle("事件详情")
        uiSetting()
        val content = intent.getStringExtra("detailInfo")//警告信息
        val createTime = intent.getStringExtra("createTime")//上报时间
        val location = intent.getStringExtra("location")//上报位置
        val picUrls: String? = intent.getStringExtra("picUrls")//图片列表
        val shipname = intent.getStringExtra("shipname")
        val time = intent.getStringExtra("time")
        // Defaults to 0 when the extra is absent, and read is still called with that value.
        val id = intent.getIntExtra("id", 0)
        read(id)
        // Missing coordinates default to 0.0, which places the marker at latitude 0, longitude 0.
        val latitude = intent.getDoubleExtra("latitude", 0.0)
        val longitude = intent.getDoubleExtra("longitude", 0.0)
        tvData.text = content
        textView30.text = createTime
        textView31.text = location
        val options = MarkerOptions()
        val ll = LatLng(latitude, longitude)
        // The marker uses the yellow icon turned 30 degrees; zIndex 9999 draws it above overlays
        // with a lower index.
        options.position(ll).icon(recover(0, 30.0)).draggable(true)//是否可拖动
        options.zIndex(9999f)
        map?.addMarker(options)
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(ll, 11f))
        // With no photo URLs, the title is hidden and the list stays empty. Otherwise the string
        // is split on commas, so "a.jpg,,b.jpg" gives three entries, the middle one empty.
        if (TextUtils.isEmpty(picUrls)) {
            tvDetailsTitle.visibility = View.GONE
            recyclerview.visibility = View.VISIBLE
        } else {
            val list = picUrls?.split(",")
            mList.addAll(list!!)
        }
        adapter = object : CommonAdapter<String>(this, R.layout.item_abnor_details, mList) {
            override fun convert(holder: ViewHolder?, data: String?, position: Int) {
                if (holder != null) {
                    val imgBack = holder.getView<AppCompatImageView>(R.id.imgBack)
                    if (data != null) {
                        GlideImageLoader.create(imgBack).loadRoundImage(data, R.drawable.bg_f2f2f2)
                    }
                }
            }
        }
        recyclerview.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.left = 16
                outRect.right = 16
                var spanIndex = 0
                if (column != 1) {
                    // spanIndex is read from the layout params of whichever grid manager type the
                    // list uses.
                    spanIndex = if (parent.layoutManager is StaggeredGridLayoutManager) {
                        (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
                    } else {
                        (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
                    }
                    // With two columns, span 0 gives diff 2 and keeps 16 on the left and 8 on the
                    // right, while span 1 gives diff 1 and keeps 8 on the left and 16 on the
                    // right. Neighbouring tiles are therefore 16 apart, like the outer edges.
                    // Middle spans, possible only with more columns, get 8 on both sides.
                    val diff = column - spanIndex
                    if (diff == column) {
                        outRect.right = 8
                    } else if (diff == 1) {
                        outRect.left = 8
                    } else {
                        outRect.left = 8
                        outRect.right = 8
                    }
                }
                outRect.bottom = 16
            }
        })
        recyclerview.layoutManager = object : FullyGridLayoutManager(this@AbnormalDetailActivity, (column), GridLayoutManager.VERTICAL, false) {
            // Turning off vertical scrolling keeps the grid from consuming vertical drags itself.
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerview.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MapView needs the saved state and each lifecycle callback forwarded to it; the overrides
        // below also pass on pause, resume and destroy.
        mapView.onCreate(savedInstanceState)//地图
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }
}
