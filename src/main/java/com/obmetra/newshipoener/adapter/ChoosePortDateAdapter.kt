/*
 * Backs a list whose rows each hold a calendar, turning the date the user picks into a
 * year-month-day string for the listener given at construction. Rows are inflated from the layout
 * id passed in. A recycled view is reused when the list offers one. The date listener is
 * reattached on every bind.
 */
package com.obmetra.newshipoener.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CalendarView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.obmetra.newshipoener.R

open class ChoosePortDateAdapter(context: Context, resourceId: Int, objects: List<String>, itemClickListener: ItemClickListener) : ArrayAdapter<String>(context, resourceId, objects) {
    private var resource = 0
    private var mItemClickListener: ItemClickListener? = null
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView as LinearLayout?
        if (convertView == null) {
            view = LinearLayout(context)
            val vi = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            vi.inflate(resource, view, true)
        }
        // The string has no zero padding, so month 0 and day 7 come out as year-1-7.
        val cvCalendarView = view?.findViewById<CalendarView>(R.id.calendarview)
        val data = view?.findViewById<AppCompatTextView>(R.id.btnOk)
        // Cleared on every bind so a reused row shows no leftover text.
        data?.text=""
        // Report the picked date as year-month-day, month being 1-based
        cvCalendarView?.setOnDateChangeListener { view, year, month, dayOfMonth ->
            mItemClickListener?.ItemClick(""+year+"-"+(month+1)+"-"+dayOfMonth)
        }


        return view!!
    }

    init {
        resource = resourceId
        mItemClickListener = itemClickListener
    }

    interface ItemClickListener {
        fun ItemClick(valueData: String?)
    }
}
