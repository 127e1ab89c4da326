/*
 * Shows figures for up to two engines taken from the launching intent, plus a list of engine
 * exception records for one iotNo shown in MPa. init reads iotNo, the engine list and the title,
 * then writes the first two engines' waterTemperature into the head and tail views. It then
 * attaches an adapter over mList. getTemperature requests records with type 2. Its callback parses
 * the reply into an ExceptionBean, appends the records to mList and refreshes the adapter.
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

class PressurizedAirActivity : BaseActivity<Any?>(), View.OnClickListener {

    /**
     * Shared by reference with the adapter. Records are only appended, never cleared.
     */
    private val mList: ArrayList<EngineException> = ArrayList()
    private var adapter: CommonAdapter<EngineException>? = null//数据适配器
    /**
     * Read from the iotNo extra in init. While it is null, getTemperature sends no request.
     */
    private var iotNo: String? = null

    @SuppressLint("NotifyDataSetChanged")
    private fun getTemperature() {
        val model = ControlModel {
            if (isDestroyed) {
                // A reply after the activity is destroyed is ignored.
                return@ControlModel
            }
            // A null reply or one rejected by ApiHelper.filterError changes nothing.
            if (it != null && ApiHelper.filterError(it)) {
                val shipInfoBean: ExceptionBean = JSONUtils.getObject(
                    it.responseData,
                    ExceptionBean::class.java
                )
                val shipXXXX = shipInfoBean.engineExceptionMessages
                mList.addAll(shipXXXX)//新加的数据
                //通知Adapter更新数据
                adapter!!.notifyDataSetChanged()
            }
        }
        // Type 2 selects the records for this screen, with an empty third argument as on the other
        // screens.
        iotNo?.let { model.getSearchEngine(it, 2,"") }
    }

    override fun init() {
        //沉浸式状态栏
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.color_1fb649), true)
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
        iotNo = intent.getStringExtra("iotNo")
        // The check below dereferences this with !!, so the engin extra must be present.
        val engins = intent.getParcelableArrayListExtra<ShipInfoBean.Engines>("engin")
        val title = intent.getStringExtra("content")
        findViewById<AppCompatTextView>(R.id.tvAddress).text = title.toString()
        // An empty list leaves both header views with their layout text. Unlike the oil screens,
        // values are shown whatever the engine status.
        if (engins!!.size > 0) {
            findViewById<AppCompatTextView>(R.id.tv_head_data).text = engins[0].waterTemperature
            // The tail view is written only when a second engine exists. Engines after index 1 are
            // not read.
            if (engins.size > 1){
                findViewById<AppCompatTextView>(R.id.tv_tail_data).text = engins[1].waterTemperature
            }
        }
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
        // Rows appear only once mList holds records and the adapter has been notified.
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
    }

    override fun onClick(v: View?) {
        // v!! assumes a non-null view. Only iv_back is registered here.
        when (v!!.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pressurized_air
    }
}
