/*
 * Configures a bar chart with one fixed style and feeds it a single bar data set. showBarChart
 * first runs initLineChart, then builds the data set, axis formatters and colours and hands the
 * data to the chart. The other public setters change the axes, limit lines or description and then
 * call invalidate to redraw. Every call goes through the shared mBarChart reference, and the two
 * nested formatters turn axis positions into label text.
 */
package com.obmetra.newshipoener.wiget

import android.graphics.Color
import android.graphics.Typeface
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.obmetra.newshipoener.http.StringUtil
import com.obmetra.newshipoener.view.MyBarChart
import java.text.DecimalFormat

class BarChartManager(barChart: MyBarChart) {
    /**
     * Rebuilt on each initLineChart call with grouping and up to two decimals, e.g. 12345.678
     * formats as 12,345.68.
     */
    var mFormat: DecimalFormat? = null
    /**
     * Nullable, so every chart call below goes through ?. and does nothing when it is null.
     */
    var mBarChart: MyBarChart? = barChart
    /**
     * 初始化
     */
    fun initLineChart(){
        mFormat = DecimalFormat("#,###.##")
        run {
            mBarChart?.setBackgroundColor(Color.WHITE)
            mBarChart?.setDrawGridBackground(false)
            mBarChart?.setDrawBarShadow(false)
            mBarChart?.setBorderColor(Color.parseColor("#000000"))
            // 设置整个view是否可触摸
            mBarChart?.setTouchEnabled(false)
            mBarChart?.setDragEnabled(true)
            // 不允许所有方向上的缩放
            mBarChart?.setScaleEnabled(false)
            // 不允许X轴上的缩放
            mBarChart?.setScaleXEnabled(false)
            // 不允许Y轴上的缩放
            mBarChart?.setScaleYEnabled(false)
            // 禁止双指缩放
            mBarChart?.setPinchZoom(false)
            // 禁止双击缩放
            mBarChart?.setDoubleTapToZoomEnabled(false)
            // 拖拽后惯性滚动
            mBarChart?.setDragDecelerationEnabled(true)
        }
        mBarChart?.setDrawBorders(false)  //边框
        val rightYAxis = mBarChart?.axisRight
        // The right axis is hidden here, yet setYAxis still keeps its range in step with the left
        // one.
        rightYAxis?.isEnabled = false //隐藏右边y轴
        // 不要描述文字
        mBarChart?.description?.isEnabled = false
        // 设置默认的图例引导显示
        val mLegend = mBarChart?.legend
        // With form NONE the legend shows only the label text, without a colour swatch.
        mLegend?.form = Legend.LegendForm.NONE
        mLegend?.textSize = 11f
        mLegend?.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        mLegend?.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        mLegend?.orientation = Legend.LegendOrientation.HORIZONTAL
        mLegend?.setDrawInside(false)
        val xAxis = mBarChart?.xAxis
        xAxis?.position = XAxis.XAxisPosition.BOTTOM
        xAxis?.granularity = 1f
        xAxis?.setDrawGridLines(false)
        xAxis?.typeface = Typeface.DEFAULT_BOLD
        // Centred labels fall between the granularity steps, e.g. at 0.5, which
        // XAxisValueFormatter truncates to index 0.
        xAxis?.setCenterAxisLabels(true)  //图说轴居中

        //获取左边Y轴
        val yAxis = mBarChart?.axisLeft
        yAxis?.setDrawGridLines(true)

        //获取右边Y轴
        val rightAxis = mBarChart?.axisRight
        //设置Y轴从0开始
        rightAxis?.setAxisMinimum(0 * 1f)
        // Pinning the minimum at 0 makes bars grow from a zero baseline even when every value is
        // large.
        yAxis?.setAxisMinimum(0 * 1f)
        yAxis?.textColor = Color.parseColor("#1fb649")
        mBarChart?.isEnabled = true

        //设置Y轴线就不显示
        yAxis?.setDrawAxisLine(false)


    }

    fun setDescription(str: String) {
        val description = Description()
        description.text = str
        mBarChart?.description = description
        mBarChart?.invalidate()
    }

    /**
     * 设置高限制线
     */
    fun setHightLimitLine(hight: Float, name: String, color: Int){
        var tempName = name
        // An empty name falls back to the default label, so the line is never drawn without text.
        if (StringUtil.isEmpty(tempName)){
            tempName = "高限制线"
        }
        val hightLimit = LimitLine(hight, tempName)
        hightLimit.lineWidth = 4f
        hightLimit.textSize = 10f
        hightLimit.lineColor = color
        hightLimit.textColor = color
        // Each call adds another limit line; earlier ones stay on the axis.
        mBarChart?.axisLeft?.addLimitLine(hightLimit)
        mBarChart?.invalidate()

    }

