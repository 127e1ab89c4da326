/*
 * Shows engine exception records for one sid taken from the launching intent, plus bow and stern
 * figures from the same reply. init stops with a toast and finish() when sid is missing. Otherwise
 * it builds the adapter over mList and only then calls getListDepthFinder. That method shows a
 * loading dialog and sends the request. Its ControlModel callback parses the reply into an
 * ExceptionBean, writes the two header views, appends the records to mList and tells the adapter
 * to redraw.
 */
package control

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.githang.statusbar.StatusBarCompat
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.EngineException
import com.obmetra.newshipoener.bean.ExceptionBean
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.ControlModel
import com.obmetra.newshipoener.utils.DateUtils
import com.obmetra.newshipoener.wiget.LoadDialog
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class NewSounderActivity : BaseActivity<Any?>(), View.OnClickListener {

    /**
     * The adapter is built over this same list, so rows appear only after they are appended here
     * and the adapter is notified. Rows are only added, never removed.
     */
    private val mList: ArrayList<EngineException> = ArrayList()
    private var adapter: CommonAdapter<EngineException>? = null//数据适配器
    /**
     * Starts as an empty string and is replaced in init by the intent extra, which may be null.
     */
    private var sid: String? = ""

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun getListDepthFinder() {
        // The callback dismisses this dialog on every reply except when the activity is already
        // destroyed, because that guard returns before dismiss().
        val loadDialog = LoadDialog(activity, false, "加载中...")

        loadDialog.show()
        val model = ControlModel {
            // Stops a reply that arrives after the screen is gone from touching its views.
            if (isDestroyed) {
                return@ControlModel
            }
            loadDialog.dismiss()
            // Only a non-null reply that passes ApiHelper.filterError is parsed. Otherwise the
            // header views and list keep what they already show.
            if (it != null && ApiHelper.filterError(it)) {
                val shipInfoBean: ExceptionBean = JSONUtils.getObject(
                    it.responseData,
                    ExceptionBean::class.java
                )
                val shipXXXX = shipInfoBean.engineExceptionMessages
                findViewById<AppCompatTextView>(R.id.tv_head_data).text = shipInfoBean.bow.toString()
                findViewById<AppCompatTextView>(R.id.tv_tail_data).text = shipInfoBean.stern.toString()
                // adapter cannot be null here because init assigns it before it calls
                // getListDepthFinder.
                mList.addAll(shipXXXX)//新加的数据
                //通知Adapter更新数据
                adapter!!.notifyDataSetChanged()
            }
        }
        // init has already rejected a null or empty sid, so the request is sent with that value.
        // The let is needed only because the property type is nullable.
        sid?.let { model.getListDepthFinder(it) }
    }

    override fun init() {
        // Every other setup step is skipped unless this extra is non-empty.
        sid = activity.intent.getStringExtra("sid")
        // A null or empty sid is rejected.
        if (sid.isNullOrEmpty()) {
            ToastUtils.show("数据错误！")
            finish()
            return
        }
        //沉浸式状态栏
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.color_1fb649), true)
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
        val title = intent.getStringExtra("content")
        findViewById<AppCompatTextView>(R.id.tvAddress).text = title.toString()
        // Built over mList itself, which is how later appends in the callback reach the screen.
        adapter = object : CommonAdapter<EngineException>(appContext, R.layout.item_temperature, mList) {
            override fun convert(holder: ViewHolder?, bean: EngineException?, position: Int) {
                // A null holder or bean leaves the row as it was last bound.
                if (holder == null || bean == null) {
                    return
                }
                //时间
                if (!TextUtils.isEmpty(bean.createTime)) {
                    // tv_time is cleared when createTime is empty, so a reused row shows no earlier
                    // text.
                    holder.setText(R.id.tv_time, DateUtils.toTMMDDHHMM(bean.createTime))
                } else {
                    holder.setText(R.id.tv_time, "")
                }
                //位置
                holder.setText(R.id.tvLocation, bean.location)

                //故障
                holder.setText(R.id.tvState, bean.engineDescribe)

                //值
                holder.setText(R.id.tvTem, bean.recordValue + "m")

            }
        }

        //布局
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        // Called last so the layout manager and adapter are in place before the reply callback can
        // use them.
        getListDepthFinder()
    }

    override fun onClick(v: View?) {
        // Only the back icon registers this listener, so any other id falls through without
        // action.
        when (v!!.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_sounder
    }
}
