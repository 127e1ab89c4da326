/*
 * Shows one industry news item taken from the "info" Intent extra: its title, author avatar and
 * name, time, and HTML body in a WebView with JavaScript and file access turned off. The comment
 * and like counts are fetched by getNewInfo at the end of init, and again after a successful
 * comment or like. Every request depends on nid, which is copied from the extra in init. When nid
 * is null, no request is sent. Tapping tvEdit swaps llView for the llSend input row, Enter sends
 * the comment, and success swaps the rows back.
 */
package com.obmetra.newshipoener.ui.act.industry

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.IndustryDetailsBean
import com.obmetra.newshipoener.bean.IndustryInfo
import com.obmetra.newshipoener.bean.NewsComment
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.IntelligentModel
import com.obmetra.newshipoener.utils.GlideImageLoader
import com.obmetra.newshipoener.wiget.LoadDialog
import kotlinx.android.synthetic.main.activity_industry_details.*
import java.util.ArrayList

/**
 *产业资讯详情
 *
 */

class IndustryDetailsActivity : BaseActivity<Any>(), View.OnClickListener {

    /**
     * Id of the shown item, used for every request and passed to CommentActivity; it stays null if
     * the extra or its nid is missing.
     */
    private var nid: String? = null
    private val mList = ArrayList<NewsComment>()

    override fun getLayoutId(): Int {
        return R.layout.activity_industry_details
    }

