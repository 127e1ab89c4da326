/*
 * Shows depth readings over time for the bow and the stern as two line charts. init checks the sid
 * extra, builds three period choices, styles both charts and calls getListDepthFinder, which loads
 * both series in one request and draws them. Tapping a period label opens a popup through
 * showStartPort, and a choice calls searchDepthFinder with the stored iotNo to reload and redraw
 * that side only. listBow and listStern are shared by these paths and are cleared and refilled in
 * place. iotNo is set only by the first load.
 */
package control

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow
import com.githang.statusbar.StatusBarCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.adapter.LoadDateAdapter
import com.obmetra.newshipoener.base.BaseConstraintLayoutActivity
import com.obmetra.newshipoener.base.IncomeBean
import com.obmetra.newshipoener.bean.DepthFinder
import com.obmetra.newshipoener.bean.SearchBean
import com.obmetra.newshipoener.bean.SearchDepthBean
import com.obmetra.newshipoener.bean.ShipHeadAndTail
import com.obmetra.newshipoener.bean.SounderBean
import com.obmetra.newshipoener.http.BaseRestApi
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.ControlModel
import com.obmetra.newshipoener.utils.DateUtils
import com.obmetra.newshipoener.wiget.LineChartMarkView
import com.obmetra.newshipoener.wiget.LoadDialog

class SounderActivity : BaseConstraintLayoutActivity<Any?>(), View.OnClickListener {
    /**
     * Key for the first request; init closes the screen when it is null or empty, so later code
     * can rely on it.
     */
    private var sid: String? = ""
    /**
     * Taken from the first reading of the first load. It stays null when both lists come back
     * empty, and popup choices are then ignored.
     */
    private var iotNo: String? = null
    /**
     * Adapter data for the period popup; the clicked position indexes straight into this list.
     */
    private val loadDataList: ArrayList<SearchBean.LoadDate> = ArrayList()
    /**
     * Points for the head chart, rebuilt by both the first load and bow period searches.
     */
    private val listBow: ArrayList<IncomeBean> = ArrayList<IncomeBean>()
    /**
     * Points for the tail chart, rebuilt by the first load and by stern period searches.
     */
    private val listStern: ArrayList<IncomeBean> = ArrayList<IncomeBean>()
    override fun getLayoutId(): Int {
        return R.layout.activity_sounder
    }