    /**
     * 设置低限制线
     */
    fun setLowLimitLine(low: Int, name: String) {
        var tempName = name
        if (StringUtil.isEmpty(tempName)){
            tempName = "低限制线"
        }
        // The integer is widened to a float; this line keeps the library's default colour, unlike
        // the high line, which takes the given colour.
        val hightLimit = LimitLine(low.toFloat(), tempName)
        hightLimit.lineWidth = 4f
        hightLimit.textSize = 10f
        mBarChart?.axisLeft?.addLimitLine(hightLimit)
        mBarChart?.invalidate()
    }

    /**
     * 设置X轴的显示最大值
     */
    fun setXAxis(maxValues: Float, minValues: Float, count: Int) {
        mBarChart?.xAxis?.axisMaximum = maxValues
        mBarChart?.xAxis?.axisMinimum = minValues
        // With force set to false the count is a target, so the chart may show a different number
        // of labels.
        mBarChart?.xAxis?.setLabelCount(count, false)
        mBarChart?.invalidate()
    }
    /**
     * 设置显示最大值
     */
    fun setYAxis(maxValues: Float, minValues: Float, count: Int) {
        // A reversed range is ignored with no redraw; equal bounds pass the check.
        if (maxValues < minValues) {
            return
        }
        mBarChart?.axisLeft?.axisMaximum = maxValues
        mBarChart?.axisLeft?.axisMinimum = minValues
        mBarChart?.axisLeft?.setLabelCount(count, false)
        mBarChart?.axisRight?.axisMaximum = maxValues
        mBarChart?.axisRight?.axisMinimum = minValues
        mBarChart?.axisRight?.setLabelCount(count, false)
        mBarChart?.invalidate()
    }
    /**
     * 柱状图
     */
    fun showBarChart(
        yVals: List<BarEntry>, label: String, color: Int,xArray:Array<String?>,yArea:Array<String?>
    ) {
        // Running the full setup on every call reapplies the fixed style before new data is
        // attached.
        initLineChart()
        val set1: BarDataSet

        //创建BarDataSet数据对象集合
        set1 = BarDataSet(yVals, label)
        set1.color = color
        set1.setDrawValues(false) // 不显示值
        set1.setValueTextSize(9f);
        set1.setFormLineWidth(1f)
        set1.setFormSize(15f)
        val dataSets: MutableList<IBarDataSet> = ArrayList()
        dataSets.add(set1) // add the datasets
        val data = BarData(dataSets)
        // A width of 0.3 in x units leaves gaps between bars placed one unit apart.
        data.setBarWidth(0.3f) //设置宽度
        // The x label count comes from yArea, not xArray, and is forced to even spacing; e.g. 5
        // entries in yArea give 6 x labels.
        mBarChart?.xAxis?.setLabelCount(yArea.size+1, true)
        mBarChart?.xAxis?.setDrawLabels(true)

        //定义并且从外部设置x的刻度值
        val xAxisValueFormatter =XAxisValueFormatter(xArray)
        mBarChart?.xAxis?.valueFormatter = xAxisValueFormatter
        //设置y的刻度值格式
        val myYAxisValueFormatter =MyYAxisValueFormatter(yArea)
        mBarChart?.axisLeft?.valueFormatter = myYAxisValueFormatter
        mBarChart?.xAxis?.textColor = Color.parseColor("#999999")
        mBarChart?.xAxis?.axisLineColor = Color.parseColor("#1fb649") //设置轴线的颜色
        val leftAxis=mBarChart?.axisLeft
        leftAxis?.axisLineColor = Color.parseColor("#1fb649") //设置轴线的颜色

        // set data
        mBarChart?.setData(data)
    }
    /**
     * Truncates the axis value to an index into xValues; e.g. 2.7 reads xValues[2], and an index
     * at or past the array's length gives an empty label.
     */
    class XAxisValueFormatter(xArray:Array<String?>) : ValueFormatter() {
        private val xValues=xArray //自定义x的刻度值
        override fun getFormattedValue(value: Float): String? {
            val index:Int = value.toInt()
            if (xValues.size > index){
                return xValues[index]
            }
            return ""//如果超过范围，直接返回空字符串
        }
    }
    /**
     * Labels are the value truncated toward zero, so 12.9 shows 12 and -0.5 shows 0.
     */
    inner class MyYAxisValueFormatter(private val yArea:Array<String?>) : IndexAxisValueFormatter() {

        override fun getFormattedValue(value: Float): String {
            //Y轴数值显示处理逻辑
            return value.toInt().toString()
        }
    }



}
