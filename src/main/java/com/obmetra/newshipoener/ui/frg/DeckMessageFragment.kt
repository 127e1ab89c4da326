/*
 * Shows a list of station readings with a pull-to-refresh header and a last-updated time.
 * lazyFetchData wires the refresh listener, turns off load-more, attaches mAdapter and makes the
 * first getChannelList call. Each response stops the matching refresh indicator and, on success,
 * replaces the contents of dataList with the parsed waterLevel rows before notifying the adapter.
 * mAdapter holds dataList by reference, so the list is changed in place and never reassigned.
 */
package com.obmetra.newshipoener.ui.frg

import android.annotation.SuppressLint
import android.text.TextUtils

import androidx.appcompat.widget.AppCompatImageView

import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseFragment
import com.obmetra.newshipoener.bean.IntelligentBean
import com.obmetra.newshipoener.bean.IntelligentInfo
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.IntelligentModel
import com.obmetra.newshipoener.wiget.FullyLinearLayoutManager
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.fragment_deck_message.*

class DeckMessageFragment : BaseFragment<Any>() {

    // Decides which indicator getChannelList stops; it is only ever set to 1, here and in the
    // refresh listener.
    private var page = 1
    val dataList = arrayListOf<IntelligentInfo>()
    // Built on first access with the activity current at that moment, so it must first be read
    // while the fragment is attached; lazyFetchData is where that happens.
    val mAdapter: CommonAdapter<IntelligentInfo> by lazy {
        object : CommonAdapter<IntelligentInfo>(activity, R.layout.item_deck_message, dataList) {
            override fun convert(holder: ViewHolder?, intelligentInfo: IntelligentInfo?, position: Int) {
                if (holder != null) {
                    val flowTitle: String
                    val flowTitleOne: String
                    // A null item fails this check (null is not 0) and gets the level labels; type
                    // 0 uses the flow label for both columns.
                    if (intelligentInfo?.type == 0) {
                        flowTitle = "流量(m³/s)"
                        flowTitleOne = "流量(m³/s)"
                    } else {
                        flowTitle = "水位(m)"
                        flowTitleOne = "涨落(m)"
                    }
                    // "平" and empty values clear the arrow icon. Any other value must
                    // parse as a number, and zero counts as falling.
                    if (!TextUtils.isEmpty(intelligentInfo?.zhangluo) && intelligentInfo?.zhangluo != "平") {
                        // For example "1.5" shows the up icon, while "0" and "-0.2" both show the
                        // down icon.
                        if (intelligentInfo?.zhangluo!!.toFloat() > 0) {
                            holder.getView<AppCompatImageView>(R.id.ivUpDown).setImageResource(R.mipmap.icon_union)
                        } else {
                            holder.getView<AppCompatImageView>(R.id.ivUpDown).setImageResource(R.mipmap.icon_down)
                        }
                    } else {
                        // The icon is cleared explicitly because recycled rows would otherwise
                        // keep the arrow from an earlier item.
                        holder.getView<AppCompatImageView>(R.id.ivUpDown).setImageDrawable(null)
                    }
                    // toString on a nullable field turns a null into the text "null" instead of an
                    // empty cell.
                    holder.setText(R.id.tvPort, intelligentInfo?.zhandian.toString()).setText(R.id.tvFlow, intelligentInfo?.shuiwei.toString()).setText(R.id.tvFlowOne, intelligentInfo?.zhangluo.toString()).setText(R.id.tvFlowTitle, flowTitle).setText(R.id.tvFlowTitleOne, flowTitleOne)

                }
            }
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun getChannelList() {
        // The callback is entered for every outcome, and the indicator is stopped before the
        // result is checked, so it also stops on failed or null responses.
        IntelligentModel {
            if (page == 1){
                refreshLayout?.finishRefresh()
            }else{
                refreshLayout?.finishLoadmore()
            }
            if (it != null && ApiHelper.filterError(it)){
                val data: IntelligentBean? =
                    JSONUtils.getObject(it.responseData, IntelligentBean::class.java)
                if (data!=null){
                    tvTime?.text = "更新时间:".plus(data.updateTime ?: "")
                    // Clearing before adding makes each successful load replace the list rather
                    // than append; a null waterLevel leaves it empty.
                    dataList.clear()
                    if (data.waterLevel != null) {
                        dataList.addAll(data.waterLevel)
                    }
                    mAdapter.notifyDataSetChanged()
                }

            }
        }.getChannelMessage(page)
    }

    override fun initViews() {
    }

    override fun lazyFetchData() {
        val manager = FullyLinearLayoutManager(activity)
        // Resetting page first makes the callback call finishRefresh, not finishLoadmore.
        refreshLayout.setOnRefreshListener { page = 1;getChannelList() }
        refreshLayout.setEnableLoadmore(false)
        rlRecyclerView?.layoutManager = manager
        rlRecyclerView?.adapter = mAdapter
        getChannelList()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_deck_message
    }

    override fun releaseResources() {
    }

}
