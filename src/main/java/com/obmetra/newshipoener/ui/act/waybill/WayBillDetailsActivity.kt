/*
 * Shows the full details of one waybill, fetched by the id passed in the intent, and lets the user
 * call the waybill's contact through a temporary bound number. init reads the extras, starts the
 * detail request, builds four list adapters over the activity's own lists, and shows or hides the
 * settlement sections by the state extra. The detail callback fills the text views, appends the
 * progress, payment and two document-image lists, and then notifies their adapters. The phone icon
 * opens a dialog that either calls at once or first lets the user type another caller number. Both
 * paths release any earlier binding, ask BazaarModel for a number, keep the returned bindId and
 * dial it once CALL_PHONE is granted.
 */
package com.obmetra.newshipoener.ui.act.waybill

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.AppContext
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.SecretPhoneBean
import com.obmetra.newshipoener.bean.ShipImgInfo
import com.obmetra.newshipoener.bean.WaybillDetailBean
import com.obmetra.newshipoener.bean.WaybillDetailBean.JinduBean
import com.obmetra.newshipoener.bean.WaybillDetailBean.JinduBean.StageBean
import com.obmetra.newshipoener.bean.WaybillDetailBean.PaymentListBean
import com.obmetra.newshipoener.helper.DialogHelper
import com.obmetra.newshipoener.http.BaseRestApi
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.BazaarModel
import com.obmetra.newshipoener.model.WayBillModel
import com.obmetra.newshipoener.utils.DeviceUtils
import com.obmetra.newshipoener.utils.GlideImageLoader
import com.obmetra.newshipoener.utils.HideDataUtil
import com.obmetra.newshipoener.wiget.FullyGridLayoutManager
import com.obmetra.newshipoener.wiget.LoadDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * 运单详情
 */
class WayBillDetailsActivity : BaseActivity<Any>(), View.OnClickListener {

