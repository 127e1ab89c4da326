/*
 * Shows one waybill's detail screen and lets the user move the waybill through its process steps.
 * Ids and a state string come from the launching intent, and getDetail fetches the record and
 * fills the cargo-owner, cargo and vessel fields. It then reveals the action panel for that state,
 * and each action button calls chooseProcess, which posts a process code with document URLs and
 * tonnages and closes the screen on success. Document photos go through onClick (which sets type),
 * then choosePic, then a picker result handler, then upDatapic, and finally strijngCallBack, which
 * stores the returned URL in the slot that type names. The loading and unloading confirm buttons
 * refuse to submit until the slots they need are filled.
 */
package com.obmetra.newshipoener.ui.act.bazaar

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.github.mikephil.charting.data.BarEntry
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.AggrementBean
import com.obmetra.newshipoener.bean.BazaarDetailsBean
import com.obmetra.newshipoener.common.OperateHelper
import com.obmetra.newshipoener.http.ArrayUtils
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.UrlConstainer
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.BazaarModel
import com.obmetra.newshipoener.model.WayBillModel
import com.obmetra.newshipoener.ui.act.user.WebActivity
import com.obmetra.newshipoener.utils.BottomView
import com.obmetra.newshipoener.utils.GlideImageLoader
import com.obmetra.newshipoener.utils.ImagePickerHelper
import com.obmetra.newshipoener.wiget.LoadDialog
import com.luck.picture.lib.basic.IBridgePictureBehavior
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.basic.PictureSelector
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.Response
import com.tencent.mmkv.MMKV

import java.io.File
import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

/**
 * The class also implements IBridgePictureBehavior, so picture-selector results can arrive through
 * onSelectFinish as well as through onActivityResult; both paths end in upDatapic.
 */
class WayBillDetailsActivity : BaseActivity<Any>(), View.OnClickListener, IBridgePictureBehavior {
    /**
     * Both ids are read once in init; chooseProcess forwards both, and waybillDetailId also keys
     * the agreement request in the completed state.
     */
    var invitationId: String? = null
    var waybillDetailId: String? = null
    /**
     * Kept as a field because upDatapic shows it and the upload callback dismisses it later; each
     * upload replaces it with a new dialog.
     */
    private var loadDialog: LoadDialog? = null
    /**
     * Names the document slot the next upload result fills: 1 water waybill, 2 departure record, 3
     * arrival record. onClick sets it before the picker opens. At 0 the callback has no matching
     * branch, so a returned URL is not stored.
     */
    private var type = 0
    /**
     * Every action button and the dial button call operate(4, n) before doing their work, with n
     * fixed per button and state.
     */
    private val operate = OperateHelper()
    /**
     * Drives both the title chosen in init and the panel chosen in getDetail; null is handled like
     * "1" in both places.
     */
    var state: String? = null   ///表单状态:1待接单，2待确认，3待装货，4待卸货，5待收货，6已收货，7 已完成  8  已取消
    /**
     * Stays null until the detail response arrives, so the dial button does nothing before then.
     */
    var phone: String? = null
    /**
     * Required for the detail request; without it getDetail closes its dialog and sends nothing.
     */
    var sid: String? = null
    private val value: ArrayList<BarEntry> = ArrayList()

    /**
     * The three URLs start empty and are set only by a successful upload: the loading confirm
     * requires the first two, and the unloading confirm requires the third.
     */
    var waterWaybillUrl = ""
    var leavePortRecordUrl = ""      //装货信息，出港记录
    var arrivalPortRecordUrl = ""    //卸货信息，进港记录

    override fun getLayoutId(): Int {
        return R.layout.activity_waybill
    }

    override fun isImmersive(): Boolean {
        return true
    }

    /**
     * Read from the "id" extra, with 0 when absent, and sent together with sid in the detail
     * request.
     */
    private var detailId: Int = 0


