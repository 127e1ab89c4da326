/*
 * Shows the water temperature of up to two engines, taken from the intent, and a list of engine
 * exception records fetched by IoT number. init reads the intent extras, fills in the head and
 * tail readings, and builds the list adapter over mList. Only then does it call getTemperature,
 * whose callback calls adapter!!, so the adapter must already exist. That callback appends the
 * parsed records to mList and refreshes the list. The back button closes the screen.
 */
package com.obmetra.newshipoener.ui.act.control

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

class WaterTemperatureActivity : BaseActivity<Any>(), View.OnClickListener {
    private var adapter: CommonAdapter<EngineException>? = null
    /**
     * This is the adapter's backing list. getTemperature only appends to it and never clears it.
     */
    private val mList = ArrayList<EngineException>()
    private var iotNo: String? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_water_temperature
    }
    @SuppressLint("NotifyDataSetChanged")
    private fun getTemperature() {
        val model = ControlModel {
            // The response can arrive after the activity is gone, so this return stops it from
            // touching the list or the views.
            if (isDestroyed) return@ControlModel
            if (it != null && ApiHelper.filterError(it)) {
                val exceptionBean =
                    JSONUtils.getObject(it.responseData, ExceptionBean::class.java)
                val engineExceptionMessages =
                    exceptionBean.engineExceptionMessages

                // Records are appended to what is already in mList, and the whole list is then
                // redrawn.
                engineExceptionMessages.let { it1 -> mList.addAll(it1) }
                adapter!!.notifyDataSetChanged()
            }

        }
        // If the "iotNo" extra is missing, no request is sent and the list stays empty.
        iotNo?.let { model.getSearchEngine(it, 2, "") }

    }

    override fun init() {
        // 沉浸式状态栏
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.color_1fb649), true)
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
        iotNo = intent.getStringExtra("iotNo")
        val mEngine = intent.getParcelableArrayListExtra<ShipInfoBean.Engines>("engin")
        val content = intent.getStringExtra("content")
        findViewById<AppCompatTextView>(R.id.tvAddress).text = content.toString()
        mEngine?.let {
            // Only indices 0 and 1 are handled: index 0 fills the head field, index 1 fills the
            // tail field, and any further engines are ignored. An engine whose status is anything
            // but 1 shows "--".
            for (i in it.indices) {
                when (i) {
                    0 -> {// 首机
                        findViewById<AppCompatTextView>(R.id.tv_head_data).text =
                            if (it[0].status == 1) {
                                it[0].waterTemperature
                            } else {
                                "--"
                            }
                    }
                    1 -> {
                        findViewById<AppCompatTextView>(R.id.tv_tail_data).text =
                            if (it[1].status == 1) {
                                it[1].waterTemperature
                            } else {
                                "--"
                            }
                    }
                }
            }
        } ?: run {
            // This branch runs when the "engin" extra is missing. With a one-engine list, the tail
            // field is not set by this code at all.
            findViewById<AppCompatTextView>(R.id.tv_head_data).text = "--"
            findViewById<AppCompatTextView>(R.id.tv_tail_data).text = "--"
        }


        adapter = object : CommonAdapter<EngineException>(
            appContext,
            R.layout.item_temperature,
            mList
        ) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: ViewHolder?, t: EngineException?, position: Int) {
                t?.let {
                    // An empty or null createTime leaves the time field as it is instead of
                    // formatting it.
                    if (!TextUtils.isEmpty(it.createTime)) {
                        holder?.setText(
                            R.id.tvTime,
                            DateUtils.toTMMDDHHMM(it.createTime)
                        )
                    }
                    holder?.setText(R.id.tvCa1, it.location)
                    holder?.setText(R.id.tvCa2, it.engineDescribe)
                    // The unit is appended as text, so a recordValue of "85" shows as "85℃".
                    holder?.setText(R.id.tvTem, it.recordValue + "℃")
                }
            }
        }
        val recyclerview = findViewById<RecyclerView>(R.id.recyclerview)
        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = adapter
        getTemperature()

    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        // Only the back button registers this listener, and a click on it finishes the activity.
        when (v!!.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }
}
