/*
 * Shows a paged list of comments for the item whose id comes in the "cfid" intent extra, and lets
 * the user post a comment or reply to one. init wires the adapter over mList, the input row and
 * the refresh layout. Every load goes through getNewInfo, which fetches one page and either
 * replaces mList or appends to it. A successful addComment reloads from page 1. page and parentId
 * are shared state: page moves before a load and is rolled back on failure, and parentId is set by
 * a row's reply button and sent with the next comment.
 */
package com.obmetra.newshipoener.ui.act.industry

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.FriendCommentBean
import com.obmetra.newshipoener.bean.FriendCommentInfo
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.IntelligentModel
import com.obmetra.newshipoener.utils.DateUtils
import com.obmetra.newshipoener.utils.GlideImageLoader
import com.obmetra.newshipoener.wiget.FullyLinearLayoutManager
import com.obmetra.newshipoener.wiget.LoadDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class FriendCommentActivity : BaseActivity<Any>(), View.OnClickListener {
    /**
     * Read once in init. While it is null, getNewInfo and addComment send no request, because both
     * run inside cfid?.let.
     */
    private var cfid: String? = null
    /**
     * One-based page sent to circleFriendsCommentList. At 1 a load replaces mList; above 1 it
     * appends.
     */
    private var page = 1
    private var parentId: String = "0"
    /**
     * The adapter is built over this same list, so it is changed in place and then followed by
     * notifyDataSetChanged.
     */
    private val mList: ArrayList<FriendCommentInfo> = ArrayList()
    private var adapter: CommonAdapter<FriendCommentInfo>? = null
    /**
     * Stays null until the input row is first opened. addComment uses a safe call, so the
     * keyboard-hide step is skipped while it is unset.
     */
    private var imm: InputMethodManager? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_friend_comment
    }

    override fun init() {
        cfid = intent.getStringExtra("cfid")
        setNavTitle("好友评论")
        adapter = object :
            CommonAdapter<FriendCommentInfo>(this, R.layout.item_industry_details, mList) {
            // Binds one row: the name, createTime shown as a recent-date string, the text, and the
            // rounded avatar with a colour placeholder.
            override fun convert(holder: ViewHolder?, t: FriendCommentInfo?, position: Int) {
                holder?.apply {
                    val ivHeader: ImageView = getView(R.id.ivHeader)
                    this.setText(R.id.textView10, t?.name)
                        .setText(
                            R.id.textView12,
                            DateUtils.getRecentlyDate(DateUtils.getStringToDate(t?.createTime))
                        ).setText(R.id.tvContent, t?.text).setOnClickListener(R.id.tvReply) {
                            // The reply target holds until the reply is sent, then goes back to
                            // "0". The parent is the comment replied to.
                            parentId = t?.id.toString()
                            // Goes through the same onClick path as a new comment, so a reply
                            // opens the same input row.
                            findViewById<AppCompatTextView>(R.id.tvEdit).performClick()
                        }
                    GlideImageLoader.create(ivHeader)
                        .loadRoundImage(t?.photoUrl, R.drawable.bg_color_ffeded)
                }
            }
        }
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = (FullyLinearLayoutManager(this))
        findViewById<RecyclerView>(R.id.recyclerview).adapter = (adapter)
        findViewById<View>(R.id.tvEdit).setOnClickListener(this)
        findViewById<View>(R.id.etSend).setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event != null && event.action == KeyEvent.ACTION_UP) {
                addComment()
            }
            // Returning false leaves the key event to the field's default handling.
            return@OnKeyListener false
        })
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            page = 1
            // A short page may have turned load-more off, so a refresh turns it back on.
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadmore(true)
            getNewInfo()
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadmoreListener {
            // Adds one before the request, for example 2 to 3. getNewInfo turns it back to 2 if
            // that load fails.
            page = ++page
            getNewInfo()
        }
        getNewInfo()
    }

    private fun addComment() {
        // Spaces are stripped before the check, so input of only spaces counts as empty. The same
        // stripping applies to the text sent, so "a b" is posted as "ab".
        if (TextUtils.isEmpty(
                findViewById<AppCompatEditText>(R.id.etSend).text.toString().replace(" ", "")
            )
        ) {
            ToastUtils.show("不能评论空消息")
            return
        }
        val loadDialog = LoadDialog(this, false, "评论中...")
        loadDialog.show()
        val model = IntelligentModel {
            // The reply can arrive after the screen is gone, so no views are touched then.
            if (isDestroyed) return@IntelligentModel
            loadDialog.dismiss()
            it?.let { base ->
                if (ApiHelper.filterError(base)) {
                    parentId = "0"
                    findViewById<AppCompatEditText>(R.id.etSend).text =
                        Editable.Factory.getInstance().newEditable("")
                    findViewById<LinearLayout>(R.id.llSend).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.llView).visibility = View.VISIBLE
                    imm?.hideSoftInputFromWindow(findViewById<AppCompatEditText>(R.id.etSend).windowToken,0)
                    // Reloading from page 1 replaces the list, so the new comment appears in
                    // place; as on a refresh, load-more is re-enabled.
                    page = 1
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadmore(true)
                    getNewInfo()
                }
            }
        }
        cfid?.let {
            model.addFrientComment(
                it,
                parentId,
                findViewById<AppCompatEditText>(R.id.etSend).text.toString().replace(" ", "")
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun getNewInfo() {
        cfid?.let {
            val loadDialog = LoadDialog(this, false, "加载中...")
            loadDialog.show()
            IntelligentModel {
                if (isDestroyed) return@IntelligentModel
                loadDialog.dismiss()
                // Both indicators are ended whatever started the load, so one callback serves
                // refresh, load-more and the first load.
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore()
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                var loaded = false
                it?.let { base ->
                    if (ApiHelper.filterError(base)) {
                        loaded = true
                        val friendCommentBean = JSONUtils.getObject(
                            base.responseData, FriendCommentBean::class.java
                        )
                        friendCommentBean.data?.let { list ->
                            findViewById<TextView>(R.id.tvCommentTitle).text =
                                "评论 " + (if (page == 1) list.size else mList.size + list.size)
                            // A page with fewer than 10 items is taken as the last one. A full
                            // page of exactly 10 leaves load-more on, and the next page may come
                            // back empty.
                            if (list.size < 10) {
                                findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadmore(
                                    false
                                )
                            }
                            if (page == 1) {
                                mList.clear()
                            }
                            mList.addAll(list)
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
                // loaded stays false on a null or rejected response. Stepping page back means the
                // next load-more asks for the same page again, for example a failed page 3 returns
                // to 2 and the next load-more asks for 3.
                if (!loaded && page > 1) {
                    page--
                }
            }.circleFriendsCommentList(it, page)
        }
    }

    override fun onClick(v: View?) {
        // Only tvEdit is handled; other ids do nothing.
        when (v?.id) {
            R.id.tvEdit -> {
                findViewById<LinearLayout>(R.id.llView).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llSend).visibility = View.VISIBLE
                // Show the keyboard once the input row has been laid out
                window.decorView.postDelayed({
                    // The manager is stored here so addComment can hide the keyboard after
                    // posting.
                    imm = (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    findViewById<AppCompatEditText>(R.id.etSend).requestFocus()
                    imm!!.showSoftInput(
                        findViewById<AppCompatEditText>(R.id.etSend),
                        0
                    )
                }, 100)
            }
        }
    }
}
