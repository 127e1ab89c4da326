/*
 * Collects a name and phone number for a new crew member and restricts the name field to Chinese
 * characters. It submits both, with the intent's "sid" extra, through MaintenanceModel. When
 * ApiHelper.filterError accepts the response, it posts AddShiperEvent on the EventBus and closes.
 */
package com.obmetra.newshipoener.ui.act.user

import android.text.InputFilter
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.eventbus.AddShiperEvent
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.MaintenanceModel
import com.obmetra.newshipoener.wiget.LoadDialog
import kotlinx.android.synthetic.main.activity_add_user.*
import org.greenrobot.eventbus.EventBus

class AddUserActivity : BaseActivity<Any>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_add_user
    }

    override fun init() {
        setNavTitle("新增船员")

        // 姓名只允许输入汉字
        edName.filters = arrayOf(
            InputFilter { source, start, end, _, _, _ ->
                if(source.isEmpty())return@InputFilter null
                // The filter rejects the whole inserted chunk if any character falls outside
                // U+4E00 to U+9FA5, so pasting "张a" inserts nothing. Returning null keeps the
                // typed text as it is.
                var isAllzhW = true
                val temp = source.subSequence(start, end).toString()
                for (i in temp.indices) {
                    if (!isHanZi(temp[i])) {
                        isAllzhW = false
                        break
                    }
                }
                if (!isAllzhW) "" else null
            }
        )

        tv_submit.setOnClickListener {
            // Both fields only have to be non-empty; the phone number's format is not checked
            // here.
            if(edName.text.toString().isEmpty()){
                ToastUtils.show("请输入姓名")
                return@setOnClickListener
            }
            if(edPhone.text.toString().isEmpty()){
                ToastUtils.show("请输入手机号")
                return@setOnClickListener
            }
            val dialog=LoadDialog(this,false,"加载中...")
            dialog.show()
            MaintenanceModel {
                // Results that arrive after the activity is flagged destroyed are dropped before
                // the dialog or the activity is touched.
                if(destroyed)return@MaintenanceModel
                dialog.dismiss()
                it?.let {
                    if(ApiHelper.filterError(it)){
                        EventBus.getDefault().post(AddShiperEvent())
                        finish()
                    }
                }
            }.addUser(intent.getStringExtra("sid").toString(),edName.text.toString(),edPhone.text.toString())
        }
    }

    fun isHanZi(ch: Char): Boolean {
        // 判断是否汉字
        return ch in '\u4E00'..'\u9fa5'
    }
}