    /**
     * Reads the extras, sets the title, starts the detail load and wires the buttons that exist in
     * every state. getDetail returns at once because its request is asynchronous, so the
     * state-specific panel listeners are attached later, inside its callback.
     */
    override fun init() {

        invitationId = intent.getStringExtra("invitationId")

        waybillDetailId = intent.getStringExtra("waybillDetailId")

        detailId = intent.getIntExtra("id", 0)

        state = intent.getStringExtra("state")

        sid = intent.getStringExtra("sid")

        // Each known state gets its own title; null or any unknown value falls into the else
        // branch and gets the same title as "1".
        when (state) {
            "1" -> {
                findViewById<AppCompatTextView>(R.id.tvHeadTitle)
                    .text = "待接单详情"
            }
            "2" -> {
                findViewById<AppCompatTextView>(R.id.tvHeadTitle)
                    .text = "待确认详情"
            }
            "3" -> {
                findViewById<AppCompatTextView>(R.id.tvHeadTitle)
                    .text = "待装货详情"
            }
            "4" -> {
                findViewById<AppCompatTextView>(R.id.tvHeadTitle)
                    .text = "待卸货详情"
            }
            "5" -> {
                findViewById<AppCompatTextView>(R.id.tvHeadTitle)
                    .text = "待收货详情"
            }
            "6" -> {
                findViewById<AppCompatTextView>(R.id.tvHeadTitle)
                    .text = "已收货详情"
            }
            "7" -> {
                findViewById<AppCompatTextView>(R.id.tvHeadTitle)
                    .text = "已完成详情"
            }
            "8" -> {
                findViewById<AppCompatTextView>(R.id.tvHeadTitle)
                    .text = "已取消详情"
            }
            else -> {
                findViewById<AppCompatTextView>(R.id.tvHeadTitle).text = "待接单详情"
            }


        }
        // Runs after state is read, because the response callback chooses its panel from state.
        getDetail()


        // The dial handler needs phone, which only the detail callback sets.
        findViewById<AppCompatImageView>(R.id.ivCalls).setOnClickListener(this)

        /*        arrivalPortRecord:进港记录
                leavePortRecord:出港记录
                ftWaybill:水运单*/
        findViewById<AppCompatImageView>(R.id.ivUpload).setOnClickListener(this)
        // The three upload buttons map to type 1, 2 and 3 in onClick and are listened to whatever
        // the state is.
        findViewById<AppCompatImageView>(R.id.ivUploadTwo).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.ivUpload1).setOnClickListener(this)

