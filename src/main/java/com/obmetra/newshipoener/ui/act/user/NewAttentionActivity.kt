/*
 * Shows the user's follow list in a RecyclerView and lets each row change its follow status or be
 * removed. Every load goes through getFollowList, which is called from init, pull-to-refresh,
 * load-more, search-box edits and each successful status change. All of these reset mPage to 1
 * first. Each call bumps mRequestSeq, parses the response into dataList and notifies mAdapter.
 * uPdateFollow sends a row's new status and, on success, reloads the list, so the rows always come
 * from the server rather than being edited in place.
 */
package com.obmetra.newshipoener.ui.act.user

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.AttentionBean
import com.obmetra.newshipoener.bean.AttentionInfo
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.AttentionModel
import com.obmetra.newshipoener.utils.GlideImageLoader
import com.obmetra.newshipoener.wiget.FullyLinearLayoutManager
import com.obmetra.newshipoener.wiget.LoadDialog
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.activity_new_attent.*

class NewAttentionActivity : BaseActivity<Any>() {

    // Backing list shared with mAdapter; getFollowList clears it for page 1 and appends parsed
    // rows, then notifies the adapter.
    val dataList = arrayListOf<AttentionInfo>()
    // Built lazily on first access, which is the adapter assignment in init.
    private val mAdapter by lazy {
        object : CommonAdapter<AttentionInfo>(activity, R.layout.item_new_att,dataList) {
            override fun convert(holder: ViewHolder?, t: AttentionInfo?, position: Int) {
                if (holder != null) {
                    val tvAtt = holder.getView<AppCompatTextView>(R.id.tvAtt)
                    val ivHead = holder.getView<AppCompatImageView>(R.id.ivHead)
                    // Status picks label, background and text colour: 1 uses the bg_666 style,
                    // while 2 and 3 use the bg_1fb style with different labels. Any other status
                    // or a null item leaves whatever a recycled view last showed.
                    when (t?.status) {
                        1 -> {
                            tvAtt.text = " √ 已关注 "
                            tvAtt.background = resources.getDrawable(R.drawable.bg_666)
                            tvAtt.setTextColor(resources.getColor(R.color.color_666666))
                        }
                        2 -> {
                            tvAtt.text = " + 关注 "
                            tvAtt.background = resources.getDrawable(R.drawable.bg_1fb)
                            tvAtt.setTextColor(resources.getColor(R.color.color_1fb649))
                        }
                        3 -> {
                            tvAtt.text = " ≒ 回关 "
                            tvAtt.background = resources.getDrawable(R.drawable.bg_1fb)
                            tvAtt.setTextColor(resources.getColor(R.color.color_1fb649))
                        }
                    }
                    GlideImageLoader.create(ivHead)
                        .loadRoundImage(t?.attentionUserImgUrl, R.drawable.bg_pic)
                    holder
                        .setText(R.id.tvName, t?.attentionUserName)
                        .setText(R.id.tvContent, t?.attentionUserDescName)
                    // The delete button sends status 3 for this row's id; the list reloads only if
                    // the server accepts it.
                    holder.getView<AppCompatTextView>(R.id.tvDetele).setOnClickListener {
                        t?.let { it ->
                            uPdateFollow(it.id,3)
                        }
                    }
                    holder.getView<AppCompatTextView>(R.id.tvAtt).setOnClickListener {
                        t?.let {
                            // Tap toggles the status: 1 sends 2, 2 or 3 sends 1, and anything else
                            // sends 0. For example, a row shown with status 3 sends 1 when tapped.
                            uPdateFollow(it.id,
                                when(it.status){
                                    1-> 2
                                    2,3->1
                                    else -> 0
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    // Page of the last list request; a failed later-page load rolls it back by one.
    var mPage = 1

    // Incremented by each getFollowList call; each response compares its captured value with this
    // to tell whether it is still the latest.
    private var mRequestSeq = 0

    fun getFollowList(page: Int) {
        val requestSeq = ++mRequestSeq
        val loadDialog = LoadDialog(activity, false, "加载中...")
        loadDialog.show()
        AttentionModel {
            // Dismissed before any other check, so the dialog also closes for stale or failed
            // responses.
            loadDialog.dismiss()
            // Only the latest request updates the list; an older one just stops its load-more.
            if (requestSeq != mRequestSeq) {
                if (!destroyed && page != 1) {
                    refreshLayout.finishLoadmore()
                }
                return@AttentionModel
            }
            // The destroyed check keeps responses that arrive after the activity ends from
            // touching its views.
            if (!destroyed && it != null && ApiHelper.filterError(it)) {
                // The branch reads the page argument of this request. Page 1 stops the refresh
                // and load-more and replaces the list, while later pages stop load-more and append.
                if (page == 1) {
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadmore()
                    dataList.clear()
                } else {
                    refreshLayout.finishLoadmore()
                }
                val parsedObject =
                    JSONUtils.getObject(it.responseData, AttentionBean::class.java)
                // Load-more stays enabled only when at least 10 rows came back; for example, 7
                // rows disable it and 10 keep it on.
                refreshLayout.setEnableLoadmore(parsedObject.data.size >= 10)
                dataList.addAll(parsedObject.data)
                mAdapter.notifyDataSetChanged()
            } else if (!destroyed) {
                if (page == 1) {
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadmore()
                } else {
                    refreshLayout.finishLoadmore()
                    mPage = page - 1
                }
            }
        }
            .getFollList(2,searchData)
    }

    // Search filter sent with every list request; afterTextChanged sets it from the search box.
    var searchData = ""

    // Sends the new status for one id behind a dialog, then reloads page 1 on success.
    fun uPdateFollow(id: Int, status: Int) {
        val loadDialog = LoadDialog(activity, false, "操作中...")
        loadDialog.show()
        AttentionModel {
            // Responses that arrive after the activity is destroyed are ignored entirely.
            if (destroyed) {
                return@AttentionModel
            }
            loadDialog.dismiss()
            if (it != null && ApiHelper.filterError(it)) {
                // Shows the response's msg field, then restarts from page 1 so every row's status
                // matches the server.
                ToastUtils.show("${it.responseData.get("msg")}")
                mPage = 1
                getFollowList(mPage)
            }
        }.getUpdateFollow(id, status)
    }

    override fun init() {
        setNavTitle("新的关注")
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = FullyLinearLayoutManager(activity)
            adapter = mAdapter
        }

        // Pull-to-refresh always restarts from page 1.
        refreshLayout.setOnRefreshListener {
            mPage = 1
            getFollowList(mPage)
        }
        refreshLayout.setOnLoadmoreListener {
            // The follower list comes whole, with no page number, so load-more reloads it.
            mPage = 1
            getFollowList(mPage)
        }
        // Adding the watcher does not fire it, so the call below is the only initial load.
        etSearch.addTextChangedListener(mTextWatcher)
        getFollowList(mPage)
    }

    private val mTextWatcher: TextWatcher by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only plain spaces are removed, so " a b " becomes "ab". Each edit starts a new
                // request, and the sequence check keeps only the last response.
                searchData = etSearch.text.toString().replace(" ".toRegex(), "")
                mPage = 1
                getFollowList(mPage)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_attent
    }
}
