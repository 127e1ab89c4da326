/*
 * Shows weather for the currently chosen ship in a header and two horizontal lists. lazyFetchData
 * stamps today's date and attaches the location adapter over mList. It then asks IntelligentModel
 * for weather keyed by AnalyseFragment.chooseShipSid. A successful response fills the header from
 * the first local forecast and refills mList. The location row whose type is 1 is highlighted, and
 * binding it loads that entry's forecast into the second list. Tapping a row moves the type-1 mark
 * and refreshes. A separate permission check can start an AMap location lookup that writes the
 * located city into the same address label.
 */
package com.obmetra.newshipoener.ui.frg

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.LazyLoadFragment
import com.obmetra.newshipoener.bean.CityInfo
import com.obmetra.newshipoener.bean.Forecast
import com.obmetra.newshipoener.bean.LocalWeather
import com.obmetra.newshipoener.bean.WeatherBean
import com.obmetra.newshipoener.bean.WeatherInfo
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.IntelligentModel
import com.obmetra.newshipoener.utils.DateUtils
import com.obmetra.newshipoener.wiget.LoadDialog
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.fragment_weather.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class WeatherFragment : LazyLoadFragment() {
    /**
     * Location and storage permissions, checked and requested as one group by checkChePermission.
     */
    var permissions = arrayOf<String>(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Created anew by each getCurrentLocationLatLng call; onPause stops and onDestroy destroys
     * whichever client was created last.
     */
    private var mLocationClient: AMapLocationClient? = null


    /**
     * Backing list shared with adapterCity. getWeatherForecast clears and refills it in place, so
     * the adapter sees new contents after notifyDataSetChanged. The entry with type 1 is the
     * selected location whose forecast is shown.
     */
    private val mList = ArrayList<WeatherInfo>()

    /**
     * Starts location at once if the permissions are held. Otherwise it requests them, starts
     * location only from the granted callback, and shows a toast on denial. The settings tip
     * dialog is passed only on SDK S or lower; newer versions pass null.
     */
    private fun checkChePermission() {
        if (PermissionsUtil.hasPermission(requireActivity(), *permissions)) {
            getCurrentLocationLatLng()
        } else {
            PermissionsUtil.requestPermission(
                requireActivity(),
                object : PermissionListener {
                    override fun permissionDenied(permission: Array<String>) {
                        ToastUtils.show("您取消了定位和内存读写权限，不能使用获取到天气预报信息")
                    }

                    override fun permissionGranted(permission: Array<String>) {
                        getCurrentLocationLatLng()
                    }
                },
                permissions,
                true,
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) PermissionsUtil.TipInfo(
                    "注意",
                    "请打开定位权限和内存读写权限,否则会影响船东管家程序正常使用",
                    "取消",
                    "打开设置"
                ) else null
            )
        }
    }

    /**
     * Registers the listener and sets high-accuracy mode with a 3500 ms interval before
     * startLocation, so the options are in place before the first request.
     */
    private fun getCurrentLocationLatLng() {
        mLocationClient = AMapLocationClient(requireActivity())
        //设置定位回调监听
        mLocationClient?.setLocationListener { aMapLocation ->
            if (null != aMapLocation) {
                // Zero means a successful fix. Any other code only shows a toast and leaves the
                // client repeating at its interval.
                if (aMapLocation.errorCode == 0) {
                    //当前位置信息
                    val aMapLocationType: Int = aMapLocation.locationType//可在其中解析amapLocation获取相应内容。
                    val latitude: Double = aMapLocation.latitude//获取纬度
                    val longitude: Double = aMapLocation.longitude//获取经度
                    val city: String? = aMapLocation.city
                    // Stopping on the first good fix turns the repeating request into a one-shot
                    // lookup; only the city reaches the screen.
                    mLocationClient?.stopLocation()
                    tvAddress.text = city
                } else {
                    //设置定位失败后的信息
                    ToastUtils.show("定位失败，请授权打开定位权限！")
                }
            }
        }
        //初始化AMapLocationClientOption对象
        val mLocationOption = AMapLocationClientOption()
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置定位间隔,单位毫秒
        mLocationOption.interval = 3500
        //给定位客户端对象设置定位参数
        mLocationClient?.setLocationOption(mLocationOption)
        //启动定位
        mLocationClient?.startLocation()
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun getWeatherForecast(city: String) {
        val dialog = LoadDialog(requireActivity(), false, "加载中...")
        // Kept in a field so releaseResources can dismiss it if the fragment goes away before the
        // response.
        loadDialog = dialog
        dialog.show()
        // The dialog stays up until the callback runs while the fragment is still alive, or until
        // releaseResources dismisses it at destroy.
        IntelligentModel { api ->
            //页面已销毁时不再处理结果
            if (destroyed) return@IntelligentModel
            // Dismissed before the error filter, so the dialog closes on failure too. A failed
            // response leaves the header and lists unchanged.
            dialog.dismiss()
            if (ApiHelper.filterError(api)) {


                val weatherBean = JSONUtils.getObject(
                    api.responseData,
                    WeatherBean::class.java
                )
                val localWeather: LocalWeather? = weatherBean.localWeather
                val list: List<Forecast>? = localWeather?.forecast
                val city: CityInfo? = localWeather?.city

                // Overwrites any city the location lookup wrote earlier; a missing city clears the
                // label.
                tvAddress.text = city?.name ?: ""
                list?.let {
                    if (it.size > 0) {
                        // Missing values become empty strings but the degree signs stay. For
                        // example, conditionDay 晴, tempDay 25 and tempNight 18 give 25° here and 晴
                        // 25°~18° in tvName.
                        tvWeather.text = "${it[0]?.tempDay ?: ""}°"
                        it[0].conditionDay?.let { it1 -> setPic(ivWeather, it1) }
                        tvName.text =
                            "${it[0].conditionDay ?: ""} ${it[0].tempDay ?: ""}°~${it[0].tempNight ?: ""}°"
                    }
                }
                mList.clear()
                mList.addAll(weatherBean.weatherList)
                if (mList.size > 0) {
                    // Marks the first location as selected, so binding that row shows its forecast
                    // in recyclerView.
                    mList[0].type = 1
                }
                adapterCity?.notifyDataSetChanged()
            }
        }.getWeather(city)
    }

    /**
     * Uses the first keyword found in this fixed order. For example, 雷阵雨 contains 雨 and gets the
     * rain icon before 雷 is tested, and 晴转多云 gets the sunny icon. If no keyword matches, the
     * existing background is left unchanged.
     */
    fun setPic(ivPic: AppCompatImageView, value: String) {
        if (value.contains("晴")) {
            ivPic.setBackgroundResource(R.mipmap.icon_qing)
        } else if (value.contains("沙尘")) {
            ivPic.setBackgroundResource(R.mipmap.icon_shachen)
        } else if (value.contains("雨")) {
            ivPic.setBackgroundResource(R.mipmap.icon_yu)
        } else if (value.contains("雷")) {
            ivPic.setBackgroundResource(R.mipmap.icon_lei)
        } else if (value.contains("冰雹")) {
            ivPic.setBackgroundResource(R.mipmap.icon_bingbao)
        } else if (value.contains("雾")) {
            ivPic.setBackgroundResource(R.mipmap.icon_wu)
        } else if (value.contains("雪")) {
            ivPic.setBackgroundResource(R.mipmap.icon_xue)
        } else if (value.contains("阴")) {
            ivPic.setBackgroundResource(R.mipmap.icon_yin)
        } else if (value.contains("云")) {
            ivPic.setBackgroundResource(R.mipmap.icon_yun)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun lazyFetchData() {
        // Formats today as a two-digit month and day with Chinese unit characters, using the
        // default locale.
        val sdf = SimpleDateFormat("MM月dd日")
        tvDate.text =sdf.format(Date())

        val linearLayoutManager = LinearLayoutManager(requireActivity())
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerViewAddress.layoutManager = linearLayoutManager
        // Attached to recyclerViewAddress before getWeatherForecast runs, so the refresh in the
        // response callback reaches this adapter.
        adapterCity = object : CommonAdapter<WeatherInfo>(
            requireActivity(), R.layout.item_address_new,
            mList
        ) {
            override fun convert(holder: ViewHolder?, t: WeatherInfo?, position: Int) {
                holder?.let { viewHolder ->
                    val clAddress: ConstraintLayout = viewHolder.getView(R.id.clAddress)
                    val tvAddress: AppCompatTextView = viewHolder.getView(R.id.tvAddress)

                    // Type 0 draws a plain row with dark text. Type 1 draws the green background
                    // and text and loads that entry's forecast. Any other value or a null item
                    // leaves the row's styling untouched.
                    when (t?.type) {
                        0 -> {
                            clAddress.setBackgroundDrawable(null)
                            tvAddress.setTextColor(resources.getColor(R.color.color_333333))
                        }
                        1 -> {
                            clAddress.setBackgroundDrawable(
                                resources.getDrawable(R.drawable.bg_16c248_10)
                            )
                            tvAddress.setTextColor(resources.getColor(R.color.color_19C349))
                            choosePositionOne(position)
                        }
                    }
                    viewHolder.setText(R.id.tvAddress, t?.city?.name.toString())
                        .itemView.setOnClickListener {
                        for (i in 0..mList.size - 1) {
                            if (position == i) {
                                mList[i].type = 1
                            } else {
                                mList[i].type = 0
                            }
                        }
                        adapterCity?.notifyDataSetChanged()
                    }
                }
            }

            // Builds a new forecast adapter over mList[position].forecast on every call and
            // replaces recyclerView's layout manager and adapter with it.
            private fun choosePositionOne(position: Int) {
                val adapter: CommonAdapter<Forecast> = object : CommonAdapter<Forecast>(
                    requireActivity(), R.layout.item_weather, mList[position].forecast
                ) {
                    override fun convert(holder: ViewHolder?, t: Forecast?, position: Int) {
                        holder?.let { viewHolder ->
                            val ivWeather: AppCompatImageView =
                                viewHolder.getView(R.id.ivWeather)
                            // Reuses the same keyword-to-icon mapping as the header image.
                            t?.conditionDay?.let { setPic(ivWeather, it) }

                            // The row reads 今天 when the string returned by DateUtils.getWeekTwo
                            // equals the weekday label computed from predictDate.
                            val str = DateUtils.getWeekTwo()
                            val today: Calendar = Calendar.getInstance()
                            val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                            val weekDays = arrayOf(
                                "周日",
                                "周一",
                                "周二",
                                "周三",
                                "周四",
                                "周五",
                                "周六"
                            )
                            t?.predictDate?.let {
                                // predictDate must be in yyyy-MM-dd form for this parse.
                                today.time = sdf.parse(it)
                                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so
                                // subtracting one indexes weekDays directly. For example,
                                // Wednesday is 4, giving index 3 and 周三. The clamp keeps the index
                                // from going below zero.
                                var dayIndex: Int = today.get(Calendar.DAY_OF_WEEK) - 1
                                if (dayIndex < 0) {
                                    dayIndex = 0
                                }
                                viewHolder.setText(
                                    R.id.tvWeek,
                                    if (str == weekDays[dayIndex]) "今天" else weekDays[dayIndex]
                                )
                            }

                            // Parses the same date again and passes it through
                            // DateUtils.toDateStirng, then toTMMDD, for the day label; a missing
                            // date gives an empty label. The wind level gets a 级 suffix, for
                            // example 3 becomes 3级.
                            viewHolder.setText(
                                R.id.tvDay,
                                t?.predictDate?.let { date ->
                                    DateUtils.toTMMDD(
                                        DateUtils.toDateStirng(
                                            SimpleDateFormat("yyyy-MM-dd").parse(
                                                date
                                            )
                                        )
                                    )
                                } ?: ""
                            )
                                .setText(R.id.tvWeather, t?.conditionDay)
                                .setText(R.id.tvTemperature, t?.tempDay)
                                .setText(R.id.tvWind, t?.windDirDay)
                                .setText(R.id.tvWindLevel, "${t?.windLevelDay}级")
                        }
                    }
                }
                val linearLayoutManager = LinearLayoutManager(requireActivity())
                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                recyclerView.layoutManager = linearLayoutManager
                recyclerView.adapter = adapter
            }
        }
        recyclerViewAddress.adapter = adapterCity
        // The weather request is keyed by the ship id held in AnalyseFragment.chooseShipSid,
        // passed as the city argument.
        getWeatherForecast(AnalyseFragment.chooseShipSid)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the last location client created, if any, after the base teardown.
        mLocationClient?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pausing halts repeated fixes.
        mLocationClient?.stopLocation()
    }

    private var adapter: CommonAdapter<Forecast>? = null

    /**
     * Assigned in lazyFetchData and null before then. Until it is assigned, the refresh calls in
     * getWeatherForecast do nothing.
     */
    private var adapterCity: CommonAdapter<WeatherInfo>? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_weather
    }

    override fun initViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun requestData() {
    }

    private var loadDialog: LoadDialog? = null

    /**
     * Closes a loading dialog that is still showing because its response never arrived.
     */
    override fun releaseResources() {
        loadDialog?.dismiss()
    }

}