        // Closes the screen without sending any request.
        findViewById<AppCompatImageView>(R.id.ivFinish).setOnClickListener(this)

    }


    /**
     * Requests the detail record for sid and detailId, fills the shared fields, then uses state to
     * reveal one action panel and bind its buttons. Each panel's buttons call chooseProcess with a
     * fixed process code.
     */
    @SuppressLint("SetTextI18n")
    private fun getDetail() {
        // This is a local dialog, separate from the loadDialog field, so the detail load and a
        // document upload never dismiss each other's dialog.
        val dialog = LoadDialog(activity, false, "加载中....")
        dialog.show()
        val model = BazaarModel { response ->
            if (isDestroyed) {
                return@BazaarModel
            }
            // The dialog is dismissed before the null check, so it also closes when the response
            // is null.
            dialog.dismiss()
            if (response != null) {
                // Fields are filled only when filterError returns true; otherwise the layout keeps
                // its default texts and no panel is revealed.
                if (ApiHelper.filterError(response)) {
                    // cargoOwner, ftPallets and ftInvitation are unwrapped with !!, so a response
                    // missing any of them throws a NullPointerException here and the rest of the
                    // screen stays unfilled.
                    val bean =
                        JSONUtils.getObject(
                            response.responseData,
                            BazaarDetailsBean.Data::class.java
                        )

                    findViewById<AppCompatTextView>(R.id.tvName).text =
                        bean.cargoOwner!!.contact

                    findViewById<AppCompatTextView>(R.id.tvData).text =
                        bean.cargoOwner.comp
                    GlideImageLoader.create(findViewById<AppCompatImageView>(R.id.ivHead))
                        .loadRoundImage(bean.cargoOwner.avatar, R.mipmap.icon_head_newss)
                    // Saved for the dial button rather than shown.
                    phone = bean.cargoOwner.phone

                    findViewById<AppCompatTextView>(R.id.tvPalletName).text =
                        bean.ftPallets!!.palletsName
                    findViewById<AppCompatTextView>(R.id.tvStar).text =
                        bean.ftPallets.originPlace
                    findViewById<AppCompatTextView>(R.id.tvEnd).text =
                        bean.ftPallets.destinationPlace
                    findViewById<AppCompatTextView>(R.id.tvGoodsType).text =
                        bean.ftPallets.goodsType
                    findViewById<AppCompatTextView>(R.id.tvGoodsDate).text =
                        bean.ftPallets.loadDate
                    // The weight and day count are plain strings with a unit suffix appended, and
                    // no number formatting is applied.
                    findViewById<AppCompatTextView>(R.id.tv_message).text =
                        bean.ftPallets.goodsWeight + "吨"
                    findViewById<AppCompatTextView>(R.id.tvGoodsDateDays).text =
                        bean.ftPallets.loadDays + "天"
                    findViewById<AppCompatTextView>(R.id.tv_donnage).text =
                        bean.ftPallets.tonnage
                    findViewById<AppCompatTextView>(R.id.tv_shed_frame).text =
                        bean.ftPallets.cabinType
                    findViewById<AppCompatTextView>(R.id.tvPrice).text =
                        bean.ftPallets.freightPrice
                    findViewById<AppCompatTextView>(R.id.tvDemurrageDays).text =
                        bean.ftPallets.demurrage
                    findViewById<AppCompatTextView>(R.id.tvtvEarnest).text =
                        bean.ftPallets.deposit


                    findViewById<AppCompatTextView>(R.id.tv_ship_name_real).text =
                        bean.ftInvitation!!.shipName

                    findViewById<AppCompatTextView>(R.id.tvWayBill)
                        .text = bean.ftInvitation.createTime

                    // The confirm-time rows are hidden for null, "1" and "2". Every other state,
                    // for example "3", shows comfirmTime, even if it is empty.
                    if (state == "1" || state == "2" || state == null) {
                        findViewById<AppCompatTextView>(R.id.tvWayBillTitleTime)
                            .visibility = View.GONE
                        findViewById<AppCompatTextView>(R.id.tvWayBillTime)
                            .visibility = View.GONE

                    } else {
                        findViewById<AppCompatTextView>(R.id.tvWayBillTime)
                            .text = bean.ftInvitation.comfirmTime
                    }

                    // Reveals exactly one panel, or none for "2". Panels stay hidden by default,
                    // so an unlisted state string shows only the common fields.
                    when (state) {
                        // Accepting sends process code "1" with every URL and weight empty.
                        null, "1" -> {
                            findViewById<ConstraintLayout>(R.id.clOrdedrReceiving)
                                .visibility = View.VISIBLE
                            findViewById<ConstraintLayout>(R.id.clOrdedrReceiving).setOnClickListener {
                                operate.operate(4, 6)
                                chooseProcess("1", "", "", "", "", "")
                            }
                        }

                        "8" -> {
                            // "8" reuses the message panel of state "5" but hides its cancel icon,
                            // so the panel is read-only here; waybillDetail must be present
                            // because of the !!.
                            findViewById<ConstraintLayout>(R.id.clLoadMessage8)
                                .visibility = View.VISIBLE
                            findViewById<AppCompatImageView>(R.id.ivCancle)
                                .visibility = View.GONE
                            findViewById<AppCompatTextView>(R.id.tv7)
                                .text = bean.waybillDetail!!.loadingGoodsWeight

                            findViewById<AppCompatTextView>(R.id.tv8)
                                .text = bean.waybillDetail.loadingGoodsWeight
                        }

                        "2" -> {}
                        "3" -> {
                            // In the loading panel the tonnage input, the two document slots
                            // (types 1 and 2) and the cancel and confirm buttons are bound.
                            findViewById<ConstraintLayout>(R.id.clLoad)
                                .visibility = View.VISIBLE
                            // Restricts the tonnage text to a decimal with at most two fractional
                            // digits, with no leading zeros before a digit and no bare leading
                            // dot. Each correction calls setText, which re-enters this method with
                            // text that already passes, so the recursion stops after one extra
                            // pass.
                            findViewById<AppCompatEditText>(R.id.ed_dunnge).addTextChangedListener(object :
                                TextWatcher {
                                override fun beforeTextChanged(
                                    s: CharSequence,
                                    start: Int,
                                    count: Int,
                                    after: Int
                                ) {
                                }

                                override fun onTextChanged(
                                    s: CharSequence,
                                    start: Int,
                                    before: Int,
                                    count: Int
                                ) {
                                    // Typing "05" gives a trimmed length of 2 and a second
                                    // character "5", so the text is reset to "0". "0.5" passes
                                    // because its second character is the dot. The length check
                                    // guarantees that substring(1, 2) is in range.
                                    if (s.toString().startsWith("0")
                                        && s.toString().trim { it <= ' ' }.length > 1
                                    ) {
                                        if (s.toString().substring(1, 2) != ".") {
                                            findViewById<AppCompatEditText>(R.id.ed_dunnge)
                                                .setText(s.subSequence(0, 1))
                                            findViewById<AppCompatEditText>(R.id.ed_dunnge).setSelection(1)
                                            return
                                        }
                                    }
                                    // Typing "." alone becomes "0.", with the cursor placed after
                                    // the dot.
                                    if (s.toString().startsWith(".")) {
                                        findViewById<AppCompatEditText>(R.id.ed_dunnge).setText("0.")
                                        findViewById<AppCompatEditText>(R.id.ed_dunnge).setSelection(2)
                                        return
                                    }

                                    if (s.toString().contains(".")) {
                                        // This counts the characters after the dot. For "12.345"
                                        // it gives 6 - 1 - 2 = 3, which is more than 2, so the
                                        // text is cut to index 2 + 3 and becomes "12.34", with the
                                        // cursor moved to its end.
                                        if (s.length - 1 - s.toString().indexOf(".") > 2) {
                                            val s1 = s.toString()
                                                .subSequence(0, s.toString().indexOf(".") + 2 + 1)
                                            findViewById<AppCompatEditText>(R.id.ed_dunnge).setText(s1)
                                            findViewById<AppCompatEditText>(R.id.ed_dunnge)
                                                .setSelection(s1.length)
                                        }
                                    }
                                }

                                override fun afterTextChanged(s: Editable) {
                                }

                            })

                            // Cancelling from the loading panel sends process code "5" with empty
                            // fields.
                            findViewById<AppCompatImageView>(R.id.ivCancleWayBill).setOnClickListener {
                                operate.operate(4, 14)
                                chooseProcess("5", "", "", "", "", "")
                            }

                            findViewById<AppCompatImageView>(R.id.ivOkLoad).setOnClickListener {
                                // The checks run in order, and the first one that fails shows its
                                // toast and stops. Only the emptiness of the tonnage is checked
                                // here; its format comes from the watcher above.
                                if (findViewById<AppCompatEditText>(R.id.ed_dunnge).text.toString().length == 0) {
                                    ToastUtils.show("请输入装货吨数")
                                    return@setOnClickListener
                                }
                                if (waterWaybillUrl.isEmpty()) {
                                    ToastUtils.show("请上传水运单")
                                    return@setOnClickListener
                                }
                                if (leavePortRecordUrl.isEmpty()) {
                                    ToastUtils.show("请上传出港记录")
                                    return@setOnClickListener
                                }
                                operate.operate(4, 13)
                                // Code "2" carries the water-waybill URL, the departure-record URL
                                // and the tonnage in the loading positions, and leaves the arrival
                                // URL and discharge weight empty.
                                chooseProcess(
                                    "2",
                                    waterWaybillUrl,
                                    leavePortRecordUrl,
                                    findViewById<AppCompatEditText>(R.id.ed_dunnge).text.toString(),
                                    "",
                                    ""
                                )
                            }

                        }
                        "4" -> {
                            // The unloading panel applies the same input rules to ed_dunnge2 as
                            // the loading panel applies to ed_dunnge.
                            findViewById<ConstraintLayout>(R.id.clLoad2)
                                .visibility = View.VISIBLE
                            findViewById<AppCompatEditText>(R.id.ed_dunnge2).addTextChangedListener(object :
                                TextWatcher {
                                override fun beforeTextChanged(
                                    s: CharSequence,
                                    start: Int,
                                    count: Int,
                                    after: Int
                                ) {
                                }

                                override fun onTextChanged(
                                    s: CharSequence,
                                    start: Int,
                                    before: Int,
                                    count: Int
                                ) {
                                    if (s.toString().startsWith("0")
                                        && s.toString().trim { it <= ' ' }.length > 1
                                    ) {
                                        if (s.toString().substring(1, 2) != ".") {
                                            findViewById<AppCompatEditText>(R.id.ed_dunnge2)
                                                .setText(s.subSequence(0, 1))
                                            findViewById<AppCompatEditText>(R.id.ed_dunnge2).setSelection(1)
                                            return
                                        }
                                    }
                                    if (s.toString().startsWith(".")) {
                                        findViewById<AppCompatEditText>(R.id.ed_dunnge2).setText("0.")
                                        findViewById<AppCompatEditText>(R.id.ed_dunnge2).setSelection(2)
                                        return
                                    }

                                    if (s.toString().contains(".")) {
                                        if (s.length - 1 - s.toString().indexOf(".") > 2) {
                                            val s1 = s.toString()
                                                .subSequence(0, s.toString().indexOf(".") + 2 + 1)
                                            findViewById<AppCompatEditText>(R.id.ed_dunnge2).setText(s1)
                                            findViewById<AppCompatEditText>(R.id.ed_dunnge2)
                                                .setSelection(s1.length)
                                        }
                                    }
                                }

                                override fun afterTextChanged(s: Editable) {
                                }

                            })
                            // The loaded tonnage from the detail record is shown in two places for
                            // comparison with the discharge input.
                            findViewById<AppCompatTextView>(R.id.tv1)
                                .text = bean.waybillDetail!!.loadingGoodsWeight
                            findViewById<AppCompatTextView>(R.id.tv_222)
                                .text = bean.waybillDetail.loadingGoodsWeight

                            findViewById<AppCompatImageView>(R.id.ivCancleWayBill2).setOnClickListener {
                                operate.operate(4, 19)
                                chooseProcess("5", "", "", "", "", "")
                            }

                            // Only the arrival-record URL (type 3) is required here; the discharge
                            // tonnage is sent exactly as typed, and it may be empty.
                            findViewById<AppCompatImageView>(R.id.ivOkLoad2).setOnClickListener {
                                if (arrivalPortRecordUrl.isEmpty()) {
                                    ToastUtils.show("请上传进港记录")
                                    return@setOnClickListener
                                }
                                operate.operate(4, 18)
                                // Code "3" fills only the last two positions: the arrival URL and
                                // the discharge tonnage.
                                chooseProcess(
                                    "3",
                                    "",
                                    "",
                                    "",
                                    arrivalPortRecordUrl,
                                    findViewById<AppCompatEditText>(R.id.ed_dunnge2)
                                        .text.toString()
                                )
                            }
                        }

                        "5" -> {
                            // The same panel as state "8", but with the cancel icon visible and
                            // bound.
                            findViewById<ConstraintLayout>(R.id.clLoadMessage8)
                                .visibility = View.VISIBLE
                            findViewById<AppCompatImageView>(R.id.ivCancle)
                                .visibility = View.VISIBLE
                            findViewById<AppCompatTextView>(R.id.tv7)
                                .text = bean.waybillDetail!!.loadingGoodsWeight
                            findViewById<AppCompatTextView>(R.id.tv8)
                                .text = bean.waybillDetail.loadingGoodsWeight

                            findViewById<AppCompatImageView>(R.id.ivCancle).setOnClickListener {
                                // This cancel also sends code "5"; loading, unloading and this
                                // panel share that code but pass different numbers to operate.
                                operate.operate(4, 23)
                                chooseProcess("5", "", "", "", "", "")
                            }
                        }
                        "6" -> {
                            // Both the settlement panel and the load/discharge summary are shown,
                            // plus the sign button.
                            findViewById<ConstraintLayout>(R.id.clMoneyMessage)
                                .visibility = View.VISIBLE

                            findViewById<ConstraintLayout>(R.id.clLoadMessage3)
                                .visibility = View.VISIBLE

                            findViewById<AppCompatTextView>(R.id.tvDunngeLoad)
                                .text = bean.waybillDetail!!.loadingGoodsWeight

                            findViewById<AppCompatTextView>(R.id.tvDunngeUnload)
                                .text = bean.waybillDetail.dischargeGoodsWeight

                            findViewById<AppCompatImageView>(R.id.iv_sign)
                                .visibility = View.VISIBLE
                            // If no settlement weight exists, the weight and the total show "--".
                            // If a weight exists but no price, the price and the total show "--".
                            // If both exist, the price and settleFreight are shown. tvDunngeMoney2
                            // is left untouched in the first case.
                            if (bean.waybillDetail!!.settleGoodsWeight == null) {
                                findViewById<AppCompatTextView>(R.id.tvDunngeMoney)
                                    .text = "--"
                                findViewById<AppCompatTextView>(R.id.tvPracticalMoney)
                                    .text = "--"
                            } else {
                                findViewById<AppCompatTextView>(R.id.tvDunngeMoney)
                                    .text = bean.waybillDetail.settleGoodsWeight
                                if (bean.waybillDetail.settlePrice == null) {
                                    findViewById<AppCompatTextView>(R.id.tvDunngeMoney2).text = "--"
                                    findViewById<AppCompatTextView>(R.id.tvPracticalMoney)
                                        .text = "--"
                                } else {
                                    findViewById<AppCompatTextView>(R.id.tvDunngeMoney2)
                                        .text = bean.waybillDetail.settlePrice
                                    findViewById<AppCompatTextView>(R.id.tvPracticalMoney)
                                        .text = bean.waybillDetail.settleFreight
                                }
                            }

                            // Signing sends process code "4" with empty fields.
                            findViewById<AppCompatImageView>(R.id.iv_sign).setOnClickListener {
                                operate.operate(4, 34)
                                chooseProcess("4", "", "", "", "", "")
                            }
                        }

                        "7" -> {
                            findViewById<ConstraintLayout>(R.id.clLoadMessage3)
                                .visibility = View.VISIBLE

                            findViewById<AppCompatTextView>(R.id.tvDunngeLoad)
                                .text = bean.waybillDetail!!.loadingGoodsWeight

                            findViewById<AppCompatTextView>(R.id.tvDunngeUnload)
                                .text = bean.waybillDetail.dischargeGoodsWeight

                            // paymentDetail is unwrapped with !!, and the invoice section appears
                            // only when its state is exactly "3", showing receiptTotalAmount.
                            if (bean.paymentDetail!!.state == "3") {
                                findViewById<ConstraintLayout>(R.id.cl_kaipiao)
                                    .visibility = View.VISIBLE
                                findViewById<AppCompatTextView>(R.id.tvDunngeMoney3)
                                    .text= bean.paymentDetail.receiptTotalAmount
                            } else {
                                findViewById<ConstraintLayout>(R.id.cl_kaipiao)
                                    .visibility = View.GONE

                            }

                            findViewById<ConstraintLayout>(R.id.clMoneyMessage)
                                .visibility = View.VISIBLE

                            // The same three-way settlement display as state "6".
                            if (bean.waybillDetail.settleGoodsWeight == null) {
                                findViewById<AppCompatTextView>(R.id.tvDunngeMoney)
                                    .text = "--"
                                findViewById<AppCompatTextView>(R.id.tvPracticalMoney)
                                    .text = "--"
                            } else {
                                findViewById<AppCompatTextView>(R.id.tvDunngeMoney)
                                    .text = bean.waybillDetail.settleGoodsWeight
                                if (bean.waybillDetail.settlePrice == null) {
                                    findViewById<AppCompatTextView>(R.id.tvDunngeMoney2).text = "--"
                                    findViewById<AppCompatTextView>(R.id.tvPracticalMoney)
                                        .text = "--"
                                } else {
                                    findViewById<AppCompatTextView>(R.id.tvDunngeMoney2)
                                        .text = bean.waybillDetail.settlePrice
                                    findViewById<AppCompatTextView>(R.id.tvPracticalMoney)
                                        .text = bean.waybillDetail.settleFreight
                                }
                            }
                            // Viewing the agreement runs a second request keyed by waybillDetailId
                            // and opens the result in WebActivity; nothing happens on a null or
                            // filtered response.
                            findViewById<AppCompatImageView>(R.id.check_aggrement)
                                .setOnClickListener {
                                    operate.operate(4, 30)
                                    val aggrementModel = WayBillModel { aggrement ->
                                        if (isDestroyed) {
                                            return@WayBillModel
                                        }
                                        if (aggrement != null) {
                                            if (ApiHelper.filterError(aggrement)) {
                                                // This bean shadows the detail bean from the outer
                                                // callback; only agreement fields are read below.
                                                val bean =
                                                    JSONUtils.getObject(
                                                        aggrement.responseData,
                                                        AggrementBean::class.java
                                                    )

                                                // 用合同信息拼接合同页面地址
                                                val intent = Intent()
                                                // The page name is a single space.
                                                intent.putExtra("name", " ")
                                                // Each agreement field passes through encodeQuery
                                                // before being joined into the query string, so
                                                // values containing '&' or '#' do not split or cut
                                                // the parameters.
                                                intent.putExtra(
                                                    "url",
                                                    "http://admin.example/contract/?" +
                                                            "firstParty=" + encodeQuery(bean.firstParty) +
                                                            "&firstPartyLegalPerson=" + encodeQuery(bean.firstPartyLegalPerson) +
                                                            "&firstPartyPhone=" + encodeQuery(bean.firstPartyPhone) +
                                                            "&shipName=" + encodeQuery(bean.shipName) +
                                                            "&shipOwnerName=" + encodeQuery(bean.shipOwnerName) +
                                                            "&shipOwnerPhone=" + encodeQuery(bean.shipOwnerPhone) +
                                                            "&goodsType=" + encodeQuery(bean.goodsType) +
                                                            "&settleGoodsWeight=" + encodeQuery(bean.dischargeGoodsWeight) +
                                                            "&originPlace=" + encodeQuery(bean.originPlace) +
                                                            "&destinationPlace=" + encodeQuery(bean.destinationPlace) +
                                                            "&loadDateStr=" + encodeQuery(bean.loadDateStr) +
                                                            "&loadDays=" + encodeQuery(bean.loadDays) +
                                                            "&demurrage=" + encodeQuery(bean.demurrage) +
                                                            "&settlePrice=" + encodeQuery(bean.settlePrice) +
                                                            "&deposit=" + encodeQuery(bean.deposit) +
                                                            "&settlePriceCapital=" + encodeQuery(bean.settlePriceCapital) +
                                                            "&conctractDate=" + encodeQuery(bean.conctractDate) +
                                                            "&sign=" + encodeQuery(bean.sign)
                                                )
                                                JumpToActivity(WebActivity::class.java, intent)


                                            }
                                        }

                                    }
                                    // A null waybillDetailId becomes the text "null" through
                                    // toString().
                                    aggrementModel.getAggrement(waybillDetailId.toString())


                                }


                        }
                    }
                }
            }
        }

        // The var property is copied into a local val so Kotlin can smart-cast it to non-null for
        // the call.
        val sid = this.sid
        if (sid != null) {
            model.getWBillDetails(sid, detailId)
        } else {
            // Without sid no request is made, so the dialog is closed here and the screen keeps
            // its layout defaults.
            dialog.dismiss()
        }
    }


    /**
     * Sends one process transition. state is the process code chosen by the calling button (1
     * accept, 2 loaded, 3 unloaded, 4 sign, 5 cancel, as used in getDetail), and the remaining
     * parameters are passed through in order. The ids are taken from the fields, and a null id
     * becomes the text "null".
     */
    private fun chooseProcess(
        state: String,
        waterWaybillUrl: String,
        leavePortRecordUrl: String,
        loadingGoodsWeight: String,
        arrivalPortRecordUrl: String,
        dischargeGoodsWeight: String
    ) {
        // On success it shows a toast and closes the screen. On a null or filtered response the
        // screen stays open and no message is shown from here.
        val model = WayBillModel { bean ->
            if (isDestroyed) {
                return@WayBillModel
            }
            if (bean != null && ApiHelper.filterError(bean)) {
                ToastUtils.show("操作完成")
                finish()
            }
        }
        model.chooseProcess(
            state,
            invitationId.toString(),
            waybillDetailId.toString(),
            waterWaybillUrl,
            leavePortRecordUrl,
            loadingGoodsWeight,
            arrivalPortRecordUrl,
            dischargeGoodsWeight
        )
    }


    /**
     * Result codes 909 and 188 are handled in the same way: the first selected item's realPath is
     * uploaded into the slot that type names. An empty selection does nothing, and other codes or
     * cancelled results only reach super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 909) {
            val images = PictureSelector.obtainSelectorList(data)
            val cloneList = ArrayUtils.getCloneList(images)
            if (cloneList.size > 0) {
                val bean = cloneList[0]
                val realPath = bean.realPath
                upDatapic(realPath)
            }
            return
        }

        if (resultCode == RESULT_OK && requestCode == 188) {
            val images = PictureSelector.obtainSelectorList(data)
            val cloneList = ArrayUtils.getCloneList(images)
            if (cloneList.size > 0) {
                val bean = cloneList[0]
                val realPath = bean.realPath
                upDatapic(realPath)
            }
            return
        }
    }

    /**
     * Routes the fixed buttons: close, dial, and the three upload slots.
     */
    override fun onClick(v: View?) {

        /*type:上传图片图1，水运单，图2，出港记录，图3，进港记录*/
        when (v?.id) {
            R.id.ivFinish -> {
                finish()
            }

            R.id.ivCalls -> {
                if (phone != null) {
                    // 5 is kept for null, "1" or any unlisted state; each listed state replaces it
                    // with its own number before operate is called.
                    var i = 5
                    when (state) {
                        "2" -> {
                            i = 9
                        }

                        "3" -> {
                            i = 12
                        }

                        "4" -> {
                            i = 17
                        }

                        "5" -> {
                            i = 22
                        }
                        "6" -> {
                            i = 33
                        }

                        "7" -> {
                            i = 29
                        }

                        "8" -> {
                            i = 26
                        }
                    }
                    operate.operate(4, i)
                    val intent = Intent()
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call.
                    intent.action = Intent.ACTION_DIAL
                    intent.data = Uri.parse("tel:$phone")
                    //开启系统拨号器
                    startActivity(intent)

                }
            }

            R.id.ivUpload -> {
                // type must be set before the picker opens, because the upload callback reads it
                // when the server answers.
                type = 1
                choosePic()
            }

            R.id.ivUploadTwo -> {
                type = 2
                choosePic()
            }
            R.id.ivUpload1 -> {
                type = 3
                choosePic()
            }
        }
    }


    /**
     * Shows a bottom sheet with camera and album choices. Each choice closes the sheet before
     * starting ImagePickerHelper, and cancel only closes it. The result handlers below then upload
     * the first picked image.
     */
    private fun choosePic() {
        val bottomView =
            BottomView(this, R.style.BottomScheme, R.layout.layout_select_photo)
        bottomView.setAnimation(R.style.AnimationBottomFade)
        bottomView.showBottomView(true)
        val tv1 = bottomView.getView().findViewById<TextView>(R.id.take_photo)
        val tv2 = bottomView.getView().findViewById<TextView>(R.id.take_photo_album)
        val cancle = bottomView.getView().findViewById<TextView>(R.id.tv_cancle)

        cancle.setOnClickListener {
            bottomView.dismissBottomView()
        }
        // The labels are set in code, overriding whatever the sheet layout holds.
        tv1.text = "拍照"
        tv2.text = "从手机相册选择"

        tv1.setOnClickListener {
            bottomView.dismissBottomView()
            ImagePickerHelper.getInstance().takeImage(activity, false)
        }

        tv2.setOnClickListener {
            bottomView.dismissBottomView()
            ImagePickerHelper.getInstance().takePicture(activity, true)
        }
    }


    /**
     * The picture-selector bridge callback: a null result or a non-OK code is ignored. Unlike
     * onActivityResult, it uploads the first item's compressPath rather than its realPath.
     */
    override fun onSelectFinish(result: PictureCommonFragment.SelectorResult?) {
        if (result == null) {
            return
        }
        if (result.mResultCode == RESULT_OK) {
            val selectList = PictureSelector.obtainSelectorList(result.mResultData)
            if (selectList != null && selectList.size > 0) {
                val bean = selectList[0]
                val compressPath = bean.compressPath
                upDatapic(compressPath)
            }
        }
    }


    //设置头
    private fun setHeader(): HttpHeaders {
        val token = MMKV.defaultMMKV().decodeString("token")
        val httpHeaders = HttpHeaders()
        httpHeaders.put("token", token)
        return httpHeaders
    }

    /**
     * Public wrapper used by upDatapic when it builds the upload request.
     */
    fun requestHeaders(): HttpHeaders? {
        return setHeader()
    }

    /**
     * Escapes only %, &, # and +, and % goes first so the escapes added later are not escaped
     * again. For example, "50%&x" becomes "50%25&x" and then "50%25%26x". null becomes "null"
     * through toString().
     */
    private fun encodeQuery(value: Any?): String {
        return value.toString().replace("%", "%25").replace("&", "%26")
            .replace("#", "%23").replace("+", "%2B")
    }

    /**
     * Posts the file as a multipart "file" part with the token header, while a dialog blocks the
     * screen until the callback dismisses it.
     */
    private fun upDatapic(path: String) {
        loadDialog = LoadDialog(this, false, "上传图片...")
        loadDialog?.show()
        val file = File(path)
        OkGo.post<String>(UrlConstainer.COMMON_UPLOAD)
            .isMultipart(true)
            .tag(this)
            .headers(requestHeaders())
            .params("file", file)
            .execute(strijngCallBack)
    }


    //回调
    val strijngCallBack: Callback<String>
        get() = object : StringCallback() {

            // If the activity is destroyed the method returns before dismissing, and otherwise the
            // dialog closes before parsing, so it closes even when the body is not valid JSON.
            override fun onSuccess(response: Response<String>) {
                if (isDestroyed) return

                loadDialog?.dismiss()

                try {

                    val data: JSONObject = JSONObject(response.body())

                    // A missing code reads as 0 and is treated as an error, and the server message
                    // is shown with a fallback text.
                    val code = JSONUtils.getInt(data, "code", 0)
                    if (code != 200) {
                        val msg = JSONUtils.getString(data, "msg", "服务器异常")
                        ToastUtils.show(msg)
                    } else {
                        //解析data
                        val url = JSONUtils.getString(data, "url")
                        JSONUtils.getString(data, "fileName")


                        if (!TextUtils.isEmpty(url)) {
                            // The slot is chosen by type as it stands when the response arrives,
                            // not when the upload started.
                            when (type) {
                                1 -> {
                                    // The uploaded image replaces the button's own picture, so the
                                    // button shows which document is filled; the same happens for
                                    // the other two slots.
                                    GlideImageLoader.create(findViewById<AppCompatImageView>(R.id.ivUpload))
                                        .loadRoundImage(url, R.mipmap.icon_upload)
                                    waterWaybillUrl = url //装货信息，水运单
                                }

                                2 -> {
                                    GlideImageLoader.create(findViewById<AppCompatImageView>(R.id.ivUploadTwo))
                                        .loadRoundImage(url, R.mipmap.icon_upload)
                                    leavePortRecordUrl = url       //装货信息，出港记录
                                }

                                3 -> {
                                    GlideImageLoader.create(findViewById<AppCompatImageView>(R.id.ivUpload1))
                                        .loadRoundImage(url, R.mipmap.icon_upload)
                                    arrivalPortRecordUrl = url      //卸货信息，进港记录
                                }


                            }

                        }
                    }

                } catch (e: JSONException) {
                    // A malformed body is only logged, and the slot keeps its previous URL.
                    e.printStackTrace()
                }

            }

            // On a network or server error the dialog closes with no toast, and the slot keeps its
            // previous URL.
            override fun onError(response: Response<String>) {
                super.onError(response)
                if (!isDestroyed) loadDialog?.dismiss()
            }

        }
}
