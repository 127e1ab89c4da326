/*
 * Shows a paged list of cargo listings and handles what a shipowner can do on each row: apply,
 * accept an order (with or without choosing a payee bank account), call the cargo owner through a
 * masked number, or open the details screen. getGoodsList fetches rows using kPage and searchName
 * and passes them to setListData. It runs from loadListData, after successful confirmations, and
 * whenever a RefreshHomeDataEvent arrives with a new search term. getState fills ownerState and
 * shipState, which the row click handlers read to decide between proceeding and showing a
 * certification or ship-binding prompt. Network callbacks and dialogs share bindid,
 * bankListInfoList, selectedPosition and isChoose, so these values carry over from one dialog
 * opening to the next.
 */
package com.obmetra.newshipoener.ui.frg

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseViewHolder
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.AppContext
import com.obmetra.newshipoener.DeleteFileSucess
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.RecyclerViewBaseFragment
import com.obmetra.newshipoener.bean.AccountBean
import com.obmetra.newshipoener.bean.AccountInfo
import com.obmetra.newshipoener.bean.NewBazaarBean
import com.obmetra.newshipoener.bean.NewBazaarInfo
import com.obmetra.newshipoener.bean.SecretPhoneBean
import com.obmetra.newshipoener.bean.UpdateBean
import com.obmetra.newshipoener.bean.UserBean
import com.obmetra.newshipoener.common.OperateHelper
import com.obmetra.newshipoener.eventbus.RefreshHomeDataEvent
import com.obmetra.newshipoener.helper.DialogHelper
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.UrlConstainer
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.BazaarModel
import com.obmetra.newshipoener.model.LoginModel
import com.obmetra.newshipoener.ui.act.bazaar.ApplyBazaarActivity
import com.obmetra.newshipoener.ui.act.bazaar.BazaarDetailsActivity
import com.obmetra.newshipoener.ui.act.user.BindShipListActivity
import com.obmetra.newshipoener.ui.act.user.ShipownerCertificationActivity
import com.obmetra.newshipoener.ui.act.user.WebActivity
import com.obmetra.newshipoener.utils.DeviceUtils
import com.obmetra.newshipoener.utils.FileUtils
import com.obmetra.newshipoener.utils.HideDataUtil
import com.obmetra.newshipoener.utils.RefreshState
import com.obmetra.newshipoener.wiget.LoadDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.listener.IUpdateParseCallback
import com.xuexiang.xupdate.proxy.IUpdateParser
import com.xuexiang.xupdate.utils.UpdateUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SupplyGoodsTabFragment:
        RecyclerViewBaseFragment<NewBazaarInfo>(){
    /**
     * Records user actions through operate(3, n); the numeric codes are passed on as they stand.
     */
    private val operate = OperateHelper()
    private var mChooseShipSid: String? = null
    private var type = 1
    /**
     * Holds the id of the current masked-number binding from getSecretPhone and is empty until the
     * first success. Before any new masked call, a non-empty value is unbound first.
     */
    private var bindid = ""
    /**
     * Set in initViews from the first stored user. Used as the caller number and shown in the
     * secret-call dialog.
     */
    private var userPhone: String? = null
    /**
     * Search term sent with every goodsWsList request. It starts empty and is replaced by each
     * RefreshHomeDataEvent.
     */
    private var searchName= ""
    /**
     * Filled by getState. The value "2" here, together with shipState "2", is required before the
     * apply screen opens. The value "4" triggers the registration-success prompt.
     */
    private var ownerState = ""
    private var shipState = ""

    /**
     * State of the agreement checkbox in the account chooser. Because it is a field, a second
     * opening of the dialog starts in whatever state the user left it.
     */
    private var isChoose = false
    /**
     * Rebuilt on every showChooseDialog call, so getAccountList always notifies the adapter of the
     * most recently opened dialog.
     */
    private var accountAdapter: CommonAdapter<AccountInfo>? = null
    /**
     * Backing list handed directly to accountAdapter. getAccountList clears and refills it in
     * place, so the adapter sees changes after a notify.
     */
    private val bankListInfoList: MutableList<AccountInfo> = ArrayList()
    /**
     * Index into bankListInfoList of the chosen payee account, or -1 for no choice. The confirm
     * button refuses to proceed while it is -1.
     */
    private var selectedPosition = 0

    /**
     * ACTION_CALL dials immediately, so CALL_PHONE must be held. Without it, permission is
     * requested and dialing happens only in the granted callback. A denial shows a toast and
     * places no call.
     */
    private fun callPhone(phoneNum: String) {
        if (!PermissionsUtil.hasPermission(
                requireActivity(),
                Manifest.permission.CALL_PHONE
            )
        ) {
            PermissionsUtil.requestPermission(
                requireActivity(),
                object : PermissionListener {
                    override fun permissionGranted(permissions: Array<String?>) {
                        val intent = Intent(Intent.ACTION_CALL)
                        val data = Uri.parse("tel:$phoneNum")
                        intent.data = data
                        startActivity(intent)
                    }

                    override fun permissionDenied(permissions: Array<String?>) {
                        ToastUtils.show("您还没有授权通话权限哦！")
                    }
                }, Manifest.permission.CALL_PHONE
            )
        } else {
            val intent = Intent(Intent.ACTION_CALL)
            val data = Uri.parse("tel:$phoneNum")
            intent.data = data
            startActivity(intent)
        }
    }

    /**
     * Clears the list and resets the selection to -1 before the request, so an open chooser shows
     * no rows until the response arrives.
     */
    private fun getAccountList(sid: String){
        bankListInfoList.clear()
        selectedPosition = -1
        LoginModel {
            // Responses can arrive after the fragment is destroyed; returning here keeps the
            // callback from touching views or state.
            if (isDestroyed) return@LoginModel
            if (ApiHelper.filterError(it)) {
                val data = JSONUtils.getObject(
                    it.responseData,
                    AccountBean::class.java)
                // Cleared again on response, so that overlapping requests each replace the list
                // instead of appending duplicates.
                bankListInfoList.clear()
                bankListInfoList.addAll(data.data)
                // Preselects the first account only when its activeState is 1. If the first
                // activeState is 0, the result is -1 and the user must tap a row. An empty list
                // gives null, which is not 1, so -1.
                selectedPosition = if(bankListInfoList.firstOrNull()?.activeState != 1){
                    -1
                }else {
                    0
                }
                accountAdapter?.notifyDataSetChanged()
            }
        }.getBankAccount(sid)
    }


    /**
     * Keeps the latest loading dialog so that onDestroy can dismiss it if no response has come
     * back.
     */
    private var loadDialog: LoadDialog? = null

    /**
     * 货单列表
     */
    private fun getGoodsList(){
        // A new loading dialog is shown on every fetch and stored in loadDialog.
        val dialog = LoadDialog(activity, false, "加载中...")
        dialog.show()
        loadDialog = dialog
        BazaarModel {
            if (isDestroyed) return@BazaarModel
            // Dismissed on every response, success or failure, before the error check.
            dialog.dismiss()
            if (it != null && ApiHelper.filterError(it)) {
                val data = JSONUtils.getObject(it!!.responseData, NewBazaarBean::class.java)
                // Only successful responses reach the list; on failure the rows already shown stay
                // as they are.
                setListData(data.rows)
            }
        }.goodsWsList("1",searchName, kPage)
    }

    /**
     * 发送双方的手机号获取虚拟号码
     */
    private fun getSecretPhone(caller:String?,callee:String?,bid:String?){
        // The response callback stores the binding and dials. The request is sent only when caller
        // is non-null; otherwise nothing happens and no call is made.
        val model = BazaarModel {
            if (isDestroyed) return@BazaarModel
            if (it != null && ApiHelper.filterError(it)) {
                val data = JSONUtils.getObject(it.responseData, SecretPhoneBean::class.java)
                Log.e("dstVirtualNum",data.dstVirtualNum)
                // Stored so that the next masked call unbinds this binding first.
                bindid = data.bindId
                // Drops the first two characters of the returned number before dialing, e.g.
                // "AB12345" becomes "12345".
                val phone = data.dstVirtualNum.substring(2)
                callPhone(phone)
            }
        }
        if (caller != null) {
            // The constants "3" and "" are passed to the request as they stand.
            model.getSecretPhone(caller, callee, bid, "3", "")
        }
    }


    /**
     * 获取当前个人状态
     */
    private fun getState(){
        // Runs on every loadListData call, so while the server still reports ownerState "4", each
        // reload shows the registration prompt again.
        LoginModel {
            if (isDestroyed) return@LoginModel
            if (it!=null && ApiHelper.filterError(it)){
                val data = JSONUtils.getObject(it.responseData, UserBean::class.java)
                ownerState = data.ownerState
                shipState = data.shipState
                if (ownerState == "4"){
                    showRzDialog()
                }
            }
        }.getUserState()
    }



    /**
     * 检测升级
     */
    private fun initPermissions(
        bid: String,
        bcState: String,
        bcShipId: String,
        state: String,
        shipApproveState: String,
        bankAccountNum: String,
        sid:String
    ) {
        //检测升级
        BazaarModel {
            // Handles a row tap by sending the current version code to the update endpoint. A
            // non-empty url in the reply means an update exists, and the details screen is not
            // opened. An empty url records the entry and opens BazaarDetailsActivity with the
            // row's values.
            if (isDestroyed) return@BazaarModel
            if (it != null && ApiHelper.filterError(it)) {
                val updateData =
                    JSONUtils.getObject(it.responseData, UpdateBean::class.java)
                // On the update path with MANAGE_EXTERNAL_STORAGE granted, the xupdate cache
                // directory is deleted first and the XUpdate check starts from its completion
                // callback. Without the permission, only a permission request is made and
                // onGranted does nothing, so the user must tap the row again.
                if (!TextUtils.isEmpty(updateData.url)) {
                    if (XXPermissions.isGranted(
                            mContext,
                            Permission.MANAGE_EXTERNAL_STORAGE
                        )
                    ) {
                        // Directory deletion runs on the shared executor rather than the calling
                        // thread.
                        AppContext.executorService.execute {
                            FileUtils.deleteDir(
                                UpdateUtils.getDiskCacheDir(
                                    mContext,
                                    "xupdate"
                                ), object : DeleteFileSucess {
                                    override fun deleteSucess() {
                                        // XUpdate fetches APPVERSION and turns the reply into an
                                        // UpdateEntity with CustomUpdateParser.
                                        XUpdate.newBuild(mContext)
                                            .updateUrl(UrlConstainer.APPVERSION)
                                            .updateParser(CustomUpdateParser())
                                            .update()
                                    }
                                })
                        }
                    } else {
                        XXPermissions.with(this)
                            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                            .request(object : OnPermissionCallback {
                                override fun onGranted(
                                    permissions: List<String>,
                                    allGranted: Boolean
                                ) {
                                }

                                override fun onDenied(
                                    permissions: List<String>,
                                    doNotAskAgain: Boolean
                                ) {
                                    // Once the user has chosen not to be asked again, the system
                                    // will not prompt, so the app's permission settings page is
                                    // opened instead.
                                    if (doNotAskAgain) {
                                        XXPermissions.startPermissionActivity(
                                            mContext as Context,
                                            permissions
                                        )
                                    }
                                }
                            })
                    }
                }else{
                    //记录进入
                    operate.operate(3,4)
                    //跳转详情页面
                    val bundle = Intent()
                    // Every value arrives here already converted to a string by BindViewHolder;
                    // the details screen reads these extra keys.
                    bundle.putExtra("bid",bid)
                    bundle.putExtra("bcState",bcState)
                    bundle.putExtra("bcShipId",bcShipId)
                    bundle.putExtra("intentState",state)
                    bundle.putExtra("shipApproveState",shipApproveState)
                    bundle.putExtra("bankAccountNum",bankAccountNum)
                    bundle.putExtra("sid",sid)
                    JumpToActivity(BazaarDetailsActivity::class.java,bundle)
                }
            }
        }.update(UpdateUtils.getVersionCode(mContext).toString())
    }

    /**
     * Builds an UpdateEntity from the update JSON for XUpdate. It reports itself as a synchronous
     * parser.
     */
    class CustomUpdateParser : IUpdateParser {
        override fun parseJson(json: String?): UpdateEntity {
            val updateEntity = UpdateEntity()
            val updateData = Gson().fromJson(
                json,
                UpdateBean::class.java
            )
            // status "1" makes the update forced, and an empty url means no update. For example,
            // status "1" with url "x" gives hasUpdate true, not ignorable, forced. An empty url
            // returns a default UpdateEntity.
            val isPop = updateData.status == "1"
            val isAd = TextUtils.isEmpty(updateData.url)
            if (!isAd) {
                updateEntity
                    .setHasUpdate(!isAd) //有新版本
                    .setIsIgnorable(isAd)
                    .setForce(isPop)
                    .setVersionName("最新") //版本号
                    .setSize(30125) //新版本安装包大小
                    .setUpdateContent("版本更新") //版本更新日志
                    .setDownloadUrl(updateData.url.toString())
            } else {
                return UpdateEntity()
            }
            return updateEntity
        }

        /**
         * The callback overload is left empty; isAsyncParser returns false.
         */
        override fun parseJson(json: String?, call: IUpdateParseCallback?) {
        }

        // 是否异步解析
        override fun isAsyncParser(): Boolean {
            return false
        }
    }


    /**
     * 是否同意备货
     */
    private fun showAgreeDialog(bcShipId: String) {
        // Reuses the generic two-button tip layout, relabels the buttons yes and no, and shows the
        // invitation question.
        val chooseDialog = inflateView(R.layout.dialog_tip_choose_role)
        val dialog = DialogHelper.getViewDialog(requireActivity(), chooseDialog)
        val tvTitle =
            chooseDialog.findViewById<AppCompatTextView>(R.id.tv_content)
        val tvCancel =
            chooseDialog.findViewById<AppCompatTextView>(R.id.tv_cancel)
        val tvConfirm =
            chooseDialog.findViewById<AppCompatTextView>(R.id.tv_confirm)
        tvConfirm.text = "是"
        tvCancel.text = "否"
        tvTitle.text = "货主已向您发出邀约，您是否确认邀约？"
        tvConfirm.setOnClickListener(View.OnClickListener {
            BazaarModel {
                if (isDestroyed) return@BazaarModel
                if (it != null && ApiHelper.filterError(it)) {
                    dialog.dismiss()
                    // Switches to refresh mode and page 1 before reloading, so the list starts
                    // over from the first page.
                    _RefreshState = RefreshState.LS_Refresh
                    kPage = 1
                    getGoodsList()
                }
            }
        })
        tvCancel.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
        })
        dialog.show()
        // Sets the dialog width to 80% of the screen, e.g. 864 px on a 1080 px wide screen.
        DialogHelper.setDialogWindowAttr(
            dialog,
            requireActivity(),
            (DeviceUtils.getScreenWidth(requireActivity()) * 0.8).toInt()
        )
    }



    /**
     * 选择收款账户
     */
    private fun showChooseDialog(bcShipId:String) {
        // Chooser for the payee account plus the agreement checkbox. Account data is loaded
        // separately by getAccountList, which BindViewHolder calls just before opening this
        // dialog, so rows appear when that response triggers notifyDataSetChanged.
        val chooseDialog = inflateView(R.layout.dialog_account_list)
        val dialog = DialogHelper.getViewDialog(requireActivity(), chooseDialog)
        val rvList = chooseDialog.findViewById<RecyclerView>(R.id.rv_carriers)
        val tvCancel = chooseDialog.findViewById<AppCompatTextView>(R.id.tv_cancel)
        val tvConfirm = chooseDialog.findViewById<AppCompatTextView>(R.id.tv_confirm)
        val tvXieyi = chooseDialog.findViewById<AppCompatTextView>(R.id.tv_xieyi)
        val imgState = chooseDialog.findViewById<AppCompatImageView>(R.id.img_check_state)
        val layoutChoose = chooseDialog.findViewById<RelativeLayout>(R.id.rl_choose)


        // The agreement link opens WebActivity with a blank name and the contract page address.
        tvXieyi.setOnClickListener{
            val bundle = Intent()
            bundle.putExtra("name", " ")
            bundle.putExtra("url", "http://contract.example/waterway/#/shipownerContract")
            JumpToActivity(WebActivity::class.java, bundle)
        }

        // The initial icon reflects isChoose as left by any earlier opening of this dialog.
        if(isChoose){
            imgState.setImageResource(R.mipmap.icon_choose_new_a)
        }else{
            imgState.setImageResource(R.mipmap.icon_unchoose_new)
        }

        // Tapping the row toggles the agreement state and swaps the icon to match.
        layoutChoose.setOnClickListener{
            isChoose = !isChoose
            if(isChoose){
                imgState.setImageResource(R.mipmap.icon_choose_new_a)
            }else{
                imgState.setImageResource(R.mipmap.icon_unchoose_new)
            }
        }

        // Wraps bankListInfoList directly and reads the shared selectedPosition, so the
        // preselection made by getAccountList shows up in this adapter.
        accountAdapter = object : CommonAdapter<AccountInfo>(
            requireActivity(), R.layout.item_account_choose, bankListInfoList
        ) {

            // Single selection: every row is rebound so that the previous check mark is cleared.
            private fun setDefSelect(position: Int) {
                selectedPosition = position
                notifyDataSetChanged()
            }

            override fun convert(holder: ViewHolder, bankListInfo: AccountInfo, position: Int) {

                holder.setText(R.id.tv_name, bankListInfo.name)
                holder.setText(R.id.tv_bankName, bankListInfo.bankName)
                holder.setText(R.id.tv_bankAccount, bankListInfo.bankAccount)
                // When the selection is -1, every row shows the unchecked icon.
                if (selectedPosition != -1) {
                    if (selectedPosition == position) {
                        holder.setBackgroundRes(R.id.img_state, R.mipmap.icon_pay_check)
                    } else {
                        holder.setBackgroundRes(R.id.img_state, R.mipmap.icon_pay_un_check)
                    }
                } else {
                    holder.setBackgroundRes(R.id.img_state, R.mipmap.icon_pay_un_check)
                }

                // The row position captured at bind time becomes the selection when the row is
                // tapped.
                holder.itemView.setOnClickListener {
                    setDefSelect(position)
                }
            }
        }

        rvList.setLayoutManager(LinearLayoutManager(requireActivity()))
        rvList.setAdapter(accountAdapter)
        tvCancel.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
        })
        tvConfirm.setOnClickListener(View.OnClickListener {
            // Account choice is checked before agreement, so with neither set the user sees the
            // account toast first.
            if(selectedPosition == -1){
                ToastUtils.show("请选择收款账户")
                return@OnClickListener
            }

            if(!isChoose){
                ToastUtils.show("请同意协议")
                return@OnClickListener
            }
            val model = BazaarModel {
                if (isDestroyed) return@BazaarModel
                if (it != null && ApiHelper.filterError(it)) {
                    dialog.dismiss()
                    getGoodsList()
                }
            }
            // Records the action, then posts quoteConfirm with the row's bcShipId and the chosen
            // account's id. On success it dismisses the dialog and reloads with the current kPage.
            operate.operate(3, 15)
            model.quoteConfirm(bcShipId, bankListInfoList[selectedPosition].id.toString())
        })
        // Back press and outside taps cannot close the dialog; only cancel or a successful confirm
        // closes it.
        dialog.setCancelable(false)
        dialog.show()
        // Sets the width to 90% of the screen, wider than the other dialogs.
        DialogHelper.setDialogWindowAttr(
            dialog,
            context,
            (DeviceUtils.getScreenWidth(requireActivity()) * 0.9).toInt()
        )
    }

    /**
     * 修改Dialog
     */
    private fun showModifyDialog(callee: String?, palletsId: String?) {
        // Lets the user enter a different number to call from. Confirm unbinds the current
        // binding, then requests a new masked number with the typed text as caller. An empty field
        // still sends "" because the text is never null. The dialog closes without waiting for a
        // response.
        val modifyDialog = inflateView(R.layout.dialog_modify_call)
        val dialog = DialogHelper.getViewDialog(requireActivity(), modifyDialog)
        val tvCancel = modifyDialog.findViewById<AppCompatTextView>(R.id.tv_cv_cancel)
        val tvConfirm = modifyDialog.findViewById<AppCompatTextView>(R.id.tv_cv_confirm)
        val edNumber = modifyDialog.findViewById<AppCompatEditText>(R.id.ed_phone)
        tvCancel.setOnClickListener { dialog.dismiss() }
        tvConfirm.setOnClickListener {
            if (bindid.isNotEmpty()) {
                unbindSecretPhone(bindid)
            }
            if (callee != null && palletsId != null) {
                getSecretPhone(edNumber.text.toString(), callee, palletsId)
            }
            dialog.dismiss()
        }
        dialog.show()
        DialogHelper.setDialogWindowAttr(
            dialog,
            requireActivity(),
            (DeviceUtils.getScreenWidth(requireActivity()) * 0.8).toInt()
        )
    }

    /**
     * Used for rows where platformPayState is not "1". Confirm posts quoteConfirm with an empty
     * account id, so no account choice or agreement is needed, and a success reloads the list.
     */
    private fun showNotChooseDialog(bcShipId: String) {
        val chooseDialog = inflateView(R.layout.dialog_tip_choose_role)
        val dialog = DialogHelper.getViewDialog(requireActivity(), chooseDialog)
        val tvTitle =
            chooseDialog.findViewById<AppCompatTextView>(R.id.tv_content)
        val tvCancel =
            chooseDialog.findViewById<AppCompatTextView>(R.id.tv_cancel)
        val tvConfirm =
            chooseDialog.findViewById<AppCompatTextView>(R.id.tv_confirm)
        tvConfirm.text = "是"
        tvCancel.text = "否"
        tvTitle.text = "货主已向您发出邀约，您是否确认邀约？"
        tvConfirm.setOnClickListener(View.OnClickListener {
            val model = BazaarModel {
                if (isDestroyed) return@BazaarModel
                if (it != null && ApiHelper.filterError(it)) {
                    dialog.dismiss()
                    getGoodsList()
                }
            }
            operate.operate(3, 15)
            model.quoteConfirm(bcShipId, "")
        })

        tvCancel.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
        })

        dialog.show()
        DialogHelper.setDialogWindowAttr(
            dialog,
            requireActivity(),
            (DeviceUtils.getScreenWidth(requireActivity()) * 0.8).toInt()
        )
    }

    /**
     * 没有进行身份认证
     */
    private fun showOwnerDialog() {
        // Non-cancelable prompt leading to ShipownerCertificationActivity. The cancel button keeps
        // the layout's default label.
        val chooseDialog = inflateView(R.layout.dialog_tip_choose_role)
        val dialog = DialogHelper.getViewDialog(requireActivity(), chooseDialog)
        val tvTitle =
            chooseDialog.findViewById<AppCompatTextView>(R.id.tv_content)
        val tvCancel =
            chooseDialog.findViewById<AppCompatTextView>(R.id.tv_cancel)
        val tvConfirm =
            chooseDialog.findViewById<AppCompatTextView>(R.id.tv_confirm)
        tvConfirm.text = "身份认证"
        tvTitle.text = "您当前没进行身份认证，是否认证？"
        tvConfirm.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
            JumpToActivity(ShipownerCertificationActivity::class.java)
        })
        tvCancel.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
        })
        dialog.setCancelable(false)
        dialog.show()
        DialogHelper.setDialogWindowAttr(
            dialog,
            requireActivity(),
            (DeviceUtils.getScreenWidth(requireActivity()) * 0.8).toInt()
        )
    }

    /**
     * 注册成功的弹框
     */
    private fun showRzDialog(){
        // Also sets the layout's tv_t heading. Unlike the owner and ship prompts, it stays
        // cancelable, so back press dismisses it.
        val chooseDialog = inflateView(R.layout.dialog_tip_choose_role)
        val dialog = DialogHelper.getViewDialog(requireActivity(), chooseDialog)
        val tvT =
            chooseDialog.findViewById<AppCompatTextView>(R.id.tv_t)
        val tvTitle =
            chooseDialog.findViewById<AppCompatTextView>(R.id.tv_content)
        val tvCancel =
            chooseDialog.findViewById<AppCompatTextView>(R.id.tv_cancel)
        val tvConfirm =
            chooseDialog.findViewById<AppCompatTextView>(R.id.tv_confirm)
        tvTitle.text = "您的账号已注册成功，请完成身份认证绑定您的账号"
        tvT.text = "注册成功"
        tvConfirm.text = "去认证"
        tvCancel.text = "跳过"
        tvCancel.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
        })
        tvConfirm.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
            JumpToActivity(ShipownerCertificationActivity::class.java)
        })
        dialog.show()
        DialogHelper.setDialogWindowAttr(
            dialog,
            requireActivity(),
            (DeviceUtils.getScreenWidth(requireActivity()) * 0.8).toInt()
        )
    }

    /**
     * 是否加密通话
     */
    private fun showSecretDialog(caller:String?,callee:String?,bid:String?) {
        // Confirm unbinds any previous binding, then requests a masked number for caller and
        // callee. The modify link switches to showModifyDialog so a different caller can be typed.
        val chooseDialog = inflateView(R.layout.dialog_secret_call)
        val dialog = DialogHelper.getViewDialog(requireActivity(), chooseDialog)
        val tvCancel =
            chooseDialog.findViewById<AppCompatTextView>(R.id.tv_cv_cancel)
        val tvConfirm =
            chooseDialog.findViewById<AppCompatTextView>(R.id.tv_cv_confirm)
        val tvPhone =
            chooseDialog.findViewById<AppCompatTextView>(R.id.tv_content)
        val tvModify =
            chooseDialog.findViewById<AppCompatTextView>(R.id.tv_modify)
        // Shows the user's own phone as formatted by HideDataUtil.hidePhoneNoWith.
        tvPhone.setText(HideDataUtil.hidePhoneNoWith(userPhone))
        tvModify.setOnClickListener { //隐藏表单
            // Opens the modify dialog before closing this one.
            showModifyDialog(callee,bid)
            dialog.dismiss()
        }
        tvCancel.setOnClickListener { dialog.dismiss() }
        tvConfirm.setOnClickListener {
            if (bindid.isNotEmpty()) {
                unbindSecretPhone(bindid)
            }
            getSecretPhone(caller, callee, bid)
            dialog.dismiss()
        }
        dialog.show()
        DialogHelper.setDialogWindowAttr(
            dialog,
            requireActivity(),
            (DeviceUtils.getScreenWidth(requireActivity()) * 0.8).toInt()
        )
    }

    /**
     * 没有绑定船
     */
    private fun showShipDialog() {
        // Non-cancelable prompt that leads to BindShipListActivity with an empty Intent.
        val chooseDialog = inflateView(R.layout.dialog_tip_choose_role)
        val dialog = DialogHelper.getViewDialog(requireActivity(), chooseDialog)
        val tvTitle =
            chooseDialog.findViewById<AppCompatTextView>(R.id.tv_content)
        val tvCancel =
            chooseDialog.findViewById<AppCompatTextView>(R.id.tv_cancel)
        val tvConfirm =
            chooseDialog.findViewById<AppCompatTextView>(R.id.tv_confirm)
        tvConfirm.text = "绑定船只"
        tvTitle.text = "您当前没绑定船只，是否绑定?"
        tvConfirm.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
            JumpToActivity(
                BindShipListActivity::class.java,
                Intent()
            )
        })
        tvCancel.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
        })
        dialog.setCancelable(false)
        dialog.show()
        DialogHelper.setDialogWindowAttr(
            dialog,
            requireActivity(),
            (DeviceUtils.getScreenWidth(requireActivity()) * 0.8).toInt()
        )
    }

    /**
     * 解除虚拟号码绑定
     */
    private fun unbindSecretPhone(bindId:String){
        // The request is sent without waiting; its result only goes through filterError. bindid is
        // not cleared here, so it keeps the old id after unbinding.
        BazaarModel {
            if (isDestroyed) return@BazaarModel
            if (it != null) {
                ApiHelper.filterError(it)
            }
        }.unbindSecretPhone(bindId)
    }


    /**
     * Binds one cargo row. The action button's look and click behavior depend first on bcState and
     * then on state; the call icon and the whole row get their own click handlers.
     */
    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun BindViewHolder(helper: BaseViewHolder?, itemBean: Any?) {
        itemBean as NewBazaarInfo
        val ivType = helper?.getView<AppCompatTextView>(R.id.ivType)
        val call = helper?.getView<AppCompatImageView>(R.id.ivCall)
        val tvApply = helper?.getView<AppCompatTextView>(R.id.tv_cv_confirm)
        val effectivet = helper?.getView<AppCompatTextView>(R.id.tvTime)
        val tvApplyState = helper?.getView<AppCompatTextView>(R.id.tv_apply_state)

        // setGone shows ivType_1 only when platformPayState is "1" and hides it otherwise.
        helper?.setGone(R.id.ivType_1,itemBean.platformPayState == "1")

        when (itemBean.bcState) {
            "0" -> {
                ivType?.visibility = View.GONE
                tvApplyState?.visibility = View.GONE
                tvApply?.visibility = View.VISIBLE
                tvApply?.text = "申请"
                tvApply?.setTextColor(resources.getColor(R.color.white))
                tvApply?.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_1fb54a))
                tvApply?.setOnClickListener {
                    // Both states must be "2". Otherwise the owner prompt takes precedence. For
                    // example, ownerState "2" with shipState "1" shows the ship-binding prompt.
                    if(ownerState == "2" && shipState=="2"){
                        val bundle = Intent()
                        bundle.putExtra("bid",itemBean.bid)
                        bundle.putExtra("platformPayState",itemBean.platformPayState.toString())
                        JumpToActivity(
                            ApplyBazaarActivity::class.java,
                            bundle
                        )
                    }else {
                        if(ownerState != "2"){
                            showOwnerDialog()
                        }else{
                            showShipDialog()
                        }
                    }
                }
            }
            "1" -> {
                tvApply?.visibility = View.VISIBLE
                ivType?.visibility = View.VISIBLE
                tvApplyState?.visibility = View.GONE
                if (itemBean.state == "1") { //申请未接单
                    tvApply?.text = "接单"
                    tvApply?.setTextColor(resources.getColor(R.color.white))
                    tvApply?.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_1fb54a))
                    tvApply?.setOnClickListener {
                        // Checks run in order: owner certification, then this row's
                        // shipApproveState must be 2, then the payment mode. With platformPayState
                        // "1", a non-zero bankAccountNum loads the accounts and opens the chooser,
                        // and zero shows a toast naming the ship. Any other platformPayState
                        // confirms without an account.
                        if(ownerState != "2"){
                            showOwnerDialog()
                        }else{
                            if (itemBean.shipApproveState != 2){
                                showShipDialog()
                            } else{
                                if(itemBean.platformPayState == "1"){
                                    if (itemBean.bankAccountNum!=0) { //去报价
                                        // The account fetch starts before the dialog is shown; a
                                        // null sid skips the fetch.
                                        itemBean.sid?.let { it1 -> getAccountList(it1) }
                                        showChooseDialog(itemBean.bcShipId.toString())
                                    }else{
                                        ToastUtils.show("请" + itemBean.shipName + "船东先给该船添加收款账户")
                                    }
                                }else{
                                    showNotChooseDialog(itemBean.bcShipId.toString())
                                }
                            }
                        }
                    }
                } else if (itemBean.state == "2") {
                    tvApply?.text = "已接单"
                    tvApply?.setTextColor(resources.getColor(R.color.color_a3a3a3))
                    tvApply?.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_eaeaea))
                    tvApply?.isClickable = false
                }
            }
            "2" -> {
                ivType?.visibility = View.GONE
                tvApply?.isClickable = false
                // Under bcState "2", state "1", "2" and "3" show applied, approved and rejected
                // respectively. The last two swap the button for a colored status text.
                if (itemBean.state == "1") {
                    tvApplyState?.visibility = View.GONE
                    tvApply?.visibility = View.VISIBLE
                    tvApply?.text = "已申请"
                    tvApply?.setTextColor(resources.getColor(R.color.color_a3a3a3))
                    tvApply?.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_eaeaea))
                } else if (itemBean.state == "2") { //申请通过
                    tvApplyState?.visibility = View.VISIBLE
                    tvApply?.visibility = View.GONE
                    tvApplyState?.setTextColor(resources.getColor(R.color.color_1FB54A))
                    tvApplyState?.text = "申请已通过"
                } else if (itemBean.state == "3") { //申请不通过
                    tvApply?.visibility = View.GONE
                    tvApplyState?.visibility = View.VISIBLE
                    tvApplyState?.setTextColor(resources.getColor(R.color.color_52B6FF))
                    tvApplyState?.text = "申请未通过"
                }
            }
        }


        // An empty owner phone only shows a toast. Otherwise the action is recorded and the
        // secret-call dialog opens with the user's phone as caller and the owner's as callee. A
        // null bid skips the dialog.
        call?.setOnClickListener {
            if(itemBean.cargoOwnerPhone.isNullOrEmpty()){
                ToastUtils.show("号码不存在")
            }else{
                operate.operate(3,13)
                itemBean.bid?.let { it1 -> showSecretDialog(userPhone, itemBean.cargoOwnerPhone.toString(), it1) }
            }
        }
        //货单类型
        if(itemBean.direction == 2){ //双向
            helper?.setImageResource(
                R.id.iv_direction,
                R.mipmap.icon_direction_2
            )
            helper?.setVisible(R.id.layout_type,true)
            helper?.setText(R.id.tv_car_number,itemBean.goodsQuantityCount.toString()+"件")
        }else{
            helper?.setImageResource(
                R.id.iv_direction,
                R.mipmap.icon_direction_1
            )
            helper?.setVisible(R.id.layout_type,false)
        }
        helper?.setText(R.id.tv_sPortName, itemBean.originPlace.toString())
            ?.setText(R.id.tv_ePortName, itemBean.destinationPlace.toString())
            ?.setText(R.id.tv_date, itemBean.releaseTimeStr.toString())
            ?.setText(R.id.tvTrafficState, itemBean.palletsName.toString())
            ?.setText(R.id.tvGoodsName ,itemBean.goodsType.toString())
            ?.setText(R.id.tvTrafficUnit, if (itemBean.cabinType.isEmpty())"无要求"  else itemBean.cabinType)
            ?.setText(R.id.tvTransportTime, itemBean.loadDate)
            ?.setText(R.id.tv_ship_name,itemBean.shipName)
            ?.setText(R.id.tvMoney,itemBean.tonnage.toString()+"吨") //吃水
            ?.setText(R.id.tv_load_weight, itemBean.goodsWeight.toString()+"吨") //装载
            ?.setText(R.id.tv_call_title,itemBean.cargoOwnerUser.toString())
            ?.setText(R.id.tv_unit,itemBean.cargoOwner.toString())
            ?.setText(R.id.tv_transportTimesStr, itemBean.transportTimesStr)
            ?.setImageResource(R.id.ivCall,if (itemBean.callState == "1")R.mipmap.img_call_phone_done else R.mipmap.img_call_phone)
            ?.itemView
            ?.setOnClickListener {
                // Every value is converted with toString, so a null field reaches the details
                // screen as the text "null".
                initPermissions(
                    itemBean.bid.toString(), itemBean.bcState.toString(),
                    itemBean.bcShipId.toString(), itemBean.state.toString(), itemBean.shipApproveState.toString(), itemBean.bankAccountNum.toString(),itemBean.sid.toString()
                )
            }
    }

    override fun getAdapterView(): Int {
        return R.layout.item_bazaar
    }

    /**
     * Assumes at least one stored app user; with none, appuser[0] throws.
     */
    override fun initViews() {
        super.initViews()
        val appuser =
            AppContext.getDaoSession().getAppUserDao().loadAll()
        userPhone = appuser[0].phone
        setEmptyPrompt("暂无数据")
    }


    /**
     * Each load also refreshes the user's states, so click checks and prompts follow the server's
     * latest values.
     */
    override fun loadListData() {
        getGoodsList()
        //获取身份信息
        getState()
    }

    /**
     * The isRegistered guard matters because EventBus throws when the same subscriber is
     * registered twice.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Dismisses any loading dialog still showing and unregisters from EventBus.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadDialog?.dismiss()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Calls the base implementation, then immediately ends the load-more indicator; no further
     * fetch is started here.
     */
    override fun onLoadmore(refreshlayout: RefreshLayout?) {
        super.onLoadmore(refreshlayout)
        refreshlayout?.finishLoadmore()
    }


    /**
     * With EventBus's default POSTING mode, this runs on the thread that posted the event.
     * getGoodsList shows a dialog, so the event must be posted from the main thread. It resets to
     * page 1 in refresh mode and reloads with the new search term.
     */
    @Subscribe
    fun refreshHomeData(refreshHomeDataEvent: RefreshHomeDataEvent){
        setEmptyPrompt("暂无数据")
        //货主搜索名称
        searchName = refreshHomeDataEvent.mSearch.toString()
        _RefreshState = RefreshState.LS_Refresh
        kPage = 1
        getGoodsList()
    }
}
