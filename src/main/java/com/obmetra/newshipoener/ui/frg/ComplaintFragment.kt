/*
 * Shows the user's feedback history as a paged list and opens FeedbackDetailActivity for a tapped
 * entry. loadListData asks LoginModel for page kPage of kPageSize rows. The callback passes the
 * rows of the parsed ComplaintBean to setListData, and skips the update once the fragment is
 * destroyed.
 */
package com.obmetra.newshipoener.ui.frg

import android.content.Intent

import com.chad.library.adapter.base.BaseViewHolder
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.RecyclerViewBaseFragment
import com.obmetra.newshipoener.bean.ComplaintBean
import com.obmetra.newshipoener.bean.ComplaintBean.ComplaintInfo
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.LoginModel
import com.obmetra.newshipoener.ui.act.user.FeedbackDetailActivity

class ComplaintFragment : RecyclerViewBaseFragment<ComplaintInfo>() {


    override fun loadListData() {
        val loginModel = LoginModel { baseRet ->
            if (destroyed) {
                return@LoginModel
            }
            // Rows are set only when filterError accepts the response.
            if (ApiHelper.filterError(baseRet)) {
                val complaintBean = JSONUtils.getObject(
                    baseRet.responseData,
                    ComplaintBean::class.java
                ) as ComplaintBean
                val rows = complaintBean.rows
                setListData(rows)

            }
        }
        // Paging comes from the base class: kPage and kPageSize decide which slice of the history
        // this call fetches.
        loginModel.getFeedbackList(kPage, kPageSize)

    }

    override fun getAdapterView(): Int {
        return R.layout.item_feedback_history
    }

    /**
     * itemBean must be a ComplaintInfo, or the cast throws. helper must also be non-null, since
     * the code after the date line dereferences it with !!.
     */
    override fun BindViewHolder(helper: BaseViewHolder?, itemBean: Any?) {
        val info: ComplaintInfo = itemBean as ComplaintInfo
        //date
        helper?.setText(R.id.tv_date, info.createTime)

        //type
        val ccType = info.ccType
        // ccType codes "0" to "4" map to the labels the complaint screen offers. Any other code sets no text on tv_type.
        if (ccType != null) {
            when (ccType) {
                "0" -> helper!!.setText(R.id.tv_type, "意见反馈")
                "1" -> helper!!.setText(R.id.tv_type, "系统错误")
                "2" -> helper!!.setText(R.id.tv_type, "投诉建议")
                "3" -> helper!!.setText(R.id.tv_type, "服务投诉")
                "4" -> helper!!.setText(R.id.tv_type, "其他")
            }
        }

        //item
        helper!!.itemView.setOnClickListener {
            // The detail screen gets only the entry's id, under the key "id".
            val intent = Intent(activity, FeedbackDetailActivity::class.java)
            intent.putExtra("id", info.id)
            startActivity(intent)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
