/*
 * Shows one device's engine readings in four charts: speed, water temperature and oil temperature
 * as filled line charts, and oil pressure as a bar chart. init reads the device ids from the
 * intent, styles the three line charts, builds the period options and loads all four charts at
 * once with type 0. Tapping a chart's selector opens a popup of periods, and choosing one reloads
 * only that chart through getSearchEngines with type 1 to 4. Response rows go into shared
 * per-chart lists, or into local arrays for oil pressure. showLineChart and showBarChartAlong then
 * turn them into entries placed by row position and labelled with formatted times.
 */
package control

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.utils.Utils
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.adapter.LoadDateAdapter
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.base.IncomeBean
import com.obmetra.newshipoener.bean.EngineBean
import com.obmetra.newshipoener.bean.SearchBean.LoadDate
import com.obmetra.newshipoener.bean.SearchEngineBean
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.ControlModel
import com.obmetra.newshipoener.utils.DateUtils
import com.obmetra.newshipoener.view.MyBarChart
import com.obmetra.newshipoener.wiget.BarChartManager
import com.obmetra.newshipoener.wiget.LoadDialog

/**
 * 发动机
 */
class EngineActivity : BaseActivity<Any>(), View.OnClickListener {

    /**
     * Required intent extra; init finishes the screen before any request when it is null or empty,
     * which is what lets getSearchEngines use iotNo!!.
     */
    private var iotNo: String? = null
    /**
     * Optional intent extra; while it is null, getSearchEngines makes no request and only opens
     * and closes the loading dialog.
     */
    private var number: String? = null
    /**
     * Points for the speed chart; it outlives a single request, so getSearchEngines clears it
     * before refilling it for type 1.
     */
    private val speedList = arrayListOf<IncomeBean>()
    private val waterList = arrayListOf<IncomeBean>()
    private val oilPressureList = arrayListOf<IncomeBean>()
    private val oilTemperatureList = arrayListOf<IncomeBean>()
    /**
     * Period options, filled once in init; the popup adapter shows them and the item click reads
     * them by position.
     */
    private val loadDataList = arrayListOf<LoadDate>()


