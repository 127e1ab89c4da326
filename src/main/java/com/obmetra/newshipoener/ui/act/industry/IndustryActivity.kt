/*
 * Shows a paged list of industry news for one of five categories and opens a details screen for a
 * tapped item. init wires the five category tabs, pull-to-refresh and load-more so they all call
 * getNewList, then starts the first fetch. getNewList asks IntelligentModel for the current type
 * and page and puts the returned rows into mList, which the CommonAdapter draws. The fields type,
 * page and mList are shared by every path, so each caller sets page before calling getNewList.
 * Page 1 replaces the list and any later page appends to it.
 */
package com.obmetra.newshipoener.ui.act.industry

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.IndustryBean
import com.obmetra.newshipoener.bean.IndustryInfo
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.IntelligentModel
import com.obmetra.newshipoener.utils.DateUtils
import com.obmetra.newshipoener.utils.GlideImageLoader
import com.obmetra.newshipoener.wiget.LoadDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * Registers itself as the click listener for the category tabs, so onClick handles every tab tap.
 */
class IndustryActivity : BaseActivity<Any?>(),View.OnClickListener{
    /**
     * Created in init before the first getNewList call; getNewList reaches it only through a safe
     * call.
     */
    private var adapter: CommonAdapter<IndustryInfo>? = null
    /**
     * Category id sent with every request and passed on to the details screen; onClick sets it to
     * 1 through 5, and it starts at 1, the same value the tvChronometer tab sets.
     */
    private var  type = 1;
    
    /**
     * The adapter holds this same list, so it is changed in place and never reassigned, or
     * notifyDataSetChanged would show stale data.
     */
    private val mList: ArrayList<IndustryInfo> = arrayListOf()
    /**
     * One-based page number; load-more raises it before fetching, and a failed load-more lowers it
     * again.
     */
    private var page = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_industry
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getNewList(){
        // A new dialog is shown for each request and dismissed in the response callback.
        val dialog = LoadDialog(this, false, "加载中...")
        dialog.show()
        val mModel = IntelligentModel { api ->
            if (isDestroyed) {
                return@IntelligentModel
            }
            dialog?.dismiss()
            // Both the refresh and load-more indicators are stopped whichever one started the
            // request, and this happens before the success check so a failure also stops them.
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh();
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore();
            // Rows are used only when a response came back and ApiHelper.filterError accepts it;
            // otherwise only the page rollback below can happen.
            if (api != null && ApiHelper.filterError(api)) {
                val data  = api.responseData
                val  bean=JSONUtils.getObject(data, IndustryBean::class.java)
                val rows =bean.rows
                // A null rows field leaves the list as it was, and page is not rolled back.
                if (rows != null) {
                    // A first-page result replaces the old rows, for example after a tab switch or
                    // refresh, and turns load-more back on.
                    if(page == 1){
                        mList.clear()
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadmore(true);
                    }
                    // fewer than a full page means there is nothing more to load
                    if(rows.size < 10){
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadmore(false);
                    }
                    mList.addAll(rows)
                    // The empty view tracks the total list size after appending, not the size of
                    // this page alone.
                    if(mList.size ==0){
                        findViewById<LinearLayout>(R.id.llEmpty).visibility = View.VISIBLE

                    }else{
                        findViewById<LinearLayout>(R.id.llEmpty).visibility = View.GONE
                    }
                    adapter?.notifyDataSetChanged()
                }
            } else if (page > 1) {
                page--
            }

        }
        // Sends the request with whatever type and page hold at this moment, so callers must set
        // both first.
        mModel.getNewList(type,page)
    }

