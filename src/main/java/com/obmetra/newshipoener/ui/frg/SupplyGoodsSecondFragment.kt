/*
 * Shows a paged list of cargo-source rows, loaded through BazaarModel.goodsWsList, and opens
 * BazaarDetailsActivity when a row is tapped. loadListData and the two EventBus handlers all reach
 * getGoodsList. It sends the fixed category "2", the current searchName and kPage, then passes the
 * parsed rows to setListData of the base fragment. The handlers set kPage to 1 and the refresh
 * state before reloading, so a new search or ship choice starts the list again from the first
 * page. The fragment registers with EventBus in onCreate and unregisters in onDestroy, so events
 * reach it only between those two calls.
 */
package com.obmetra.newshipoener.ui.frg

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.AppContext
import com.obmetra.newshipoener.DeleteFileSucess
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.RecyclerViewBaseFragment
import com.obmetra.newshipoener.bean.NewBazaarBean
import com.obmetra.newshipoener.bean.NewBazaarInfo
import com.obmetra.newshipoener.bean.UpdateBean
import com.obmetra.newshipoener.common.OperateHelper
import com.obmetra.newshipoener.eventbus.RefreshHomeDataEvent
import com.obmetra.newshipoener.eventbus.RefreshShipDataEvent
import com.obmetra.newshipoener.http.BaseRestApi
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.UrlConstainer
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.BazaarModel
import com.obmetra.newshipoener.ui.act.MainActivity
import com.obmetra.newshipoener.ui.act.bazaar.BazaarDetailsActivity
import com.obmetra.newshipoener.utils.FileUtils
import com.obmetra.newshipoener.utils.RefreshState
import com.obmetra.newshipoener.wiget.LoadDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.utils.UpdateUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SupplyGoodsSecondFragment : RecyclerViewBaseFragment<NewBazaarInfo>() {
    /**
     * Set from each RefreshShipDataEvent, which also triggers a reload from page 1.
     */
    private var mChooseShipSid: String? = null
    private val operate = OperateHelper()
    /**
     * Only 2 is ever assigned in this class, so BindViewHolder takes the branch that hides the
     * star row on every item.
     */
    private var type: Int = 2   //0货源 1 全部船货源 2 新船货源
    /**
     * Search text sent with every list request. It is empty until the first RefreshHomeDataEvent,
     * so the first load has no filter, and later loads keep the last search.
     */
    private var searchName = ""
    /**
     * Keeps the latest loading dialog so onDestroy can dismiss it while a request is still
     * pending.
     */
    private var loadDialog: LoadDialog? = null

    /**
     * Each call shows a new blocking dialog and replaces the stored one. The request uses whatever
     * kPage and searchName hold at call time, so callers must set them first.
     */
    private fun getGoodsList() {
        val loadDialog = LoadDialog(activity, false, "加载中...")
        loadDialog.show()
        this.loadDialog = loadDialog
        // isDestroyed is checked before the dialog is touched, so a reply that arrives after
        // teardown does nothing.
        BazaarModel { response ->
            if (isDestroyed) return@BazaarModel
            // The dialog is dismissed before the error filter, so it closes on null and failed
            // replies too.
            loadDialog.dismiss()
            // A null reply, or one ApiHelper.filterError rejects, returns early; setListData is
            // not called and the list keeps its current rows.
            if (response == null || !ApiHelper.filterError(response)) return@BazaarModel
            val bean = JSONUtils.getObject(
                response.responseData,
                NewBazaarBean::class.java
            )
            val responseData = bean.rows
            // Only the rows of the parsed NewBazaarBean go to the base fragment, together with the
            // paging state the callers set.
            setListData(responseData)
        }.goodsWsList("2",searchName,kPage)
    }

    /**
     * Runs a version check before opening the details screen. A non-empty url in the UpdateBean
     * reply leads to the update path. An empty one leads to navigation with the four given row
     * values.
     */
    private fun initPermissions(
        id: String,
        bcState: String,
        bcShipId: String,
        state: String
    ) {
        //校验最新版本
        val versionCode = UpdateUtils.getVersionCode(mContext).toString()

        BazaarModel { reponse: BaseRestApi? ->
            if (isDestroyed) return@BazaarModel
            if (reponse == null || !ApiHelper.filterError(reponse)) return@BazaarModel
            val bean = JSONUtils.getObject(reponse.responseData, UpdateBean::class.java)
            val newVersionCode = bean.url
            if (!TextUtils.isEmpty(newVersionCode)) {
                //添加读权限
                if (XXPermissions.isGranted(
                        mContext,
                        "android.permission.MANAGE_EXTERNAL_STORAGE"
                    )
                ) {
                    //清空xupdate缓存目录
                    AppContext.executorService.execute {
                        FileUtils.deleteDir(
                            UpdateUtils.getDiskCacheDir(mContext, "xupdate"),
                            object : DeleteFileSucess {
                                override fun deleteSucess() {
                                    XUpdate.newBuild(mContext)
                                        .updateUrl(UrlConstainer.APPVERSION)
                                        .updateParser(MainActivity.CustomUpdateParser())
                                        .update()
                                }
                            })
                    }
                } else {
                    // Without the permission, it is requested. Neither callback starts the update
                    // or opens the details screen, so the user must repeat the action afterwards.
                    XXPermissions.with(this)
                        .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: MutableList<String>,
                                allGranted: Boolean
                            ) {

                            }

                            override fun onDenied(
                                permissions: MutableList<String>,
                                doNotAskAgain: Boolean
                            ) {
                                if (doNotAskAgain) {
                                    //如果是被永久拒绝就跳转到应用权限系统设置界面
                                    XXPermissions.startPermissionActivity(
                                        mContext,
                                        permissions
                                    )
                                }
                            }
                        })
                }
            } else {
                operate.operate(3, 4)
                // These extra keys, with the row state sent as "intentState", are the first four
                // the row click below sends to BazaarDetailsActivity.
                val bundle = Intent()
                bundle.putExtra("id", id)
                bundle.putExtra("bcState", bcState)
                bundle.putExtra("bcShipId", bcShipId)
                bundle.putExtra("intentState", state)
                JumpToActivity(BazaarDetailsActivity::class.java, bundle)
            }
        }.update(versionCode)
    }

    /**
     * The cast throws if itemBean is null or not a NewBazaarInfo. Every view lookup goes through
     * helper?, so a null helper leaves the row unbound.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun BindViewHolder(helper: BaseViewHolder?, itemBean: Any?) {
        val info = itemBean as NewBazaarInfo
        val ivType = helper?.getView<AppCompatTextView>(R.id.ivType)
        val ivStart1 = helper?.getView<AppCompatImageView>(R.id.iv_start1)
        val ivStart2 = helper?.getView<AppCompatImageView>(R.id.iv_start2)
        val ivStart3 = helper?.getView<AppCompatImageView>(R.id.iv_start3)
        val ivState = helper?.getView<AppCompatImageView>(R.id.iv_state)
        val clStar = helper?.getView<ConstraintLayout>(R.id.clStar)
        val ivCall = helper?.getView<AppCompatImageView>(R.id.ivCall)
        val clBottom = helper?.getView<ConstraintLayout>(R.id.cl_bottom)
        val tvType2 = helper?.getView<AppCompatTextView>(2131298044)
        val tvType3 = helper?.getView<AppCompatTextView>(2131298041)
        val tvApplyState = helper?.getView<AppCompatTextView>(R.id.tv_apply_state)
        // The ivType_1 badge shows only when platformPayState is exactly "1".
        helper?.setVisible(R.id.ivType_1,info.platformPayState == "1")
        if (type == 2) {
            clStar?.visibility = View.GONE
        } else {
            clStar?.visibility = View.VISIBLE
        }

        // bcState "0" shows a green apply button. "1" shows ivType, with a green confirm button
        // for state "1" and a grey done label for "2". "2" picks the label from state: "1" grey,
        // "2" green passed text, "3" blue rejected text. For example, bcState "2" with state "3"
        // hides tvType2 and shows tvApplyState. Other values leave the views as a recycled holder
        // last set them.
        when (info.bcState) {
            "0" ->//申请
            {
                ivType?.visibility = View.GONE
                tvApplyState?.visibility = View.GONE
                tvType2?.setVisibility(View.VISIBLE)
                tvType2?.setText("申请")
                tvType2?.setTextColor(resources.getColor(R.color.white))
                tvType2?.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_1fb54a))
            }
            "1" ->//待评定
            {
                tvType2?.setVisibility(View.VISIBLE)
                ivType?.visibility = View.VISIBLE
                tvApplyState?.visibility = View.GONE
                if (info.state == "1") {
                    tvType2?.setText("确认")
                    tvType2?.setTextColor(resources.getColor(R.color.white))
                    tvType2?.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_1fb54a))
                } else if (info.state == "2") {
                    tvType2?.setText("已确认")
                    tvType2?.setTextColor(resources.getColor(R.color.color_a3a3a3))
                    tvType2?.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_eaeaea))
                }
            }
            "2" -> { //已评定
                ivType?.visibility = View.GONE
                when (info.state) {
                    "1" -> //待申请状态
                    {
                        tvApplyState?.visibility = View.GONE
                        tvType2?.setVisibility(View.VISIBLE)
                        tvType2?.setText("已申请")
                        tvType2?.setTextColor(resources.getColor(R.color.color_a3a3a3))
                        tvType2?.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_eaeaea))
                    }
                    "2" -> //已通过
                    {
                        tvApplyState?.visibility = View.VISIBLE
                        tvType2?.visibility = View.GONE
                        tvApplyState?.setTextColor(resources.getColor(R.color.color_1FB54A))
                        tvApplyState?.setText("申请已通过")
                    }
                    "3" -> //未通过
                    {
                        tvType2?.setVisibility(View.GONE)
                        tvApplyState?.visibility = View.VISIBLE
                        tvApplyState?.setTextColor(resources.getColor(R.color.color_52B6FF))
                        tvApplyState?.setText("申请未通过")
                    }
                }
            }

        }

        // The star value gives the number of filled icons, from left to right. For example, 2
        // fills the first two icons and leaves the third empty. Values outside 0 to 3 leave the
        // previous icons in place.
        when (info.star) {
            0 -> {
                ivStart1?.setImageResource(R.mipmap.icon_kongxin)
                ivStart2?.setImageResource(R.mipmap.icon_kongxin)
                ivStart3?.setImageResource(R.mipmap.icon_kongxin)
            }
            1 -> {
                ivStart1?.setImageResource(R.mipmap.icon_xin)
                ivStart2?.setImageResource(R.mipmap.icon_kongxin)
                ivStart3?.setImageResource(R.mipmap.icon_kongxin)
            }
            2 -> {
                ivStart1?.setImageResource(R.mipmap.icon_xin)
                ivStart2?.setImageResource(R.mipmap.icon_xin)
                ivStart3?.setImageResource(R.mipmap.icon_kongxin)
            }
            3 -> {
                ivStart1?.setImageResource(R.mipmap.icon_xin)
                ivStart2?.setImageResource(R.mipmap.icon_xin)
                ivStart3?.setImageResource(R.mipmap.icon_xin)
            }
        }

        // A null or empty cargoOwnerPhone only shows a toast. Otherwise operate.operate is called,
        // and the number itself is not passed on.
        ivCall?.setOnClickListener {
            val phone = info.cargoOwnerPhone
            if (phone.isNullOrEmpty()) {
                ToastUtils.show("号码不存在")
            } else {
                operate.operate(3, 13)
            }
        }
        // cabinType is used as a non-null String; an empty value shows the fallback label.
        var mTrafficUnit = info.cabinType
        // toString on a null field gives the text "null", so missing values appear as that word
        // rather than as blank.
        helper?.setText(R.id.tvCargoOwner, info.originPlace.toString())
            ?.setText(R.id.tvDestination, info.destinationPlace.toString())
            ?.setText(R.id.tv_date, info.releaseTimeStr.toString())
            ?.setText(R.id.tvPalletsName, info.palletsName.toString())
            ?.setText(R.id.tvGoodsName, info.goodsType.toString())
            ?.setText(R.id.tvTrafficUnit, if (mTrafficUnit.isEmpty()) "无要求" else mTrafficUnit)
            ?.setText(R.id.tvGoodsUnit, info.loadDate)
            ?.setText(R.id.tvBourn, info.shipName)
            ?.setText(R.id.tvMoney, info.tonnage + "吨")
            ?.setText(R.id.tvDraft, "${info.goodsWeight}吨")
            ?.setText(R.id.tv_call_title, info.cargoOwnerUser.toString())
            ?.setText(R.id.tv_unit, info.cargoOwner.toString())
            ?.setImageResource(
                R.id.ivCall,
                if (info.callState == "1") R.mipmap.img_call_phone_done else R.mipmap.img_call_phone
            )?.itemView?.setOnClickListener {
            // Besides the four extras also sent by initPermissions, the row click adds
            // bankAccountNum and sid; sid is passed without toString.
            val bundle = Intent()
            bundle.putExtra("id", info.id.toString())
            bundle.putExtra("bcState", info.bcState.toString())
            bundle.putExtra("bcShipId", info.bcShipId.toString())
            bundle.putExtra("intentState", info.state.toString())
            bundle.putExtra("bankAccountNum", info.bankAccountNum.toString())
            bundle.putExtra("sid", info.sid)
            JumpToActivity(BazaarDetailsActivity::class.java, bundle)
        }
    }

    /**
     * The empty prompt is set after the base views are built.
     */
    override fun initViews() {
        super.initViews()
        setEmptyPrompt("暂无数据")
    }

    /**
     * Hook of the base fragment; every list load goes through getGoodsList.
     */
    override fun loadListData() {
        getGoodsList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws when a subscriber registers twice, so the check keeps a second onCreate
        // call safe.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Dismissing the dialog stops a pending request from leaving it on screen after the fragment
     * is gone. Unregistering stops events from reaching a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadDialog?.dismiss()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The load-more indicator stops right after the base handler runs; this override sends no
     * request itself.
     */
    override fun onLoadmore(refreshlayout: RefreshLayout?) {
        super.onLoadmore(refreshlayout)
        refreshlayout?.finishLoadmore()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * If mSearch is null, toString stores the text "null", and that text is sent as the search.
     * The refresh state and kPage are reset before getGoodsList, so page 1 is requested and
     * treated as a refresh.
     */
    @Subscribe
    fun refreshHomeData(refreshHomeDataEvent: RefreshHomeDataEvent) {
        setEmptyPrompt("暂无数据")
        searchName = refreshHomeDataEvent.mSearch.toString()
        _RefreshState = RefreshState.LS_Refresh
        kPage = 1
        getGoodsList()
    }

    @Subscribe
    fun refreshShipdata(refreshShipDataEvent: RefreshShipDataEvent) {
        mChooseShipSid = refreshShipDataEvent.mChooseId
        setEmptyPrompt("暂无数据")
        _RefreshState = RefreshState.LS_Refresh
        kPage = 1
        getGoodsList()
    }

    /**
     * Each row is inflated from item_bazaar, and BindViewHolder looks up its view ids in that
     * layout.
     */
    override fun getAdapterView(): Int {
        return R.layout.item_bazaar
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
