/*
 * Lets the user apply to the entry identified by the "bid" extra with one of their own ships and
 * an expected tonnage. init loads the ship list, and choosing a ship sets sid and loads that
 * ship's receiving accounts into bankListInfoList. The apply button checks the ship and the
 * tonnage. When platformPayState is "1", it opens a dialog where one account must be selected and
 * the agreement accepted before applyShip runs; otherwise applyShip runs with no account. A
 * successful application posts two EventBus refresh events and closes the screen.
 */
package com.obmetra.newshipoener.ui.act.bazaar

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.AccountBean
import com.obmetra.newshipoener.bean.AccountInfo
import com.obmetra.newshipoener.bean.ApplySucessBean
import com.obmetra.newshipoener.bean.ShipListAllBean
import com.obmetra.newshipoener.common.OperateHelper
import com.obmetra.newshipoener.eventbus.RefreshBcShipIdEvent
import com.obmetra.newshipoener.eventbus.RefreshHomeDataEvent
import com.obmetra.newshipoener.helper.DialogHelper
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.BazaarModel
import com.obmetra.newshipoener.model.LoginModel
import com.obmetra.newshipoener.ui.act.user.WebActivity
import com.obmetra.newshipoener.utils.DeviceUtils
import com.obmetra.newshipoener.wiget.LoadDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import org.greenrobot.eventbus.EventBus

class ApplyBazaarActivity : BaseActivity<Any?>(), View.OnClickListener {

    private val operate=OperateHelper()
    /**
     * The string templates in init turn a missing extra into the text "null", so a missing
     * platformPayState never equals "1".
     */
    private var bid: String = ""
    private var sid: String = ""
    /**
     * Only "1" sends apply through the account dialog; any other value applies with an empty
     * account id.
     */
    private var platformPayState: String = ""

    /**
     * Holds every ship from the last load, including ships with no name, so it can be longer than
     * shipList.
     */
    var list = ArrayList<ShipListAllBean.DataBean>()//船东拥有的船
    /**
     * Stays null until a load succeeds; tapping tv_choose does nothing while it is null.
     */
    var shipList: Array<String>? = null

