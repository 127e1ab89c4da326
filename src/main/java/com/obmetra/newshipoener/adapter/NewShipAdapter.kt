/*
 * Shows each NewShipInfo as a row displaying its shipName, striping rows by position parity. New
 * rows wrap the inflated layout in a LinearLayout, while reused rows are rebound in place.
 */
package com.obmetra.newshipoener.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.bean.NewShipInfo

open class NewShipAdapter(context: Context, resourceId: Int, objects: List<NewShipInfo>) : ArrayAdapter<NewShipInfo>(context, resourceId, objects) {
    private var resource = 0
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView as LinearLayout?
        val item = super.getItem(position)

        if (convertView == null) {
            view = LinearLayout(context)
            val vi = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            vi.inflate(resource, view, true)
        }
        val tvTitle = view?.findViewById<AppCompatTextView>(R.id.tvTitle)
        val cstItem=view?.findViewById<ConstraintLayout>(R.id.cstItem)

        // Alternate row backgrounds
        if (position % 2 == 0) {
            // Both branches set the background, so a recycled row never keeps the stripe of its
            // previous position; for example, position 4 gets bg_0a1fb54a and position 5 gets
            // bg_ffffff.
            cstItem?.background = context.resources.getDrawable(R.drawable.bg_0a1fb54a)
        } else {

            cstItem?.background = context.resources.getDrawable(R.drawable.bg_ffffff)
        }
        // A null item gives a null title, which the text view shows as empty.
        tvTitle?.text = item?.shipName
        return view!!
    }

    init {
        resource = resourceId
    }
}
