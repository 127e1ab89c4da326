/*
 * Shows a chart marker whose one text line holds the entry's data label, a colon and its y value,
 * with a unit picked by that label, and places the marker centred above the touched point.
 */
package com.obmetra.newshipoener.view

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.obmetra.newshipoener.R

class ChartMarkerView(context: Context?) :MarkerView(context,R.layout.maker_view){
    override fun refreshContent(e: Entry,highlight: Highlight) {
        // The entry's data must be a String or the cast fails; only the exact label 航速 gets the 节
        // unit, and every other label gets r/m.
        if ((e.getData() as String)=="航速"){
            findViewById<AppCompatTextView>(R.id.tvEngin).text = (e.getData() as String)+": "+e.y.toString()+"节"
        }else{
            findViewById<AppCompatTextView>(R.id.tvEngin).text = (e.getData() as String)+": "+e.y.toString()+"r/m"
        }

        super.refreshContent(e, highlight)

    }
    override fun getOffset(): MPPointF {
        // Moving left by half the width and up by the full height puts the marker's bottom centre
        // on the point; e.g. a 200x80 view is offset by (-100, -80).
        return MPPointF(-(width/2).toFloat(), -height.toFloat())
    }
}
