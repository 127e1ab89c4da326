/*
 * Shows the user's contracts in a list, lets the user filter them by signing state through a
 * picker, and runs a signing flow for rows that are not yet signed. init starts two requests: one
 * for the user's certification state and one for the contract list. An unsigned row's button
 * checks three things in order: ownerState, the ship's approval state, and the platform payment
 * flag. Depending on the result it shows a certification prompt, a ship-binding prompt, a
 * confirm-only dialog, or a receiving-account dialog. The account dialog shares bankListInfoList,
 * selectedPosition and isChoose with getAccountList. Both confirm paths call quoteConfirm and
 * reload the list on success.
 */
package com.obmetra.newshipoener.ui.act.user

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.AccountBean
import com.obmetra.newshipoener.bean.AccountInfo
import com.obmetra.newshipoener.bean.ContactInfo
import com.obmetra.newshipoener.bean.ContractListBean
import com.obmetra.newshipoener.bean.UserBean
import com.obmetra.newshipoener.helper.DialogHelper
import com.obmetra.newshipoener.http.BaseRestApi
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.BazaarModel
import com.obmetra.newshipoener.model.ControlModel
import com.obmetra.newshipoener.model.LoginModel
import com.obmetra.newshipoener.utils.DeviceUtils
import com.obmetra.newshipoener.wiget.LoadDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.ArrayList

class ContractActivity : BaseActivity<Any?>() {
    private var mAdapter: CommonAdapter<ContactInfo>? = null
    /**
     * Filter passed to getContract: empty for all contracts, "0" for unsigned, "1" for signed.
     * Only the picker callback in init changes it.
     */
    private var contractState: String = ""
    /**
     * Backs mAdapter. getContractList clears and refills it on each successful load, so rows are
     * replaced rather than appended.
     */
    private val mList: MutableList<ContactInfo> = ArrayList()
    /**
     * The order of these labels matches the picker indexes, so options1 values 0, 1 and 2 map to
     * all, unsigned and signed.
     */
    private val typeList: MutableList<String> = ArrayList()

