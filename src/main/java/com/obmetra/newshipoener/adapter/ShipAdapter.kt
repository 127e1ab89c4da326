/*
 * Renders each ShipBean as a striped row with its shipName, its mmsi and a positioning status
 * derived from gpsFlag. The status text and the visibility of the camera and location icons are
 * set together from that flag. This happens in a sequence of independent checks. Rows come either
 * from a new LinearLayout wrapper or from a recycled view.
 */
package com.obmetra.newshipoener.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.bean.ShipListBean

open class ShipAdapter(context: Context, resourceId: Int, objects: List<ShipListBean.ShipBean>) : ArrayAdapter<ShipListBean.ShipBean>(context, resourceId, objects) {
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
        val tvState = view?.findViewById<AppCompatTextView>(R.id.tvState)
        val ivCamera = view?.findViewById<AppCompatImageView>(R.id.ivCamera)
        val ivLocation = view?.findViewById<AppCompatImageView>(R.id.ivLocation)
        val tvMMS = view?.findViewById<AppCompatTextView>(R.id.tvMMS)
        val cstItem=view?.findViewById<ConstraintLayout>(R.id.cstItem)

        // Alternate row backgrounds
        if (position % 2 == 0) {
            // Even positions get bg_0a1fb54a and odd ones get bg_ffffff; for example, row 3 gets
            // bg_ffffff.
            cstItem?.background = context.resources.getDrawable(R.drawable.bg_0a1fb54a)
        } else {

            cstItem?.background = context.resources.getDrawable(R.drawable.bg_ffffff)
        }
        tvTitle?.text = item?.shipName
        // The mmsi is shown as-is, and a null item leaves this text empty.
        tvMMS?.text = item?.mmsi
        // gpsFlag: -1 no device, 0 AIS positioning, 1 device positioning
        if (item?.gpsFlag.equals("-1")) {
            // GONE removes the location icon's space from the layout, while INVISIBLE keeps the
            // space of the camera icon.
            tvState?.text = "无设备"
            ivLocation?.visibility = View.GONE
            ivCamera?.visibility = View.INVISIBLE
        }
        // A flag outside -1, 0 and 1, or a null item, matches none of these checks. The row then
        // keeps the previous status text and icon visibility it already had.
        if (item?.gpsFlag.equals("0")) {
            tvState?.text = "ais定位  "
            ivLocation?.visibility = View.VISIBLE
            ivCamera?.visibility = View.VISIBLE
        }
        if (item?.gpsFlag.equals("1")) {
            tvState?.text = "设备定位"
            ivLocation?.visibility = View.VISIBLE
            ivCamera?.visibility = View.VISIBLE
        }
        return view!!
    }

    init {
        resource = resourceId
    }
}