    /**
     * @param type 1 转速，2 水温,3油压,4油温，其他 全部
     */
    private fun getSearchEngines(timeType: String, type: Int) {

        // Shown before the request is set up; it is closed in the callback, or straight after
        // setup when no request is made.
        val dialog = LoadDialog(activity, false, "加载中....")
        dialog.show()

        // The lambda is the response callback; the request itself starts in the apply block below,
        // after the callback is in place.
        ControlModel { t ->
            if (destroyed) return@ControlModel
            // Reached only while the screen is alive; a destroyed screen returns above without
            // touching the dialog or any view.
            dialog.dismiss()

            if (t != null) {
                // Only successful responses are parsed; a null or failed response closes the
                // dialog and leaves every chart as it was.
                if (ApiHelper.filterError(t)) {//获取成功
                    val dt = JSONUtils.getObject(t.responseData, EngineBean::class.java).lists
                    // Both arrays are sized to the row count so index i matches row i. Rows
                    // without createTime leave xValues[i] null but still set yValues[i]. Only the
                    // oil pressure bar chart reads these arrays.
                    val xValues = arrayOfNulls<String>(dt.size)
                    val yValues = arrayOfNulls<String>(dt.size)
                    // A single-chart reload empties that chart's list so it shows only the new
                    // period; oil pressure needs no clearing because its arrays are new on each
                    // call.
                    when (type) {
                        1 -> speedList.clear()
                        2 -> waterList.clear()
                        4 -> oilTemperatureList.clear()
                    }

                    // One pass over the rows in response order; that order becomes the
                    // left-to-right order on every chart.
                    for ((i, info) in dt.withIndex()) {
                        when (type) {
                            1 -> {
                                // Rows with an empty createTime add no point, so the line charts
                                // can have fewer points than there are rows.
                                if (!TextUtils.isEmpty(info.createTime)) {
                                    speedList.add(
                                        IncomeBean(
                                            DateUtils.toTMMDD(info.createTime),
                                            info.speed
                                        )
                                    )
                                }
                            }
                            2 -> {
                                if (!TextUtils.isEmpty(info.createTime)) {
                                    waterList.add(
                                        IncomeBean(
                                            DateUtils.toTMMDD(info.createTime),
                                            info.waterTemperature
                                        )
                                    )

                                }
                            }
                            3 -> {
                                if (!TextUtils.isEmpty(info.createTime)) {
                                    xValues[i] = DateUtils.toTMMDD(info.createTime)
                                }
                                // Set even when createTime is empty, so every row yields a bar
                                // value.
                                yValues[i] = info.oilPressure.toString()
                            }
                            4 -> {
                                if (!TextUtils.isEmpty(info.createTime)) {
                                    oilTemperatureList.add(
                                        IncomeBean(
                                            DateUtils.toTMMDD(info.createTime),
                                            info.oilTemperature
                                        )
                                    )
                                }
                            }
                            else -> {
                                if (!TextUtils.isEmpty(info.createTime)) {
                                    speedList.add(
                                        IncomeBean(
                                            DateUtils.toTMMDD(info.createTime),
                                            info.speed
                                        )
                                    )
                                    waterList.add(
                                        IncomeBean(
                                            DateUtils.toTMMDD(info.createTime),
                                            info.waterTemperature
                                        )
                                    )

                                    oilTemperatureList.add(
                                        IncomeBean(
                                            DateUtils.toTMMDD(info.createTime),
                                            info.oilTemperature
                                        )
                                    )
                                    xValues[i] = DateUtils.toTMMDD(info.createTime)
                                }
                                yValues[i] = info.oilPressure.toString()
                            }
                        }
                    }
                    // Drawing uses the same type switch, so only the charts whose data was rebuilt
                    // get redrawn.
                    when (type) {
                        1 -> { //转速折线图
                            // An empty list leaves the old chart in place; the check also keeps
                            // the label lookup in showLineChart from taking a modulo by zero.
                            if (speedList.size > 0) {
                                showLineChart(
                                    speedList,
                                    "",
                                    resources.getColor(R.color.color_8d83f8),
                                    findViewById(R.id.linechart_speed),
                                    LineDataSet.Mode.LINEAR,
                                    R.drawable.bg_8d83f8

                                )
                            }
                        }
                        2 -> { // 水温折线图
                            if (waterList.size > 0) {
                                // Water temperature is the only line drawn as a smoothed cubic
                                // curve; speed and oil temperature use straight segments.
                                showLineChart(
                                    waterList,
                                    "",
                                    resources.getColor(R.color.color_ff7e3f),
                                    findViewById(R.id.linechart_temperature),
                                    LineDataSet.Mode.CUBIC_BEZIER,
                                    R.drawable.bg_ff7e3f
                                )
                            }
                        }
                        3 -> {  // 油压柱状图
                            // The bar chart is redrawn with no size check; with no usable values
                            // it gets no bars.
                            val barChart = findViewById<MyBarChart>(R.id.barchart_oil)
                            showBarChartAlong(barChart, xValues, yValues)
                        }
                        4 -> {  // 油温折线图
                            if (oilTemperatureList.size > 0) {
                                showLineChart(
                                    oilTemperatureList,
                                    "",
                                    resources.getColor(R.color.color_ff5f5f),
                                    findViewById(R.id.linechart_oil_temperature),
                                    LineDataSet.Mode.LINEAR,
                                    R.drawable.bg_ff5f5f
                                )
                            }
                        }
                        else -> {
                            // In the all-charts branch, each line chart keeps its own empty check,
                            // so one empty series does not stop the others from drawing.
                            if (speedList.size > 0) {//转速
                                showLineChart(
                                    speedList,
                                    "",
                                    resources.getColor(R.color.color_8d83f8),
                                    findViewById(R.id.linechart_speed),
                                    LineDataSet.Mode.LINEAR,
                                    R.drawable.bg_8d83f8
                                )
                            }
                            if (waterList.size > 0) {//水温
                                showLineChart(
                                    waterList,
                                    "",
                                    resources.getColor(R.color.color_ff7e3f),
                                    findViewById(R.id.linechart_temperature),
                                    LineDataSet.Mode.CUBIC_BEZIER,
                                    R.drawable.bg_ff7e3f
                                )
                            }
                            if (oilTemperatureList.size > 0) {//油温
                                showLineChart(
                                    oilTemperatureList,
                                    "",
                                    resources.getColor(R.color.color_ff5f5f),
                                    findViewById(R.id.linechart_oil_temperature),
                                    LineDataSet.Mode.LINEAR,
                                    R.drawable.bg_ff5f5f
                                )
                            }
                            // The bar chart gets the arrays built in the same pass, so its bars
                            // line up with the rows used for the line charts.
                            val barChart = findViewById<MyBarChart>(R.id.barchart_oil)
                            showBarChartAlong(barChart, xValues, yValues)
                        }
                    }
                }
            }
        }.apply {
            // Sends number, iotNo and the period value in that order; iotNo!! holds because init
            // returns early when iotNo is null or empty.
            number?.let { getSearchEngines(it, iotNo!!, timeType) }
            // With no number no request starts, so the dialog is closed here instead of in the
            // callback.
            if (number == null) dialog.dismiss()
        }
    }

