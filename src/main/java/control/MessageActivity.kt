/*
 * Shows a list of message entries. init attaches a MessageAdapter that shares dataList with this
 * activity, then calls getMessage. getMessage asks LoginModel for the message list. When the
 * callback's response passes ApiHelper.filterError, the parsed MessageListBean data replaces
 * dataList's contents and the adapter is refreshed. The back icon closes the screen.
 */
package control

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.MessageInfo
import com.obmetra.newshipoener.bean.MessageListBean
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.LoginModel
import com.obmetra.newshipoener.wiget.FullyLinearLayoutManager

class MessageActivity : BaseActivity<Any>(), View.OnClickListener {

    private val dataList = arrayListOf<MessageInfo>()
    /**
     * Lazy, so the adapter is built on first use in init, after the activity exists. It holds this
     * same dataList instance, so new rows appear by changing that list and calling
     * notifyDataSetChanged.
     */
    private val mAdapter by lazy { MessageAdapter(this, activity, dataList) }

    private fun getMessage() {
        // The destroyed check drops a response that arrives after the activity has been destroyed.
        LoginModel { response ->
            if (!destroyed && response != null && ApiHelper.filterError(response)) {
                val msgInfoBean = JSONUtils.getObject(response.responseData, MessageListBean::class.java)
                val msg = msgInfoBean.data
                // Clearing and refilling keeps the list object the adapter already holds, instead
                // of swapping in a new one it would never see.
                dataList.clear()
                dataList.addAll(msg)
                mAdapter.notifyDataSetChanged()
            }
        }.getMsgList()
    }

    override fun init() {
        findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener(this)

        val mRecyclerView = findViewById<RecyclerView>(R.id.msg_recycler)

        // With the safe call, a layout without msg_recycler gets no adapter, but getMessage still
        // runs.
        mRecyclerView?.run {
            layoutManager = FullyLinearLayoutManager(activity)
            adapter = mAdapter
        }
        getMessage()

        findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> finish()
        }
    }

    override fun isImmersive(): Boolean {
        return true
    }



    override fun getLayoutId(): Int {
        return R.layout.activity_message
    }

}
