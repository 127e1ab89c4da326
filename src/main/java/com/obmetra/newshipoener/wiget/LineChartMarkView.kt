/*
 * Marker for a line chart that shows, above the highlighted point, a date taken from an IncomeBean
 * list along with the point's y value. The x axis formatter turns the entry's x into text that is
 * parsed back into a list index, so it must return plain integer text within the list's range.
 */
package com.obmetra.newshipoener.wiget

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.IncomeBean

class LineChartMarkView(
    context: Context?,
    private val xAxisValueFormatter: IAxisValueFormatter,
    dataList: List<IncomeBean>,
    ) : MarkerView(context, R.layout.layout_markview) {
    private val tvDate: AppCompatTextView
    private val tvDepth: AppCompatTextView
    /**
     * Public, so it can be swapped after construction; refreshContent reads whichever list is
     * current.
     */
    var list: List<IncomeBean>
    /**
     * 将布局向左上偏移，使其显示在点的上方
     */
    override fun getOffset(): MPPointF {
        return MPPointF(
            (-(width / 2)).toFloat(),
            (-height).toFloat()
        )
    }

    /**
     * refreshContent方法是每次MarkerView重新绘制的时候都会调用，
     * 我们可以在这个方法里面拿到Entry实例对象，这样我们自定义的MarkerView自然就能实时改变啦。
     */
    override fun refreshContent(e: Entry, highlight: Highlight) {
        // E.g. if the formatter returns "3", tvDate shows list[3].tradeDate; text such as "3.0"
        // fails to parse, and an index at or past list.size throws.
        tvDate.text =  list[xAxisValueFormatter.getFormattedValue(e.x, null).toInt()].tradeDate
        // Uses the Float's default text, so 12 shows as 12.0.
        tvDepth.text= "" + e.y
        super.refreshContent(e, highlight)
    }

    init {
        // Both views are looked up once, after the MarkerView constructor has inflated the layout,
        // and are reused on every refresh.
        tvDate = findViewById<View>(R.id.tv_date) as AppCompatTextView
        tvDepth = findViewById<View>(R.id.tv_depth) as AppCompatTextView
        list = dataList
    }
}
