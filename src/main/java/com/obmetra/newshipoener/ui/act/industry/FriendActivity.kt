/*
 * Shows a paged friend-circle feed and lets the user publish a post, delete their own posts, like
 * posts, and open a post's comments. getFriendList loads the current page into mList, replacing
 * the list on page 1 and appending on later pages. addComment publishes a post and then reloads
 * from page 1. Delete and like change mList in place after the server accepts them, with no
 * reload. Each of them looks up its entry by the bound position before sending its request.
 * loadDialog keeps the latest dialog so onDestroy can close it.
 */
package com.obmetra.newshipoener.ui.act.industry

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.Friend
import com.obmetra.newshipoener.bean.FriendBean
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.IntelligentModel
import com.obmetra.newshipoener.utils.GlideImageLoader
import com.obmetra.newshipoener.wiget.FullyLinearLayoutManager
import com.obmetra.newshipoener.wiget.LoadDialog
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.activity_friend.*

class FriendActivity : BaseActivity<Any>(), View.OnClickListener {
    override fun init() {
        setNavTitle("好友圈")
        refreshLayout.setOnRefreshListener {
            page = 1
            // Load-more is turned back on because a short or empty page may have switched it off.
            refreshLayout.setEnableLoadmore(true)
            getFriendList()
        }
        refreshLayout.setOnLoadmoreListener {
            page++
            getFriendList()

        }
        tvEdit.setOnClickListener(this)
        // Enter posts on key release; returning false leaves the key event to the EditText.
        etSend.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_UP) {
                addComment()
            }
            false
        }
        adapter = object : CommonAdapter<Friend>(this, R.layout.item_friend, mList) {
            override fun convert(holder: ViewHolder?, t: Friend?, position: Int) {
                t?.let { friend ->
                    val oneself = friend.oneself
                    holder?.let {
                        val tvFriendDelete = it.getView<TextView>(R.id.tvFriendDelete)
                        val imageView: ImageView = it.getView(R.id.ivFriendHead)
                        // Only the value "1" shows the delete button, and it is hidden for every
                        // other value, so recycled rows do not keep a stale state.
                        if (oneself == "1") {
                            tvFriendDelete.visibility = View.VISIBLE
                        } else {
                            tvFriendDelete.visibility = View.GONE
                        }
                        GlideImageLoader.create(
                            imageView
                        ).loadRoundImage(friend.photoUrl, R.drawable.bg_color_ffeded)
                        it.setText(R.id.tvItemFriendName, friend.name)
                            .setText(R.id.textView28, friend.content)
                            .setText(R.id.tvFriendTime, friend.dateStr)
                            .setText(R.id.textView33,if (friend.likes=="0"||TextUtils.isEmpty(friend.likes)) "点赞" else friend.likes)
                            .setText(R.id.tvFriendComment,if (friend.comments=="0"||TextUtils.isEmpty(friend.comments)) "评论" else friend.comments)
                            .setOnClickListener(
                                R.id.tvFriendDelete
                            ) {
                                // The position is the one captured at bind time; deleteFriend
                                // removes the entry found at that index from mList.
                                deleteFriend(friend.id, position)
                            }
                            .setOnClickListener(R.id.clItemlike) {
                                likeFriend(friend.cfid, position)
                            }.setOnClickListener(R.id.clItemComment) {
                                val intent = Intent()
                                // The comment screen receives the post's cfid under the "cfid"
                                // key.
                                intent.putExtra("cfid", friend.cfid)
                                JumpToActivity(FriendCommentActivity::class.java, intent)
                            }
                    }
                }
            }
        }
        recyclerview.layoutManager = FullyLinearLayoutManager(this)
        recyclerview.adapter = adapter

        getFriendList()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvEdit -> {
                llView.visibility = View.GONE
                llSend.visibility = View.VISIBLE
                // Focus and the keyboard wait 100 ms after the input bar becomes visible.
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

    override fun getLayoutId(): Int {
        return R.layout.activity_friend
    }

    private val mList = ArrayList<Friend>()
    var adapter: CommonAdapter<Friend>? = null

    private var page = 1

    // Holds only the most recent dialog; each new load or post replaces it.
    private var loadDialog: LoadDialog? = null

    override fun onDestroy() {
        // Callbacks return early once the activity is destroyed without dismissing their dialog,
        // so the latest one is closed here.
        loadDialog?.dismiss()
        super.onDestroy()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun deleteFriend(cfid: String?, position: Int) {
        // The entry is fixed before the request. If the list is reloaded meanwhile, removal is by
        // the entry itself, not by the index, so the wrong row is never removed.
        val target = mList.getOrNull(position)
        IntelligentModel {
            if (isDestroyed) return@IntelligentModel
            if (ApiHelper.filterError(it)) {
                // remove returns false when a reload has already dropped the entry, and then the
                // list is not redrawn.
                if (target != null && mList.remove(target)) {
                    adapter?.notifyDataSetChanged()
                }
            }
        }.deleteFriend(cfid)
    }

    private var imm: InputMethodManager? = null
    // Every space in the text is removed before it is sent.
    private fun addComment() {
        val dialog = LoadDialog(this, false, "发布中...")
        dialog.show()
        loadDialog = dialog
        IntelligentModel {

            if (isDestroyed) return@IntelligentModel
            dialog.dismiss()
            if (ApiHelper.filterError(it)) {
                etSend.text = Editable.Factory.getInstance().newEditable("")
                llSend.visibility = View.GONE
                llView.visibility = View.VISIBLE
                imm?.hideSoftInputFromWindow(etSend.windowToken, 0)
                // Reloading from page 1 puts the new post into the list.
                page = 1
                getFriendList()
            }
        }.addCircleFriends(etSend.text.toString().replace(" ",""))


    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getFriendList() {
        val dialog = LoadDialog(this, false, "加载中")
        dialog.show()
        loadDialog = dialog
        IntelligentModel {

            if (isDestroyed) return@IntelligentModel
            // Both spinners stop whether the request succeeded or not.
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadmore()
            dialog.dismiss()
            if (ApiHelper.filterError(it)) {
                val friendBean =
                    JSONUtils.getObject(it.responseData, FriendBean::class.java)
                val friends = friendBean.rows
                // The decision uses the server's total, and an empty page also ends it. For
                // example, a total of 8 turns load-more off.
                if (friendBean.total < 10 || friends.isNullOrEmpty()) {
                    refreshLayout.setEnableLoadmore(false)
                }
                if (page == 1) {
                    mList.clear()
                }
                // A null rows list adds nothing, but the adapter is still told to redraw.
                friends?.let {
                    mList.addAll(it)
                }
                adapter?.notifyDataSetChanged()


            } else if (page > 1) {
                page--
            }
        }.friendList(page)
    }

    private fun likeFriend(cfid: String?, position: Int) {
        // The tapped entry is captured now so that a later change to the list does not redirect
        // the like.
        val target = mList.getOrNull(position)
        val model = IntelligentModel {

            if (isDestroyed) return@IntelligentModel
            if (ApiHelper.filterError(it)) {
                // The count is raised locally rather than reloaded, so "4" becomes "5". A null
                // count is left as it is; an empty or non-numeric count counts as 0. The entry
                // found at the tapped index is the one raised, wherever it stands now.
                val likes = target?.likes
                likes?.let { s->
                   target. likes=((s.toIntOrNull() ?: 0)+1).toString()
                    // The index is found again because the entry may have moved or been removed;
                    // only that row is redrawn, and nothing is redrawn if it is gone.
                    val index = mList.indexOf(target)
                    if (index >= 0) adapter?.notifyItemChanged(index)
                }
            }

        }
        // No request is sent when cfid is null.
        cfid?.let {
            model.addFriendLikes(it)
        }
    }


}
