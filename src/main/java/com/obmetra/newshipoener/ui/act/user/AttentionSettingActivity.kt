/*
 * Edits attention settings made of two switches and a grid of ships, each toggled visible or
 * hidden. init wires the listeners and the adapter, then getSettingData loads the settings through
 * AttentionModel and fills showShipList, both switches and their 0/1 mirrors. Switch changes
 * update shipControllVisible and smartVisible, and taps on grid cells flip isVisible in
 * showShipList. Tapping tvOk sends both flags, plus the comma-joined sid values of the visible
 * ships, back through AttentionModel.
 */
package com.obmetra.newshipoener.ui.act.user

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.SettingBean
import com.obmetra.newshipoener.bean.SettingInfo
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.AttentionModel
import com.obmetra.newshipoener.wiget.FullyGridLayoutManager
import com.obmetra.newshipoener.wiget.LoadDialog
import com.obmetra.newshipoener.wiget.SwitchButton
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.activity_att_setting.*

class AttentionSettingActivity : BaseActivity<Any>(),SwitchButton.OnCheckedChangeListener, View.OnClickListener {

    // This is aiAdapter's backing list: getSettingData appends to it and cell taps change
    // isVisible in place, so updataSetting reads the current selection from here.
    var showShipList=ArrayList<SettingInfo>()
    // These two hold swButton and swButtonAI as 1 or 0, set in getSettingData and
    // onCheckedChanged, and are sent as they are by updataSetting.
    private var shipControllVisible=0
    private var smartVisible=0

    val aiAdapter: CommonAdapter<SettingInfo> by lazy {
        object : CommonAdapter<SettingInfo>(activity, R.layout.item_show_ship, showShipList) {
            override fun convert(holder: ViewHolder?, t: SettingInfo?, position: Int) {
                holder?.let {
                    val ssv = it.getView<AppCompatImageView>(R.id.ssv)
                    // An isVisible other than 0 or 1 leaves the image unchanged.
                    when(showShipList[position].isVisible){
                        0->{
                            ssv.setImageDrawable(resources.getDrawable(R.drawable.item_round))
                        }
                        1->{
                            ssv.setImageDrawable(resources.getDrawable(R.drawable.item_rounds))
                        }
                    }
                    it.setText(R.id.tvTitle,t?.shipName)
                    // 点击切换该船是否显示
                    it.itemView.setOnClickListener {
                        // Any value other than 1 becomes 1, so each tap switches between the two
                        // states; notifyItemChanged rebinds only this cell to swap its image.
                        if(showShipList[position].isVisible==1){
                            showShipList[position].isVisible = 0
                        }else{
                            showShipList[position].isVisible = 1
                        }
                        notifyItemChanged(position)
                    }
                }
            }
        }
    }

    fun getSettingData(){
        val dialog=LoadDialog(activity,false,"加载中...")
        dialog.show()
        AttentionModel {
            if(destroyed)return@AttentionModel
            dialog.dismiss()
            it?.let { bean->
                if(ApiHelper.filterError(bean)){
                    val settingBean=JSONUtils.getObject(bean.responseData,SettingBean::class.java)
                    // Ships are appended, not replacing what the list already holds.
                    showShipList.addAll(settingBean.ships)
                    // Only exactly 1 counts as on, both for the switches and for the stored flags
                    // below.
                    swButton.isChecked=settingBean.userAttentionSettingSku.shipControllVisible==1
                    swButtonAI.isChecked=settingBean.userAttentionSettingSku.smartVisible==1
                    shipControllVisible=if (settingBean.userAttentionSettingSku.shipControllVisible==1) 1 else 0
                    smartVisible=if (settingBean.userAttentionSettingSku.smartVisible==1) 1 else 0
                    aiAdapter.notifyDataSetChanged()
                }
            }
        }.getSettingList()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_att_setting
    }

    override fun init() {
        swButton.setOnCheckedChangeListener(this)
        swButtonAI.setOnCheckedChangeListener(this)
        ivBack.setOnClickListener(this)
        tvOk.setOnClickListener(this)
        chooseRecyclerView?.apply {
            layoutManager= FullyGridLayoutManager(activity,3,FullyGridLayoutManager.VERTICAL,false)
            adapter=aiAdapter
        }

        // Runs after the adapter is attached, so notifyDataSetChanged in the callback refreshes
        // the grid.
        getSettingData()
    }

    override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
        when(view?.id){
            R.id.swButton->{
                shipControllVisible=if (isChecked) 1 else 0
            }
            R.id.swButtonAI->{
                smartVisible= if (isChecked) 1 else 0
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ivBack->{
                finish()
            }
            R.id.tvOk->{
                updataSetting()
            }
        }
    }

    fun updataSetting(){
        val dialog=LoadDialog(activity,false,"修改中...")
        dialog.show()
        // 选中船舶的 sid 以逗号拼接
        var shipSid=""
        // With ships whose sid is 3 and 7 marked visible, this builds "3,7," and the trim below
        // drops the last comma; with none selected, an empty string is sent.
        showShipList.forEach {
            if(it.isVisible==1){
                shipSid+="${it.sid},"
            }
        }
        if(shipSid.isNotEmpty()){
            shipSid=shipSid.substring(0,shipSid.length-1)
        }
        AttentionModel {
            if(destroyed)return@AttentionModel
            dialog.dismiss()
            it?.let {
                if(ApiHelper.filterError(it)){
                    // On success the activity stays open and only shows the msg entry of
                    // responseData.
                    ToastUtils.show(it.responseData["msg"].toString())
                }
            }
        }.updataSetting(shipControllVisible,smartVisible,shipSid)
    }

}
