/*
 * Lets the user choose an individual or an enterprise role. Tapping either card opens a
 * confirmation dialog. Confirming calls OperateHelper, closes the dialog and opens
 * AuthenticationActivity with the choice as the "type" extra.
 */
package com.obmetra.newshipoener.ui.act.user

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.common.OperateHelper
import com.obmetra.newshipoener.helper.DialogHelper
import com.obmetra.newshipoener.utils.DeviceUtils

/*
*desc：角色选择
*/

class ChooseRoleActivity : BaseActivity<Any>(), View.OnClickListener {
    /**
     * Shared by every confirmation dialog this screen opens.
     */
    private val operate = OperateHelper()

    /**
     * i is 1 for the individual card and 2 for the enterprise card; it picks the message and
     * everything sent on confirm.
     */
    private fun tipWarn(i: Int) {
        val childView = inflateLayout(R.layout.dialog_tip_choose_role)
        val viewDialog: AlertDialog = DialogHelper.getViewDialog(this, childView)
        val tvMsg: AppCompatTextView = childView.findViewById(R.id.tvMsg)//内容
        val tvCancel: AppCompatTextView = childView.findViewById(R.id.tvCancel)//取消
        val tvConfirm: AppCompatTextView = childView.findViewById(R.id.tvConfirm)//确认
        when (i) {
            1 -> {
                tvMsg.text = "您注册得角色为个体船舶，选择后不可更改， 是否确认注册？"
            }
            2 -> {
                tvMsg.text = "您注册得角色为单位船舶，选择后不可更改， 是否确认注册？"
            }
        }
        //取消
        tvCancel.setOnClickListener {
            viewDialog.dismiss()
        }
        //确认
        tvConfirm.setOnClickListener {
            // The second argument is derived from i: 1 gives 2 and 2 gives 3. The call is made
            // before the dialog closes and the next screen opens.
            operate.operate(2, if (i == 1) 2 else 3)
            viewDialog.dismiss()
            // The extra is the string form of i, so "1" or "2".
            JumpToActivity(AuthenticationActivity::class.java, Intent().apply {
                putExtra("type", i.toString())
            })
        }
        viewDialog.show()
        // Window attributes are applied after show; the width is 80 percent of the screen, so 1080
        // px gives 864.
        DialogHelper.setDialogWindowAttr(viewDialog, this,
                (DeviceUtils.getScreenWidth(this)*0.8).toInt())
    }

    override fun isImmersive(): Boolean {
        return true
    }
    override fun init() {
        findViewById<ConstraintLayout>(R.id.clIndividual).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.clEnterprise).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.ivChoose).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tvTitle).setOnClickListener(this)
    }

    /**
     * Only the two cards and the back icon have branches; other ids fall through with no action.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clIndividual -> tipWarn(1)
            R.id.clEnterprise -> tipWarn(2)
            R.id.ivBack -> finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_role
    }
}
