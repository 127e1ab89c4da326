/*
 * Shows oil pressure for up to two engines, plus a list of engine exception records for one iotNo.
 * init reads the iotNo, engine list and title extras and fills the head and tail views from the
 * first two engines. It then builds the adapter over mList and calls getTemperature last.
 * getTemperature requests records with type 3. Its ControlModel callback parses the reply into an
 * ExceptionBean, appends the records to mList and tells the adapter to redraw. Each row shows
 * time, location, description and the value in MPa.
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
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.EngineException
import com.obmetra.newshipoener.bean.ExceptionBean
import com.obmetra.newshipoener.bean.ShipInfoBean
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.ControlModel
import com.obmetra.newshipoener.utils.DateUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class OilPressureActivity : BaseActivity<Any?>(), View.OnClickListener {

    /**
     * The adapter reads this same list. Replies only append to it, so existing rows are never
     * replaced.
     */
    private val mList: ArrayList<EngineException> = ArrayList()
    private var adapter: CommonAdapter<EngineException>? = null//数据适配器
    /**
     * Stays null when the launching intent has no iotNo extra, and then no request is sent.
     */
    private var iotNo: String? = null

    @SuppressLint("NotifyDataSetChanged")
    private fun getTemperature() {
        val model = ControlModel {
            // Returns early for a reply that arrives after the activity is destroyed, so no list
            // or adapter work runs then.
            if (isDestroyed) {
                return@ControlModel
            }
            // A null reply, or one that ApiHelper.filterError rejects, leaves the list unchanged.
            if (it != null && ApiHelper.filterError(it)) {
                val shipInfoBean: ExceptionBean = JSONUtils.getObject(
                    it.responseData,
                    ExceptionBean::class.java
                )
                val shipXXXX = shipInfoBean.engineExceptionMessages
                // adapter is already assigned, since init sets it before calling getTemperature.
                mList.addAll(shipXXXX)//新加的数据
                //通知Adapter更新数据
                adapter!!.notifyDataSetChanged()
            }
        }
        // The second argument selects which records are fetched. This screen passes 3; the oil
        // temperature and pressurized air screens pass 4 and 2.
        iotNo?.let { model.getSearchEngine(it, 3,"") }
    }

    override fun init() {
        //沉浸式状态栏
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.color_1fb649), true)
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
        iotNo = intent.getStringExtra("iotNo")
        // A null list, when the extra is missing, goes to the else branch, which shows -- in both
        // header views.
        val engins = intent.getParcelableArrayListExtra<ShipInfoBean.Engines>("engin")
        val title = intent.getStringExtra("content")
        findViewById<AppCompatTextView>(R.id.tvAddress).text = title.toString()
        if (engins != null) {
            // Index 0 fills the head view and index 1 the tail view. Later engines are ignored,
            // and with only one engine the tail view keeps its layout text. An engine whose status
            // is anything but 1 shows --, so status 0 displays -- rather than its oilPressure.
            for ((index, value) in engins.withIndex()) {
                when (index) {
                    0 -> {
                        findViewById<AppCompatTextView>(R.id.tv_head_data).text = if (value.status==1) value.oilPressure else "--"
                    }
                    1 -> {
                        findViewById<AppCompatTextView>(R.id.tv_tail_data).text = if (value.status==1) value.oilPressure else "--"
                    }
                    else -> {
                    }
                }
            }
        }else {
            findViewById<AppCompatTextView>(R.id.tv_head_data).text = "--"
            findViewById<AppCompatTextView>(R.id.tv_tail_data).text = "--"
        }
        // The adapter is built before the request so the callback always has a target to notify.
        adapter = object : CommonAdapter<EngineException>(appContext, R.layout.item_temperature, mList) {
            override fun convert(holder: ViewHolder?, bean: EngineException?, position: Int) {
                if (holder == null || bean == null) {
                    return
                }
                //时间
                if (!TextUtils.isEmpty(bean.createTime)) {
                    holder.setText(R.id.tv_time, DateUtils.toTMMDDHHMM(bean.createTime))
                } else {
                    holder.setText(R.id.tv_time, "")
                }
                //位置
                holder.setText(R.id.tvLocation, bean.location)

                //故障
                holder.setText(R.id.tvState, bean.engineDescribe)
                //值
                holder.setText(R.id.tvTem, bean.recordValue + "MPa")

            }
        }

        //布局
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        // Runs after the adapter is attached, so the first reply is drawn at once.
        getTemperature()
    }

    override fun onClick(v: View?) {
        // v!! assumes a non-null view. Only iv_back is handled.
        when (v!!.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_oil_pressure
    }
}
