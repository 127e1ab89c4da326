/*
 * Lets the user pick one of their ships and submit a new collection account with an account name,
 * bank and account number. On init it requests the ship list and keeps only ships whose state is
 * 2. It puts their names in shipList and their sids in b, in the same order. Tapping the ship
 * field opens a list attached to that field, and the chosen position picks the sid from b. Tapping
 * add checks the fields and sends them with that sid; on a successful response it calls operate,
 * shows a toast and closes.
 */
package com.obmetra.newshipoener.ui.act.user

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.RegisterShipBean
import com.obmetra.newshipoener.bean.RegisterShipInfo
import com.obmetra.newshipoener.common.OperateHelper
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.LoginModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

class AddAccountActivity: BaseActivity<Any>(), View.OnClickListener {

    private val operate = OperateHelper()

    private val dataList = ArrayList<RegisterShipInfo>()

    /**
     * Null until the ship list request succeeds, so tapping the ship field does nothing until
     * then.
     */
    var shipList:Array<String>?=null

    /**
     * Set only when a ship is picked in the popup.
     */
    var sid:String=""

    // sids of the selectable ships, in the same order as shipList
    val b = ArrayList<String>()

    var popupView: BasePopupView?=null

    override fun getLayoutId(): Int {
        return R.layout.activity_add_account
    }

    override fun init() {
        loadShipList()
        findViewById<AppCompatTextView>(R.id.tvAdd).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tvShipName).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tvAdd->{
                // Checks run top to bottom, and the first empty field shows its toast and stops
                // the submit.
                if (findViewById<AppCompatTextView>(R.id.tvShipName).text.isEmpty()){
                    ToastUtils.show("请选择船只")
                    return
                }
                if (findViewById<AppCompatEditText>(R.id.edAccount).text.toString().isEmpty()){
                    ToastUtils.show("请输入账户名")
                    return
                }
                if (findViewById<AppCompatEditText>(R.id.edBank).text.toString().isEmpty()){
                    ToastUtils.show("请输入开户行")
                    return
                }
                if (findViewById<AppCompatEditText>(R.id.edBankNum).text.toString().isEmpty()){
                    ToastUtils.show("请输入账户")
                    return
                }
                LoginModel {
                    // A response that arrives after destroy, is null or fails the error filter is
                    // ignored, so the screen stays open.
                    if (!destroyed&&it!=null&& ApiHelper.filterError(it)){
                        operate.operate(7,4)
                        ToastUtils.show("新增成功")
                        finish()
                    }
                }.addAccountCollection(sid,findViewById<AppCompatEditText>(R.id.edAccount).text.toString(),findViewById<AppCompatEditText>(R.id.edBank).text.toString(),"",findViewById<AppCompatEditText>(R.id.edBankNum).text.toString(),"","","","2","","","","","")
            }
            R.id.ivBack->{
                finish()
            }
            R.id.tvShipName->{
                val ships = shipList ?: return
                popupView = XPopup.Builder(this).hasShadowBg(false).atView(v).asAttachList(ships,null
                ) { position, text ->
                    findViewById<AppCompatTextView>(R.id.tvShipName).text = text
                    // Positions line up because shipList and b are filled in the same loop.
                    sid = b[position]
                }.show()
            }
        }
    }

    private fun loadShipList(){
        LoginModel {
            if (!destroyed&&it!=null&&ApiHelper.filterError(it)){
                val data = JSONUtils.getObject(it.responseData,RegisterShipBean::class.java).data
                dataList.clear()
                dataList.addAll(data)
                val list = ArrayList<String>()
                for (i in 0 until dataList.size){
                    // With states 2, 1, 2, shipList holds the first and third names and b their
                    // sids, so position 1 gives the third ship's sid.
                    if (dataList[i].state==2){
                        list.add(dataList[i].shipName)
                        b.add(dataList[i].sid)
                    }
                }
                shipList = list.toTypedArray()
            }
        }.getShipList()
    }

    override fun isImmersive(): Boolean {
        return true
    }
}