    override fun init() {
        setNavTitle("行业动态")
        findViewById<TextView>(R.id.tvChronometer).setOnClickListener(this)
        findViewById<TextView>(R.id.tvWaterRegimen).setOnClickListener(this)
        findViewById<TextView>(R.id.tvLockage).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSailing).setOnClickListener(this)
        findViewById<TextView>(R.id.tvStipulate).setOnClickListener(this)
        // A refresh always restarts at page 1 and turns load-more back on before fetching.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener { refreshLayout: RefreshLayout ->
            page= 1
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadmore(true);
            getNewList()
        }
        // The increment comes before the call because getNewList reads page from the field.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadmoreListener { refreshLayout: RefreshLayout? ->
            page++
            getNewList()
        }
        // Draws each IndustryInfo in mList with the item_chronometer row layout.
        adapter = object : CommonAdapter<IndustryInfo>(this, R.layout.item_chronometer, mList) {
            override fun convert(holder: ViewHolder?, industryInfo: IndustryInfo?, position: Int) {
                if (holder == null) {
                    return
                }
                val ivItemHead = holder.getView<AppCompatImageView>(R.id.ivItemHead)
                industryInfo?.run {
                    // The content passes through Html.fromHtml and toString, so markup is dropped
                    // and plain text is shown; null title or content shows as empty text.
                    holder.setText(R.id.tvItemName, title ?: "")
                        .setText(R.id.textView18, Html.fromHtml(content ?: "").toString())
                        .setText(R.id.tvBrowse, "${this.views}浏览")
                        .setText(R.id.tvTimes,
                            DateUtils.getRecentlyDate(
                                DateUtils.getStringToDate(
                                    this.createTime
                                )
                            ) ?: "")
                    GlideImageLoader.create(ivItemHead)
                        .loadRoundImage(authorPic, R.drawable.bg_color_ffeded)
                }
                // The listener is set again on each bind, so a recycled row always opens the item
                // it shows now.
                holder.itemView.setOnClickListener {
                    industryInfo?.run {
                        val intent=Intent()
                        intent.putExtra("info",industryInfo)
                        // The qualified this reads the activity's category rather than any type
                        // member of the IndustryInfo receiver inside run.
                        intent.putExtra("type",this@IndustryActivity.type)
                        JumpToActivity(IndustryDetailsActivity::class.java, intent)
                    }
                }
            }
        }
            // The layout manager and adapter are attached before the first fetch, so the first
            // result has somewhere to show.
            findViewById<RecyclerView>(R.id.recyclerview).setLayoutManager(LinearLayoutManager(this))
            findViewById<RecyclerView>(R.id.recyclerview).setAdapter(adapter)
        getNewList()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onClick(v: View?) {
        // Each branch gives the tapped tab white text and the bg_1fb649_3 background and gives the
        // other four color_333333 text and the bg_f2f2f2 background. It then sets the category,
        // resets to page 1 and fetches. Load-more comes back on only when that first-page request
        // succeeds.
        when(v?.id){
            R.id.tvChronometer->{
                findViewById<TextView>(R.id.tvChronometer).setTextColor(resources.getColor(R.color.white))
                findViewById<TextView>(R.id.tvWaterRegimen).setTextColor(resources.getColor(R.color.color_333333))
                findViewById<TextView>(R.id.tvLockage).setTextColor(resources.getColor(R.color.color_333333))
                findViewById<TextView>(R.id.tvSailing).setTextColor(resources.getColor(R.color.color_333333))
                findViewById<TextView>(R.id.tvStipulate).setTextColor(resources.getColor(R.color.color_333333))
                findViewById<TextView>(R.id.tvChronometer).setBackground(resources.getDrawable(R.drawable.bg_1fb649_3))
                findViewById<TextView>(R.id.tvWaterRegimen).setBackground(resources.getDrawable(R.drawable.bg_f2f2f2))
                findViewById<TextView>(R.id.tvLockage).setBackground(resources.getDrawable(R.drawable.bg_f2f2f2))
                findViewById<TextView>(R.id.tvSailing).setBackground(resources.getDrawable(R.drawable.bg_f2f2f2))
                findViewById<TextView>(R.id.tvStipulate).setBackground(resources.getDrawable(R.drawable.bg_f2f2f2))
                // The tvChronometer tab maps to category 1.
                type=1
                page = 1
                getNewList()
            }
            R.id.tvWaterRegimen->{
                findViewById<TextView>(R.id.tvChronometer).setTextColor(resources.getColor(R.color.color_333333))
                findViewById<TextView>(R.id.tvWaterRegimen).setTextColor(resources.getColor(R.color.white))
                findViewById<TextView>(R.id.tvLockage).setTextColor(resources.getColor(R.color.color_333333))
                findViewById<TextView>(R.id.tvSailing).setTextColor(resources.getColor(R.color.color_333333))
                findViewById<TextView>(R.id.tvStipulate).setTextColor(resources.getColor(R.color.color_333333))
                findViewById<TextView>(R.id.tvChronometer).setBackground(resources.getDrawable(R.drawable.bg_f2f2f2))
                findViewById<TextView>(R.id.tvWaterRegimen).setBackground(resources.getDrawable(R.drawable.bg_1fb649_3))
                findViewById<TextView>(R.id.tvLockage).setBackground(resources.getDrawable(R.drawable.bg_f2f2f2))
                findViewById<TextView>(R.id.tvSailing).setBackground(resources.getDrawable(R.drawable.bg_f2f2f2))
                findViewById<TextView>(R.id.tvStipulate).setBackground(resources.getDrawable(R.drawable.bg_f2f2f2))
                // The tvWaterRegimen tab maps to category 2.
                type=2
                page = 1
                getNewList()
            }
            R.id.tvLockage->{
                findViewById<TextView>(R.id.tvChronometer).setTextColor(resources.getColor(R.color.color_333333))
                findViewById<TextView>(R.id.tvWaterRegimen).setTextColor(resources.getColor(R.color.color_333333))
                findViewById<TextView>(R.id.tvLockage).setTextColor(resources.getColor(R.color.white))
                findViewById<TextView>(R.id.tvSailing).setTextColor(resources.getColor(R.color.color_333333))
                findViewById<TextView>(R.id.tvStipulate).setTextColor(resources.getColor(R.color.color_333333))
                findViewById<TextView>(R.id.tvChronometer).setBackground(resources.getDrawable(R.drawable.bg_f2f2f2))
                findViewById<TextView>(R.id.tvWaterRegimen).setBackground(resources.getDrawable(R.drawable.bg_f2f2f2))
                findViewById<TextView>(R.id.tvLockage).setBackground(resources.getDrawable(R.drawable.bg_1fb649_3))
                findViewById<TextView>(R.id.tvSailing).setBackground(resources.getDrawable(R.drawable.bg_f2f2f2))
                findViewById<TextView>(R.id.tvStipulate).setBackground(resources.getDrawable(R.drawable.bg_f2f2f2))
                // The tvLockage tab maps to category 3.
                type=3
                page = 1
                getNewList()
            }
            R.id.tvSailing->{
                findViewById<TextView>(R.id.tvChronometer).setTextColor(resources.getColor(R.color.color_333333))
                findViewById<TextView>(R.id.tvWaterRegimen).setTextColor(resources.getColor(R.color.color_333333))
                findViewById<TextView>(R.id.tvLockage).setTextColor(resources.getColor(R.color.color_333333))
                findViewById<TextView>(R.id.tvSailing).setTextColor(resources.getColor(R.color.white))
                findViewById<TextView>(R.id.tvStipulate).setTextColor(resources.getColor(R.color.color_333333))
                findViewById<TextView>(R.id.tvChronometer).setBackground(resources.getDrawable(R.drawable.bg_f2f2f2))
                findViewById<TextView>(R.id.tvWaterRegimen).setBackground(resources.getDrawable(R.drawable.bg_f2f2f2))
                findViewById<TextView>(R.id.tvLockage).setBackground(resources.getDrawable(R.drawable.bg_f2f2f2))
                findViewById<TextView>(R.id.tvSailing).setBackground(resources.getDrawable(R.drawable.bg_1fb649_3))
                findViewById<TextView>(R.id.tvStipulate).setBackground(resources.getDrawable(R.drawable.bg_f2f2f2))
                // The tvSailing tab maps to category 4.
                type=4
                page = 1
                getNewList()
            }
            R.id.tvStipulate->{
                findViewById<TextView>(R.id.tvChronometer).setTextColor(resources.getColor(R.color.color_333333))
                findViewById<TextView>(R.id.tvWaterRegimen).setTextColor(resources.getColor(R.color.color_333333))
                findViewById<TextView>(R.id.tvLockage).setTextColor(resources.getColor(R.color.color_333333))
                findViewById<TextView>(R.id.tvSailing).setTextColor(resources.getColor(R.color.color_333333))
                findViewById<TextView>(R.id.tvStipulate).setTextColor(resources.getColor(R.color.white))
                findViewById<TextView>(R.id.tvChronometer).setBackground(resources.getDrawable(R.drawable.bg_f2f2f2))
                findViewById<TextView>(R.id.tvWaterRegimen).setBackground(resources.getDrawable(R.drawable.bg_f2f2f2))
                findViewById<TextView>(R.id.tvLockage).setBackground(resources.getDrawable(R.drawable.bg_f2f2f2))
                findViewById<TextView>(R.id.tvSailing).setBackground(resources.getDrawable(R.drawable.bg_f2f2f2))
                findViewById<TextView>(R.id.tvStipulate).setBackground(resources.getDrawable(R.drawable.bg_1fb649_3))
                // The tvStipulate tab maps to category 5.
                type=5
                page = 1
                getNewList()
            }
        }
    }
}
