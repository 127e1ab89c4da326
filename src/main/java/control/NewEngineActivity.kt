/*
 * Shows one day of engine readings for a device: engine speeds passed in the Intent, two line
 * charts, and a list of engine exception records fetched for a chosen date. init wires up the
 * views, configures both charts, shows the no-data text while the point lists are still empty, and
 * then calls getTemperature for the current day. Picking a date in chooseDate updates dateTime and
 * calls getTemperature again. Its callback refills values1 to values3 and mList, and setData then
 * rebuilds each chart's LineData from those lists. The point lists, values4 and mList are activity
 * state that each successful response replaces in place, so setData must run after the lists are
 * filled.
 */
package control

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.CalendarView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.githang.statusbar.StatusBarCompat
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.EngineException
import com.obmetra.newshipoener.bean.ExceptionBean
import com.obmetra.newshipoener.bean.ShipInfoBean
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.ControlModel
import com.obmetra.newshipoener.utils.BottomView
import com.obmetra.newshipoener.utils.DateUtils
import com.obmetra.newshipoener.view.ChartMarkerView
import com.obmetra.newshipoener.wiget.FullyLinearLayoutManager
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.ArrayList

class NewEngineActivity:BaseActivity<Any>(),View.OnClickListener {
    /**
     * Created in init over mList; the response callback in getTemperature calls
     * notifyDataSetChanged on it after replacing mList's contents.
     */
    private var adapter: CommonAdapter<EngineException>?=null
    /**
     * Date sent with each request; init sets it through DateUtils.toYYYYMMDD for the current time,
     * and a calendar pick overwrites it as year-month-day with the month shifted up by one and no
     * zero padding.
     */
    private var dateTime:String?=null
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than reassigned.
     */
    private val mList = ArrayList<EngineException>()
    /**
     * Device identifier from the Intent extra "iotNo"; while it is null getTemperature sends no
     * request.
     */
    private var iotNo:String?=null
    override fun getLayoutId(): Int {
        return  R.layout.activity_new_engine
    }
    /**
     * Points for engine 1, engine 2 and the ground-rate series; x is the item's position in the
     * response, y its value.
     */
    private val values1 = ArrayList<Entry>()
    private val values2 = ArrayList<Entry>()
    private val values3 = ArrayList<Entry>()
    /**
     * Strings the engine chart's x-axis formatter has already handed out; initChart seeds it with
     * "0" to "48", and the formatter returns an empty label for any value whose integer string is
     * in it.
     */
    private val values4= ArrayList<String>()