    private fun getSearchEnginesSimple(timeType: String, type: Int) {

        val dialog = LoadDialog(activity, false, "加载中....")
        dialog.show()

        ControlModel { t ->
            if (destroyed) return@ControlModel
            dialog.dismiss()

            if (t != null) {
                if (ApiHelper.filterError(t)) {//获取成功

                    val dt = JSONUtils.getObject(t.responseData, SearchEngineBean::class.java).dt


                    when (type) {
                        1 -> { //转速折线图
                            for (info in dt) {
                                speedList.clear()
                                if (!TextUtils.isEmpty(info.createTime)) {
                                    speedList.add(
                                        IncomeBean(
                                            DateUtils.toTMMDD(info.createTime),
                                            info.speed
                                        )
                                    )
                                }
                            }
                            showLineChart(
                                speedList,
                                "",
                                resources.getColor(R.color.color_8d83f8),
                                findViewById(R.id.linechart_speed),
                                LineDataSet.Mode.LINEAR,
                                R.drawable.bg_8d83f8

                            )
                        }
                        2 -> { // 水温折线图
                            for (info in dt) {
                                waterList.clear()
                                if (!TextUtils.isEmpty(info.createTime)) {
                                    waterList.add(
                                        IncomeBean(
                                            DateUtils.toTMMDD(info.createTime),
                                            info.waterTemperature
                                        )
                                    )
                                }
                            }

                            showLineChart(
                                waterList,
                                "",
                                resources.getColor(R.color.color_ff7e3f),
                                findViewById(R.id.linechart_temperature),
                                LineDataSet.Mode.CUBIC_BEZIER,
                                R.drawable.bg_ff7e3f
                            )
                        }
                        3 -> {  // 油压柱状图
                            val xValues = arrayOfNulls<String>(dt.size)
                            val yValues = arrayOfNulls<String>(dt.size)
                            for ((i, info) in dt.withIndex()) {
                                if (!TextUtils.isEmpty(info.createTime)) {
                                    xValues[i] = DateUtils.toTMMDD(info.createTime)
                                }
                                yValues[i] = info.oilPressure.toString()
                            }
                            val barChart = findViewById<MyBarChart>(R.id.barchart_oil)
                            showBarChartAlong(barChart, xValues, yValues)
                        }
                        4 -> {  // 油温折线图
                            for (info in dt) {
                                oilTemperatureList.clear()
                                if (!TextUtils.isEmpty(info.createTime)) {
                                    oilTemperatureList.add(
                                        IncomeBean(
                                            DateUtils.toTMMDD(info.createTime),
                                            info.waterTemperature
                                        )
                                    )
                                }
                            }

                            showLineChart(
                                oilTemperatureList,
                                "",
                                resources.getColor(R.color.color_ff5f5f),
                                findViewById(R.id.linechart_oil_temperature),
                                LineDataSet.Mode.LINEAR,
                                R.drawable.bg_ff5f5f
                            )
                        }

                    }
                }
            }
        }.apply {
            iotNo?.let { getSearchEnginessSimple(it, timeType, number!!) }
        }
    }


