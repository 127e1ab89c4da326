/*
 * Lists the user's ships from ControlModel.getMyShipList in a RecyclerView. Each row can delete
 * the ship, open threshold settings, or open AddShipActivity to edit it. init sets up the header
 * action, turns off both refresh gestures, builds the adapter over mList and starts the load.
 * Deleting goes through the confirmation dialog in deleteView and then deleteShip, which removes
 * the row only after the server reports success. Both network calls show a LoadDialog and dismiss
 * it in their callback.
 */
package com.obmetra.newshipoener.ui.act.user

import android.annotation.SuppressLint
import android.content.Intent
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.ShipBean
import com.obmetra.newshipoener.bean.ShipInfoBeans
import com.obmetra.newshipoener.helper.DialogHelper
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.ControlModel
import com.obmetra.newshipoener.utils.DeviceUtils
import com.obmetra.newshipoener.wiget.LoadDialog
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import control.AddShipActivity
import kotlinx.android.synthetic.main.activity_my_ship.*
import org.droidparts.util.ui.ViewUtils

/**
 * @ClassName MyShipActivity.kt
 */
class MyShipActivity : BaseActivity<Any>() {

    /**
     * Shared by the adapter: getShipList appends to it and deleteShip removes from it.
     */
    private val mList = ArrayList<ShipInfoBeans>()
    /**
     * Null until init assigns it, so the callbacks reach it through safe calls.
     */
    private var mAdapter: CommonAdapter<ShipInfoBeans>? = null

    @SuppressLint("NotifyDataSetChanged")
    private fun deleteShip(id: String, position: Int) {

        val wait = LoadDialog(this, false, "删除中...")
        wait.show()
        ControlModel {
            if (!destroyed) {
                wait.dismiss()
                // A null response or one that fails filterError leaves the list unchanged.
                if (it != null && ApiHelper.filterError(it)) {
                    ToastUtils.show("删除成功")
                    // Removes the row at the index captured when that row was bound, then redraws
                    // the whole list.
                    mList.removeAt(position)
                    mAdapter?.notifyDataSetChanged()
                }
            }
        }.deleteShip(id)

    }

    private fun deleteView(id: String?, position: Int) {
        // A ship without an id opens no dialog.
        if (id != null) {
            // 删除船舶确认弹窗
            val view = inflateLayout(R.layout.dialog_delete)
            val alertDialog = DialogHelper.getViewDialog(this, view)
            val mBtnSubmitAppeal = ViewUtils.findViewById<AppCompatTextView>(view, R.id.btn_ok)
            val mBtnCancelAppeal = ViewUtils.findViewById<AppCompatTextView>(view, R.id.btn_cnce)
            mBtnSubmitAppeal.setOnClickListener {
                alertDialog.cancel()
            }
            mBtnCancelAppeal.setOnClickListener {
                //点击确定删除船舶
                alertDialog.cancel()
                deleteShip(id, position)
            }
            alertDialog.show();

            // For example, a 1080-pixel-wide screen gives 1080 × 0.80 = 864 pixels after
            // truncation.
            val width = (DeviceUtils.getScreenWidth(context) * 0.80).toInt() // 宽度设置为屏幕的0.8
            DialogHelper.setDialogWindowAttr(alertDialog, context, width);
        }
    }


    /**
     * 获取我的船信息
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getShipList() {
        val wait = LoadDialog(this, false, "加载中...")
        wait.show()
        ControlModel {
            if (!destroyed) {
                wait.dismiss()
                if (it != null && ApiHelper.filterError(it)) {
                    val shipBean = JSONUtils.getObject(it.responseData, ShipBean::class.java)
                    val list = shipBean.data
                    // Items are appended, not replaced. A null data field adds nothing.
                    if (list != null) {
                        mList.addAll(list)
                        mAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }.getMyShipList()
    }

    override fun init() {
        setNavBarVisible(true)
        setRightTitle("添加船舶")
        setNavTitle("我的船舶")
        setRightTextListener {
            // add ship
            JumpToActivity(AddShipActivity::class.java)
        }
        // With both gestures off, the list loads only once, from init.
        refreshLayout.setEnableLoadmore(false)
        refreshLayout.setEnableRefresh(false)

        mAdapter = object : CommonAdapter<ShipInfoBeans>(this, R.layout.item_my_ship, mList) {
            override fun convert(
                holder: ViewHolder?,
                shipInfoBeans: ShipInfoBeans?,
                position: Int
            ) {
                holder?.run {

                    setText(R.id.tvShipName, shipInfoBeans?.shipName)
                        .setText(R.id.tvVip, shipInfoBeans?.vipDateStr)
                    // The bound position is passed along so that deleteShip can remove this row.
                    setOnClickListener(R.id.tvDelete) {
                        shipInfoBeans?.run {
                            deleteView(shipInfoBeans.id, position)
                        }
                    }
                    setOnClickListener(R.id.tvSetData) {
                        shipInfoBeans?.run {
                            // A ship without a sid makes this button do nothing.
                            shipInfoBeans.sid?.let {
                                val intent = Intent()
                                intent.putExtra("sid", it)
                                JumpToActivity(SettingTresholdValueActivity::class.java, intent)
                            }
                        }
                    }
                    setOnClickListener(R.id.tvUpdata) {
                        shipInfoBeans?.run {
                            val intent = Intent()
                            // The whole ShipInfoBeans object goes into the intent as "ship", which
                            // putExtra allows only for a Serializable or Parcelable type.
                            intent.putExtra("ship", shipInfoBeans)
                            JumpToActivity(AddShipActivity::class.java, intent)
                        }

                    }

                }

            }
        }
        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = mAdapter
        // Starts the single load after the adapter is attached, so the rows appear when the
        // callback notifies.
        getShipList()

        tv_state.setOnClickListener {
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_ship
    }
}
