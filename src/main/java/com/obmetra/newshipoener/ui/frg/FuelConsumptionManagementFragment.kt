/*
 * Shows a ship's fuel and engine figures for one date: summary text views, a grouped bar chart
 * with three series and a non-scrolling list. On first lazy load, initBarChart configures the
 * chart and stores its axis and legend objects, the date defaults to today, and getFuelConsumption
 * runs. Each request sends AnalyseFragment.chooseShipSid, dateTime and type. Its callback fills
 * the header, builds the series map passed to showBarChart, and replaces the contents of dataList,
 * which mAdapter renders. The three tab views and the calendar popup change type or dateTime and
 * then fetch again, and a RefreshDataEvent fetches again while the fragment is visible.
 */
package com.obmetra.newshipoener.ui.frg

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.CalendarView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseFragment
import com.obmetra.newshipoener.bean.Data2
import com.obmetra.newshipoener.bean.FuelComsumptionBean
import com.obmetra.newshipoener.eventbus.RefreshDataEvent
import com.obmetra.newshipoener.http.BaseRestApi
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.IntelligentModel
import com.obmetra.newshipoener.utils.BottomView
import com.obmetra.newshipoener.utils.DateUtils
import com.obmetra.newshipoener.view.MyBarChart
import com.obmetra.newshipoener.wiget.FullyLinearLayoutManager
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 燃油消耗管理
 */
