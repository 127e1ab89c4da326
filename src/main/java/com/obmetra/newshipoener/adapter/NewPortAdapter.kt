/*
 * Lists ports grouped by province. Each row shows a PortInfo's sheng as a header and lays its port
 * strings out in a nested three-column grid. Tapping a port cell hands that port's text to the
 * listener passed at construction. A new inner adapter and grid layout manager are created on
 * every bind, so a reused row is rebound to its current item.
 */
package com.obmetra.newshipoener.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.bean.PortInfo
import com.obmetra.newshipoener.wiget.FullyGridLayoutManager
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

open class NewPortAdapter(context: Context, resourceId: Int, objects: List<PortInfo>, itemClickListener: ItemClickListener) : ArrayAdapter<PortInfo>(context, resourceId, objects) {
    private var resource = 0
    private var mItemClickListener: ItemClickListener? = null
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = run {
        val portInfo  =  super.getItem(position)
        var view=convertView as LinearLayout?

        if (convertView == null) {
            view = LinearLayout(context)
            val vi = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            vi.inflate(resource, view, true)
        }
        val tvProvince = view?.findViewById<AppCompatTextView>(R.id.tvProvince)
        // portInfo is asserted non-null here, and its port list feeds the inner grid below.
        tvProvince?.text = portInfo!!.sheng.toString()
        val rlAdd = view?.findViewById<RecyclerView>(R.id.rlAdd)
        val portKadapter = object : CommonAdapter<String>(context, R.layout.item_port, portInfo.port) {

            override fun convert(holder: ViewHolder?, t: String?, position: Int) {
                // A null port string is shown as the text null through concatenation, yet the
                // listener receives the original null value.
                holder?.setText(R.id.tvPort, "" + t)?.itemView?.setOnClickListener {
                    mItemClickListener?.ItemClick(t)
                }
            }
        }
        rlAdd?.apply {
            // Three-column grid that never scrolls on its own
            layoutManager=object : FullyGridLayoutManager(this@NewPortAdapter.context,3,RecyclerView.VERTICAL,false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter=portKadapter
        }
        view!!
    }

    interface ItemClickListener {
        fun ItemClick(valueData: String?)
    }

    init {
        resource = resourceId
        // The field is nullable but is always set from the non-null constructor argument.
        mItemClickListener = itemClickListener
    }

}
