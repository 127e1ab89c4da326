/*
 * Shows a four-column grid of tools loaded through AttentionModel.getToolList, led by a fixed
 * local entry that opens the industry news screen. getToolsList rebuilds list, the same instance
 * the adapter was given in init, by putting the local entry first and then appending the server
 * data. The adapter depends on that order: position 0 is treated as the local entry for both its
 * icon and its click target. Every other position loads a remote icon and opens its website in
 * WebActivity.
 */
package com.obmetra.newshipoener.ui.act.user

import android.annotation.SuppressLint
import android.content.Intent

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.ToolBean
import com.obmetra.newshipoener.bean.ToolInfo
import com.obmetra.newshipoener.common.MyGridLayoutManager
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.AttentionModel
import com.obmetra.newshipoener.ui.act.industry.IndustryActivity
import com.obmetra.newshipoener.utils.GlideImageLoader
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class ServerActivity : BaseActivity<Any>() {
    /**
     * Assigned in init before getToolsList is first called, so the safe call in the response
     * handler finds it set.
     */
    var adapter: CommonAdapter<ToolInfo>? = null
    var list = ArrayList<ToolInfo>()
    override fun getLayoutId(): Int {
        return R.layout.activity_server
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getToolsList() {
        AttentionModel { api ->
            if (!isDestroyed && api != null && ApiHelper.filterError(api)) {
                val data = JSONUtils.getObject(
                    api.responseData,
                    ToolBean::class.java
                ).data
                list.clear()
                // The local entry is inserted even when data is null, so any response that passes
                // filterError yields at least one cell.
                list.add(
                    ToolInfo(
                        "",
                        0,
                        "行业动态",
                        "",
                        "",
                        ""
                    )
                )
                if (data != null) list.addAll(data)
                adapter?.notifyDataSetChanged()
            }
        }.getToolList()
    }

    override fun init() {
        setNavTitle("服务")
        adapter = object : CommonAdapter<ToolInfo>(
            this@ServerActivity,
            R.layout.item_server,
            list
        ) {
            override fun convert(
                holder: ViewHolder?,
                toolInfo: ToolInfo?,
                position: Int
            ) {
                val ivIcon = holder?.getView<AppCompatImageView>(R.id.ivIcon)
                // Position 0 is always the entry added in getToolsList, so it uses a bundled image
                // instead of a remote icon.
                if (position == 0) {

                    ivIcon?.setImageResource(R.mipmap.news)
                } else {
                    GlideImageLoader.create(ivIcon)
                        .loadCircleImage(toolInfo?.icon, R.drawable.bg_delete)
                }
                // setText returns the holder, which lets the chain reach its itemView to attach
                // the click handler.
                holder?.setText(R.id.tvName, toolInfo?.name)?.itemView?.setOnClickListener {
                    if (position == 0) {
                        JumpToActivity(IndustryActivity::class.java)
                    } else {
                        // Tools whose website is null or empty ignore taps.
                        if (toolInfo?.website?.isNotEmpty() == true)
                            JumpToActivity(WebActivity::class.java, Intent().apply {
                                putExtra("name", toolInfo?.name)
                                putExtra("url", toolInfo?.website)
                            })
                    }

                }
            }
        }
        // A grid with 4 spans per row, so for example 9 cells fill two full rows and one cell on a
        // third row.
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            MyGridLayoutManager(this,4,RecyclerView.VERTICAL,false)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        getToolsList()
    }
}
