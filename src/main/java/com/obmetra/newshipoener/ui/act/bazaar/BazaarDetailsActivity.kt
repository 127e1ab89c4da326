/*
 * Shows one pallet's details and lets the signed-in user apply for it, accept an invitation to
 * carry it, or call the cargo owner through a masked number. init reads the pallet and ship ids
 * from the intent, then starts three independent requests: pallet detail, the user's certification
 * state and the customer phone. Each callback does nothing once the activity is destroyed.
 * getDetail fills the views and picks the visible blocks and the join button from bcState, state
 * and platformPayState. It runs again after each successful confirm, apply or cancel, and when a
 * RefreshBcShipIdEvent arrives. ownerState and shipState gate every action; bindid links each
 * masked-number request to the unbinding of the one before it.
 */
package com.obmetra.newshipoener.ui.act.bazaar

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.github.mikephil.charting.data.BarEntry
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.AppContext
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.AccountBean
import com.obmetra.newshipoener.bean.AccountInfo
import com.obmetra.newshipoener.bean.BazzarDetailNewBean
import com.obmetra.newshipoener.bean.CustomerPhoneBean
import com.obmetra.newshipoener.bean.SecretPhoneBean
import com.obmetra.newshipoener.bean.UserBean
import com.obmetra.newshipoener.common.OperateHelper
import com.obmetra.newshipoener.eventbus.RefreshBcShipIdEvent
import com.obmetra.newshipoener.eventbus.RefreshHomeDataEvent
import com.obmetra.newshipoener.helper.DialogHelper
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.AttentionModel
import com.obmetra.newshipoener.model.BazaarModel
import com.obmetra.newshipoener.model.LoginModel
import com.obmetra.newshipoener.ui.act.user.BindShipListActivity
import com.obmetra.newshipoener.ui.act.user.ShipownerCertificationActivity
import com.obmetra.newshipoener.ui.act.user.WebActivity
import com.obmetra.newshipoener.utils.DeviceUtils
import com.obmetra.newshipoener.utils.GlideImageLoader
import com.obmetra.newshipoener.utils.HideDataUtil
import com.obmetra.newshipoener.wiget.LoadDialog
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException

/**
 * 货盘详情页
 */
class BazaarDetailsActivity : BaseActivity<Any?>(), View.OnClickListener {
    /**
     * Filled by getCustomerPhone from the first and second entries of the returned phone list.
     */
    var customerphone: String? = null
    var customerphone2: String? = null

    /**
     * Receives operate(3, 5) before each masked-call dialog and operate(3, 15) before each quote
     * confirmation.
     */
    private val operate = OperateHelper()
    private val value = java.util.ArrayList<BarEntry>()

    /**
     * Pallet id, sent with the detail request, to ApplyBazaarActivity and with each masked-number
     * request.
     */
    private var bid: String = ""
    /**
     * Selects the join-button branch in getDetail ("0", "1" or "2"); RefreshBcShipIdEvent can
     * replace it together with bcShipId.
     */
    private var bcState: String = ""
    private var bcShipId: String = ""
    /**
     * Read from the "intentState" extra and only ever compared together with bcState; the refresh
     * event leaves it unchanged.
     */
    private var state: String = ""
    /**
     * Set from the detail response and not read again in this class.
     */
    private var code: String = ""
    /**
     * Binding id from the last successful getSecretPhone. While it is empty no unbind is sent;
     * once set, every later confirm in the call dialogs unbinds it before asking for a new number.
     */
    private var bindid: String = ""
    /**
     * Only "2" passes the identity check. Until getState answers this is "", so early taps show
     * the certification dialog.
     */
    private var ownerState: String = ""
    /**
     * Cargo owner's numbers from the detail response; they become the callee of a masked call.
     */
    var phone: String? = null
    var phone2: String? = null
    /**
     * Phone of the first locally stored user. It is the caller in the call dialog and is shown
     * there in masked form.
     */
    private var userPhone: String? = null
    private var shipState: String = ""
    /**
     * 0 shows the short detail block. Any other value shows the red tag, and 1 also requires
     * choosing a receiving account when accepting.
     */
    private var platformPayState = 0
    private var shipApproveState: String = ""
    /**
     * Compared only with "0", which blocks the account dialog and shows a toast instead.
     */
    private var bankAccountNum: String = ""
    /**
     * Passed to getAccountList as the id whose bank accounts are listed.
     */
    private var sid: String = ""
    /**
     * Agreement checkbox state. As a field it keeps its value between openings of the account
     * dialog, so a second opening starts already ticked.
     */
    private var isChoose = false

    /**
     * Index into bankListInfoList of the chosen account, or -1 for none; read by the adapter rows
     * and the confirm button.
     */
    private var selectedPosition: Int = -1

