/*
 * Shows an engine water-temperature screen. Head and tail readings come from the engine list
 * passed in the launching intent, and a list below shows engine exception records fetched from the
 * server. init must run first: it reads the iotNo extra and builds the adapter over mList, then
 * calls getTemperature, whose callback appends parsed records to mList and refreshes the adapter.
 */
package control

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.githang.statusbar.StatusBarCompat
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.EngineException
import com.obmetra.newshipoener.bean.ExceptionBean
import com.obmetra.newshipoener.bean.ShipInfoBean
import com.obmetra.newshipoener.http.BaseRestApi
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.ControlModel
import com.obmetra.newshipoener.utils.DateUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.activity_water_temperature.*

@Suppress("DEPRECATION")
@SuppressLint("SetTextI18n")
class WaterTemperatureActivity:BaseActivity<Any>(), View.OnClickListener {
    // Shared by the adapter and the network callback; rows are only appended, so a second
    // getTemperature call adds to the existing rows.
    private val mList = ArrayList<EngineException>()
    private var adapter:CommonAdapter<EngineException>?=null
    // Stays null when the extra is missing, in which case getTemperature sends no request.
    private var iotNo: String? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_water_temperature
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun init() {
        //设置状态栏颜色
        StatusBarCompat.setStatusBarColor(this,resources.getColor(R.color.color_1fb649),true)
        iv_back.setOnClickListener(this)
        iotNo = intent.getStringExtra("iotNo")
        val engin:ArrayList<ShipInfoBean.Engines>? = intent.getParcelableArrayListExtra("engin")
        val address:String? = intent.getStringExtra("content")
        // A missing extra makes Kotlin's nullable toString put the text "null" in the view.
        tvAddress.text = address.toString()
        if (engin!=null){
            // Only indices 0 and 1 are used and later engines are ignored; a reading shows only
            // when status is 1, else "--". With one engine the tail view keeps its layout text,
            // and with an empty list both do.
            for (i in 0 until engin.size){
                when(i) {
                    0   ->  { tv_head_data.text = if (engin[0].status==1) engin[0].waterTemperature else "--"
                    }
                    1   ->  { tv_tail_data.text = if (engin[1].status==1) engin[1].waterTemperature else "--"
                    }
                }
            }
        }else{
            tv_head_data.text = "--"
            tv_tail_data.text = "--"
        }
        adapter = object :CommonAdapter<EngineException>(appContext,R.layout.item_temperature,mList){
            override fun convert(holder: ViewHolder?, e: EngineException?, position: Int) {
                if (holder != null) {
                    if (e!=null){
                        // An empty createTime gives a blank time cell instead of being formatted.
                        if (!TextUtils.isEmpty(e.createTime)){
                            holder.setText(R.id.tv_timeTem, DateUtils.toTMMDDHHMM(e.createTime))
                        } else {
                            holder.setText(R.id.tv_timeTem, "")
                        }
                        holder.setText(R.id.tv_locationTem, e.location)
                        holder.setText(R.id.tv_headTem, e.engineDescribe)
                        // A recordValue of "85" is shown as "85℃".
                        holder.setText(R.id.tvTem,e.recordValue+"℃")
                    }
                }
            }
        }
        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter=adapter
        getTemperature()
    }
    @SuppressLint("NotifyDataSetChanged")
    private fun getTemperature(){
        // Skips the update once the activity is destroyed, and responses rejected by filterError
        // leave the list unchanged.
        val model = ControlModel{ baseRestApi: BaseRestApi? ->
            if (isDestroyed) return@ControlModel
            if (baseRestApi != null) {
                if (ApiHelper.filterError(baseRestApi)) {
                    val bean = JSONUtils.getObject(baseRestApi.responseData, ExceptionBean::class.java)
                    mList.addAll(bean.engineExceptionMessages)
                    // The adapter is assigned in init before getTemperature runs.
                    adapter!!.notifyDataSetChanged()
                }
            }
        }
        iotNo?.let { model.getSearchEngine(it, 2,"") }
    }
    override fun onClick(v: View?) {
        // Only iv_back registers this listener.
        when (v!!.id) {
            R.id.iv_back -> finish()
        }
    }
}