    /**
     * Sets the shared look of a line chart; init applies it to the three line charts before the
     * first load, so it is in place when data arrives.
     */
    private fun initChart(lineChart: LineChart) {

        lineChart.setDrawGridBackground(false) //设置背景
        lineChart.setDrawBorders(false) //是否禁止绘制图表边框的线
        // Dragging is off but touch stays on, so the chart reacts to taps without panning.
        lineChart.setDragEnabled(false) //禁止拖拽
        lineChart.setTouchEnabled(true) //设置可触控
        lineChart.setBackgroundColor(Color.WHITE) //设置背景颜色
        // The X sweep runs 2500 ms and the Y sweep 1500 ms.
        lineChart.animateX(2500)
        lineChart.animateY(1500)
        lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM //X轴设置显示位置在底部
        // With the X axis starting at 0 and a granularity of 1, labels fall on whole numbers and
        // match the index-based entries built in showLineChart.
        lineChart.xAxis.axisMinimum = 0f
        lineChart.xAxis.granularity = 1f
        lineChart.xAxis.setDrawGridLines(false)
        // Both Y axes start at 0, so the visible scale always includes zero.
        lineChart.axisLeft.axisMinimum = 0f
        lineChart.axisRight.axisMinimum = 0f
        lineChart.axisLeft.setDrawGridLines(true)
        lineChart.axisRight.setDrawGridLines(false)
        lineChart.axisLeft.setDrawAxisLine(false)
        lineChart.axisLeft.enableGridDashedLine(10f, 10f, 10f) //线设置为虚线
        lineChart.axisLeft.setEnabled(true)
        // Only the left axis is drawn, with dashed horizontal grid lines; the right axis is
        // hidden.
        lineChart.axisRight.setEnabled(false)

        //图例设置
        lineChart.legend.form = Legend.LegendForm.LINE
        // The legend sits below the chart, left-aligned and in a row; the callers pass an empty
        // series name.
        lineChart.legend.textSize = 12f
        lineChart.legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        lineChart.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        lineChart.legend.orientation = Legend.LegendOrientation.HORIZONTAL
        lineChart.legend.setDrawInside(false)
    }

    /**
     * Styles one line series: the given color for the line, no point markers or value text, and a
     * filled area under the line.
     */
    private fun initLineDataSet(
        lineDataSet: LineDataSet,
        color: Int,
        mode: LineDataSet.Mode?,
        drawable: Int
    ) {
        lineDataSet.setColor(color)
        lineDataSet.setCircleColor(color)
        lineDataSet.setLineWidth(2f)
        lineDataSet.setCircleHoleRadius(3f)
        lineDataSet.setDrawCircleHole(false)
        lineDataSet.setValueTextSize(10f)
        //设置折线图填充
        lineDataSet.setDrawFilled(true)
        lineDataSet.formLineWidth = 1f
        lineDataSet.formSize = 15f
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawValues(false)
        // Above SDK 18 the area is filled with the given drawable resource; otherwise it falls
        // back to a plain fill in the line color.
        if (Utils.getSDKInt() > 18) {
            lineDataSet.fillDrawable = resources.getDrawable(drawable)
        } else {
            lineDataSet.fillColor = color
        }
        // A null mode falls back to a smoothed cubic curve; the callers always pass LINEAR or
        // CUBIC_BEZIER.
        if (mode == null) {
            //设置曲线展示为圆滑曲线（如果不设置则默认折线）
            lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        } else {
            lineDataSet.mode = mode
        }
    }