    /**
     * Rebuilt on each showChooseDialog; getAccountList notifies whichever instance is current when
     * its response arrives.
     */
    private var accountAdapter: CommonAdapter<AccountInfo>? = null
    /**
     * The same list object is handed to the adapter, so getAccountList can clear and refill it in
     * place and only needs to notify the adapter.
     */
    private val bankListInfoList: MutableList<AccountInfo> = ArrayList()

    override fun getLayoutId() = R.layout.activity_bazaar_details_new

    override fun init() {
        // getStringExtra gives null for a missing key, and the string template turns that into the
        // text "null". These fields are therefore never null, and a missing extra matches none of
        // the state values compared below. The pallet comes as "bid" from the lists, as "id" from
        // the other openers.
        bid = "${intent.getStringExtra("bid") ?: intent.getStringExtra("id")}"
        bcState = "${intent.getStringExtra("bcState")}"
        state = "${intent.getStringExtra("intentState")}"
        bcShipId = "${intent.getStringExtra("bcShipId")}"
        shipApproveState = "${intent.getStringExtra("shipApproveState")}"
        bankAccountNum = "${intent.getStringExtra("bankAccountNum")}"
        sid = "${intent.getStringExtra("sid")}"
        // Reads every stored user row from the local database and keeps only the first one's
        // phone.
        val daoSession = AppContext.getDaoSession()
        val users = daoSession.appUserDao.loadAll()
        userPhone = users[0].phone
        // The three requests are not chained, so their callbacks may finish in any order. getState
        // can land after the detail views are already shown.
        getDetail()
        getState()
        getCustomerPhone()
        // tvJoin starts on onClick here. getDetail may later replace this listener.
        findViewById<AppCompatTextView>(R.id.tvJoin).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.ivCalls).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.ivCalls2).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.ivFinish).setOnClickListener(this)
    }

    private fun getCustomerPhone() {
        // The callback checks for a destroyed activity, a null result and filterError before it
        // touches any field.
        LoginModel {
            if (isDestroyed) return@LoginModel
            if (it != null) {
                if (ApiHelper.filterError(it)) {
                    val oc =
                        JSONUtils.getObject(it.responseData, CustomerPhoneBean::class.java)
                    customerphone = oc.phone.get(0)
                    customerphone2 = oc.phone.get(1)
                }
            }
        }.getCustomerPhoneNew()
    }


    /**
     * 货盘详情
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun getDetail() {
        // The dialog is dismissed in the callback. If the activity is destroyed first, the early
        // return skips the dismiss.
        val loadDialog = LoadDialog(activity, false, "加载中....")
        loadDialog.show()
        BazaarModel {
            if (isDestroyed) return@BazaarModel
            loadDialog.dismiss()
            // A null result, or one rejected by filterError, leaves the views as they were, though
            // the loading dialog is already closed.
            if (it != null) if (ApiHelper.filterError(it)) {
                val bazzarDetailNewBean =
                    JSONUtils.getObject(it.responseData, BazzarDetailNewBean::class.java)
                findViewById<AppCompatTextView>(R.id.tvData).setText(bazzarDetailNewBean.cargoOwner!!.comp)
                // Only a null contact falls back to "货主"; an empty string is shown as it is.
                if (bazzarDetailNewBean.cargoOwner.contact != null) {
                    findViewById<AppCompatTextView>(R.id.tvName).text =
                        bazzarDetailNewBean.cargoOwner.contact
                } else {
                    findViewById<AppCompatTextView>(R.id.tvName).setText("货主")
                }
                code = bazzarDetailNewBean.code.toString()
                Log.e("0111111111111111", bazzarDetailNewBean.code)
                platformPayState = bazzarDetailNewBean.platformPayState
                GlideImageLoader.create(findViewById<AppCompatImageView>(R.id.ivHead)).loadRoundImage(
                    bazzarDetailNewBean.cargoOwner.avatar,
                    R.mipmap.icon_head_newss
                )
                phone = bazzarDetailNewBean.cargoOwner.phone
                phone2 = bazzarDetailNewBean.cargoOwner.phone2
                // Only an empty string hides the second call icon. A null phone2 keeps it visible.
                if (phone2 == "") {
                    findViewById<AppCompatImageView>(R.id.ivCalls2).visibility = View.GONE
                } else {
                    findViewById<AppCompatImageView>(R.id.ivCalls2).visibility = View.VISIBLE
                }
                findViewById<AppCompatTextView>(R.id.tv_ship_name).text = bazzarDetailNewBean.shipName
                findViewById<AppCompatTextView>(R.id.tvPalletName).text = bazzarDetailNewBean.palletsName
                findViewById<AppCompatTextView>(R.id.tvStar).text = bazzarDetailNewBean.originPlace
                findViewById<AppCompatTextView>(R.id.tvEnd).text = bazzarDetailNewBean.destinationPlace
                findViewById<AppCompatTextView>(R.id.tv_message).text =
                    "${bazzarDetailNewBean.goodsWeight}" + "吨"
                findViewById<AppCompatTextView>(R.id.tvGoodsType).text = bazzarDetailNewBean.goodsType

                // Direction 1 hides the piece count and uses the first icon. Any other value shows
                // goodsQuantityCount with "件", e.g. 30 gives "30件".
                if (bazzarDetailNewBean.direction == 1) {
                    findViewById<AppCompatTextView>(R.id.tv_direction).visibility = View.GONE
                    findViewById<AppCompatImageView>(R.id.iv_direction).setImageResource(R.mipmap.icon_direction_1)
                } else {
                    findViewById<AppCompatTextView>(R.id.tv_direction).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.tv_direction).text =
                        "${bazzarDetailNewBean.goodsQuantityCount}" + "件"
                    findViewById<AppCompatImageView>(R.id.iv_direction).setImageResource(R.mipmap.icon_direction_2)
                }

                // With platformPayState 0 the short block ll_few is always used. Otherwise the
                // full block ll_more appears only when bcState is "1", or bcState is "2" and state
                // is "2". For example bcState "2" with state "1" still gets ll_few, with the red
                // tag shown.
                if (platformPayState == 0) {
                    findViewById<AppCompatTextView>(R.id.tv_red).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_more).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_few).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.tv_tonnage).text = bazzarDetailNewBean.tonnage
                    // An empty cabinType is shown as "无要求" in every block that shows it.
                    findViewById<AppCompatTextView>(R.id.tv_cabinType).text =
                        if (bazzarDetailNewBean.cabinType.isNotEmpty()) bazzarDetailNewBean.cabinType else "无要求"
                    findViewById<AppCompatTextView>(R.id.tv_loadDate).text = bazzarDetailNewBean.loadDate
                    findViewById<AppCompatTextView>(R.id.tv_isCamera).text =
                        if (bazzarDetailNewBean.monitorState == 1) "是" else "否"
                } else {
                    findViewById<AppCompatTextView>(R.id.tv_red).visibility = View.VISIBLE
                    if (bcState == "1" || (bcState == "2" && state == "2")) {
                        findViewById<LinearLayout>(R.id.ll_more).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.ll_few).visibility = View.GONE
                        findViewById<AppCompatTextView>(R.id.tvCabinType).text =
                            if (bazzarDetailNewBean.cabinType.isNotEmpty()) bazzarDetailNewBean.cabinType else "无要求"
                        findViewById<AppCompatTextView>(R.id.tvPrice).text = bazzarDetailNewBean.freightPrice
                        findViewById<AppCompatTextView>(R.id.tv_deposit).text = bazzarDetailNewBean.deposit
                        findViewById<AppCompatTextView>(R.id.tv_expectTonnage).text = bazzarDetailNewBean.expectTonnage
                        findViewById<AppCompatTextView>(R.id.tv_sailingFee).text = bazzarDetailNewBean.sailingFee
                        findViewById<AppCompatTextView>(R.id.tv_expectLoadDate).text = bazzarDetailNewBean.loadDate
                        findViewById<AppCompatTextView>(R.id.tv_demurrage).text = bazzarDetailNewBean.demurrage
                        findViewById<AppCompatTextView>(R.id.tv_monitorState).text =
                            if (bazzarDetailNewBean.monitorState == 1) "是" else "否"

                        // The pre-quantity row follows the same direction rule as the piece count
                        // above.
                        if (bazzarDetailNewBean.direction == 1) {
                            findViewById<LinearLayout>(R.id.ll_preQuantity).visibility = View.GONE
                        } else {
                            findViewById<LinearLayout>(R.id.ll_preQuantity).visibility = View.VISIBLE
                            findViewById<AppCompatTextView>(R.id.tv_preQuantity).text =
                                "${bazzarDetailNewBean.preQuantity}" + "件"
                        }
                    } else {
                        findViewById<LinearLayout>(R.id.ll_more).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.ll_few).visibility = View.VISIBLE
                        findViewById<AppCompatTextView>(R.id.tv_tonnage).text = bazzarDetailNewBean.tonnage
                        findViewById<AppCompatTextView>(R.id.tv_cabinType).text =
                            if (bazzarDetailNewBean.cabinType.isNotEmpty()) bazzarDetailNewBean.cabinType else "无要求"
                        findViewById<AppCompatTextView>(R.id.tv_loadDate).text = bazzarDetailNewBean.loadDate

                        findViewById<AppCompatTextView>(R.id.tv_isCamera).text =
                            if (bazzarDetailNewBean.monitorState == 1) "是" else "否"
                    }
                }

                // Any bcState other than "0", "1" or "2" changes neither tvJoin nor tvApplyState,
                // so they keep their layout or earlier state.
                when (bcState) {
                    "0" -> {
                        findViewById<AppCompatTextView>(R.id.tvApplyState).visibility = View.GONE
                        findViewById<AppCompatTextView>(R.id.tvJoin).visibility = View.VISIBLE
                        // 申请
                        findViewById<AppCompatTextView>(R.id.tvJoin).text = "申请"
                        findViewById<AppCompatTextView>(R.id.tvJoin).setTextColor(this.getResources().getColor(R.color.white))
                        findViewById<AppCompatTextView>(R.id.tvJoin).setBackgroundDrawable(resources.getDrawable(R.drawable.bg_1fb54a))
                    }
                    "1" -> {
                        findViewById<AppCompatTextView>(R.id.tvJoin).visibility = View.VISIBLE
                        findViewById<AppCompatTextView>(R.id.tvApplyState).visibility = View.GONE
                        // With state "1" the button becomes an active "接单". With state "2" it
                        // turns grey. Any other state changes only its visibility.
                        if (state == "1") {
                            findViewById<AppCompatTextView>(R.id.tvJoin).text = "接单"
                            findViewById<AppCompatTextView>(R.id.tvJoin).setTextColor(resources.getColor(R.color.white))
                            findViewById<AppCompatTextView>(R.id.tvJoin).setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_1fb54a))
                            // Replaces the listener set in init(), since a view keeps only one
                            // click listener. From here on, tvJoin no longer reaches onClick. The
                            // checks run in order: identity certification, then ship approval
                            // as getState() loaded it, then pay mode.
                            findViewById<AppCompatTextView>(R.id.tvJoin).setOnClickListener {
                                if (ownerState != "2") {
                                    showOwnerDialog()
                                } else if (shipState != "2") {
                                    showShipDialog()
                                } else {
                                    // Pay mode 1 needs a receiving account, and any other non-zero
                                    // mode goes to the plain invitation dialog. With a
                                    // bankAccountNum of "0" a toast asks the ship owner to add an
                                    // account first.
                                    if (platformPayState == 1) {
                                        if (bankAccountNum != "0") {
                                            // The account list loads asynchronously while the
                                            // dialog opens at once. Its rows appear when
                                            // getAccountList refills the list and notifies the new
                                            // adapter.
                                            getAccountList(sid)
                                            showChooseDialog(bcShipId.toString())
                                        } else {
                                            ToastUtils.show("请" + bazzarDetailNewBean.shipName + "船东先给该船添加收款账户后再进行选择")
                                        }
                                    } else {
                                        showNotChooseDialog(bcShipId.toString())
                                    }
                                }
                            }
                        } else if (state == "2") {
                            findViewById<AppCompatTextView>(R.id.tvJoin)?.text = "已接单"
                            findViewById<AppCompatTextView>(R.id.tvJoin)?.setTextColor(resources.getColor(R.color.color_a3a3a3))
                            findViewById<AppCompatTextView>(R.id.tvJoin)?.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_eaeaea))

                        }
                    }
                    "2" -> if (state == "1") {

                        findViewById<AppCompatTextView>(R.id.tvApplyState)?.visibility = View.GONE
                        findViewById<AppCompatTextView>(R.id.tvJoin).visibility = View.VISIBLE
                        findViewById<AppCompatTextView>(R.id.tvJoin).text = "已申请"
                        findViewById<AppCompatTextView>(R.id.tvJoin).setTextColor(resources.getColor(R.color.color_a3a3a3))
                        findViewById<AppCompatTextView>(R.id.tvJoin).setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_eaeaea))
                    } else if (state == "2") {
                        findViewById<AppCompatTextView>(R.id.tvApplyState)?.visibility = View.VISIBLE
                        findViewById<AppCompatTextView>(R.id.tvJoin).visibility = View.GONE
                        findViewById<AppCompatTextView>(R.id.tvApplyState)?.setTextColor(
                            resources.getColor(R.color.color_1FB54A)
                        )
                        findViewById<AppCompatTextView>(R.id.tvApplyState)?.text = "√ 申请已通过"
                    } else if (state == "3") {
                        findViewById<AppCompatTextView>(R.id.tvJoin).visibility = View.GONE
                        findViewById<AppCompatTextView>(R.id.tvApplyState).visibility = View.VISIBLE
                        findViewById<AppCompatTextView>(R.id.tvApplyState)?.setTextColor(
                            resources.getColor(R.color.color_52B6FF)
                        )
                        findViewById<AppCompatTextView>(R.id.tvApplyState)?.text = "× 申请未通过"
                    }
                }
            }
        }
            .getGoodsDetailsNew(bid, bcShipId)

    }

    /**
     * 查询用户的认证状态
     */
    private fun getState() {
        // Until this answers, ownerState and shipState stay "", and every gated action shows the
        // certification dialog.
        LoginModel {
            if (isDestroyed) return@LoginModel
            if (it != null) if (ApiHelper.filterError(it)) {
                val bean = JSONUtils.getObject(it.responseData, UserBean::class.java)
                ownerState = bean.ownerState
                shipState = bean.shipState
            }
        }
            .getUserState()
    }

    /**
     * tvJoin reaches here only until getDetail installs its own listener for bcState "1" with
     * state "1".
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvJoin -> {
                // For a certified user with an approved ship, only bcState "0" opens
                // ApplyBazaarActivity; other bcState values do nothing on this tap.
                if (ownerState == "2") {
                    if (shipState == "2") {
                        if (bcState == "0") {
                            val intent = Intent()
                            intent.putExtra("bid", bid)
                            // platformPayState travels as a string extra.
                            intent.putExtra("platformPayState", platformPayState.toString())
                            JumpToActivity(ApplyBazaarActivity::class.java, intent)
                        }
                    } else {
                        showShipDialog()
                    }
                } else {
                    showOwnerDialog()
                }
            }

            // Both call icons use the same two checks and differ only in the callee, phone or
            // phone2. toString() turns a null number into the text "null".
            R.id.ivCalls -> {
                if (ownerState == "2") {
                    if (shipState == "2") {
                        operate.operate(3, 5)
                        showSecretDialog(userPhone, phone.toString(), bid);
                    } else {
                        showShipDialog()
                    }
                } else {
                    showOwnerDialog()
                }
            }

            R.id.ivCalls2 -> {
                if (ownerState == "2") {
                    if (shipState == "2") {
                        operate.operate(3, 5)
                        showSecretDialog(userPhone, phone2.toString(), bid);
                    } else {
                        showShipDialog()
                    }
                } else {
                    showOwnerDialog()
                }
            }
            R.id.ivFinish -> {
                finish()
            }
        }
    }

    /**
     * txId receives bcShipId. Confirming sends quoteConfirm with an empty account id. On success
     * the dialog closes, details reload and the home screen is told to refresh; on failure the
     * dialog stays open.
     */
    private fun showNotChooseDialog(txId: String) {
        val view = inflateLayout(R.layout.dialog_tip_choose_role)
        val viewDialog = DialogHelper.getViewDialog(this, view)
        // The three numeric view ids are used the same way in every dialog here: the first is the
        // message text, the second cancel and the third confirm.
        val mTvContent = view.findViewById<AppCompatTextView>(2131297603)
        val mTvCancel = view.findViewById<AppCompatTextView>(2131297579)
        val mTvSure = view.findViewById<AppCompatTextView>(2131297597)
        mTvSure.text = "是"
        mTvCancel.text = "否"
        mTvContent.text = "货主已向您发出邀约，您是否确认邀约？"
        mTvSure.setOnClickListener {
            BazaarModel {
                if (isDestroyed) return@BazaarModel
                if (it != null) if (ApiHelper.filterError(it)) {
                    viewDialog.dismiss()
                    getDetail()
                    EventBus.getDefault().post(RefreshHomeDataEvent(""))
                }
            }
                .let {
                    operate.operate(3, 15)
                    it.quoteConfirm(txId, "")
                }
        }
        mTvCancel.setOnClickListener { viewDialog.dismiss() }
        viewDialog.show()
        // The width is applied after show, at 80% of the screen, e.g. 1080 px gives 864 px.
        val width = (DeviceUtils.getScreenWidth(this) * 0.8).toInt()
        DialogHelper.setDialogWindowAttr(viewDialog, this, width)
    }

    /**
     * 是否绑定船只
     */
    private fun showShipDialog() {
        // Because the dialog is not cancelable, only its two buttons close it; confirm opens
        // BindShipListActivity.
        val viewTwo = inflateLayout(R.layout.dialog_tip_choose_role)
        val dialog = DialogHelper.getViewDialog(this, viewTwo)
        val tv_content = viewTwo.findViewById<AppCompatTextView>(2131297603)
        val tv_cancel = viewTwo.findViewById<AppCompatTextView>(2131297579)
        val tv_sure = viewTwo.findViewById<AppCompatTextView>(2131297597)
        tv_sure.text = "绑定船只"
        tv_content.text = "您当前没绑定船只，是否绑定?"
        tv_sure.setOnClickListener {
            dialog.dismiss()
            JumpToActivity(BindShipListActivity::class.java, Intent())
        }
        tv_cancel.setOnClickListener { dialog.dismiss() }
        dialog.setCancelable(false)
        dialog.show()
        val width = (DeviceUtils.getScreenWidth(this) * 0.8).toInt()
        DialogHelper.setDialogWindowAttr(dialog, this, width)
    }

    /**
     * 是否进行身份认证
     */
    private fun showOwnerDialog() {
        // Same non-cancelable layout as showShipDialog, but confirm opens
        // ShipownerCertificationActivity.
        val viewTwo = inflateLayout(R.layout.dialog_tip_choose_role)
        val dialog = DialogHelper.getViewDialog(this, viewTwo)
        val tv_content = viewTwo.findViewById<AppCompatTextView>(2131297603)
        val tv_cancel = viewTwo.findViewById<AppCompatTextView>(2131297579)
        val tv_sure = viewTwo.findViewById<AppCompatTextView>(2131297597)
        tv_sure.text = "身份认证"
        tv_content.text = "您当前没进行身份认证，是否认证？"
        tv_sure.setOnClickListener {
            dialog.dismiss()
            JumpToActivity(ShipownerCertificationActivity::class.java)
        }
        tv_cancel.setOnClickListener { dialog.dismiss() }
        dialog.setCancelable(false)
        dialog.show()
        val width = (DeviceUtils.getScreenWidth(this) * 0.8).toInt()
        DialogHelper.setDialogWindowAttr(dialog, this, width)
    }

    /**
     * The masked text is always userPhone, even though the caller parameter is what gets sent.
     * "Modify" hands callee and bid to a dialog where another caller number can be typed.
     */
    private fun showSecretDialog(caller: String?, callee: String, bid: String) {
        val viewTwo = inflateLayout(R.layout.dialog_secret_call)
        val dialogTwo = DialogHelper.getViewDialog(this, viewTwo)
        val tvCancel = viewTwo.findViewById<AppCompatTextView>(R.id.tv_cancel)
        val tvSure = viewTwo.findViewById<AppCompatTextView>(R.id.tv_sure)
        val tvPhone = viewTwo.findViewById<AppCompatTextView>(2131297603)
        val tvModify = viewTwo.findViewById<AppCompatTextView>(R.id.tv_modify)

        tvPhone.text = HideDataUtil.hidePhoneNoWith(userPhone)
        tvModify.setOnClickListener(View.OnClickListener {
            showModifyDialog(callee, bid)
            dialogTwo.dismiss()
        })

        tvCancel.setOnClickListener(View.OnClickListener {
            dialogTwo.dismiss()

        })
        tvSure.setOnClickListener(View.OnClickListener {
            // The old binding's unbind and the new request are both sent without waiting, so their
            // answers can return in either order.
            if (bindid.length > 0) {
                unbindSecretPhone(bindid)
            }

            getSecretPhone(caller, callee, bid)
            dialogTwo.dismiss()
        })
        dialogTwo.show()
        val width: Int = (DeviceUtils.getScreenWidth(this) * 0.8).toInt()
        DialogHelper.setDialogWindowAttr(dialogTwo, this, width)
    }

    /**
     * The typed text is the caller and is sent as is, even when empty.
     */
    private fun showModifyDialog(callee: String?, bid: String?) {
        val viewTwo = inflateLayout(R.layout.dialog_modify_call)
        val dialogTwo = DialogHelper.getViewDialog(this, viewTwo)
        val tvCancel = viewTwo.findViewById<AppCompatTextView>(R.id.tv_cancel)
        val tvSure = viewTwo.findViewById<AppCompatTextView>(R.id.tv_sure)
        val edPhone = viewTwo.findViewById<AppCompatEditText>(R.id.ed_phone)
        tvCancel.setOnClickListener(View.OnClickListener {
            dialogTwo.dismiss()
        })

        tvSure.setOnClickListener(View.OnClickListener {
            if (bindid.length > 0) {
                unbindSecretPhone(bindid)
            }
            if (callee != null) {
                if (bid != null) {
                    getSecretPhone(edPhone.text.toString(), callee, bid)
                }
            }
            dialogTwo.dismiss()
        })

        dialogTwo.show()

        val width: Int = (DeviceUtils.getScreenWidth(this) * 0.8).toInt()
        DialogHelper.setDialogWindowAttr(dialogTwo, this, width)
    }

    /**
     * 获取权限并拨打电话
     */
    private fun callPhone(phoneNum: String) {
        val granted = PermissionsUtil.hasPermission(this, Manifest.permission.CALL_PHONE)
        if (!granted) {
            //没有授权通话权限
            PermissionsUtil.requestPermission(
                this,
                object : PermissionListener {

                    override fun permissionGranted(permission: Array<String>) {
                        val intent = Intent(Intent.ACTION_CALL)
                        val data = Uri.parse("tel:$phoneNum")
                        intent.setData(data)
                        startActivity(intent)
                    }

                    override fun permissionDenied(permission: Array<String>) {
                        ToastUtils.show("您还没有授权通话权限哦！")
                    }
                },
                Manifest.permission.CALL_PHONE
            )
        } else {
            val intent = Intent(Intent.ACTION_CALL)
            val data = Uri.parse("tel:$phoneNum")
            intent.data = data
            startActivity(intent)
        }
    }

    /**
     * Same steps as callPhone. This is the one getSecretPhone uses to dial the masked number.
     */
    private fun callPhone1(phoneNum1: String) {
        val granted = PermissionsUtil.hasPermission(this, Manifest.permission.CALL_PHONE)
        if (!granted) {
            //没有授权通话权限
            PermissionsUtil.requestPermission(
                this,
                object : PermissionListener {

                    override fun permissionGranted(permission: Array<String>) {
                        val intent = Intent(Intent.ACTION_CALL)
                        val data = Uri.parse("tel:$phoneNum1")
                        intent.setData(data)
                        startActivity(intent)
                    }

                    override fun permissionDenied(permission: Array<String>) {
                        ToastUtils.show("您还没有授权通话权限哦！")
                    }
                },
                Manifest.permission.CALL_PHONE
            )
        } else {
            val intent = Intent(Intent.ACTION_CALL)
            val data = Uri.parse("tel:$phoneNum1")
            intent.data = data
            startActivity(intent)
        }
    }

    /**
     * 获取通话密接口
     */
    private fun getSecretPhone(caller: String?, callee: String?, bid: String?) {
        // On success the new bindId is stored for the next unbind, the first two characters of
        // dstVirtualNum are dropped and the rest is dialed; e.g. "AB12345" dials "12345".
        val model = BazaarModel { result ->
            if (isDestroyed) return@BazaarModel
            if (result != null) {
                if (ApiHelper.filterError(result)) {
                    val `object` =
                        JSONUtils.getObject(result.responseData, SecretPhoneBean::class.java)

                    Log.e("dstVirtualNum", `object`.dstVirtualNum)
                    bindid = `object`.bindId
                    val dstVirtualNum = `object`.dstVirtualNum.substring(2)
                    callPhone1(dstVirtualNum)
                }
            }
        }
        // With a null caller no request is sent, so nothing is dialed and bindid stays unchanged.
        if (caller != null) {
            model.getSecretPhone(caller, callee, bid, "5", "")
        }
    }

    /**
     * 解除隐私号码
     */
    private fun unbindSecretPhone(bindId: String) {
        // Only filterError sees the result. bindid is not cleared here.
        BazaarModel {
            if (isDestroyed) return@BazaarModel
            if (it != null) ApiHelper.filterError(it)
        }.unbindSecretPhone(bindId)
    }

    /**
     * 取消货盘
     */
    @Throws(JSONException::class)
    private fun goodsCancel(bid: String) {
        // On success the join area is hidden, details reload and RefreshHomeDataEvent tells the
        // home screen to refresh. Failure only closes the loading dialog.
        val loadDialog = LoadDialog(this, false, "加载中...")
        loadDialog.show()
        AttentionModel {
            if (isDestroyed) return@AttentionModel
            loadDialog.dismiss()
            if (it != null) if (ApiHelper.filterError(it)) {
                findViewById<ConstraintLayout>(R.id.clJoin).visibility = View.GONE
                getDetail()
                EventBus.getDefault().post(RefreshHomeDataEvent(""))
            }
        }
            .goodsCancel(bid)
    }

    /**
     * 申请货盘
     */
    @Throws(JSONException::class)
    private fun goodsApply(bcShipId: String, freightPrice: String) {
        // Same success handling as goodsCancel, using the apply request with ship id and freight
        // price.
        val loadDialog = LoadDialog(this, false, "加载中...")
        loadDialog.show()
        AttentionModel {
            if (isDestroyed) return@AttentionModel
            loadDialog.dismiss()
            if (it != null) if (ApiHelper.filterError(it)) {
                findViewById<ConstraintLayout>(R.id.clJoin).visibility = View.GONE
                getDetail()
                EventBus.getDefault().post(RefreshHomeDataEvent(""))
            }
        }
            .goodsApply(bcShipId, freightPrice)
    }


    /**
     * 账户弹窗
     */
    private fun showChooseDialog(
        bcShipId: String
    ) {
        // Builds the account picker. The agreement link opens WebActivity, the checkbox row
        // toggles isChoose, and confirm needs both a chosen account and the ticked agreement.
        val view = inflateLayout(R.layout.dialog_account_list)
        val dialog = DialogHelper.getViewDialog(this, view)
        val rv_account_list = view.findViewById<RecyclerView>(R.id.rv_account_list)
        val tv_cancel = view.findViewById<AppCompatTextView>(2131297579)
        val tv_sure = view.findViewById<AppCompatTextView>(2131297597)
        val img_state = view.findViewById<AppCompatImageView>(R.id.img_check_state)
        val rl_choose = view.findViewById<RelativeLayout>(R.id.rl_choose)


        val tvXy = view.findViewById<AppCompatTextView>(R.id.tv_xieyi)
        tvXy.setOnClickListener {
            val intent = Intent()
            intent.putExtra("name", " ")
            intent.putExtra("url", "http://app.example/waterway/#/shipownerContract")
            JumpToActivity(WebActivity::class.java, intent)
        }
        // The icon starts from the value kept in isChoose, not from an unticked state.
        if (isChoose) {
            img_state.setImageResource(R.mipmap.icon_choose_new_a)
        } else {
            img_state.setImageResource(R.mipmap.icon_unchoose_new)
        }
        rl_choose.setOnClickListener {
            isChoose = !isChoose
            if (isChoose) {
                img_state.setImageResource(R.mipmap.icon_choose_new_a)

            } else {
                img_state.setImageResource(R.mipmap.icon_unchoose_new)
            }
        }

        // Each row is marked checked only when its position equals selectedPosition. A tap stores
        // that position and redraws all rows, so selectedPosition 1 checks row 1 and unchecks rows
        // 0 and 2.
        accountAdapter = object : CommonAdapter<AccountInfo>(
            this,
            R.layout.item_account_choose,
            bankListInfoList
        ) {
            override fun convert(
                holder: ViewHolder,
                bankListInfo: AccountInfo,
                position: Int
            ) {
                holder.setText(R.id.tv_name, bankListInfo.name)
                holder.setText(R.id.tv_bankName, bankListInfo.bankName)
                holder.setText(R.id.tv_bankAccount, bankListInfo.bankAccount)

                if (selectedPosition != -1) {
                    if (selectedPosition == position) {
                        holder.setBackgroundRes(R.id.img_state, R.mipmap.icon_pay_check)
                    } else {
                        holder.setBackgroundRes(R.id.img_state, R.mipmap.icon_pay_un_check)
                    }
                } else {
                    holder.setBackgroundRes(R.id.img_state, R.mipmap.icon_pay_un_check)
                }

                holder.itemView.setOnClickListener {
                    setDefSelect(position)
                }
            }

            private fun setDefSelect(position: Int) {
                selectedPosition = position
                this.notifyDataSetChanged()

            }

        }
        rv_account_list.setLayoutManager(LinearLayoutManager(this))
        rv_account_list.setAdapter(accountAdapter)


        tv_cancel.setOnClickListener {
            dialog.dismiss()
        }

        // The account is checked before the agreement. A passing tap sends quoteConfirm with
        // bcShipId and the chosen account's id; on failure the dialog stays open for another try.
        tv_sure.setOnClickListener {
            if (selectedPosition == -1) {
                ToastUtils.show("请选择收款账户")
            } else if (!isChoose) {
                ToastUtils.show("请同意协议")
            } else {
                BazaarModel {
                    if (isDestroyed) return@BazaarModel

                    if (it != null) if (ApiHelper.filterError(it)) {
                        dialog.dismiss()
                        getDetail()
                        EventBus.getDefault().post(RefreshHomeDataEvent(""))
                    }
                }.let {
                    operate.operate(3, 15)
                    //选择账户
                    it.quoteConfirm(bcShipId, bankListInfoList[selectedPosition].id.toString())
                }
            }
        }

        dialog.setCancelable(false)
        dialog.show()
        // This dialog is wider than the others, at 90% of the screen.
        val width = (DeviceUtils.getScreenWidth(this) * 0.9).toInt()
        DialogHelper.setDialogWindowAttr(dialog, context, width)
    }

    /**
     * 获取账户列表
     */
    private fun getAccountList(oid: String) {
        // Runs each time the accept button opens the account dialog, replacing the list and
        // resetting selectedPosition, so an earlier choice is not kept.
        LoginModel {
            if (isDestroyed) return@LoginModel
            if (ApiHelper.filterError(it)) {
                val bean =
                    JSONUtils.getObject(it.responseData, AccountBean::class.java)
                as AccountBean
                bankListInfoList.clear()
                bankListInfoList.addAll(bean.data)
                // Only the first account can be preselected, and only when its activeState is 1;
                // otherwise -1 means nothing is selected. An empty data list also gives -1.
                selectedPosition = if (bankListInfoList.firstOrNull()?.activeState == 1) {
                    0
                } else {
                    -1
                }
                Log.e("selectedPosition", selectedPosition.toString())
                accountAdapter?.notifyDataSetChanged()
            }
        }.getBankAccount(oid)
    }

    override fun isImmersive(): Boolean {
        return true
    }


    /**
     * The guard avoids registering twice, which EventBus rejects with an exception.
     */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * Replaces bcShipId and bcState but keeps state, then reloads. The join branch is therefore
     * chosen from the new bcState with the old state.
     */
    @Subscribe
    fun refreshIdData(refreshBcShipIdEvent: RefreshBcShipIdEvent) {
        bcShipId = refreshBcShipIdEvent.bcShipId.toString()
        bcState = refreshBcShipIdEvent.bcState.toString()
        getDetail()
    }

    /**
     * Unregisters the subscription made in onCreate, so events stop reaching a finished screen.
     */
    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this);

    }

    override fun onResume() {
        super.onResume()
    }

}
