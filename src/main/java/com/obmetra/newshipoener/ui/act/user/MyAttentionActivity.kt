/*
 * Shows the user's followed accounts in a searchable list. init sets up the header, the click
 * targets, the RecyclerView, the refresh listeners and the search watcher, then asks for the first
 * page. Each request goes through getFollowList, whose AttentionModel callback parses an
 * AttentionBean into dataList and redraws the lazily built adapter. mPage and searchData are
 * shared state that every listener sets before it calls getFollowList. Tapping a row opens
 * AttentionDetailsActivity with that row's name and uid.
 */
package com.obmetra.newshipoener.ui.act.user

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.AttentionBean
import com.obmetra.newshipoener.bean.AttentionInfo
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.AttentionModel
import com.obmetra.newshipoener.utils.GlideImageLoader
import com.obmetra.newshipoener.utils.HeaderBar
import com.obmetra.newshipoener.wiget.FullyLinearLayoutManager
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.activity_attention.*

/**
 * @ClassName MyAttentionActivity.kt
 * @Description    我的关注列表页面
 */
class MyAttentionActivity : BaseActivity<Any>() , View.OnClickListener , HeaderBar.OnCustonClickListener {

    // The same list instance is handed to mAdapter, so changing it and then calling
    // notifyDataSetChanged is how rows update.
    private val dataList = ArrayList<AttentionInfo>()
    // Built on first access, which is the adapter assignment in init.
    private val mAdapter:CommonAdapter<AttentionInfo>by lazy {
        object : CommonAdapter<AttentionInfo>(activity, R.layout.item_att, dataList){
            override fun convert(holder: ViewHolder?, t: AttentionInfo?, position: Int) {
                holder?.let {
                    val icon = holder.getView<AppCompatImageView>(R.id.dreIcon)
                    it.setText(R.id.tvName,t?.attentionUserName)
                    GlideImageLoader.create(icon).loadRoundImage(t?.attentionUserImgUrl, R.drawable.bg_pic)
                    // Each bind sets a new listener that captures this row's item, so a recycled
                    // view opens the item it currently shows.
                    holder.itemView.setOnClickListener {
                        val intent = Intent()
                        intent.putExtra("name", t?.attentionUserName)
                        intent.putExtra("uid", t?.attentionUserUid)
                        JumpToActivity(AttentionDetailsActivity::class.java ,intent)
                    }
                }
            }
        }
    }

    var mPage = 1
    var searchData =""

    // Right header icon, registered through setRightBtnListener(this) in init.
    override fun customClick(v: View?) { JumpToActivity(AddAttentionActivity::class.java) }

    fun getFollowList(page:Int){
        AttentionModel {
            // A response that arrives after the activity is destroyed is dropped, so no view is
            // touched.
            if(!destroyed){
                it?.run{
                    // Only responses that pass ApiHelper.filterError change the list, so an error
                    // keeps the current rows.
                    if (ApiHelper.filterError(it)) {
                        // Page 1 replaces the list and ends the pull-to-refresh and load-more; any
                        // other page appends and ends load-more.
                        if (mPage == 1) {
                            dataList.clear()
                            refreshLayout.finishRefresh()
                            refreshLayout.finishLoadmore()
                        }else
                            refreshLayout.finishLoadmore()

                        val bean = JSONUtils.getObject(it.responseData, AttentionBean::class.java)
                        val list = bean.data
                        // Load-more stays on only when a response brings at least 10 items: 10
                        // keeps it on, and 7 turns it off.
                        refreshLayout.setEnableLoadmore(list.size >= 10)
                        dataList.addAll(list)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }.getFollList(1,searchData)
    }
    override fun init() {
        setNavTitle("我的关注")
        setRightIcon(R.mipmap.icon_addfollow)
        setRightBtnListener(this)
        llLayout.setOnClickListener(this)
        recyclerView?.layoutManager = FullyLinearLayoutManager(activity)
        recyclerView?.adapter = mAdapter

        refreshLayout.setOnRefreshListener {
            mPage = 1
            getFollowList(mPage)
        }
        refreshLayout.setOnLoadmoreListener {
            mPage = 1
            getFollowList(mPage)
        }
        etSearch.addTextChangedListener(mTextWatcher)
        // First load, with page 1 and an empty search string.
        getFollowList(mPage)

    }

    override fun getLayoutId() =R.layout.activity_attention

    override fun onClick(v: View?) {
        when(v?.id){
            // Any other clicked id does nothing.
            R.id.llLayout -> JumpToActivity(NewAttentionActivity::class.java)

        }
    }


    private val mTextWatcher: TextWatcher by lazy {
        object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every space is removed, so typing "ab c " searches "abc". The text is read from
                // etSearch rather than from s.
                searchData = etSearch.text.toString().replace(" ".toRegex(),"")
                mPage =1
                getFollowList(mPage)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        }
    }


}