    /**
     * Filled by getState. The sign button treats any value other than "2" as not certified,
     * including before that request returns.
     */
    private var ownerState = ""
    private var shipState = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_my_ship
    }

    override fun init() {
        setNavTitle("合同管理")
        typeList.add("全部")
        typeList.add("未签约")
        typeList.add("已签约")
        getState()
        // Pull-to-refresh and load-more are both off, so the list changes only through
        // getContractList, called from the picker or after a successful confirmation.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadmore(false)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
        mAdapter = object : CommonAdapter<ContactInfo>(this, R.layout.item_contract_detail, mList) {
            override fun convert(holder: ViewHolder?, contactInfo: ContactInfo, position: Int) {
                // A contractState of "0" gives a sign button; any other value gives a button that
                // opens the contract.
                if (contactInfo.contractState == "0") {
                    holder?.setText(R.id.tv_uphold, "签约")
                    holder?.setBackgroundRes(R.id.tv_uphold, R.drawable.bg_ff7a30)
                    holder?.setOnClickListener(R.id.tv_uphold) {
                        run {
                            // The checks run in a fixed order: owner certification, then ship
                            // approval, then payment mode. The labeled return stops at the first
                            // failing check, so later dialogs open only when the earlier checks
                            // pass.
                            if (ownerState != "2") {
                                showOwnerDialog()
                                return@setOnClickListener
                            } else if (contactInfo.shipApproveState != 2) {
                                showShipDialog()
                            } else {
                                // When platformPayState is "1", a receiving account must be
                                // chosen, so a ship with zero accounts is stopped here with a
                                // toast. Any other value goes to the confirm dialog, which sends
                                // an empty account.
                                if (contactInfo.platformPayState == "1") {
                                    if (contactInfo.bankAccountNum == 0) {
                                        ToastUtils.show("请" + contactInfo.shipName + "船东先给该船添加收款账户")
                                        return@setOnClickListener
                                    } else {
                                        // Clearing the old accounts and resetting the selection to
                                        // -1 makes the dialog open with no rows checked.
                                        // getAccountList then fills the shared list asynchronously
                                        // and refreshes accountAdapter when the response arrives.
                                        bankListInfoList.clear()
                                        selectedPosition = -1
                                        // If sid is null, no request is made and the dialog opens
                                        // with an empty list, so Confirm only shows the
                                        // choose-account toast.
                                        contactInfo.sid?.let { it-> getAccountList(it) }
                                        showChooseDialog(contactInfo.bcShipId.toString())
                                    }
                                } else showNotChooseDialog(contactInfo.bcShipId.toString())
                            }

                        }
                    }
                } else {
                    holder?.setText(R.id.tv_uphold, "查看合同")
                    holder?.setBackgroundRes(R.id.tv_uphold, R.drawable.bg_1fb54a)
                    holder?.setOnClickListener(R.id.tv_uphold) {
                        val intent = Intent()
                        intent.putExtra("id", contactInfo.id)
                        // The contract id travels as the "id" extra; ViewContractActivity reads
                        // that key.
                        JumpToActivity(ViewContractActivity::class.java, intent)
                    }
                }
                // The calls are chained through the nullable holder, so a null holder skips every
                // field.
                holder?.setText(R.id.tv_companyName, contactInfo.bizName)?.setText(R.id.tv_send, contactInfo.originPlace)?.setText(R.id.tv_shipName, contactInfo.shipName)?.setText(R.id.tv_landing, contactInfo.destinationPlace)?.setText(R.id.tv_goods_type, contactInfo.goodsType)?.setText(R.id.tv_shipWeight, contactInfo.loadingGoodsWeight)?.setText(R.id.tv_date, contactInfo.createTime)?.setText(R.id.tv_num, contactInfo.waybillNum)
            }
        }
        findViewById<RecyclerView>(R.id.recyclerview).setLayoutManager(LinearLayoutManager(this))
        findViewById<RecyclerView>(R.id.recyclerview).setAdapter(mAdapter)
        getContractList()
        findViewById<AppCompatTextView>(R.id.tv_state).setOnClickListener {
            // The picker reports three level indexes; only the first is used because the picker is
            // given a single flat list.
            val pvOptions = OptionsPickerBuilder(this@ContractActivity) { options1: Int, _: Int, _: Int, _: View? ->
                //返回的分别是三个级别的选中位置
                findViewById<AppCompatTextView>(R.id.tv_state).text = typeList[options1]
                // The branch is chosen by the label text, not the index, so each case must match a
                // typeList entry exactly. For example, picking index 1 writes "未签约", which sets
                // the filter to "0".
                when (findViewById<AppCompatTextView>(R.id.tv_state).text.toString()) {
                    "全部" -> {
                        contractState = ""
                        getContractList()
                    }
                    "未签约" -> {
                        contractState = "0"
                        getContractList()
                    }
                    "已签约" -> {
                        contractState = "1"
                        getContractList()
                    }
                }
            }.build<Any>()
            // setPicker must run before show so the wheel has the three labels to display.
            pvOptions.setPicker(typeList)
            pvOptions.show()
        }
    }

    private var accountAdapter: CommonAdapter<AccountInfo>? = null

    // 全局变量：选择的位置
    private var selectedPosition = 0
    /**
     * Replaces the shared account list with the server's data. The first account is preselected
     * only if its activeState is 1. An empty response makes firstOrNull return null, which
     * compares unequal to 1, so the selection becomes -1.
     */
    private fun getAccountList(sid: String) {
        LoginModel { api: BaseRestApi? ->
            if (isDestroyed) return@LoginModel
            // If the request fails, the list stays as the caller cleared it, and selectedPosition
            // keeps the -1 set before the call.
            if (ApiHelper.filterError(api)) {
                val bankAccountBean = JSONUtils.getObject(api!!.responseData, AccountBean::class.java)
                bankListInfoList.clear()
                bankListInfoList.addAll(bankAccountBean.data)
                if (bankListInfoList.firstOrNull()?.activeState != 1) {
                    selectedPosition = -1
                } else {
                    selectedPosition = 0
                }
                accountAdapter?.notifyDataSetChanged()
            }
        }.getBankAccount(sid)
    }

    /**
     * Shows a loading dialog that blocks interaction, then replaces mList with the rows for the
     * current contractState. The dialog is dismissed on any response unless the activity is
     * already destroyed. If rows is null, the previous list stays on screen.
     */
    private fun getContractList() {
        val loadDialog = LoadDialog(this, false, "加载中...")
        loadDialog.show()
        ControlModel { api: BaseRestApi? ->
            if (isDestroyed) return@ControlModel
            loadDialog.dismiss()
            if (api != null && ApiHelper.filterError(api)) {
                val bean = JSONUtils.getObject(api.responseData, ContractListBean::class.java)
                val list = bean.rows
                if (list != null) {
                    mList.clear()
                    mList.addAll(list)
                    mAdapter?.notifyDataSetChanged()
                }
            }
        }.getContract(contractState)
    }

    /**
     * Loads ownerState and shipState for the current user. The sign button reads only ownerState.
     * If the request fails, both keep their empty initial values.
     */
    private fun getState() {
        LoginModel { api: BaseRestApi? ->
            if (isDestroyed) return@LoginModel
            if (api != null && ApiHelper.filterError(api)) {
                val bean = JSONUtils.getObject(api.responseData, UserBean::class.java)
                ownerState = bean.ownerState
                shipState = bean.shipState
            }
        }.getUserState()
    }

    /**
     * This is stored on the activity rather than the dialog. Once the agreement is ticked, it
     * stays ticked when the account dialog is opened again for another contract.
     */
    private var isChoose = false
    /**
     * Builds the receiving-account dialog for one ship. The account rows come from
     * bankListInfoList, which getAccountList may still be filling while the dialog is shown.
     */
    private fun showChooseDialog(bcShipId: String) {
        val layout = inflateLayout(R.layout.dialog_account_list)
        val mDialog = DialogHelper.getViewDialog((this)!!, layout)
        val recyclerview = layout!!.findViewById<RecyclerView>(R.id.recyclerview)
        val tvCancel = layout.findViewById<AppCompatTextView>(R.id.tv_cancel)
        val tvConfirm = layout.findViewById<AppCompatTextView>(R.id.tv_confirm)
        val img_state = layout.findViewById<AppCompatImageView>(R.id.img_check_state)
        val rl_choose = layout.findViewById<RelativeLayout>(R.id.rl_choose)
        val xieyi = layout.findViewById<AppCompatTextView>(R.id.tv_xieyi)
        xieyi.setOnClickListener {
            val intent0 = Intent()
            intent0.putExtra("name", " ")
            intent0.putExtra("url", "http://app.example/waterway/#/shipownerContract")
            JumpToActivity(WebActivity::class.java, intent0)
        }
        // The icon is set from the stored isChoose before any tap, so a reopened dialog shows the
        // earlier choice.
        if (isChoose) img_state.setImageResource(R.mipmap.icon_choose_new_a) else img_state.setImageResource(
            R.mipmap.icon_unchoose_new
        )
        rl_choose.setOnClickListener {
            isChoose = !isChoose
            if (isChoose) img_state.setImageResource(R.mipmap.icon_choose_new_a) else img_state.setImageResource(
                R.mipmap.icon_unchoose_new
            )
        }
        // The adapter uses the same bankListInfoList instance that getAccountList fills, so
        // notifyDataSetChanged there shows the loaded accounts here.
        accountAdapter = object :
            CommonAdapter<AccountInfo>(this, R.layout.item_account_choose, bankListInfoList) {
            override fun convert(holder: ViewHolder, bankListInfo: AccountInfo, position1: Int) {
                holder.setText(R.id.tv_name, bankListInfo.name)
                    .setText(R.id.tv_bankName, bankListInfo.bankName)
                    .setText(R.id.tv_bankAccount, bankListInfo.bankAccount)
                // A value of -1 means nothing is chosen, so every row shows the unchecked icon.
                if (selectedPosition != -1) {
                    if (selectedPosition == position1) {
                        holder.setBackgroundRes(R.id.img_state, R.mipmap.icon_pay_check)
                    } else {
                        holder.setBackgroundRes(R.id.img_state, R.mipmap.icon_pay_un_check)
                    }
                } else {
                    holder.setBackgroundRes(R.id.img_state, R.mipmap.icon_pay_un_check)
                }
                holder.itemView.setOnClickListener { setDefSelect(position1) }
            }

            // Stores the tapped position and redraws every row, which moves the check mark. Only
            // one account can be selected at a time.
            private fun setDefSelect(position1: Int) {
                selectedPosition = position1
                notifyDataSetChanged()
            }
        }
        recyclerview.setLayoutManager(LinearLayoutManager(this))
        recyclerview.setAdapter(accountAdapter)
        tvCancel.setOnClickListener { v: View? -> mDialog!!.dismiss() }
        // Confirm requires a selected account first, then the agreement tick. Only after both does
        // it send bcShipId with the selected account's id.
        tvConfirm.setOnClickListener { view: View? ->
            if (selectedPosition == -1) {
                ToastUtils.show("请选择收款账户")
                return@setOnClickListener
            }
            if (!isChoose) {
                ToastUtils.show("请同意协议")
                return@setOnClickListener
            }
            BazaarModel { api: BaseRestApi? ->
                if (isDestroyed) return@BazaarModel
                if (api != null && ApiHelper.filterError(
                        api
                    )
                ) {
                    // The dialog closes and the list reloads only on success. After a failed call
                    // the dialog stays open so the user can retry.
                    mDialog!!.dismiss()
                    getContractList()
                }
            }.quoteConfirm(
                bcShipId, bankListInfoList[selectedPosition].id.toString()
            )
        }
        // Back and outside taps cannot close the dialog, so it ends only by Cancel or a successful
        // confirmation.
        mDialog!!.setCancelable(false)
        mDialog.show()
        // The window width is set after show to 90% of the screen. For example, a 1080 px screen
        // gives 972 px.
        DialogHelper.setDialogWindowAttr(
            mDialog,
            context,
            (DeviceUtils.getScreenWidth((this)!!) * 0.9).toInt()
        )
    }

    /**
     * Yes/no prompt for contracts that need no receiving account. Yes sends quoteConfirm with an
     * empty account id and reloads the list on success. No just closes the prompt.
     */
    private fun showNotChooseDialog(bcShipId: String) {
        val layout = inflateLayout(R.layout.dialog_tip_choose_role)
        val mDialog = DialogHelper.getViewDialog((this)!!, layout)
        val tvMessage = layout!!.findViewById<AppCompatTextView>(R.id.tv_message)
        val tvCancel = layout.findViewById<AppCompatTextView>(R.id.tv_cancel)
        val tvConfirm = layout.findViewById<AppCompatTextView>(R.id.tv_confirm)
        tvConfirm.text = "是"
        tvCancel.text = "否"
        tvMessage.text = "货主已向您发出邀约，您是否确认邀约？"
        tvConfirm.setOnClickListener { view: View? ->
            BazaarModel { api: BaseRestApi? ->
                if (isDestroyed) return@BazaarModel
                if (api != null && ApiHelper.filterError(
                        api
                    )
                ) {
                    mDialog!!.dismiss()
                    getContractList()
                }
            }.quoteConfirm(bcShipId, "") //收款账户
        }
        tvCancel.setOnClickListener { v: View? -> mDialog!!.dismiss() }
        mDialog!!.show()
        DialogHelper.setDialogWindowAttr(
            mDialog,
            this,
            (DeviceUtils.getScreenWidth(this) * 0.8).toInt()
        )
    }

    /**
     * Shown when ownerState is not "2". Confirm closes the prompt and opens
     * ShipownerCertificationActivity. Because the prompt is not cancelable, only its two buttons
     * close it.
     */
    private fun showOwnerDialog() {
        val layout = inflateLayout(R.layout.dialog_tip_choose_role)
        val mDialog = DialogHelper.getViewDialog((this)!!, layout)
        val tvMessage = layout!!.findViewById<AppCompatTextView>(R.id.tv_message)
        val tvCancel = layout.findViewById<AppCompatTextView>(R.id.tv_cancel)
        val tvConfirm = layout.findViewById<AppCompatTextView>(R.id.tv_confirm)
        tvConfirm.text = "身份认证"
        tvMessage.text = "您当前没进行身份认证，是否认证？"
        tvConfirm.setOnClickListener { view: View? ->
            mDialog!!.dismiss()
            JumpToActivity(ShipownerCertificationActivity::class.java)
        }
        tvCancel.setOnClickListener { v: View? -> mDialog!!.dismiss() }
        mDialog!!.setCancelable(false)
        mDialog.show()
        DialogHelper.setDialogWindowAttr(
            mDialog,
            this,
            (DeviceUtils.getScreenWidth(this) * 0.8).toInt()
        )
    }

    /**
     * Shown when the contract's shipApproveState is not 2. Confirm closes the prompt and opens
     * BindShipListActivity with an empty Intent.
     */
    private fun showShipDialog() {
        val layout = inflateLayout(R.layout.dialog_tip_choose_role)
        val mDialog = DialogHelper.getViewDialog((this)!!, layout)
        val tvMessage = layout!!.findViewById<AppCompatTextView>(R.id.tv_message)
        val tvCancel = layout.findViewById<AppCompatTextView>(R.id.tv_cancel)
        val tvConfirm = layout.findViewById<AppCompatTextView>(R.id.tv_confirm)
        tvConfirm.text = "绑定船只"
        tvMessage.text = "您当前没绑定船只，是否绑定?"
        tvConfirm.setOnClickListener { view: View? ->
            mDialog!!.dismiss()
            JumpToActivity(
                BindShipListActivity::class.java,
                Intent()
            )
        }
        tvCancel.setOnClickListener { v: View? -> mDialog!!.dismiss() }
        mDialog!!.setCancelable(false)
        mDialog.show()
        DialogHelper.setDialogWindowAttr(
            mDialog,
            this,
            (DeviceUtils.getScreenWidth(this) * 0.8).toInt()
        )
    }

    /**
     * Created when the activity is constructed, like the other properties, so it exists before any
     * click handler in init or getAccountList uses it.
     */
    private val bankListInfoList: MutableList<AccountInfo> = ArrayList()
}