    override fun init() {
        bid = "${intent.getStringExtra("bid")}"
        platformPayState = "${intent.getStringExtra("platformPayState")}"

        findViewById<AppCompatImageView>(R.id.ivFinish).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_choose).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_apply).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_cancel).setOnClickListener(this)

        getDetail()
    }

    /**
     * Clears list before the request, so a failed request leaves list empty while shipList keeps
     * its older value. The destroyed check skips all UI work once the activity has ended.
     */
    private fun getDetail() {
        var dialog = LoadDialog(activity, false, "加载中....")
        dialog.show()
        list.clear()
        BazaarModel { api ->
            if (destroyed) return@BazaarModel
            dialog?.dismiss()
            if (api != null) {
                if (ApiHelper.filterError(api)) {
                    val response =
                        JSONUtils.getObject(api.responseData, ShipListAllBean::class.java)
                    this.list.addAll(response.data)
                    var list1 = mutableListOf<String>()
                    // Ships without a name are skipped; for example, names [A, null, C] give
                    // shipList [A, C].
                    for (s in 0 until this.list.size) {
                        this.list[s].shipName?.let { list1.add(it) }
                    }
                    // shipList holds only the named ships, in list order; the popup position
                    // indexes list filtered the same way.
                    this.shipList = list1.toTypedArray()
                }
            }
        }.geShipList()
    }

    var popupView: BasePopupView? = null
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivFinish -> {
                finish()
            }
            R.id.tv_cancel -> {
                finish()
            }
            R.id.tv_choose -> {
                if (shipList == null) return
                popupView = XPopup.Builder(this)
                    .hasShadowBg(false) // 去掉半透明背景
                    .atView(v) // 依附于所点击的View
                    .asAttachList(
                        shipList, null
                    ) { position: Int, text: String? ->
                        findViewById<AppCompatTextView>(R.id.tv_choose).text = text
                        // Filtering the same way keeps positions aligned; for example, with
                        // shipList [A, C], position 1 picks filtered[1] = C, the ship whose name
                        // was shown.
                        sid = this.list.filter { it.shipName != null }[position].sid.toString()
                        // Each new ship choice reloads its accounts and clears the previous
                        // selection.
                        getAccountList(sid)
                    }.show()
            }
            R.id.tv_apply -> {
                // Checks run in order: ship, then tonnage, then payment mode; the first failure
                // shows a toast and stops.
                if (findViewById<AppCompatTextView>(R.id.tv_choose).text.isEmpty()) {
                    ToastUtils.show("请选择船只")
                    return
                }
                if (findViewById<AppCompatEditText>(R.id.ed_expectTonnage).text?.isEmpty() == true) {
                    ToastUtils.show("请输入预装吨位")
                    return
                }
                if (platformPayState == "1") {
                    // bankListInfoList is whatever the last getAccountList returned, so it is
                    // still empty if that request has not come back yet or found nothing.
                    if (bankListInfoList.size > 0) showChooseDialog() else {
                        ToastUtils.show("请" + findViewById<AppCompatTextView>(R.id.tv_choose).text + "船东先给该船添加收款账户")
                    }
                } else {
                    applyShip("")
                }
            }
        }
    }

    /**
     * 申请
     */
    private fun applyShip(bankAccountId: String) {
        // Sends bid, sid, the shown ship name, the raw tonnage text, an empty string and the
        // account id. On failure the screen stays open; on success the response id goes into
        // RefreshBcShipIdEvent with "2".
        var dialog = LoadDialog(activity, false, "加载中....")
        dialog.show()
        BazaarModel { api ->
            if (destroyed) return@BazaarModel
            dialog?.dismiss()
            if (api != null) {
                if (ApiHelper.filterError(api)) {
                    operate.operate(3,18)
                    val response =
                        JSONUtils.getObject(api.responseData, ApplySucessBean::class.java)
                    EventBus.getDefault().post(RefreshHomeDataEvent(""));
                    EventBus.getDefault().post(RefreshBcShipIdEvent(response.id, "2"));
                    ToastUtils.show("申请成功")
                    this.finish()
                }
            }
        }.applyShip(
            bid,
            sid,
            findViewById<AppCompatTextView>(R.id.tv_choose).text.toString(),
            "${findViewById<AppCompatEditText>(R.id.ed_expectTonnage).text}",
            "",
            bankAccountId
        )
    }

    /**
     * Index into bankListInfoList, where -1 means no account is selected; getAccountList resets it
     * before any dialog can show.
     */
    private var selectedPosition = 0//默认选中
    private val bankListInfoList = ArrayList<AccountInfo>()
    private var accountAdapter: CommonAdapter<AccountInfo>? = null
    /**
     * Kept for the life of the activity, so reopening the dialog shows the earlier agreement
     * choice.
     */
    private var isChoose = false//是否选择了协议 默认不选
    /**
     * 收款账户列表
     */
    private fun getAccountList(sid: String) {
        // Clearing and deselecting at once stops the previous ship's accounts from being used
        // while the new request runs.
        bankListInfoList.clear()
        selectedPosition = -1
        LoginModel { api ->
            if (destroyed) return@LoginModel
            if (ApiHelper.filterError(api)) {
                val response = JSONUtils.getObject(api.responseData, AccountBean::class.java)
                bankListInfoList.clear()
                bankListInfoList.addAll(response.data)
                if (bankListInfoList.size > 0) {
                    // The first account is preselected only when its activeState is 1. Otherwise
                    // nothing is selected. An empty result leaves nothing selected.
                    selectedPosition = if (bankListInfoList[0].activeState == 1) 0 else -1
                    // accountAdapter is null until the dialog has been opened once; later it
                    // refreshes the open or reopened list.
                    accountAdapter?.notifyDataSetChanged()
                }
            }
        }.getBankAccount(sid)
    }
    /**
     * 选择账户弹窗
     */
    private fun showChooseDialog() {
        // Builds a new dialog and adapter on every call, but all of them share bankListInfoList
        // and selectedPosition.
        val view = inflateLayout(R.layout.dialog_account_list)
        val viewDialog = DialogHelper.getViewDialog(this, view)
        val recview = view.findViewById<RecyclerView>(R.id.recview)
        val tv_cancel = view.findViewById<AppCompatTextView>(R.id.tv_cancel)
        val tv_confirm = view.findViewById<AppCompatTextView>(R.id.tv_confirm)
        val img_check_state = view.findViewById<AppCompatImageView>(R.id.img_check_state)
        val rl_choose = view.findViewById<RelativeLayout>(R.id.rl_choose)
        // The agreement link opens WebActivity with a blank title and a fixed page address.
        view.findViewById<AppCompatTextView>(R.id.tv_xieyi).setOnClickListener {
            val intent=Intent()
            intent.putExtra("name", " ")
            intent.putExtra("url", "http://shipping.example/waterway/#/shipownerContract")
            JumpToActivity(WebActivity::class.java,intent)
        }
        // The icon starts from the saved isChoose, and the click handler below flips it.
        if (isChoose) {
            img_check_state.setImageResource(R.mipmap.icon_choose_new_a)
        } else {
            img_check_state.setImageResource(R.mipmap.icon_unchoose_new)
        }
        rl_choose.setOnClickListener {
            isChoose = !isChoose
            if (isChoose) {
                img_check_state.setImageResource(R.mipmap.icon_choose_new_a)
            } else {
                img_check_state.setImageResource(R.mipmap.icon_unchoose_new)
            }
        }
        // The adapter wraps bankListInfoList itself, so later changes to that list show up after
        // notifyDataSetChanged.
        accountAdapter = object : CommonAdapter<AccountInfo>(
            this, R.layout.item_account_choose, bankListInfoList
        ) {
            // Rebinds every row so the earlier checked row loses its check icon.
            private fun setDefSelect(pos: Int) {
                selectedPosition = pos
                notifyDataSetChanged()
            }

            override fun convert(holder: ViewHolder, bankListInfo: AccountInfo, position: Int) {
                holder.setText(R.id.tv_name, bankListInfo.name)
                holder.setText(R.id.tv_bankName, bankListInfo.bankName)
                holder.setText(R.id.tv_bankAccount, bankListInfo.bankAccount)
                // Only the row equal to selectedPosition gets the checked icon; -1 leaves all rows
                // unchecked.
                if (selectedPosition != -1) {
                    if (selectedPosition == position) {
                        holder.setBackgroundRes(R.id.img_state, R.mipmap.icon_pay_check)
                    } else {
                        holder.setBackgroundRes(R.id.img_state, R.mipmap.icon_pay_un_check)
                    }
                } else {
                    holder.setBackgroundRes(R.id.img_state, R.mipmap.icon_pay_un_check)
                }
                // The listener is reset on each bind, so it always carries the row's current
                // position.
                holder.itemView.setOnClickListener { setDefSelect(position) }
            }
        }
        recview.layoutManager = LinearLayoutManager(this)
        recview.adapter = accountAdapter
        tv_cancel.setOnClickListener { viewDialog.dismiss() }
        // Confirm needs a selected account first and then the accepted agreement; applyShip starts
        // before the dialog closes.
        tv_confirm.setOnClickListener {
            if (selectedPosition == -1) {
                ToastUtils.show("请选择收款账户")
                return@setOnClickListener
            }
            if (!isChoose) {
                ToastUtils.show("请同意协议")
                return@setOnClickListener
            }
            applyShip(bankListInfoList[selectedPosition].id.toString())

            viewDialog.dismiss()
        }

        // Not cancelable, so only the cancel and confirm buttons close it.
        viewDialog.setCancelable(false)
        viewDialog.show()
        // Runs after show; the width is 90% of the screen, for example 1080 px becomes 972 px.
        DialogHelper.setDialogWindowAttr(
            viewDialog, context, (DeviceUtils.getScreenWidth(this) * 0.9).toInt()
        )
    }

    override fun onCreate(resid: Int) {
        super.onCreate(resid)
        // The check avoids registering twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_apply_bazarr
    }

    override fun isImmersive(): Boolean {
        return true
    }
}
