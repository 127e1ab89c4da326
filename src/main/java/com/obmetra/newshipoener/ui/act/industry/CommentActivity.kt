/*
 * Shows the comments on one news item, whose id comes from the "nid" intent extra, and lets the
 * user post a new comment or a reply. getNewInfo fetches the current page into mList, replacing
 * the list on page 1 and appending on later pages, and the adapter draws mList. addComment sends
 * the trimmed text with parentId, then resets page to 1 and reloads. A row's reply button sets
 * parentId and then opens the input bar through the same onClick path as tvEdit. A successful post
 * sets parentId back to "0".
 */
package com.obmetra.newshipoener.ui.act.industry

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.IndustryDetailsBean
import com.obmetra.newshipoener.bean.NewsComment
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.IntelligentModel
import com.obmetra.newshipoener.utils.DateUtils
import com.obmetra.newshipoener.utils.GlideImageLoader
import com.obmetra.newshipoener.wiget.FullyLinearLayoutManager
import com.obmetra.newshipoener.wiget.LoadDialog
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.activity_comment.*

class CommentActivity : BaseActivity<Any>(), View.OnClickListener {
    // Assigned only inside the delayed tvEdit handler, so it stays null until the input bar has
    // been opened once; until then the keyboard-hiding call after a post does nothing.
    private var imm: InputMethodManager? = null
    private var nid: String? = null
    // Picks the navigation title; 1 and any unlisted value give the same title.
    private var type = 1
    private val mList = ArrayList<NewsComment>()
    private var adapter: CommonAdapter<NewsComment>? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_comment
    }

    // "0" marks a top-level comment. It keeps the id of the replied-to comment until a post
    // succeeds.
    private var parentId = "0"


    override fun init() {
        nid = intent.getStringExtra("nid")
        type = intent.getIntExtra("type", 1)
        setNavTitle(
            when (type) {
                1 -> "时讯"
                2 -> "水情"
                3 -> "过闸"
                4 -> "航行"
                5 -> "规定"
                else -> "时讯"
            }
        )
        adapter = object :
            CommonAdapter<NewsComment>(this, R.layout.item_industry_details, mList) {
            override fun convert(
                holder: ViewHolder?,
                t: NewsComment?,
                position: Int
            ) {
                holder?.let {
                    val imageView: ImageView = it.getView(R.id.ivHead)
                    // createTime is parsed to a date first and then shown as a relative time.
                    it.setText(R.id.textView10, t?.name)
                        .setText(R.id.tvState, DateUtils.getRecentlyDate(DateUtils.getStringToDate(t?.createTime)))
                            .setText(R.id.tvContent, t?.text).setOnClickListener(R.id.tvReply) {
                            // The reply's parent is the comment replied to. A null item becomes the
                            // string "null" here, not "0".
                            parentId = t?.id.toString()
                            // Clicking tvEdit routes through onClick, so a reply opens the same
                            // input bar and keyboard as a new comment.
                            findViewById<AppCompatTextView>(R.id.tvEdit).performClick()
                        }
                    GlideImageLoader.create(imageView).loadRoundImage(t?.photoUrl,R.drawable.bg_color_ffeded)
                }

            }
        }
        recyclerview.layoutManager = FullyLinearLayoutManager(this)
        recyclerview.adapter = adapter
        tvEdit.setOnClickListener(this)
        // Enter posts on key release only, so one press sends once. Returning false leaves the
        // event unconsumed, so the EditText still handles it.
        etSend.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_UP) {
                addComment()
            }
            false
        }
        refreshLayout.setOnRefreshListener {
            // Load-more is turned back on here because a short page may have switched it off.
            page = 1
            refreshLayout.setEnableLoadmore(true)
            getNewInfo()
        }
        refreshLayout.setOnLoadmoreListener {
            // The page is raised before the request; getNewInfo lowers it again if the request
            // fails.
            page++
            getNewInfo()
        }


        getNewInfo()
    }

    // One-based page number sent to the server; refresh, load-more and a successful post all
    // change it.
    private var page = 1


    private fun getNewInfo() {
        nid?.let {
            val dialog = LoadDialog(this, false, "加载中...")
            dialog.show()
            IntelligentModel {

                // The response can arrive after the screen is gone, so no views are touched then;
                // the dialog is left as it is.
                if (isDestroyed) return@IntelligentModel
                dialog.dismiss()
                if (it != null && ApiHelper.filterError(it)) {
                    refreshLayout.finishLoadmore()
                    refreshLayout.finishRefresh()
                    val industryDetailsBean =
                        JSONUtils.getObject(it.responseData, IndustryDetailsBean::class.java)
                    tvCommentTitle.text =
                        "评论 " + industryDetailsBean.newsComm
                    industryDetailsBean.newsComments?.let { it1 ->
                        if (it1.size < 10) {
                            refreshLayout.setEnableLoadmore(false)
                        }
                        if (page == 1) {
                            mList.clear()
                        }
                        mList.addAll(it1)
                        adapter?.notifyDataSetChanged()
                    }

                } else {
                    refreshLayout.finishLoadmore()
                    refreshLayout.finishRefresh()
                    // A failed load-more undoes the increment. If page 3 fails, page goes back to
                    // 2, so the next pull asks for 3 again; page 1 stays 1.
                    if (page > 1) page--
                }
            }.getNewInfo(it, page)


        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvEdit -> {
                llView.visibility = View.GONE
                llSend.visibility = View.VISIBLE
                // Focus and the keyboard wait 100 ms after llSend becomes visible.
                window.decorView.postDelayed({
                    imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    etSend.requestFocus()
                    imm?.showSoftInput(
                        etSend, 0
                    )
                }, 100L)

            }
        }
    }

    private fun addComment() {
        // Only space characters are removed before the check, so a message made only of spaces is
        // rejected.
        if (TextUtils.isEmpty(etSend.text.toString().replace(" ", ""))) {
            ToastUtils.show("不能评论空消息")
            return
        }
        val dialog = LoadDialog(this, false, "评论中...")
        dialog.show()
        val model = IntelligentModel {

            if (isDestroyed) return@IntelligentModel
            dialog.dismiss()
            if (it != null && ApiHelper.filterError(it)) {
                parentId = "0"
                etSend.text = Editable.Factory.getInstance().newEditable("")
                llSend.visibility = View.GONE
                llView.visibility = View.VISIBLE
                imm?.hideSoftInputFromWindow(etSend.windowToken, 0)
                // The list reloads from page 1 so the new comment appears.
                page = 1
                getNewInfo()
            }
        }
        nid?.let {
            // Every space is removed, including inner ones, so "a b" is sent as "ab". No request
            // is sent when nid is null.
            model.addNewComment(it, parentId, etSend.text.toString().replace(" ", ""))
        }


    }
}