    /**
     * 显示柱状图
     */
    private fun showBarChartAlong(barChart: MyBarChart, xValues: Array<String?>, yValues: Array<String?>) {

        // A new manager wraps the chart on every call, and the entries are rebuilt each time.
        val barChartManager = BarChartManager(barChart)
        val valList = ArrayList<BarEntry>()
        // xPointer moves only when a value parses, so bars stay side by side: yValues ["2.5",
        // null, "4.0"] gives bars at x 0 and 1 with heights 2.5 and 4.0.
        var xPointer = 0f
        for (yValue in yValues) {
            // Every non-null entry must be numeric, since toFloat throws NumberFormatException on
            // any other text.
            val y = yValue?.toFloat()
            if (y != null) {
                valList.add(BarEntry(xPointer, y))
                xPointer++
            }
        }
        // Gets the entries, the series name, a fixed green and both raw arrays, so the manager can
        // label bars from xValues.
        barChartManager.showBarChart(
            valList,
            "",
            Color.parseColor("#1fb649"),
            xValues,
            yValues
        )
    }


    /**
     * Turns a list of beans into one filled line on the given chart and sets X labels from the
     * beans; callers pass only non-empty lists.
     */
    private fun showLineChart(
        dataList: List<IncomeBean>,
        name: String, color: Int, lineChart: LineChart, mode: LineDataSet.Mode?, drawable: Int
    ) {


        val entries = ArrayList<Entry>()
        // Each point's x is its list index and its y is the bean's value, so point 3 sits at x = 3
        // whatever its time.
        for (i in 0 until dataList.size) {
            val data = dataList[i]
            /** 初始化数据  */
            entries.add(Entry(i.toFloat(), data.value.toFloat()))
        } // 每一个LineDataSet代表一条线
        val lineDataSet = LineDataSet(entries, name) //初始化曲线属性
        initLineDataSet(lineDataSet, color, mode, drawable)
        val lineData = LineData(lineDataSet)
        // Setting data replaces any earlier series, so a reload shows only the new line.
        lineChart.data = lineData
        // toList makes a new list, so clearing and refilling the shared field later does not
        // change the labels of a chart already drawn.
        val labels = dataList.toList()

        lineChart.xAxis.valueFormatter = object : IndexAxisValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The axis value is cut to an index and wrapped by the label count: with 5 labels,
                // 7.0 gives index 7 % 5 = 2.
                var index = value.toInt()
                return labels[index % labels.size].tradeDate
            }
        }
        // Asks for about six X labels without forcing exactly six.
        lineChart.xAxis.setLabelCount(6, false)
    }

    /**
     * Opens a period picker under the given selector; picking an entry reloads the chart for the
     * given type with that entry's dictValue as the period.
     */
    private fun showStartPort(textView: AppCompatTextView, type: Int) {
        activity?.let { it ->

            val listPopupWindow = ListPopupWindow(it)
            // The adapter and the click handler read the same loadDataList, so a click position
            // maps to the entry shown.
            listPopupWindow.setAdapter(LoadDateAdapter(it, R.layout.item_loaddate, loadDataList))
            // 选择框的宽要和TextView的宽一致
            listPopupWindow.anchorView = textView
            // Uses the selector's current width, so it must be called after layout, as a click
            // handler is.
            listPopupWindow.width = textView.width
            //ViewGroup.LayoutParams.WRAP_CONTENT表示高度为自适应
            listPopupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Modal, so the popup takes focus while open.
            listPopupWindow.isModal = true

            listPopupWindow.setOnItemClickListener { _, _, position, _ ->
                listPopupWindow.dismiss()
                // The selector shows the chosen label before the reload starts.
                textView.text = loadDataList[position].dictLabel
                // Reloads only the chart for this type; the other charts keep their data.
                getSearchEngines(loadDataList[position].dictValue, type)
            }

            // Runs on any dismissal, including the one in the item click, and puts the
            // closed-state icon back.
            listPopupWindow.setOnDismissListener {
                val drawableSel = resources.getDrawable(R.mipmap.icon_data)
                // setCompoundDrawables draws a drawable only at its bounds, so the bounds are set
                // to its own size first.
                drawableSel.setBounds(
                    0,
                    0,
                    drawableSel.minimumWidth,
                    drawableSel.minimumHeight
                )
                textView.setCompoundDrawables(null, null, drawableSel, null)
            }
            // While the popup is open, the selector shows the up icon in the end position.
            val drawableSel = resources.getDrawable(R.mipmap.icon_up)
            drawableSel.setBounds(
                0,
                0,
                drawableSel.minimumWidth,
                drawableSel.minimumHeight
            )
            textView.setCompoundDrawables(null, null, drawableSel, null)
            // Shown last, after adapter, size, listeners and icon are all set.
            listPopupWindow.show()

        }
    }

    /**
     * Reads the device ids, stops at once when iotNo is missing, then sets up the options, clicks
     * and charts and loads every chart.
     */
    override fun init() {
        iotNo = intent.getStringExtra("iotNo")
        number = intent.getStringExtra("number")

        // A null or empty iotNo shows an error toast and closes the screen; the return stops any
        // listener setup or request.
        if (iotNo.isNullOrEmpty()) {
            ToastUtils.show("数据错误")
            finish()
            return
        }

        // Three fixed period options; the popup shows each one's dictLabel and passes its
        // dictValue as the period.
        loadDataList.add(LoadDate("", "", "", "", "", "", "", "", "进一天", "1", "", "", "", "", "", false))
        loadDataList.add(LoadDate("", "", "", "", "", "", "", "", "进三天", "3", "", "", "", "", "", false))
        loadDataList.add(LoadDate("", "", "", "", "", "", "", "", "进一周", "5", "", "", "", "", "", false))
        setNavTitle("发动机数据")

        // All four selectors share this activity as their listener; onClick tells them apart by
        // view id.
        findViewById<AppCompatTextView>(R.id.tv_choose_heart).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_choose_temperature).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_chhoose_oil).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_choose_oil_temperature).setOnClickListener(this)


        /*折线图初始化*/
        initChart(findViewById(R.id.linechart_speed))
        initChart(findViewById(R.id.linechart_temperature))
        initChart(findViewById(R.id.linechart_oil_temperature))

        // The first load uses an empty period and type 0, which fills all four charts from one
        // response.
        getSearchEngines("", 0)
    }

    /**
     * Maps each selector to its chart type: speed 1, water temperature 2, oil pressure 3, oil
     * temperature 4; other ids do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_choose_heart -> {
                // Looks the view up again by id to get it typed as AppCompatTextView for the popup
                // anchor.
                val tvChooseHeart = findViewById<AppCompatTextView>(R.id.tv_choose_heart)
                showStartPort(tvChooseHeart, 1)
            }
            R.id.tv_choose_temperature -> {
                val tvChooseTemperature = findViewById<AppCompatTextView>(R.id.tv_choose_temperature)
                showStartPort(tvChooseTemperature, 2)
            }
            R.id.tv_chhoose_oil -> {
                val tvChhooseOil = findViewById<AppCompatTextView>(R.id.tv_chhoose_oil)
                showStartPort(tvChhooseOil, 3)
            }
            R.id.tv_choose_oil_temperature -> {
                val tvChhooseOil = findViewById<AppCompatTextView>(R.id.tv_choose_oil_temperature)
                showStartPort(tvChhooseOil, 4)
            }
            else -> {
            }
        }
    }

    /**
     * The layout must contain the selector, line chart and bar chart ids this activity looks up.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_engine
    }
}