    override fun init() {
        // Picks the nav title for type 1 to 5; any other value falls back to the type-1 title. The
        // same type is later forwarded to CommentActivity.
        type = intent.getIntExtra("type", 1)
        val typeString = when (type) {
            1 -> {
                "时讯"
            }
            2 -> {
                "水情"
            }
            3 -> {
                "过闸"
            }
            4 -> {
                "航行"
            }
            5 -> {
                "规定"
            }
            else -> {
                "时讯"
            }
        }
        setNavTitle(typeString)
        val industryInfo = intent.getParcelableExtra<IndustryInfo>("info")
        tvBigTitle.text = industryInfo?.title ?: ""
        GlideImageLoader.create(ivHead).loadRoundImage(
            industryInfo?.authorPic ?: "",
            R.drawable.bg_color_ffeded
        )
        tvName.text = industryInfo?.author ?: ""
        val settings: WebSettings = textView26.settings
        // Removes these bridge names from the WebView before content is loaded, alongside
        // disabling JavaScript below.
        textView26.removeJavascriptInterface("searchBoxJavaBridge_")
        textView26.removeJavascriptInterface("accessibility")
        textView26.removeJavascriptInterface("accessibilityTraversal")
        settings.javaScriptEnabled = false
        // 不支持缩放
        settings.setSupportZoom(false)
        // 不保存密码
        settings.savePassword = false
        // 禁止访问文件
        settings.allowFileAccess = false
        // 显示缩放工具
        settings.builtInZoomControls = true
        // 设置缩放到合适的大小
        settings.useWideViewPort = true
        // 缩放至屏幕的大小
        settings.loadWithOverviewMode = true
        // API 19 and above use TEXT_AUTOSIZING; older versions fall back to SINGLE_COLUMN.
        if (Build.VERSION.SDK_INT >= 19) {
            textView26.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        } else {
            textView26.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        }
        textView22.text = industryInfo?.createTime ?: ""
        textView26.settings.defaultTextEncodingName = "utf-8"
        // The base URL is null, so relative links or image paths in the content are not resolved
        // against any host.
        textView26.loadDataWithBaseURL(
            null, getHtmlData(industryInfo?.content ?: ""),
            "text/html", "utf-8", null
        )
        nid = industryInfo?.nid
        clLike.setOnClickListener(this)
        clComment.setOnClickListener(this)
        // Only ENTER on ACTION_UP sends, so one key press sends once rather than on both down and
        // up. Returning false leaves the event unconsumed.
        etSend.setOnKeyListener { _, keyCode, event ->
            // 回车抬起时发送评论
            if (keyCode == KeyEvent.KEYCODE_ENTER
                && event != null && event.action == KeyEvent.ACTION_UP)
                addComment()
            false
        }
        tvEdit.setOnClickListener {
            llView.visibility = View.GONE
            llSend.visibility = View.VISIBLE
            //打开输入弹窗
            window.decorView.postDelayed({
                imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm?.let { manager ->
                    etSend.requestFocus()
                    manager.showSoftInput(etSend, 0)
                }
            }, 100)
        }

        getNewInfo()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clLike -> {
                //点赞
                likes()
            }
            R.id.clComment -> {
                //评论
                nid?.let {
                    val intent = Intent()
                    intent.putExtra("nid", it)
                    intent.putExtra("type", type)
                    JumpToActivity(CommentActivity::class.java, intent)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Stays null until tvEdit is first tapped.
     */
    private var imm: InputMethodManager? = null
    private var type = 1


    /**
     * 添加评论
     */
    private fun addComment() {
        // All spaces are removed before both the emptiness check and sending. For example, "   "
        // is rejected, and "a b" is sent as "ab".
        if (TextUtils.isEmpty(etSend.text.toString().replace(" ", ""))) {
            ToastUtils.show("不能评论空消息")
            return
        }
        val loadDialog = LoadDialog(this, false, "评论中...")
        loadDialog.show()
        val model = IntelligentModel { data ->
            if (isDestroyed) {
                return@IntelligentModel
            }
            loadDialog.dismiss()
            if (data == null) {
                return@IntelligentModel
            }
            if (ApiHelper.filterError(data)) {
                // On success, this clears the input, restores the normal row and hides the
                // keyboard, then reloads the counts.
                etSend.text = Editable.Factory.getInstance().newEditable("")
                llSend.visibility = View.GONE
                llView.visibility = View.VISIBLE
                imm?.hideSoftInputFromWindow(etSend.windowToken, 0)
                //刷新评论数和点赞数
                getNewInfo()
            }
        }
        nid?.let {
            model.addNewComment(it, "", etSend.text.toString().replace(" ", ""))
        }
    }

    private fun getHtmlData(bodyHTML: String): String {
        // The viewport tag fixes the page width to the device, and the img rule caps images at
        // 100% width. For example, "<p>x</p>" becomes this head followed by
        // <body><p>x</p></body></html>.
        val head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                        "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                        "</head>"
        return "$head<body>$bodyHTML</body></html>"
    }

    /**
     * 获取评论数和点赞数
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getNewInfo() {
        nid?.let {
            IntelligentModel { data ->
                if (isDestroyed) {
                    return@IntelligentModel
                }
                if (data == null) {
                    return@IntelligentModel
                }
                if (ApiHelper.filterError(data)) {
                    val bean = JSONUtils.getObject(data.responseData, IndustryDetailsBean::class.java)
                    // A count of "0" leaves the view's visibility as it was. Any other value,
                    // including null, makes it visible, with null shown as empty text.
                    if (bean.newsComm != "0") {
                        tvCommentNum.visibility = View.VISIBLE
                        tvCommentNum.text = bean.newsComm ?: ""
                    }
                    if (bean.newsLikes != "0") {
                        tvNum.visibility = View.VISIBLE
                        tvNum.text = bean.newsLikes ?: ""
                    }
                }
            }.getNewInfo(it, 1)
        }
    }

    /**
     * 点赞
     */
    private fun likes() {
        // Once a like succeeds, this only re-fetches the counts, so tvNum updates from the server
        // value.
        val model = IntelligentModel { data ->
            if (isDestroyed) {
                return@IntelligentModel
            }
            if (ApiHelper.filterError(data)) {
                //点赞成功
                getNewInfo()
            }
        }
        nid?.let {
            model.addLikes(it)
        }
    }

}
