/*
 * Edits six warning threshold values for the record named by the "sid" intent extra. init checks
 * sid, wires the back and save buttons, and then loads the current values. The load shows a
 * non-cancelable loading dialog, parses the response into SettingTresholdValueBean and fills the
 * six edit fields. Save sends the six field texts back through ControlModel and shows a toast on
 * success; the screen stays open after saving.
 */
package com.obmetra.newshipoener.ui.act.user

import android.text.Editable
import android.text.TextUtils
import android.view.View

import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.SettingTresholdValueBean
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.ControlModel
import com.obmetra.newshipoener.wiget.LoadDialog
import kotlinx.android.synthetic.main.activity_setting_treshold.*

class SettingTresholdValueActivity : BaseActivity<Any>(), View.OnClickListener {
    private var sid: String? = null
    override fun init() {
        sid = intent.getStringExtra("sid")
        // A missing or empty sid closes the screen and returns, so the rest of init does not run.
        // The load below is reached only with a non-empty sid.
        if (TextUtils.isEmpty(sid)) {
            ToastUtils.show("数据错误")
            finish()
            return
        }
        llBack.setOnClickListener(this)
        tvSave.setOnClickListener(this)
        getWarningParameters()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting_treshold
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llBack -> finish()
            R.id.tvSave -> {
                saveAndUpdata()
            }
        }
    }

    private fun getWarningParameters() {
        // sid is already known non-empty after init, but let takes a stable copy of the mutable
        // property for the call.
        sid?.let {
            val loadDialogTool = LoadDialog(this, false, "加载中...")
            loadDialogTool.show()
            ControlModel { t ->
                if (isDestroyed) return@ControlModel
                loadDialogTool.dismiss()
                if (t != null && ApiHelper.filterError(t)) {
                    val settingTresholdValueBean = JSONUtils.getObject(t.responseData, SettingTresholdValueBean::class.java)
                    // The destructuring is positional, binding the names to the bean's component1
                    // through component9 in its declaration order, so reordering the bean's
                    // properties would shift which value lands in which variable.
                    val (_CONTROL_ArmatureAir_Lower, _CONTROL_CombustionAir_LimitValue,
                        _CONTROL_CoolingBath_HightLimitValue, _CONTROL_CoolingBath_LowerLimitValue,
                        _CONTROL_Lubricant_HightLimitValue,
                        _CONTROL_Lubricant_LowerLimitValue, _CONTROL_Samp_Sa, _CONTROL_SampleAir_LowerLimitValue, _CONTROL_SampleAir_LowerLimitValue2) = settingTresholdValueBean
                    // Fields are not filled by matching names. For example, edEngin shows the
                    // SampleAir lower limit and edOliPre the Lubricant high limit. A null value
                    // becomes empty text, so a missing value shows a blank field.
                    edEngin.text = Editable.Factory.getInstance().newEditable(_CONTROL_SampleAir_LowerLimitValue ?: "")
                    edEnginWater.text = Editable.Factory.getInstance().newEditable(_CONTROL_SampleAir_LowerLimitValue2 ?: "")
                    edOliPre.text = Editable.Factory.getInstance().newEditable(_CONTROL_Lubricant_HightLimitValue ?: "")
                    edOilWater.text = Editable.Factory.getInstance().newEditable(_CONTROL_Lubricant_LowerLimitValue ?: "")
                    edBurn.text = Editable.Factory.getInstance().newEditable(_CONTROL_CombustionAir_LimitValue ?: "")
                    edAir.text = Editable.Factory.getInstance().newEditable(_CONTROL_ArmatureAir_Lower
                            ?: "")
                }
            }.getWarningParameters(it)
        }
    }

    private fun saveAndUpdata() {
        val loadDialogTool = LoadDialog(this, false, "保存中...")
        loadDialogTool.show()
        ControlModel { t ->
            if (isDestroyed) return@ControlModel
            // The dialog closes before the result is checked, so it also closes when filterError
            // rejects the response.
            loadDialogTool.dismiss()
            if (t != null && ApiHelper.filterError(t)) {
                ToastUtils.show("保存成功!")
            }
        }
                .saveAndUpdataWarningPar(edEngin.text.toString(), edEnginWater.text.toString(), edOliPre.text.toString(),
                        edOilWater.text.toString(), edBurn.text.toString(), edAir.text.toString())
    }
}