class FuelConsumptionManagementFragment : BaseFragment<Any>(), View.OnClickListener {
    /**
     * Set to true once lazyFetchData has finished its setup.
     */
    private var isLoad = false
    /**
     * Value sent with each request, chosen by the tabs in onClick: 1 for tvTime, 2 for tvBusiness,
     * 3 for tvUpBusiness.
     */
    private var type = 1
    /**
     * Date sent with each request; getFuelConsumption sends nothing while this is null. A calendar
     * pick writes month and day without zero padding.
     */
    private var dateTime: String? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_fuel_management
    }

    override fun initViews() {
        // EventBus throws if the same subscriber registers twice, and initViews may run again when
        // the view is recreated, so registration is checked first.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    override fun lazyFetchData() {
            // Must come before any fetch, because showBarChart sets formatters through the xAxis
            // and rightAxis fields stored here; if they were still null, the safe calls would skip
            // the formatters.
            initBarChart()
       requireView().findViewById<AppCompatTextView>(R.id.tvChooseTime).text=DateUtils.getWithDrawalistTime(System.currentTimeMillis())
        // dateTime has to be set before the fetch below, or getFuelConsumption sends no request.
        dateTime = DateUtils.toYYYYMMDD(System.currentTimeMillis())
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            // The list does not scroll vertically on its own, so its rows move with the layout
            // that contains it.
            layoutManager = object : FullyLinearLayoutManager(activity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = mAdapter
        }
        isLoad = true
        getFuelConsumption()
    }

    override fun releaseResources() {}

    /**
     * Built lazily on first use in lazyFetchData, by which point dataList has been initialized
     * even though it is declared further down. The adapter keeps that same list, so
     * getFuelConsumption refreshes rows by mutating it in place.
     */
    val mAdapter: CommonAdapter<Data2> by lazy {
        object : CommonAdapter<Data2>(activity, R.layout.fuel_item, dataList) {
            override fun convert(holder: ViewHolder?, data2: Data2?, position: Int) {
                // Speeds are truncated with toInt, so 812.7 shows as "812r/min". A null field
                // prints as "null".
                holder?.setText(R.id.tvTime, data2?.periodTime)
                    ?.setText(R.id.tvFirstData, "${data2?.averageSpeed1?.toInt()}r/min")
                    ?.setText(R.id.tvTwoData, "${data2?.averageSpeed2?.toInt()}r/min")
                    ?.setText(R.id.tvThirdlyData, "${data2?.distance}海里")
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun chooseDate() {
        // Bottom popup holding the calendar; it stays open until a date is picked.
        val popMain = BottomView(activity, R.style.BottomScheme, R.layout.choose_date)
        popMain.setAnimation(R.style.AnimationBottomFade)
        popMain.showBottomView(true)
        val calendarView = popMain.getView().findViewById<CalendarView>(R.id.calendarview)
        // CalendarView reports a zero-based month, hence i2 + 1. A pick updates the label and
        // dateTime, closes the popup and fetches with the current type.
        calendarView.setOnDateChangeListener { view, i, i2, i3 ->
            requireView().findViewById<AppCompatTextView>(R.id.tvChooseTime).text = "$i/${i2 + 1}/$i3"
            dateTime = "$i-${i2 + 1}-$i3"
            popMain.dismissBottomView()
            getFuelConsumption()

        }
    }

    /**
     * Hour labels for the chart's x axis. showBarChart maps an axis value to a label by index
     * modulo 8, so value 9 gives index 1, which is "4".
     */
    val xValueList = arrayListOf<String>("0", "4", "8", "12", "16", "20", "24", "0")

    /**
     * Kept as fields so showBarChart can attach value formatters after initBarChart has configured
     * the chart.
     */
    var legend: Legend? = null
    var xAxis: XAxis? = null
    var leftAxis: YAxis? = null
    var rightAxis: YAxis? = null

    /**
     * 初始化设置图表
     */
    private fun initBarChart() {
        // Click listeners for the date label and the three tabs are attached here, so they only
        // work after the first lazy load.
        requireView().findViewById<AppCompatTextView>(R.id.tvChooseTime).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tvTime).setOnClickListener(this);
        requireView().findViewById<AppCompatTextView>(R.id.tvBusiness).setOnClickListener(this);
        requireView().findViewById<AppCompatTextView>(R.id.tvUpBusiness).setOnClickListener(this);
        // 是否在图表绘制背景
        requireView().findViewById<MyBarChart>(R.id.barChart).setBackgroundColor(Color.WHITE)
        requireView().findViewById<MyBarChart>(R.id.barChart).setDrawGridBackground(false)
        // 触摸
        requireView().findViewById<MyBarChart>(R.id.barChart).isDragEnabled = false
        requireView().findViewById<MyBarChart>(R.id.barChart).setTouchEnabled(false)
        // 绘制内容后面的阴影区
        requireView().findViewById<MyBarChart>(R.id.barChart).setDrawBarShadow(false)
        requireView().findViewById<MyBarChart>(R.id.barChart).isHighlightFullBarEnabled = false
        // 图表边框
        requireView().findViewById<MyBarChart>(R.id.barChart).setDrawBorders(false)

        // Animations set here only play for this first configuration; later setData calls are not
        // animated again by this code.
        requireView().findViewById<MyBarChart>(R.id.barChart)
            .animateY(1000, Easing.Linear)//设置Y轴动画
        requireView().findViewById<MyBarChart>(R.id.barChart)
            .animateX(1000, Easing.Linear)//设置X轴动画

        // 右下角不显示文字
        val description = Description()
        description.isEnabled = false
        requireView().findViewById<MyBarChart>(R.id.barChart).setDescription(description)

        xAxis = requireView().findViewById<MyBarChart>(R.id.barChart).getXAxis()
        xAxis?.apply {
            // 设置x轴上标签的位置
            position = XAxis.XAxisPosition.BOTTOM
            // With a range of 0 to 6.5 and granularity 1, labels fall on whole values 0 to 6,
            // which the formatter turns into "0" to "24".
            setAxisMinimum(0f) // start at zero
            setAxisMaximum(6.5f)
            // 间隔区域是1
            granularity = 1f
            spaceMin = 6f
            spaceMax = 1f
            //设置是否绘制x轴的网格线
            setDrawGridLines(false)
            //设置需要展示的坐标的个数
            setLabelCount(xValueList.size, false)
            //设置网格虚线
            enableGridDashedLine(10f, 10f, 0f)
        }
        // Both y axes start at zero so bar heights are measured from a common baseline.
        leftAxis = requireView().findViewById<MyBarChart>(R.id.barChart).getAxisLeft()
        leftAxis?.apply {
            // 设置最小值
            setAxisMinimum(0f)
        }
        rightAxis = requireView().findViewById<MyBarChart>(R.id.barChart).getAxisRight()
        rightAxis?.apply {
            // 设置最小值
            setAxisMinimum(0f)
            enableGridDashedLine(10f, 10f, 0f)
        }

        requireView().findViewById<MyBarChart>(R.id.barChart).setExtraBottomOffset(10f)
        legend = requireView().findViewById<MyBarChart>(R.id.barChart).getLegend()
        legend?.apply {
            form = Legend.LegendForm.SQUARE
            textSize = 11f
            formSize = 6f
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            orientation = Legend.LegendOrientation.HORIZONTAL
            setDrawInside(false)
        }
    }

    /**
     * 初始化设置
     */
    private fun initBarDataSet(barDataSet: BarDataSet, color: Int) {
        // Each series gets a single color, and bar values are not drawn on top of the bars.
        barDataSet.setColors(intArrayOf(color))
        barDataSet.setFormLineWidth(1f)
        barDataSet.setFormSize(15.0f)
        barDataSet.setDrawValues(false)
    }

    private fun showBarChart(
        xValue: List<String>, yValue: LinkedHashMap<String, List<Float>>,
        colors: List<Int>
    ) {
        // 获取柱状图的数据集
        requireView().findViewById<MyBarChart>(R.id.barChart).barData
            ?.dataSets?.clear()
        requireView().findViewById<MyBarChart>(R.id.barChart).invalidate()
        // Index into colors. It advances once per series, so colors needs at least as many entries
        // as yValue has keys.
        var index = 0
        val dataSets = ArrayList<IBarDataSet>()
        // A LinkedHashMap iterates in insertion order, so the first key pairs with the first color
        // and becomes the first legend entry.
        for ((name, list) in yValue) {
            val yvalue = ArrayList<BarEntry>()
            for (i in list.indices) {
                // x is just the entry's position in the list; groupBars later moves each bar to
                // its slot within its group.
                yvalue.add(BarEntry(i.toFloat(), list[i]))
            }
            val barDataSet = BarDataSet(yvalue, name)
            initBarDataSet(barDataSet, colors[index++])
            dataSets.add(barDataSet)
        }
        xAxis?.valueFormatter = object : IndexAxisValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The modulo keeps any axis value inside xValue, so values beyond the last label
                // wrap around to the start.
                return xValue[(value % xValue.size).toInt()]
            }
        }
        rightAxis?.valueFormatter = object : IndexAxisValueFormatter() {
            override fun getFormattedValue(value: Float): String {

                // Right-axis labels drop their fraction, so 12.9 is shown as "12".
                return value.toInt().toString() + ""
            }
        }

        val data = BarData(dataSets)
        // With three series the width is 0.5 / 3.5 ≈ 0.143. Each group is then 3 × (0.143 + 0.05)
        // + 0.5 ≈ 1.079 units wide.
        data.barWidth = 0.5f / (yValue.size + 0.5f)
        //(起始点、柱状图组之间的间隔、柱状图之间的间隔)
        data.groupBars(0f, 0.5f, 0.05f)
        // 数据设置给图表
        requireView().findViewById<MyBarChart>(R.id.barChart).setData(data)

//        每次添加新数据的时候都需要调用这个方法
        requireView().findViewById<MyBarChart>(R.id.barChart).barData?.notifyDataChanged()
        //告诉图形的数据（Y轴）已经改变
        requireView().findViewById<MyBarChart>(R.id.barChart).notifyDataSetChanged()
        //更新当前界面，一般是数量变多或者变少
        requireView().findViewById<MyBarChart>(R.id.barChart).invalidate()

    }

    /**
     * Backing list for mAdapter. Only its contents are replaced, never the instance.
     */
    val dataList = ArrayList<Data2>()

    //设置点击事件
    override fun onClick(p0: View?) {
        // Each tab sets type, gives itself the highlighted text and background, greys the other
        // two and fetches again with the unchanged dateTime.
        when (p0?.id) {
            R.id.tvTime -> {
                type = 1
                requireView().findViewById<AppCompatTextView>(R.id.tvTime)
                    .setTextColor(resources.getColor(R.color.white))
                requireView().findViewById<AppCompatTextView>(R.id.tvBusiness)
                    .setTextColor(resources.getColor(R.color.color_666666))
                requireView().findViewById<AppCompatTextView>(R.id.tvUpBusiness)
                    .setTextColor(resources.getColor(R.color.color_666666))
                requireView().findViewById<AppCompatTextView>(R.id.tvTime)
                    .setBackgroundDrawable(resources.getDrawable(R.drawable.bg_1fb649))
                requireView().findViewById<AppCompatTextView>(R.id.tvBusiness)
                    .setBackgroundDrawable(resources.getDrawable(R.drawable.bg_f2f2f2))
                requireView().findViewById<AppCompatTextView>(R.id.tvUpBusiness)
                    .setBackgroundDrawable(resources.getDrawable(R.drawable.bg_f2f2f2))
                getFuelConsumption()

            }
            R.id.tvBusiness -> {
                type = 2
                requireView().findViewById<AppCompatTextView>(R.id.tvUpBusiness)
                    .setTextColor(resources.getColor(R.color.color_666666))
                requireView().findViewById<AppCompatTextView>(R.id.tvBusiness)
                    .setTextColor(resources.getColor(R.color.white))
                requireView().findViewById<AppCompatTextView>(R.id.tvTime)
                    .setTextColor(resources.getColor(R.color.color_666666))
                requireView().findViewById<AppCompatTextView>(R.id.tvTime)
                    .setBackgroundDrawable(resources.getDrawable(R.drawable.bg_f2f2f2))
                requireView().findViewById<AppCompatTextView>(R.id.tvBusiness)
                    .setBackgroundDrawable(resources.getDrawable(R.drawable.bg_1fb649))
                requireView().findViewById<AppCompatTextView>(R.id.tvUpBusiness)
                    .setBackgroundDrawable(resources.getDrawable(R.drawable.bg_f2f2f2))
                getFuelConsumption()

            }
            R.id.tvUpBusiness -> {
                type = 3
                requireView().findViewById<AppCompatTextView>(R.id.tvUpBusiness)
                    .setTextColor(resources.getColor(R.color.white))
                requireView().findViewById<AppCompatTextView>(R.id.tvBusiness)
                    .setTextColor(resources.getColor(R.color.color_666666))
                requireView().findViewById<AppCompatTextView>(R.id.tvTime)
                    .setTextColor(resources.getColor(R.color.color_666666))
                requireView().findViewById<AppCompatTextView>(R.id.tvUpBusiness)
                    .setBackgroundDrawable(resources.getDrawable(R.drawable.bg_1fb649))
                requireView().findViewById<AppCompatTextView>(R.id.tvBusiness)
                    .setBackgroundDrawable(resources.getDrawable(R.drawable.bg_f2f2f2))
                requireView().findViewById<AppCompatTextView>(R.id.tvTime)
                    .setBackgroundDrawable(resources.getDrawable(R.drawable.bg_f2f2f2))
                getFuelConsumption()
            }
        }
        // Handled separately from the tabs; opening the date picker changes no state until a date
        // is chosen.
        when (p0?.id) {
            R.id.tvChooseTime -> chooseDate()
        }
    }

    /**
     * 获取油耗数据
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    fun getFuelConsumption() {
        // The callback updates nothing when the result is null, the fragment is detached, its view
        // is gone, or ApiHelper.filterError rejects the result. Checking these first keeps
        // requireView from throwing after the view is destroyed.
        val model = IntelligentModel { result: BaseRestApi? ->
            if (result != null&&isAdded&&view != null&&ApiHelper.filterError(result)) {
                val fuelBean = JSONUtils.getObject(result.responseData, FuelComsumptionBean::class.java)
                val data1 = fuelBean.data1
                val data2 = fuelBean.data2
                requireView().findViewById<AppCompatTextView>(R.id.tvStart)?.text = data1.startTerminal.toString()
               requireView().findViewById<AppCompatTextView>(R.id.tvEnd)?.text = data1.endTerminal.toString()
                requireView().findViewById<AppCompatTextView>(R.id.tvNauticalMile)?.text = "${data1.distance24Hours}海里"
               requireView().findViewById<AppCompatTextView>(R.id.tvFirst)?.text = "${data1.averageSpeed1}r/min"
                requireView().findViewById<AppCompatTextView>(R.id.tvTwo)?.text = "${data1.averageSpeed2}r/min"
                // Keys double as legend labels, and insertion order fixes each series' position in
                // a group and its color.
                val linkedHashMap = LinkedHashMap<String, List<Float>>()
                // This local list shadows the field of the same name, which is why the adapter's
                // list is reached through this.dataList below.
                val dataList = ArrayList<Float>()
                val dataList1 = ArrayList<Float>()
                val dataList2= ArrayList<Float>()
                // All three series take one value per data2 item, so they have equal length and
                // line up by index.
                for (item in data2){
                    dataList.add(item.averageSpeed1)
                    dataList1.add(item.averageSpeed2)
                    dataList2.add(item.distance)
                }
                linkedHashMap["1#发动机均值"] = dataList
                linkedHashMap["2#发动机均值"] = dataList1
                linkedHashMap["航行距离"] = dataList2
                val colors= arrayListOf<Int>(
                    resources.getColor(R.color.color_da5df5),
                    resources.getColor(R.color.color_2196f3),
                    resources.getColor(R.color.color_4ac367)
                )
                showBarChart(xValueList,linkedHashMap, colors)
                // The contents are cleared and refilled in place because the adapter holds this
                // exact list instance.
                this.dataList.clear()
                this.dataList.addAll(data2)
                mAdapter.notifyDataSetChanged()

            }
        }
        // The request is skipped while no date has been set.
        dateTime?.let { model.getFuelConsumption(AnalyseFragment.chooseShipSid, it,type) }
    }

    @Subscribe
    fun getRefreshLog(refreshDataEvent: RefreshDataEvent) {
        // Only the fragment the user can see fetches again, so a hidden fragment that is still
        // registered sends no request.
        if (userVisibleHint) {
            getFuelConsumption()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initViews. Because it happens in onDestroy, events can
        // still arrive after the view is gone, and the callback's view check then stops any UI
        // update.
        EventBus.getDefault().unregister(this)
    }

}
