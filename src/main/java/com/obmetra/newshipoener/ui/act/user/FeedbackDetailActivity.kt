/*
 * Shows one feedback entry, fetched by the "id" extra through LoginModel.getFeedbackDetail. The
 * callback parses the response into a FeedbackDetailBean and fills the type label, the times, the
 * content, the reply and up to three images. The request is sent only when the id is present, and
 * the callback touches no views after destroyed is set.
 */
package com.obmetra.newshipoener.ui.act.user

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.FeedbackDetailBean
import com.obmetra.newshipoener.http.BaseRestApi
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.LoginModel
import com.obmetra.newshipoener.utils.GlideImageLoader

class FeedbackDetailActivity : BaseActivity<Any>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_feedback_detail
    }

    override fun init() {
        setNavTitle("反馈详情")
        // A missing extra passes null, and getData then sends no request, so the layout keeps its
        // default text.
        getData(intent.getStringExtra("id"))
    }

    private fun getData(id: String?) {
        // The callback is attached when the model is built, before the id check, so a model is
        // created even when no request follows.
        val model = LoginModel() { api: BaseRestApi ->
            if (destroyed) {
                return@LoginModel
            }
            // Views are filled only when filterError returns true; otherwise the screen keeps its
            // layout values.
            if (ApiHelper.filterError(api)) {
                val data = JSONUtils.getObject(api.responseData, FeedbackDetailBean::class.java)
                // ccType values 0 to 4 map to the five labels of the complaint screen. Any other value leaves tv_type with
                // its layout text.
                when (data.ccType) {
                    0 -> findViewById<AppCompatTextView>(R.id.tv_type).text = "意见反馈"
                    1 -> findViewById<AppCompatTextView>(R.id.tv_type).text = "系统错误"
                    2 -> findViewById<AppCompatTextView>(R.id.tv_type).text = "投诉建议"
                    3 -> findViewById<AppCompatTextView>(R.id.tv_type).text = "服务投诉"
                    4 -> findViewById<AppCompatTextView>(R.id.tv_type).text = "其他"
                }
                findViewById<AppCompatTextView>(R.id.tv_time).text = data.createTime
                findViewById<AppCompatTextView>(R.id.tv_content).text = data.ccContent
                findViewById<AppCompatTextView>(R.id.tv_reply).text = data.replyContent
                findViewById<AppCompatTextView>(R.id.tv_reply_time).text = data.replyTime
                // Each image slot is handled on its own: a non-empty path loads a rounded image,
                // and an empty one makes the slot INVISIBLE, which keeps its space. For example,
                // an empty ccImgOne with a set ccImgTwo leaves a gap first and the image in the
                // second slot.
                if (data.ccImgOne.length > 0) {
                    GlideImageLoader.create(findViewById(R.id.img_1))
                        .loadRoundImage(data.ccImgOne, R.mipmap.icon_upload)
                } else {
                    findViewById<AppCompatImageView>(R.id.img_1).visibility = View.INVISIBLE
                }
                if (data.ccImgTwo.length > 0) {
                    GlideImageLoader.create(findViewById(R.id.img_2))
                        .loadRoundImage(data.ccImgTwo, R.mipmap.icon_upload)
                } else {
                    findViewById<AppCompatImageView>(R.id.img_2).visibility = View.INVISIBLE
                }
                if (data.ccImgThree.length > 0) {
                    GlideImageLoader.create(findViewById(R.id.img_3))
                        .loadRoundImage(data.ccImgThree, R.mipmap.icon_upload)
                } else {
                    findViewById<AppCompatImageView>(R.id.img_3).visibility = View.INVISIBLE
                }
            }
        }
        // Guards the request so that a null id never reaches getFeedbackDetail.
        if (id != null) {
            model.getFeedbackDetail(id)
        }
    }
}
