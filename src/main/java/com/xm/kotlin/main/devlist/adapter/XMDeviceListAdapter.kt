/*
 * Shows each device id as a padded TextView with an online or offline label read from
 * DevDataCenter, and passes taps back to the owning fragment.
 */
package com.xm.kotlin.main.devlist.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.manager.db.DevDataCenter
import com.xm.kotlin.main.devlist.view.XMDeviceListFragment

/**
 * One row per device id: the id and whether the device is online; a tap goes back to the fragment.
 */
class XMDeviceListAdapter(private val fragment: XMDeviceListFragment) :
    RecyclerView.Adapter<XMDeviceListAdapter.Holder>() {
    private var devList: List<String> = emptyList()

    fun setData(data: List<String>) {
        // The given list is used as it is, and every row is rebound; since state is read at bind
        // time, rebinding also refreshes the labels.
        devList = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val row = TextView(parent.context)
        row.setPadding(32, 24, 32, 24)
        return Holder(row)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val devId = devList[position]
        // Online means devState equals 1; a device with no stored info shows as offline.
        val online = DevDataCenter.getInstance().getDevInfo(devId)?.devState == 1
        holder.text.text = devId + if (online) "  在线" else "  离线"
        // The listener is set again on every bind, so a recycled row reports its current id and
        // position.
        holder.text.setOnClickListener { fragment.onDevItemClick(it, devId, position) }
    }

    override fun getItemCount(): Int = devList.size

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