    /**
     * Comes from the "id" extra and is 0 when the extra is absent. It is sent as-is to the detail
     * request and, as a string, to the secret-number request.
     */
    private var waybillId = 0
    /**
     * Comes from the "state" extra. Only "1" to "5" change the header and sections in init; null
     * or any other value leaves the layout's defaults.
     */
    var state: String? = null
    private var loadDialog: LoadDialog? = null
    private var jinduAdapter: CommonAdapter<JinduBean>? = null
    private var jinduDetailAdapter: CommonAdapter<StageBean>? = null
    private var paymentAdapter: CommonAdapter<PaymentListBean>? = null
    /**
     * The adapters below keep references to these lists, so getData fills them with addAll and
     * then notifies. Assigning a new list would cut it off from its adapter.
     */
    private val jinduList: MutableList<JinduBean> = ArrayList<JinduBean>()
    private val paymentList: MutableList<PaymentListBean> = ArrayList<PaymentListBean>()
    /**
     * Phone of the first user stored in the local DAO. It is used as the caller and shown masked
     * in the secret-call dialog, so init requires at least one stored user.
     */
    private var userPhone: String? = null
    private var shuiyunAdapter: CommonAdapter<ShipImgInfo>? = null
    private var jiaojieAdapter: CommonAdapter<ShipImgInfo>? = null
    private var shuiyunList: ArrayList<ShipImgInfo> = ArrayList<ShipImgInfo>()
    private var jiaojieList: ArrayList<ShipImgInfo> = ArrayList<ShipImgInfo>()
    private var imgType = 0
    /**
     * bindId from the last successful secret-number response. Empty means no binding is held; a
     * non-empty value is unbound before the next number is requested.
     */
    private var bindid: String = ""
    /**
     * Runs the screen setup: it reads the extras, starts loading the detail, builds the adapters
     * and applies the per-state layout.
     */
    protected override fun init() {
        waybillId = getIntent().getIntExtra("id", 0)
        state = getIntent().getStringExtra("state")
        getData(waybillId)
        userPhone =
            AppContext.getDaoSession().appUserDao.loadAll().get(0).phone
        // The adapters are created after the request is issued, but the detail callback
        // dereferences them with !!. These three init calls must therefore have run before the
        // response is handled.
        initJindu()
        initPayment()
        initDanju()
        if (state != null) {
            when (state) {
                "1" -> {
                    //待装货
                    findViewById<AppCompatTextView>(R.id.tvHeadTitle).setText("待装货详情")
                    //显示最终结算以及结算记录
                    findViewById<ConstraintLayout>(R.id.cl_settlement_list).setVisibility(View.VISIBLE)
                    findViewById<LinearLayout>(R.id.cl_record).setVisibility(View.VISIBLE)
                    // Under state "1" the settlement record section stays hidden. States "2" to
                    // "4" show all three sections and "5" hides all three.
                    findViewById<ConstraintLayout>(R.id.cl_settlement_record).setVisibility(View.GONE)
                }

                "2" -> {
                    //待开航
                    findViewById<AppCompatTextView>(R.id.tvHeadTitle).setText("待开航详情")
                    //显示最终结算以及结算记录 以及水运单据
                    findViewById<ConstraintLayout>(R.id.cl_settlement_list).setVisibility(View.VISIBLE)
                    findViewById<LinearLayout>(R.id.cl_record).setVisibility(View.VISIBLE)
                    findViewById<ConstraintLayout>(R.id.cl_settlement_record).setVisibility(View.VISIBLE)
                }

                "3" -> {
                    //待卸货
                    findViewById<AppCompatTextView>(R.id.tvHeadTitle).setText("待卸货详情")
                    //显示最终结算以及结算记录 以及水运单据
                    findViewById<ConstraintLayout>(R.id.cl_settlement_list).setVisibility(View.VISIBLE)
                    findViewById<LinearLayout>(R.id.cl_record).setVisibility(View.VISIBLE)
                    findViewById<ConstraintLayout>(R.id.cl_settlement_record).setVisibility(View.VISIBLE)
                }

                "4" -> {
                    //已完成
                    findViewById<AppCompatTextView>(R.id.tvHeadTitle).setText("已完成详情")
                    //显示最终结算以及结算记录 以及水运单据
                    findViewById<ConstraintLayout>(R.id.cl_settlement_list).setVisibility(View.VISIBLE)
                    findViewById<LinearLayout>(R.id.cl_record).setVisibility(View.VISIBLE)
                    findViewById<ConstraintLayout>(R.id.cl_settlement_record).setVisibility(View.VISIBLE)
                }

                "5" -> {
                    //已取消
                    findViewById<AppCompatTextView>(R.id.tvHeadTitle).setText("已取消详情")
                    //不显示最终结算以及结算记录
                    findViewById<ConstraintLayout>(R.id.cl_settlement_list).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.cl_record).setVisibility(View.GONE)
                    findViewById<ConstraintLayout>(R.id.cl_settlement_record).setVisibility(View.GONE)
                }
            }
        }
        // Only the back icon is routed through onClick. The phone icon gets its listener in
        // getData, once the contact data exists.
        findViewById<AppCompatImageView>(R.id.ivFinish).setOnClickListener(this)
    }


    /**
     * Asks WayBillModel for the detail of this id. On a response that passes
     * ApiHelper.filterError, it parses responseData into WaybillDetailBean and binds it to the
     * views and lists.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun getData(id: Int) {
        WayBillModel { baseBean ->
            if (!this@WayBillDetailsActivity.destroyed) {
                if (baseBean != null && ApiHelper.filterError(baseBean)) {
                    val waybillDetailBean = JSONUtils.getObject(
                        baseBean.responseData,
                        WaybillDetailBean::class.java
                    )
                    findViewById<AppCompatTextView>(R.id.tvName).setText(waybillDetailBean.yundan.contactName)
                    findViewById<AppCompatTextView>(R.id.tvData).setText(waybillDetailBean.yundan.cargoOwner)
                    //货流信息
                    findViewById<AppCompatTextView>(R.id.tv_order_num).setText("运单：" + waybillDetailBean.yundan.waybillNum)
                    findViewById<AppCompatTextView>(R.id.tv_pallets).setText(waybillDetailBean.yundan.bizName)
                    findViewById<AppCompatTextView>(R.id.tv_transport_type).setText(waybillDetailBean.yundan.goodsType)
                    // Shows the weight's toString followed by the tonne unit character.
                    findViewById<AppCompatTextView>(R.id.tv_goodsWeight).setText(
                        waybillDetailBean.yundan.goodsWeight.toString() + "吨"
                    )
                    //路线信息
                    findViewById<AppCompatTextView>(R.id.tv_ship_name).setText(waybillDetailBean.yundan.shipName)
                    findViewById<AppCompatTextView>(R.id.tv_mmsi).setText(waybillDetailBean.yundan.mmsi)
                    //钱
                    findViewById<AppCompatTextView>(R.id.tv_freightPrice).setText(waybillDetailBean.yundan.freightPrice?.toString())
                    findViewById<AppCompatTextView>(R.id.tv_deposit).setText(waybillDetailBean.yundan.deposit?.toString())
                    findViewById<AppCompatTextView>(R.id.tv_expectTonnage).setText(waybillDetailBean.yundan.expectTonnage?.toString())
                    findViewById<AppCompatTextView>(R.id.tv_sailingFee).setText(waybillDetailBean.yundan.sailingFee?.toString())
                    //货物装货日期
                    findViewById<AppCompatTextView>(R.id.tv_expectLoadDate).setText(waybillDetailBean.yundan.expectLoadDate)
                    findViewById<AppCompatTextView>(R.id.tv_demurrage).setText(waybillDetailBean.yundan.demurrage?.toString())
                    //货物结算信息
                    findViewById<AppCompatTextView>(R.id.tv_loadingGoodsWeight).setText(waybillDetailBean.yundan.loadingGoodsWeight.toString())
                    findViewById<AppCompatTextView>(R.id.tv_settleGoodsWeight).setText(waybillDetailBean.yundan.settleGoodsWeight.toString())
                    findViewById<AppCompatTextView>(R.id.tv_loadingGoodsTime).setText(waybillDetailBean.yundan.loadingGoodsTime?.toString())
                    findViewById<AppCompatTextView>(R.id.tv_settlePrice).setText(waybillDetailBean.yundan.settlePrice?.toString())
                    // direction 2 shows the piece-count row, uses the port fields and
                    // icon_direction_2. Any other value hides that row, uses the place fields and
                    // icon_direction_1.
                    if (waybillDetailBean.yundan.direction == 2) {
                        findViewById<AppCompatTextView>(R.id.tv_actualQuantity).setVisibility(View.VISIBLE)
                        findViewById<LinearLayout>(R.id.ll_direction).setVisibility(View.VISIBLE)
                        findViewById<AppCompatTextView>(R.id.tv_actualQuantity).setText(waybillDetailBean.yundan.actualQuantity.toString() + "件")
                        findViewById<AppCompatTextView>(R.id.tv_preQuantity).setText(waybillDetailBean.yundan.preQuantity.toString() + "件")
                        findViewById<AppCompatImageView>(R.id.iv_direction).setImageResource(R.mipmap.icon_direction_2)
                        findViewById<AppCompatTextView>(R.id.tv_start).setText(waybillDetailBean.yundan.originPort)
                        findViewById<AppCompatTextView>(R.id.tv_end).setText(waybillDetailBean.yundan.destinationPort)
                    } else {
                        findViewById<AppCompatTextView>(R.id.tv_actualQuantity).setVisibility(View.GONE)
                        findViewById<LinearLayout>(R.id.ll_direction).setVisibility(View.GONE)
                        findViewById<AppCompatImageView>(R.id.iv_direction).setImageResource(R.mipmap.icon_direction_1)
                        findViewById<AppCompatTextView>(R.id.tv_start).setText(waybillDetailBean.yundan.originPlace)
                        findViewById<AppCompatTextView>(R.id.tv_end).setText(waybillDetailBean.yundan.destinationPlace)
                    }


                    //运输进度
                    jinduList.addAll(waybillDetailBean.getJindu())
                    // Each of the four lists is appended to and then its adapter is fully
                    // refreshed. Both steps are needed for the RecyclerView to show the new rows.
                    jinduAdapter!!.notifyDataSetChanged()
                    //结算记录
                    paymentList.addAll(waybillDetailBean.getPaymentList())
                    paymentAdapter!!.notifyDataSetChanged()
                    //交接单据
                    jiaojieList.addAll(waybillDetailBean.getJiaojieList())
                    jiaojieAdapter!!.notifyDataSetChanged()
                    //水运单据
                    shuiyunList.addAll(waybillDetailBean.getHuoyunList())
                    shuiyunAdapter!!.notifyDataSetChanged()


                    // This listener captures the parsed bean and the id, so the dialog always uses
                    // this response's contactPhone and bid.
                    val llCalls = findViewById<AppCompatImageView>(R.id.ivCalls)
                    llCalls.setOnClickListener { view: View? ->
                        showSecretDialog(
                            userPhone,
                            waybillDetailBean.yundan.contactPhone,
                            waybillDetailBean.yundan.bid,
                            id.toString() + ""
                        )
                    }
                }
            }
        }.waybillDetail(id)
    }

    /**
     * Shows a confirmation dialog with the caller's number masked. Confirming starts the call, and
     * the modify link switches to showModifyDialog with the same callee, bid and waybill id.
     */
    private fun showSecretDialog(
        caller: String?,
        callee: String,
        bid: String,
        waybillDetailId: String
    ) {
        val ll = inflateLayout(R.layout.dialog_secret_call)
        val dialog: AlertDialog = DialogHelper.getViewDialog(this@WayBillDetailsActivity, ll)
        val tvCancel = ll.findViewById<AppCompatTextView>(R.id.tv_cancel)
        val tv_calls = ll.findViewById<AppCompatTextView>(R.id.tv_ok)
        val tvSecretNums = ll.findViewById<AppCompatTextView>(R.id.tvPhone)
        val tvModify = ll.findViewById<AppCompatTextView>(R.id.tv_modify)
        // Masks the userPhone field, which is the same value getData passes in as caller.
        tvSecretNums.setText(HideDataUtil.hidePhoneNoWith(userPhone))

        tvModify.setOnClickListener { v: View? ->
            showModifyDialog(
                callee,
                bid,
                waybillDetailId
            )
            dialog.dismiss()
        }
        tvCancel.setOnClickListener { v: View? -> dialog.dismiss() }
        // Releases the previous binding before asking for a new one, so only the latest bindId is
        // kept in the field.
        tv_calls.setOnClickListener { v: View? ->
            if (bindid.length > 0) {
                unbindSecretPhone(bindid)
            }
            getSecretPhone(caller, callee, bid, waybillDetailId)
            dialog.dismiss()
        }

        dialog.show()
        // The dialog is sized to 80% of the screen width; for example, a 1080 px screen gives 864.
        val dialogWindowWidth = (DeviceUtils.getScreenWidth(this) * 0.8).toInt()
        DialogHelper.setDialogWindowAttr(dialog, this@WayBillDetailsActivity, dialogWindowWidth)
    }

    /**
     * Same flow as showSecretDialog, except the caller becomes whatever the user types into
     * ed_phone.
     */
    private fun showModifyDialog(callee: String?, palletsId: String?, waybillDetailId: String) {
        val ll = inflateLayout(R.layout.dialog_modify_call)
        val dialog: AlertDialog = DialogHelper.getViewDialog(this@WayBillDetailsActivity, ll)
        val tv_cancel = ll.findViewById<AppCompatTextView>(R.id.tv_cancel)
        val tv_ok = ll.findViewById<AppCompatTextView>(R.id.tv_ok)
        val ed_phone = ll.findViewById<AppCompatEditText>(R.id.ed_phone)
        tv_cancel.setOnClickListener { v: View? -> dialog.dismiss() }

        tv_ok.setOnClickListener { v: View? ->
            if (bindid.length > 0) {
                unbindSecretPhone(bindid)
            }

            // callee and palletsId are nullable here, so without both values no number is
            // requested, though any old binding has already been released.
            if (callee != null && palletsId != null) {
                // Appending "" turns the Editable text into a String; an empty field sends an
                // empty caller.
                getSecretPhone(ed_phone.getText().toString() + "", callee, palletsId, waybillDetailId)
            }
            dialog.dismiss()
        }

        dialog.show()
        val dialogWindowWidth = (DeviceUtils.getScreenWidth(this) * 0.8).toInt()
        DialogHelper.setDialogWindowAttr(dialog, this@WayBillDetailsActivity, dialogWindowWidth)
    }


    /**
     * Requests a bound number for caller and callee. On success it keeps the bindId for a later
     * unbind and dials dstVirtualNum without its first two characters. For example, a 13-character
     * value dials its last 11. Nothing is sent when caller is null.
     */
    private fun getSecretPhone(
        caller: String?,
        callee: String,
        bid: String?,
        waybillDetailId: String
    ) {
        val model = BazaarModel { baseBean: BaseRestApi? ->
            if (this@WayBillDetailsActivity.destroyed) return@BazaarModel
            if (baseBean != null && ApiHelper.filterError(baseBean)) {
                val secretPhoneBean =
                    JSONUtils.getObject(baseBean.responseData, SecretPhoneBean::class.java)
                Log.e("dstVirtualNum", secretPhoneBean.dstVirtualNum)
                bindid = secretPhoneBean.bindId
                val dstVirtualNum = secretPhoneBean.dstVirtualNum.substring(2)
                callPhone1(dstVirtualNum)
            }
        }
        if (caller != null) {
            model.getSecretPhone(caller, callee, bid, "9", waybillDetailId)
        }
    }

    /**
     * Asks BazaarModel to release the given binding. The response is only passed through
     * filterError, and the bindid field is not cleared here; the next successful getSecretPhone
     * overwrites it.
     */
    private fun unbindSecretPhone(bindid: String) {
        BazaarModel { baseBean: BaseRestApi? ->
            if (this@WayBillDetailsActivity.destroyed) return@BazaarModel
            if (baseBean != null) {
                ApiHelper.filterError(baseBean)
            }
        }.unbindSecretPhone(bindid)
    }


    /**
     * Builds two grids with the same setup, one for the shuiyun images and one for the jiaojie
     * images. Each cell loads a rounded thumbnail with a default placeholder, and tapping it opens
     * an XPopup viewer that starts from that thumbnail.
     */
    private fun initDanju() {
        shuiyunAdapter =
            object : CommonAdapter<ShipImgInfo>(this, R.layout.item_update_img, shuiyunList) {
                override fun convert(holder: ViewHolder?, shipImgInfo: ShipImgInfo?, position: Int) {
                    // The holder is assumed non-null; only the item is checked, and a null item
                    // leaves the cell unbound.
                    val imgData = holder!!.getView<AppCompatImageView>(R.id.img_data)
                    if (shipImgInfo != null) {
                        GlideImageLoader.create(imgData).loadRoundImage(
                            shipImgInfo.imgUrl, R.mipmap.img_default
                        )

                        imgData.setOnClickListener { v: View? ->
                            XPopup.Builder(
                                activity
                            )
                                .asImageViewer(
                                    imgData,
                                    shipImgInfo.imgUrl, SmartGlideImageLoader()
                                )
                                .show()
                        }
                    }
                }
            }

        // Three columns, with vertical scrolling turned off so the grid does not scroll on its own
        // inside the page.
        findViewById<RecyclerView>(R.id.rv_shuiyun).setLayoutManager(object :
            FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        findViewById<RecyclerView>(R.id.rv_shuiyun).setAdapter(shuiyunAdapter)

        jiaojieAdapter =
            object : CommonAdapter<ShipImgInfo>(this, R.layout.item_update_img, jiaojieList) {
                override fun convert(holder: ViewHolder?, shipImgInfo: ShipImgInfo?, position: Int) {
                    val imgData = holder!!.getView<AppCompatImageView>(R.id.img_data)
                    if (shipImgInfo != null) {
                        GlideImageLoader.create(imgData).loadRoundImage(
                            shipImgInfo.imgUrl, R.mipmap.img_default
                        )
                        imgData.setOnClickListener { v: View? ->
                            XPopup.Builder(
                                activity
                            )
                                .asImageViewer(
                                    imgData,
                                    shipImgInfo.imgUrl, SmartGlideImageLoader()
                                )
                                .show()
                        }
                    }
                }
            }
        findViewById<RecyclerView>(R.id.rv_jiaojie).setLayoutManager(object :
            FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        findViewById<RecyclerView>(R.id.rv_jiaojie).setAdapter(jiaojieAdapter)
    }

    //运输进度
    private var jinduDetailList: List<StageBean> = ArrayList()
    /**
     * Builds the progress list. Each step row holds its own nested RecyclerView of stages, which
     * is given a fresh adapter every time the row is bound.
     */
    private fun initJindu() {
        jinduAdapter =
            object : CommonAdapter<JinduBean>(this, R.layout.item_waybill_step, jinduList) {
                override fun convert(holder: ViewHolder, jinduBean: JinduBean, position: Int) {
                    holder.setText(R.id.tv_msg, jinduBean.msgX)
                    // State 0 is grey, 1 is green and 2 is dark text. Any other state sets no
                    // color, so the row keeps whatever color it last had.
                    when (jinduBean.state) {
                        0 -> holder.setTextColor(
                            R.id.tv_msg,
                            mContext.getResources().getColor(R.color.color_B6B6B6)
                        )

                        1 -> holder.setTextColor(
                            R.id.tv_msg,
                            mContext.getResources().getColor(R.color.color_1FB54A)
                        )

                        2 -> holder.setTextColor(
                            R.id.tv_msg,
                            mContext.getResources().getColor(R.color.color_333333)
                        )
                    }
                    // Only state 1 gets the checked icon; every other state, including unknown
                    // ones, gets the unchecked icon.
                    holder.setImageResource(
                        R.id.img_check_state,
                        if (jinduBean.state == 1) R.mipmap.icon_step_check else R.mipmap.icon_step_un_check
                    )
                    // This shared field is reassigned on every bind. Each nested adapter is built
                    // with the list that was current at that moment, which is this row's stages.
                    jinduDetailList = jinduBean.stage
                    val rvStage = holder.itemView.findViewById<RecyclerView>(R.id.recyclerView)
                    jinduDetailAdapter = object : CommonAdapter<StageBean>(
                        mContext,
                        R.layout.item_waybill_step_detail, jinduDetailList
                    ) {
                        // Stage text and date are dark when the stage's state is 1 and grey for
                        // any other value.
                        override fun convert(holder1: ViewHolder, stageBean: StageBean, position: Int) {
                            holder1.setText(R.id.tv_msg, stageBean.msgX)
                            holder1.setText(R.id.tv_date, stageBean.date)
                            holder1.setTextColor(                                R.id.tv_msg,
                                if (stageBean.state == 1) mContext.getResources().getColor(R.color.color_333333) else mContext.getResources().getColor(
                                    R.color.color_B6B6B6
                                )
                            )
                            holder1.setTextColor(
                                R.id.tv_date,
                                if (stageBean.state == 1) mContext.getResources().getColor(R.color.color_333333) else mContext.getResources().getColor(
                                    R.color.color_B6B6B6
                                )
                            )
                        }
                    }
                    val view = holder.itemView.findViewById<View>(R.id.view)
                    // The minimum height of the row's view is set in pixels by position: 120, 290,
                    // 120 and 200 for rows 0 to 3. Rows from 4 on get no minimum here.
                    when (position) {
                        0 -> view.setMinimumHeight(120)

                        1 -> view.setMinimumHeight(290)

                        2 -> view.setMinimumHeight(120)

                        3 -> view.setMinimumHeight(200)
                    }
                    rvStage.setLayoutManager(LinearLayoutManager(mContext))
                    rvStage.setAdapter(jinduDetailAdapter)
                }
            }
        findViewById<RecyclerView>(R.id.recyclerview).setLayoutManager(
            LinearLayoutManager(
                this
            )
        )
        findViewById<RecyclerView>(R.id.recyclerview).setAdapter(jinduAdapter)
    }

    /**
     * Binds each payment record with its amount and date. tv_msg is visible only when state is 2,
     * and a label is chosen by type.
     */
    private fun initPayment() {
        paymentAdapter = object : CommonAdapter<PaymentListBean>(                this,
            R.layout.item_waybill_payment, paymentList
        ) {
            override fun convert(holder: ViewHolder, paymentListBean: PaymentListBean, position: Int) {
                // The amount's toString is followed by the yuan character.
                holder.setText(R.id.tv_price, paymentListBean.payAmount.toString() + "元")
                holder.setText(R.id.tv_date, paymentListBean.date)
                holder.setVisible(R.id.tv_msg, paymentListBean.state == 2)
                // Types 1 to 5 map to fixed labels; any other type leaves tv_type with its current
                // text.
                when (paymentListBean.type) {
                    1 -> holder.setText(R.id.tv_type, "定金")

                    2 -> holder.setText(R.id.tv_type, "开航费")

                    3 -> holder.setText(R.id.tv_type, "滞期费")

                    4 -> holder.setText(R.id.tv_type, "尾款")

                    5 -> holder.setText(R.id.tv_type, "其他费用")
                }
            }
        }
        findViewById<RecyclerView>(R.id.rl_payment).setLayoutManager(LinearLayoutManager(this))
        findViewById<RecyclerView>(R.id.rl_payment).setAdapter(paymentAdapter)
    }

    /**
     * Places a call with ACTION_CALL, which needs CALL_PHONE. If the permission is missing it is
     * requested first: the call goes ahead on grant, and a toast is shown on denial.
     */
    private fun callPhone1(phoneNum: String) {
        if (PermissionsUtil.hasPermission(this@WayBillDetailsActivity, Manifest.permission.CALL_PHONE)) {
            val intent = Intent(Intent.ACTION_CALL)
            val data = Uri.parse("tel:$phoneNum")
            intent.setData(data)
            startActivity(intent)
        } else {
            PermissionsUtil.requestPermission(this, object : PermissionListener {
                override fun permissionGranted(permissions: Array<String>) {
                    val intent = Intent(Intent.ACTION_CALL)
                    val data = Uri.parse("tel:$phoneNum")
                    intent.setData(data)
                    startActivity(intent)
                }

                override fun permissionDenied(permissions: Array<String>) {
                    ToastUtils.show("您还没有授权通话权限哦！")
                }
            }, Manifest.permission.CALL_PHONE)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_waybill_new
    }

    override fun isImmersive(): Boolean {
        return true
    }

    /**
     * Only the back icon is handled; it closes the activity.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivFinish -> finish()
            else -> {}
        }
    }
}
