/*
 * Shows oil temperature for up to two engines, plus a list of engine exception records for one
 * iotNo. init reads the iotNo, engine list and title extras and fills the head and tail views from
 * the first two engines. It then attaches an adapter over mList and calls getTemperature, which
 * requests records with type 4. The ControlModel callback parses the reply into an ExceptionBean,
 * appends its records to mList and refreshes the adapter. Each row shows time, location,
 * description and the value in ℃.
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

/**
 * 油温详情
 */
class OilTemperatureActivity : BaseActivity<Any?>(), View.OnClickListener {

    /**
     * The same list is handed to the adapter. Each accepted reply appends to it and nothing clears
     * it.
     */
    private val mList: ArrayList<EngineException> = ArrayList()
    private var adapter: CommonAdapter<EngineException>? = null//数据适配器
    /**
     * Null when the intent carries no iotNo, in which case getTemperature sends nothing.
     */
    private var iotNo: String? = null

    @SuppressLint("NotifyDataSetChanged")
    private fun getTemperature() {
        val model = ControlModel {
            // A reply arriving after the activity is destroyed is dropped before any list change.
            if (isDestroyed) {
                return@ControlModel
            }
            // Only a non-null reply accepted by ApiHelper.filterError is parsed into
            // ExceptionBean.
            if (it != null && ApiHelper.filterError(it)) {
                val shipInfoBean: ExceptionBean = JSONUtils.getObject(
                    it.responseData,
                    ExceptionBean::class.java
                )
                val shipXXXX = shipInfoBean.engineExceptionMessages
                // adapter?. is used for the refresh, so the call is skipped when no adapter has
                // been assigned.
                mList.addAll(shipXXXX)//新加的数据
                //通知Adapter更新数据
                adapter?.notifyDataSetChanged()
            }
        }
        // Type 4 picks the records for this screen. The oil pressure screen uses 3 and the
        // pressurized air screen uses 2, each with an empty third argument.
        iotNo?.let { model.getSearchEngine(it, 4,"") }
    }

    override fun init() {
        //沉浸式状态栏
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.color_1fb649), true)
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
        iotNo = intent.getStringExtra("iotNo")
        // When this extra is missing the list is null, and both header views show --.
        val engins = intent.getParcelableArrayListExtra<ShipInfoBean.Engines>("engin")
        val title = intent.getStringExtra("content")
        findViewById<AppCompatTextView>(R.id.tvAddress).text = title.toString()
        if (engins != null) {
            // Only the first two engines are used: index 0 goes to the head view and index 1 to
            // the tail view. A status other than 1 shows -- instead of oilTemperature, so an
            // engine with status 2 reads --. With one engine the tail view keeps its layout text.
            for ((index, value) in engins.withIndex()) {
                when (index) {
                    0 -> {
                        findViewById<AppCompatTextView>(R.id.tv_head_data).text = if (value.status==1) value.oilTemperature else "--"
                    }
                    1 -> {
                        findViewById<AppCompatTextView>(R.id.tv_tail_data).text = if (value.status==1) value.oilTemperature else "--"
                    }
                    else -> {
                    }
                }
            }
        }else {
            findViewById<AppCompatTextView>(R.id.tv_head_data).text = "--"
            findViewById<AppCompatTextView>(R.id.tv_tail_data).text = "--"
        }
        // Assigned before getTemperature runs, so the reply callback finds it set.
        adapter = object : CommonAdapter<EngineException>(appContext, R.layout.item_temperature, mList) {
            override fun convert(holder: ViewHolder?, bean: EngineException?, position: Int) {
                // A null holder or bean leaves the row as it was last bound.
                if (holder == null || bean == null) {
                    return
                }
                //时间
                if (!TextUtils.isEmpty(bean.createTime)) {
                    holder.setText(R.id.tv_time, DateUtils.toTMMDDHHMM(bean.createTime))
                } else {
                    // An empty createTime clears tv_time so a reused row does not keep an earlier
                    // time.
                    holder.setText(R.id.tv_time, "")
                }
                //位置
                holder.setText(R.id.tvLocation, bean.location)

                //故障
                holder.setText(R.id.tvState, bean.engineDescribe)

                //值
                holder.setText(R.id.tvTem, bean.recordValue + "℃")

            }
        }

        //布局
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        getTemperature()
    }

    override fun onClick(v: View?) {
        // The safe call lets a null view fall through the when with no action.
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_oil_temperature
    }
}