    override fun init() {
        // Without this extra nothing can be requested, so a missing or empty value ends the screen
        // before any view work.
        sid = activity!!.intent.getStringExtra("sid")
        if (null == sid || sid!!.isEmpty()) {
            ToastUtils.show("数据错误！")
            finish()
            return
        }

        // Three fixed period options. The item click converts an entry's dictValue with toInt, so
        // that field must hold digits ("1", "3", "5" here) or the click throws.
        loadDataList.add(
            SearchBean.LoadDate(
                "", "", "", "", "", "", "", "",
                "进一天", "1", "", "", "", "", "", false
            )
        )
        loadDataList.add(
            SearchBean.LoadDate(
                "", "", "", "", "", "", "", "",
                "进三天", "3", "", "", "", "", "", false
            )
        )
        loadDataList.add(
            SearchBean.LoadDate(
                "", "", "", "", "", "", "", "",
                "进一周", "5", "", "", "", "", "", false
            )
        )
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.color_1fb649), true)

        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_choose_heart).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_choose_tail).setOnClickListener(this)
        // Both charts are styled here, before any data arrives, so the later showLineChart calls
        // only swap in data and the axis formatter.
        initChart(findViewById(R.id.linechart_head))
        initChart(findViewById(R.id.linechart_tail))

        getListDepthFinder()
    }

    @SuppressLint("SetTextI18n")
    private fun getListDepthFinder() {
        val loadDialog = LoadDialog(activity, false, "加载中...")
        loadDialog.show()
        // Runs when the response arrives. The isDestroyed guard stops it from touching views or
        // the dialog after the screen is gone.
        val controlModel = ControlModel { simpleResponse: BaseRestApi? ->
            if (isDestroyed) return@ControlModel
            loadDialog.dismiss()
            if (simpleResponse != null) {
                if (ApiHelper.filterError(simpleResponse)) {

                    val sounderBean: SounderBean? = JSONUtils.getObject(
                        simpleResponse.responseData,
                        SounderBean::class.java
                    )

                    // Positional destructuring follows SounderBean's component order: bow
                    // readings, stern readings, then the two values shown as text. Reordering that
                    // class would silently swap them. A null parse result throws here.
                    val (list, list1, bowStamp, sternStamp) = sounderBean!!

                    findViewById<AppCompatTextView>(R.id.tv_head_data).text =
                        bowStamp.toString()
                    findViewById<AppCompatTextView>(R.id.tv_tail_data).text =
                        sternStamp.toString()

                    // Either side can supply the device number. The bow list is preferred, and the
                    // stern list is used only when the bow list is empty.
                    if (list.isNotEmpty()) {
                        iotNo = list[0].iotNo
                    } else if (list1.isNotEmpty()) {
                        iotNo = list1[0].iotNo
                    }

                    // Clearing first keeps points from an earlier response from piling up if this
                    // load runs again.
                    listBow.clear()
                    listStern.clear()

                    for (i: ShipHeadAndTail in list) {
                        // Each reading becomes a label from its createTime and a value from its
                        // depth. showLineChart later unwraps that value with !!, so a null depth
                        // fails when drawing.
                        listBow.add(IncomeBean(DateUtils.toTMMDD(i.createTime), i.depth))
                    }

                    for (i: DepthFinder in list1) {
                        listStern.add(IncomeBean(DateUtils.toTMMDD(i.createTime), i.depth))
                    }

                    showLineChart(
                        listBow,
                        "",
                        resources.getColor(R.color.color_1fb649),
                        findViewById(R.id.linechart_head)
                    )
                    showLineChart(
                        listStern,
                        "",
                        resources.getColor(R.color.color_1fb649),
                        findViewById(R.id.linechart_tail)
                    )
                }
            }

        }
        // sid was already checked in init, so the request always goes out here.
        sid?.let { controlModel.getListDepthFinder(it) }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_choose_heart -> {
                showStartPort(true)
            }
            R.id.tv_choose_tail -> {
                showStartPort(false)
            }
        }
    }

    private fun initChart(chart: LineChart) {
        chart.setDrawGridBackground(false)    //是否显示表格颜色
        chart.setDrawBorders(false)    //是否显示边界
        chart.setDragEnabled(false)        //是否可以拖动
        chart.setTouchEnabled(true)

        chart.setBackgroundColor(Color.WHITE)
        chart.animateX(2500) // 立即执行的动画,x轴
        chart.animateY(1500) // 立即执行的动画,y轴

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.axisMinimum = 0f
        xAxis.granularity = 1f
        xAxis.setDrawGridLines(false)

        val axisRight = chart.axisLeft
        val axisRight11 = chart.axisRight
        axisRight.axisMinimum = 0f
        axisRight11.axisMinimum = 0f
        axisRight.setDrawGridLines(true)
        axisRight11.setDrawGridLines(false)
        axisRight.enableGridDashedLine(10f, 10f, 10f)
        axisRight.isEnabled = true
        axisRight11.isEnabled = false
        chart.legend.form = Legend.LegendForm.LINE    //设置图例
        chart.legend.textSize = 12f
        //显示位置
        chart.legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        chart.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        chart.legend.orientation = Legend.LegendOrientation.HORIZONTAL
        chart.legend.setDrawInside(false)
    }

    private fun initLineDataSet(
        lineDataSet: LineDataSet,
        color: Int,
        mode: LineDataSet.Mode?
    ) {
        lineDataSet.color = color
        lineDataSet.setCircleColor(color)
        lineDataSet.lineWidth = 2f
        lineDataSet.circleHoleRadius = 3f
        lineDataSet.setDrawCircleHole(false)
        lineDataSet.valueTextSize = 10f
        lineDataSet.setDrawFilled(true)
        lineDataSet.formLineWidth = 1f
        lineDataSet.formSize = 15f
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawValues(false)
        lineDataSet.setDrawFilled(false)

        if (mode == null) {
            //设置曲线展示为圆滑曲线（如果不设置则默认折线）
            lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        } else {
            lineDataSet.mode = mode
        }
    }

    /**
     * Reloads one side for a chosen period. The request carries iotNo, the cycle number and a side
     * flag of 1 for bow or 2 for stern. Only the matching list is cleared and refilled, so the
     * other chart keeps its current points.
     */
    private fun searchDepthFinder(iotNo: String, cycle: Int, isBow: Boolean) {
        val loadDialog = LoadDialog(activity, false, "加载中...")
        loadDialog.show()
        ControlModel { simpleResponse: BaseRestApi? ->
            if (isDestroyed) return@ControlModel
            loadDialog.dismiss()
            if (simpleResponse != null) {
                if (ApiHelper.filterError(simpleResponse)) {

                    // A null parse result or a null data list throws. Both sides are read as
                    // ShipHeadAndTail readings here, unlike the first load.
                    val bean = JSONUtils.getObject(
                        simpleResponse.responseData,
                        SearchDepthBean::class.java
                    )!!
                    if (isBow) {
                        listBow.clear()
                    } else {
                        listStern.clear()
                    }
                    for (i: ShipHeadAndTail in bean.data!!) {
                        if (isBow) {
                            listBow.add(
                                IncomeBean(
                                    DateUtils.toTMMDD(i.createTime),
                                    i.depth
                                )
                            )
                        } else {
                            listStern.add(IncomeBean(
                                    DateUtils.toTMMDD(i.createTime),
                                    i.depth
                                )
                            )
                        }
                    }

                    // The chart id is picked with the same flag as the list, so bow data always
                    // goes to the head chart.
                    showLineChart(
                        if (isBow) listBow else listStern,
                        "",
                        resources.getColor(R.color.color_1fb649),
                        findViewById<LineChart>(
                            if (isBow) R.id.linechart_head else R.id.linechart_tail))
                }
            }

        }.getSearchDepthFinder(iotNo, cycle, if (isBow) 1 else 2)
    }


    /**
     * Turns IncomeBean points into one cubic-bezier line on the given chart and replaces any data
     * it had. The name is used as the data set label, and every caller passes an empty string.
     */
    private fun showLineChart(
        dataList: List<IncomeBean>,
        name: String,
        color: Int,
        lineChart: LineChart
    ) {
        val entries: MutableList<Entry> = ArrayList()
        // The x value is the list index, not a time. With three readings, x is 0, 1 and 2, and the
        // dates appear only through the axis formatter below.
        for (i in dataList.indices) {
            val data: IncomeBean = dataList[i]
            /**
             * 在此可查看 Entry构造方法，可发现 可传入数值 Entry(float x, float y)
             * 也可传入Drawable， Entry(float x, float y, Drawable icon) 可在XY轴交点 设置Drawable图像展示
             */
            val entry = Entry(i.toFloat(), data.value!!.toFloat())
            entries.add(entry)

        }

        // The marker is handed the same list object passed in here, which for the shared lists is
        // later cleared and refilled by other loads.
        setMarkerView(lineChart, dataList)

        // 每一个LineDataSet代表一条线
        val lineDataSet = LineDataSet(entries, name)
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.CUBIC_BEZIER)

        val lineData = LineData(lineDataSet)
        lineChart.data = lineData
        // toList makes a new list, so the labels captured by the formatter stay fixed even when
        // listBow or listStern is cleared later.
        val labels = dataList.toList()
        lineChart.xAxis.valueFormatter = object : IndexAxisValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The index is reduced modulo the label count. With five labels, value 6 reads
                // labels[1]. Granularity 1 from initChart keeps values on whole indices.
                val tradeDate: String = labels[(value.toInt()) % labels.size].tradeDate!!
                return tradeDate
            }
        }

        // Passing false lets the chart choose up to about six evenly spaced labels instead of
        // forcing exactly six.
        lineChart.xAxis.setLabelCount(6, false)
    }

    /**
     * Opens the period list under the tapped label, at that label's width, and shows the up icon
     * while it is open. The dismiss listener puts back the data icon whether or not an item was
     * chosen.
     */
    private fun showStartPort(isBow: Boolean) {
        if (activity != null) {
            val listPop = ListPopupWindow(activity!!)
            val adapter = LoadDateAdapter(activity!!, R.layout.item_loaddate, loadDataList)
            listPop.setAdapter(adapter)
            listPop.anchorView = findViewById<AppCompatTextView>(
                if (isBow) R.id.tv_choose_heart else R.id.tv_choose_tail)
            listPop.width = findViewById<AppCompatTextView>(
                if (isBow) R.id.tv_choose_heart else R.id.tv_choose_tail
            ).width
            listPop.height = WindowManager.LayoutParams.WRAP_CONTENT
            listPop.isModal = true
            // The cycle comes from the clicked entry's dictValue. Nothing is requested while iotNo
            // is still null.
            listPop.setOnItemClickListener { parent, view, position, id ->
                listPop.dismiss()
                if (null != iotNo) {
                    searchDepthFinder(iotNo!!, loadDataList[position].dictValue.toInt(), isBow)
                }
            }

            listPop.setOnDismissListener {
                // setCompoundDrawables draws with the drawable's own bounds, so without setBounds
                // the icon has empty bounds and does not show.
                val drawableWhite: Drawable = resources.getDrawable(R.mipmap.icon_data)
                // 这一步不能省略
                drawableWhite.setBounds(
                    0,
                    0,
                    drawableWhite.minimumWidth,
                    drawableWhite.minimumHeight
                )
                if (isBow) {
                    findViewById<AppCompatTextView>(R.id.tv_choose_heart)
                        .setCompoundDrawables(null, null, drawableWhite, null)
                } else {
                    findViewById<AppCompatTextView>(R.id.tv_choose_tail).setCompoundDrawables(
                        null,
                        null,
                        drawableWhite,
                        null
                    )
                }
            }

            // Same bounds requirement as the dismiss icon. This one marks the label as open while
            // the popup is visible.
            val drawableBlack: Drawable = resources.getDrawable(R.mipmap.icon_up)
            // 这一步不能省略
            drawableBlack.setBounds(
                0,
                0,
                drawableBlack.minimumWidth,
                drawableBlack.minimumHeight
            )
            if (isBow) {
                findViewById<AppCompatTextView>(R.id.tv_choose_heart)
                    .setCompoundDrawables(null, null, drawableBlack, null)
            } else {
                findViewById<AppCompatTextView>(R.id.tv_choose_tail)
                    .setCompoundDrawables(null, null, drawableBlack, null)
            }

            listPop.show() //这里也要设置一下，否则显示不出来
        }
    }

    /**
     * Gives the chart a tap marker built from the axis formatter currently on the chart and the
     * point list, then invalidates so the chart redraws with the new data.
     */
    fun setMarkerView(lineChart: LineChart, dataList: List<IncomeBean>) {
        val mv: MarkerView = LineChartMarkView(this, lineChart.xAxis.valueFormatter, dataList)
        mv.setChartView(lineChart) // For bounds control
        lineChart.marker = mv     // 设置标记视图
        lineChart.invalidate() // Refresh
    }
}