    /**
     * The charts are configured before the no-data checks, and the request goes last, so its
     * callback finds the adapter and charts already set up.
     */
    override fun init() {
        dateTime = DateUtils.toYYYYMMDD(System.currentTimeMillis())
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.color_1fb649), true)
         findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
         findViewById<AppCompatTextView>(R.id.tvChooseHeart).setOnClickListener(this)
         findViewById<AppCompatTextView>(R.id.tvChooseHeart).text = DateUtils.getWithDrawalistTime(System.currentTimeMillis())

        iotNo = intent.getStringExtra("iotNo")
        // Only the first two engines are shown: index 0 fills the head text and index 1 the tail
        // text, and further entries match no branch. A status other than 1 shows "--". With a
        // one-entry list the tail text stays as the layout sets it.
        val engines = intent.getParcelableArrayListExtra<ShipInfoBean.Engines>("engin")
        val content = intent.getStringExtra("content")
        findViewById<AppCompatTextView>(R.id.tvAddress).text = content.toString()

        if (engines != null) {
            for (number in engines.indices){
                when(number){
                    0->{
                        findViewById<AppCompatTextView>(R.id.tv_head_data).text = if (engines[0].status ==1 )engines[0].speed else "--"
                    }
                    1->{
                        findViewById<AppCompatTextView>(R.id.tv_tail_data).text = if (engines[1].status ==1 )engines[1].speed else "--"

                    }
                }
            }
        }else{
            // No engine list in the Intent: both readings show "--".
            findViewById<AppCompatTextView>(R.id.tv_head_data).text ="--"
            findViewById<AppCompatTextView>(R.id.tv_tail_data).text ="--"
        }

       // Binds each EngineException in mList to an item_temperature row.
       adapter = object:CommonAdapter<EngineException>(appContext,R.layout.item_temperature,mList){
            override fun convert(holder: ViewHolder?, t: EngineException?, position: Int) {
                if (holder != null && t != null) {
                    // The time is cleared when createTime is empty, so a reused row keeps no old text.
                    if (!TextUtils.isEmpty(t.createTime)) {
                        holder.setText(R.id.tvTime, DateUtils.toTMMDDHHMM(t.createTime))
                    } else {
                        holder.setText(R.id.tvTime, "")
                    }
                    holder.setText(R.id.tvEngine, t.location)
                    holder.setText(R.id.tvEngineName, t.engineDescribe)
                    // The unit r/min is appended to the raw recordValue string.
                    holder.setText(R.id.tvTem, t.recordValue + "r/min")
                }
            }

        }

        // The RecyclerView itself never scrolls vertically, so scrolling is left to whatever
        // contains it.
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = object :FullyLinearLayoutManager(this) {
            override fun canScrollVertically() = false
        }
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        initChart()
        initSpeedChart()

        // The point lists are still empty at this point, so both charts start with the no-data
        // text until a response arrives.
        if (values1.size == 0 &&values2.size == 0) {
            findViewById<LineChart>(R.id.lineChart).setNoDataText("暂无数据...")
            findViewById<LineChart>(R.id.lineChart).setNoDataTextColor(Color.BLACK)
            findViewById<LineChart>(R.id.lineChart).invalidate()

        }
        if (values3.size == 0 ) {
            findViewById<LineChart>(R.id.speedlineChart).setNoDataText("暂无数据...")
            findViewById<LineChart>(R.id.speedlineChart).setNoDataTextColor(Color.BLACK)
            findViewById<LineChart>(R.id.speedlineChart).invalidate()

        }
        // First fetch, for the date set at the top of init.
        getTemperature()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tvChooseHeart->{
                chooseDate()
            }
        }
    }


    /**
     * Opens a bottom sheet with a CalendarView. Choosing a day updates the label and dateTime,
     * closes the sheet and fetches that day.
     */
    @SuppressLint("SetTextI18n")
    private fun chooseDate() {
        val bottomView =
            BottomView(context, R.style.BottomScheme, R.layout.choose_date)
        bottomView.setAnimation(R.style.AnimationBottomFade)
        bottomView.showBottomView(true)
        //设定不能显示的时间
        val mCalendarView = bottomView.getView().findViewById<CalendarView>(R.id.calendarview)
        // Days after the current moment cannot be picked.
        mCalendarView.maxDate = System.currentTimeMillis()

        //监听
        mCalendarView.setOnDateChangeListener { calendarView: CalendarView, i: Int, i1: Int, i2: Int ->
            findViewById<AppCompatTextView>(R.id.tvChooseHeart).text =
                "$i/${i1 + 1}/$i2"
            // The listener receives year, 0-based month and day of month. The label uses slashes
            // and the request string uses dashes, both with the month raised by one, so month
            // index 0 is written as 1.
            dateTime = "$i-${i1 + 1}-$i2"
            bottomView.dismissBottomView()
            getTemperature()
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    private fun getTemperature() {
        val controlModel = ControlModel { api ->
            if (destroyed) return@ControlModel
            if (api == null) return@ControlModel
            // When filterError returns false nothing changes, so the previous day's charts and
            // list stay on screen.
            if (ApiHelper.filterError(api)) {
                // data1, data2 and speedHours in the parsed bean feed the three point lists, and
                // engineExceptionMessages feeds the row list.
                val bean = JSONUtils.getObject(api.responseData, ExceptionBean::class.java)
                val engineExceptionMessages =
                    bean.engineExceptionMessages
                val data1 = bean.data1
                val data2 = bean.data2
                val speedHours = bean.speedHours
                findViewById<AppCompatTextView>(R.id.tvSpeed).text = "当前航速：" + bean.dqspeed + "节"

                // drop the previously loaded day before filling in the new one
                values1.clear()
                values2.clear()
                values3.clear()
                // Each item becomes a point at x = its index and y = its speed, tagged with the
                // series name in Entry.data; for example, the third item of data1 with speed 850
                // becomes (2, 850).
                data1.forEachIndexed { index, item ->
                    val values = Entry(index.toFloat(),item.speed.toFloat())
                    values.data="1#发动机"
                    values1.add(values)
                }
                data2.forEachIndexed { index, item ->
                    val values = Entry(index.toFloat(),item.speed.toFloat())
                    values.data="2#发动机"
                    values2.add(values)
                }
                speedHours.forEachIndexed { index, item ->
                    val values = Entry(index.toFloat(),item.groundRate.toFloat())
                    values.data="航速"
                    values3.add(values)
                }
                // Runs after all three lists are refilled, because the new data sets are built
                // from their current contents.
                setData()

                // setData always installs a LineData, even from empty sets. Clearing data here
                // makes the chart draw its no-data text instead of an empty plot.
                if (values1.size == 0 &&values2.size == 0) {
                    findViewById<LineChart>(R.id.lineChart).data = null
                    findViewById<LineChart>(R.id.lineChart).setNoDataText("暂无数据...")
                    findViewById<LineChart>(R.id.lineChart).setNoDataTextColor(Color.BLACK)
                    findViewById<LineChart>(R.id.lineChart).invalidate()

                }
                // Same handling for the speed chart on its own, so one chart can show data while
                // the other shows the no-data text.
                if (values3.size == 0 ) {
                    findViewById<LineChart>(R.id.speedlineChart).data = null
                    findViewById<LineChart>(R.id.speedlineChart).setNoDataText("暂无数据...")
                    findViewById<LineChart>(R.id.speedlineChart).setNoDataTextColor(Color.BLACK)
                    findViewById<LineChart>(R.id.speedlineChart).invalidate()

                }
                // Replaces the rows in place, so the adapter still holds the same list it was
                // built with.
                mList.clear()
                mList.addAll(engineExceptionMessages)
                adapter?.notifyDataSetChanged()
            }
        }
        if (iotNo != null) {
            if (dateTime != null) {
                controlModel.getSearchEngine(iotNo!!,1, dateTime!!)
            }
        }
    }
    /**
     * 初始化折线图
     */
    private fun initChart() {
        // Adds the 49 strings "0" to "48" to values4, which the formatter below treats as already
        // used.
        for (number in 0..48){
            values4.add(number.toString())
        }
        findViewById<LineChart>(R.id.lineChart).setDrawGridBackground(false)
        findViewById<LineChart>(R.id.lineChart)!!.setDrawBorders(false)
        // disable description text
        findViewById<LineChart>(R.id.lineChart)!!.description.isEnabled = false
        // enable touch gestures
        findViewById<LineChart>(R.id.lineChart)!!.setTouchEnabled(true)
        // enable scaling and dragging
        findViewById<LineChart>(R.id.lineChart)!!.dragDecelerationFrictionCoef = 0.9f
        findViewById<LineChart>(R.id.lineChart)!!.isDragEnabled = true
        findViewById<LineChart>(R.id.lineChart)!!.setScaleEnabled(true)
        findViewById<LineChart>(R.id.lineChart)!!.isHighlightPerDragEnabled = true
        // enable pinch zoom
        findViewById<LineChart>(R.id.lineChart)!!.setPinchZoom(true)
        findViewById<LineChart>(R.id.lineChart)!!.setDrawGridBackground(false)
        findViewById<LineChart>(R.id.lineChart)!!.isHighlightPerTapEnabled = true
        findViewById<LineChart>(R.id.lineChart)!!.setBackgroundColor(Color.WHITE)
        // A scale factor of 1 on both axes leaves the view at its unzoomed size.
        findViewById<LineChart>(R.id.lineChart)!!.zoom(1.0f, 1.0f, 0.0f, 0.0f)
        findViewById<LineChart>(R.id.lineChart)!!.animateXY(1500, 1500, Easing.EaseInSine, Easing.EaseInSine)
        findViewById<LineChart>(R.id.lineChart)!!.xAxis.setDrawAxisLine(false)
        findViewById<LineChart>(R.id.lineChart)!!.xAxis.setDrawGridLines(false)

        findViewById<LineChart>(R.id.lineChart)!!.axisLeft.setDrawAxisLine(false)
        findViewById<LineChart>(R.id.lineChart)!!.axisRight.setDrawAxisLine(false)
        findViewById<LineChart>(R.id.lineChart)!!.axisRight.isEnabled=false
        findViewById<LineChart>(R.id.lineChart)!!.axisLeft.isEnabled=false

        findViewById<LineChart>(R.id.lineChart)!!.xAxis.position = XAxis.XAxisPosition.BOTTOM
        findViewById<LineChart>(R.id.lineChart)!!.xAxis.setDrawLabels(true)

        // Forces exactly 12 evenly spaced labels, so label positions can fall on fractional x
        // values that the formatter truncates with toInt.
        findViewById<LineChart>(R.id.lineChart)!!.xAxis.setLabelCount(12,true)
        // Returns a label only the first time an integer value is seen. For example, 49.6 becomes
        // "49", which is not in values4, so it is returned and stored; a later 49.2 then gets "".
        // The preloaded values 0 to 48 always get an empty label.
        findViewById<LineChart>(R.id.lineChart)!!.xAxis.valueFormatter= object : IndexAxisValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                var labelValue=""
                var stringValue = value.toInt().toString()
                if (values4.contains(stringValue)) {
                    labelValue=""
                }else{
                    labelValue= stringValue
                    values4.add(stringValue)
                }
                return labelValue
            }
        }
        // The marker is drawn at a highlighted entry, and chartView links it back to the chart it
        // belongs to.
        val mv = ChartMarkerView(this)
        findViewById<LineChart>(R.id.lineChart)!!.marker = mv
        mv.chartView = findViewById<LineChart>(R.id.lineChart)

        findViewById<LineChart>(R.id.lineChart)!!.legend.form = Legend.LegendForm.LINE
        findViewById<LineChart>(R.id.lineChart)!!.legend.textSize = 11f
        findViewById<LineChart>(R.id.lineChart)!!.legend.textColor = Color.BLACK
        findViewById<LineChart>(R.id.lineChart)!!.legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        findViewById<LineChart>(R.id.lineChart)!!.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        findViewById<LineChart>(R.id.lineChart)!!.legend.orientation = Legend.LegendOrientation.HORIZONTAL
        findViewById<LineChart>(R.id.lineChart)!!.legend.setDrawInside(false)
        findViewById<LineChart>(R.id.lineChart)!!.setDrawBorders(false)
    }
    /**
     * 初始化速度折线图
     */
    private fun initSpeedChart() {

        findViewById<LineChart>(R.id.speedlineChart).setDrawGridBackground(false)
        findViewById<LineChart>(R.id.speedlineChart)!!.setDrawBorders(false)
        // disable description text
        findViewById<LineChart>(R.id.speedlineChart)!!.description.isEnabled = false
        // enable touch gestures
        findViewById<LineChart>(R.id.speedlineChart)!!.setTouchEnabled(true)
        // enable scaling and dragging
        findViewById<LineChart>(R.id.speedlineChart)!!.dragDecelerationFrictionCoef = 0.9f
        findViewById<LineChart>(R.id.speedlineChart)!!.isDragEnabled = true
        findViewById<LineChart>(R.id.speedlineChart)!!.setScaleEnabled(true)
        findViewById<LineChart>(R.id.speedlineChart)!!.isHighlightPerDragEnabled = true
        // enable pinch zoom
        findViewById<LineChart>(R.id.speedlineChart)!!.setPinchZoom(true)
        findViewById<LineChart>(R.id.speedlineChart)!!.setDrawGridBackground(false)
        findViewById<LineChart>(R.id.speedlineChart)!!.isHighlightPerTapEnabled = true
        findViewById<LineChart>(R.id.speedlineChart)!!.setBackgroundColor(Color.WHITE)
        findViewById<LineChart>(R.id.speedlineChart)!!.zoom(1.0f, 1.0f, 0.0f, 0.0f)
        findViewById<LineChart>(R.id.speedlineChart)!!.animateXY(1500, 1500, Easing.EaseInSine, Easing.EaseInSine)
        findViewById<LineChart>(R.id.speedlineChart)!!.xAxis.setDrawAxisLine(false)
        findViewById<LineChart>(R.id.speedlineChart)!!.xAxis.setDrawGridLines(false)

        findViewById<LineChart>(R.id.speedlineChart)!!.axisLeft.setDrawAxisLine(false)
        findViewById<LineChart>(R.id.speedlineChart)!!.axisRight.setDrawAxisLine(false)
        findViewById<LineChart>(R.id.speedlineChart)!!.axisRight.isEnabled=false
        findViewById<LineChart>(R.id.speedlineChart)!!.axisLeft.isEnabled=false

        // With the x axis disabled, the speed chart draws no labels or axis line beneath its
        // points.
        findViewById<LineChart>(R.id.speedlineChart)!!.xAxis.isEnabled=false

        val mv = ChartMarkerView(this)
        findViewById<LineChart>(R.id.speedlineChart)!!.marker = mv
        mv.chartView = findViewById<LineChart>(R.id.speedlineChart)

        findViewById<LineChart>(R.id.speedlineChart)!!.legend.form = Legend.LegendForm.LINE
        findViewById<LineChart>(R.id.speedlineChart)!!.legend.textSize = 11f
        findViewById<LineChart>(R.id.speedlineChart)!!.legend.textColor = Color.BLACK
        findViewById<LineChart>(R.id.speedlineChart)!!.legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        findViewById<LineChart>(R.id.speedlineChart)!!.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        findViewById<LineChart>(R.id.speedlineChart)!!.legend.orientation = Legend.LegendOrientation.HORIZONTAL
        findViewById<LineChart>(R.id.speedlineChart)!!.legend.setDrawInside(false)
        findViewById<LineChart>(R.id.speedlineChart)!!.setDrawBorders(false)
    }

    /**
     * Clears the data sets already on both charts, then builds new LineData from values1 and
     * values2 for the engine chart and from values3 for the speed chart.
     */
    private fun setData() {
        val data = findViewById<LineChart>(R.id.lineChart)!!.lineData
        if (data != null) {
            val set = data.dataSets
            set?.clear()
        }
        findViewById<LineChart>(R.id.lineChart)!!.invalidate()
        val speedData = findViewById<LineChart>(R.id.speedlineChart)!!.lineData
        if (speedData != null) {
            val set = speedData.dataSets
            set?.clear()
        }
        findViewById<LineChart>(R.id.speedlineChart)!!.invalidate()

        val set1: LineDataSet
        val set2: LineDataSet
        val set3: LineDataSet
        // The label given here is the name shown in the legend for engine 1.
        set1 = LineDataSet(values1, "1#发动机")
        set1.color = Color.parseColor("#ff6317")
        set1.setCircleColor(Color.parseColor("#ff6317"))
        set1.valueTextColor = Color.parseColor("#ff6317")
        set1.lineWidth = 2f
        set1.circleRadius = 3f
        // The highlight line is dashed with 10-unit dashes, 5-unit gaps and no phase offset.
        set1.enableDashedHighlightLine(10f, 5f, 0f)
        set1.setHighlightEnabled(true)
        set1.highLightColor = Color.RED
        set1.valueTextSize = 9f
        set1.setDrawFilled(false)
        set1.setDrawValues(false)
        set1.setDrawCircles(false)
        // LINEAR mode joins points with straight segments. Values, circles and fill are all turned
        // off, so only the line is drawn.
        set1.mode = LineDataSet.Mode.LINEAR

        if (Build.VERSION.SDK_INT >= 18) {
            set1.fillColor = Color.parseColor("#0E7AD4")
        } else {
            set1.fillColor = Color.parseColor("#0E7AD4")
        }

        set2 = LineDataSet(values2, "2#发动机")
        set2.color = Color.parseColor("#6559ff")
        set2.setCircleColor(Color.parseColor("#6559ff"))
        set2.lineWidth = 2f
        set2.circleRadius = 3f
        set2.valueTextSize = 9f
        set2.valueTextColor = Color.parseColor("#6559ff")
        set2.setDrawValues(false)
        set2.setDrawCircles(false)
        set2.mode = LineDataSet.Mode.LINEAR

        set3 = LineDataSet(values3, "航速")
        set3.color = Color.parseColor("#ff1b1b")
        set3.setCircleColor(Color.parseColor("#ff1b1b"))
        set3.lineWidth = 2f
        set3.circleRadius = 3f
        set3.valueTextSize = 9f
        set3.valueTextColor = Color.parseColor("#ff1b1b")
        set3.setDrawValues(false)
        set3.setDrawCircles(false)
        set3.mode = LineDataSet.Mode.LINEAR

        // Both engine series share one LineData, so the engine chart's legend lists both labels
        // side by side.
        val data1 = LineData(set1,set2)
        val speed = LineData(set3)

        findViewById<LineChart>(R.id.lineChart).data = data1
        findViewById<LineChart>(R.id.speedlineChart).data = speed

        // notifyDataChanged recalculates the data's min and max, and the chart's
        // notifyDataSetChanged then recomputes its axes and legend from them. The invalidate calls
        // below redraw both charts with the result.
        findViewById<LineChart>(R.id.lineChart)!!.lineData?.notifyDataChanged()
        findViewById<LineChart>(R.id.lineChart)!!.notifyDataSetChanged()
        findViewById<LineChart>(R.id.speedlineChart)!!.lineData?.notifyDataChanged()
        findViewById<LineChart>(R.id.speedlineChart)!!.notifyDataSetChanged()

        findViewById<LineChart>(R.id.lineChart)!!.invalidate()
        findViewById<LineChart>(R.id.speedlineChart)!!.invalidate()
    }
}
