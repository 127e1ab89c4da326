/*
 * Renders each list item as one text row showing its dictLabel. When no recycled row is available,
 * the given layout is inflated into a new LinearLayout.
 */
package com.obmetra.newshipoener.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.bean.SearchBean

class GoodsAdapter<T>(context: Context, resourceId: Int, objects: List<T>) : ArrayAdapter<T>(context, resourceId, objects) {
    private var resource = 0
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val goods = getItem(position)
        // Every item must be a SearchBean.Goods despite the generic T, and any other type fails
        // this cast.
        val item = goods as SearchBean.Goods
        var view = convertView as LinearLayout?
        if (convertView == null) {
            view = LinearLayout(context)
            val vi = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            vi.inflate(resource, view, true)
        }
        val tv = view?.findViewById<AppCompatTextView>(R.id.tvTitle)
        tv!!.text = item.dictLabel


        return view!!
    }

    init {
        // Layout id kept for inflating new rows.
        resource = resourceId
    }
}
