/*
 * Shows the user's profile screen and the review states of the owner, ship and bank account.
 * initViews requests the customer-service phone numbers, and fetchData wires the click listeners
 * and requests the profile and the states. Each request goes through a LoginModel callback that
 * stops early if the fragment is destroyed, the response is null or ApiHelper.filterError rejects
 * it. Otherwise it parses responseData with JSONUtils and fills the views. The callbacks also
 * write the mutable fields that onClick later reads for the service dialog and for the extras
 * passed to other screens. The states load again on every onResume and on each
 * RefreshBazaarDetailsEvent, with EventBus registered in onCreate and unregistered in onDestroy.
 */
package com.obmetra.newshipoener.ui.frg

import android.Manifest.permission.CALL_PHONE
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseFragment
import com.obmetra.newshipoener.bean.CustomerPhoneBean
import com.obmetra.newshipoener.bean.UserBean
import com.obmetra.newshipoener.common.OperateHelper
import com.obmetra.newshipoener.eventbus.RefreshBazaarDetailsEvent
import com.obmetra.newshipoener.helper.DialogHelper
import com.obmetra.newshipoener.http.BaseRestApi
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.LoginModel
import com.obmetra.newshipoener.ui.act.user.AccountActivity
import com.obmetra.newshipoener.ui.act.user.BindShipListActivity
import com.obmetra.newshipoener.ui.act.user.ContractActivity
import com.obmetra.newshipoener.ui.act.user.InsureActivity
import com.obmetra.newshipoener.ui.act.user.PersonalDetailsActivity
import com.obmetra.newshipoener.ui.act.user.SettingActivity
import com.obmetra.newshipoener.ui.act.user.ShipownerCertificationActivity
import com.obmetra.newshipoener.ui.act.user.ShipownerManagementActivity
import com.obmetra.newshipoener.utils.DeviceUtils
import com.obmetra.newshipoener.utils.GlideImageLoader
import kotlinx.android.synthetic.main.fragment_mine.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MineFragment : BaseFragment<Any?>(), View.OnClickListener {
    /**
     * This is shared by the click handlers and callPhone, which report an action through
     * OperateHelper.operate before they navigate or dial.
     */
    private val operate = OperateHelper()
    override fun initViews() {
        // Only the service phone numbers load here; the listeners and the profile and state
        // requests start in fetchData.
        getCustomerPhone()
    }

    override fun fetchData() {
        // Every row uses this fragment as its listener, so all taps end in onClick, which
        // dispatches on the view id.
        clHead.setOnClickListener(this)
        clSetting.setOnClickListener(this)
        clAccount.setOnClickListener(this)
        clShipping.setOnClickListener(this)
        clContract.setOnClickListener(this)
        clInsure.setOnClickListener(this)
        clAuthentication.setOnClickListener(this)
        clService.setOnClickListener(this)
      clCrew.setOnClickListener(this)
        // Both requests are asynchronous, and their callbacks may arrive in either order because
        // each one fills different views.
        getShipList()
        getState()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun releaseResources() {}
    //    联系客服-获取客服电话
    var phone = ""
    var phone2 = ""
    var serviceTime=""
    /**
     * userType, uid and idCardNum are filled by getShipList and forwarded as extras by onClick;
     * until that response arrives they keep their empty defaults.
     */
    var userType = ""
    var uid = ""
    var  idCardNum = ""
     /**
      * ACTION_CALL places the call at once and needs CALL_PHONE. Without it, the permission is
      * requested and the call starts from the grant callback. With it already granted, the action
      * is reported and the call starts directly.
      */
     private  fun callPhone(phoneNum:String){
         if (!PermissionsUtil.hasPermission(requireActivity(), CALL_PHONE)) {
             PermissionsUtil.requestPermission(requireActivity(),
                 object : PermissionListener {
                     override fun permissionGranted(permission: Array<out String>) {
                         val intent =
                             Intent(Intent.ACTION_CALL)
                         intent.data =
                             Uri.parse("tel:" + phoneNum)
                         startActivity(intent)
                     }

                     override fun permissionDenied(permission: Array<out String>) {
                         // A denial only shows a toast, and no call is placed.
                         ToastUtils.show("您还没有授权通话权限哦！")
                     }
                 }, CALL_PHONE
             )
         } else {
             operate.operate(3, 9)
             val intent =
                 Intent(Intent.ACTION_CALL)
             intent.data =
                 Uri.parse("tel:" + phoneNum)
             startActivity(intent)
         }
     }
    private fun getCustomerPhone() {
        LoginModel { response: BaseRestApi? ->
            if (destroyed) return@LoginModel
            if (null == response) {
                return@LoginModel
            }
            // A false result from filterError means the response is rejected, and the stored
            // numbers keep their previous values.
            if (!ApiHelper.filterError(
                    response
                )
            ) {
                return@LoginModel
            }
            val bean = JSONUtils.getObject(
                response.responseData, CustomerPhoneBean::class.java
            )
           // The first two entries of bean.phone become the numbers behind tv_phone1 and tv_phone2
           // in the service dialog. info becomes the text shown in tvMessage.
           phone = bean.phone[0]
            phone2 = bean.phone[1]
          serviceTime=bean.info
        }.getCustomerPhoneNew()
    }

    /**
     * 获取用户信息
     */
    @SuppressLint("SuspiciousIndentation")
    private fun getShipList() {
        // The profile comes from getUserInfo and is parsed as a UserBean.
        LoginModel { response: BaseRestApi? ->
            if (destroyed) return@LoginModel
            if (null == response) {
                return@LoginModel
            }
            if (!ApiHelper.filterError(
                    response
                )
            ) {
                return@LoginModel
            }
            val bean = JSONUtils.getObject(
                response.responseData, UserBean::class.java
            )
                tvName.text = bean.name

            // This is kept only so the account row can pass it to AccountActivity.
            idCardNum = bean.idNumber
            tvPhone.text = "手机:" + bean.phone
            GlideImageLoader.create(ivHead).loadCircleImage(
                bean.photoUrl.toString(), R.drawable.bg_round_e2e2e2
            )
                // A null userType is stored as the text "null", because toString on a null value
                // returns "null".
                userType = bean.userType.toString()
                uid = bean.uid.toString()
            // A null type hides the badge. A value other than 1 or 2 leaves it visible with
            // whatever text it already had.
            if (bean.userType == null) {
                tvUserType.visibility = View.GONE
            } else {
            tvUserType.visibility = View.VISIBLE
                if (bean.userType == 1) {
                    tvUserType.text = "船东"
                } else if (bean.userType == 2) {
                    tvUserType.text = "船员"
                }
            }


        }.getUserInfo()
    }

    /**
     * 获取用户状态
     */
    private fun getState() {
        LoginModel { response: BaseRestApi? ->
            if (destroyed) return@LoginModel
            if (null == response) {
                return@LoginModel
            }
            if (!ApiHelper.filterError(
                    response
                )
            ) {
                return@LoginModel
            }
            val bean = JSONUtils.getObject(
                response.responseData, UserBean::class.java
            )
            // Each when maps a code "0" to "4" to a label and a colour, and any other code leaves
            // the previous label and colour as they were. For example, ownerState "2" sets the
            // certified label in color_333333 and also reveals clAccount.
            when (bean.ownerState) {
                "0" -> {
                    tvAuthenticationState.text = "未提交"
                    tvAuthenticationState.setTextColor(resources.getColor(R.color.color_0ECCD8))
                }
                "1" -> {
                    tvAuthenticationState.text = "已提交"
                    tvAuthenticationState.setTextColor(resources.getColor(R.color.color_21C050))
                }
                "2" -> {
                    tvAuthenticationState.text = "已认证"
                    tvAuthenticationState.setTextColor(resources.getColor(R.color.color_333333))
                    // This is the only place that shows the account row, and nothing in this class
                    // hides it again.
                    clAccount.visibility = View.VISIBLE
                }
                "3" -> {
                    tvAuthenticationState.text = "驳回"
                    tvAuthenticationState.setTextColor(resources.getColor(R.color.red))
                }
                "4" -> {
                    tvAuthenticationState.text = "待认证"
                    tvAuthenticationState.setTextColor(resources.getColor(R.color.color_FF950B))
                }
            }
            // The ship state uses the same codes and colours as the owner state, with its own
            // labels for "2" and "4".
            when (bean.shipState) {
                "0" -> {
                    tvShippingState.text = "未提交"
                    tvShippingState.setTextColor(resources.getColor(R.color.color_0ECCD8))
                }
                "1" -> {
                    tvShippingState.text = "已提交"
                    tvShippingState.setTextColor(resources.getColor(R.color.color_21C050))
                }
                "2" -> {
                    tvShippingState.text = "已绑定"
                    tvShippingState.setTextColor(resources.getColor(R.color.color_333333))
                }
                "3" -> {
                    tvShippingState.text = "驳回"
                    tvShippingState.setTextColor(resources.getColor(R.color.red))
                }
                "4" -> {
                    tvShippingState.text = "待绑定"
                    tvShippingState.setTextColor(resources.getColor(R.color.color_FF950B))
                }
            }
            // The bank account state follows the same scheme, with its own labels for "2" and "4".
            when (bean.bankAccountState) {
                "0" -> {
                    tvAccountState.text = "未提交"
                    tvAccountState.setTextColor(resources.getColor(R.color.color_0ECCD8))
                }
                "1" -> {
                    tvAccountState.text = "已提交"
                    tvAccountState.setTextColor(resources.getColor(R.color.color_21C050))
                }
                "2" -> {
                    tvAccountState.text = "已通过"
                    tvAccountState.setTextColor(resources.getColor(R.color.color_333333))
                }
                "3" -> {
                    tvAccountState.text = "驳回"
                    tvAccountState.setTextColor(resources.getColor(R.color.red))
                }
                "4" -> {
                    tvAccountState.text = "待添加"
                    tvAccountState.setTextColor(resources.getColor(R.color.color_FF950B))
                }
            }
        }.getUserState()
    }


    override fun onClick(v: View?) {
        // A null view matches no branch, so the tap is ignored.
        when (v?.id) {
            R.id.clHead -> {
                operate.operate(7, 2)
                JumpToActivity(PersonalDetailsActivity::class.java)
            }
            R.id.clSetting -> {
                operate.operate(7, 9)
                JumpToActivity(SettingActivity::class.java)
            }
            R.id.clAuthentication -> {
                JumpToActivity(ShipownerCertificationActivity::class.java)
            }
            R.id.clAccount -> {
            operate.operate(7, 3)
                val intent = Intent()
                // The name is read from tvName as it is at tap time, so before the profile loads
                // it is whatever the layout holds.
                intent.putExtra("name", tvName.text.toString())
                intent.putExtra("userType", userType)
                intent.putExtra("idCardNum",idCardNum)
                JumpToActivity(AccountActivity::class.java, intent)
            }
            R.id.clShipping -> {
                operate.operate(7, 6)
                val intent = Intent()
                intent.putExtra("uid", uid)
                intent.putExtra("userType", userType)
                JumpToActivity(BindShipListActivity::class.java, intent)
            }
            R.id.clContract -> JumpToActivity(ContractActivity::class.java)
            R.id.clService -> {
                // A new dialog is inflated on each tap, so it always shows the current serviceTime
                // and numbers.
                val dialogView: View = inflateLayout(R.layout.dialog_call_custom_phone)
                val dialog = DialogHelper.getViewDialog(requireActivity(), dialogView)
                val tvTime = dialogView.findViewById<AppCompatTextView>(R.id.tvMessage)
                val phone = dialogView.findViewById<AppCompatTextView>(R.id.tv_phone1)
                val phone2 = dialogView.findViewById<AppCompatTextView>(R.id.tv_phone2)
                tvTime.text=serviceTime
                phone.setOnClickListener {
                    dialog.dismiss()
                   // this.phone is the fragment field, because the local val phone here is the
                   // TextView that shadows it.
                   callPhone(this.phone)
                }
                phone2.setOnClickListener{
                    dialog.dismiss()
                    callPhone(this.phone2)
                }
                dialog.show()
                // The window attributes are set after show, at 80% of the screen width; for
                // example, 1080 px gives a width of 864.
                DialogHelper.setDialogWindowAttr(
                    dialog,
                    mContext,
                    (DeviceUtils.getScreenWidth(mContext) * 0.8).toInt()
                )
            }
            R.id.clInsure -> JumpToActivity(InsureActivity::class.java)
            R.id.clCrew -> {
                val intent = Intent()
                intent.putExtra("uid", uid)
                intent.putExtra("userType", userType)
                JumpToActivity(ShipownerManagementActivity::class.java, intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard stops a second register call, which EventBus rejects with an exception when
        // the subscriber is already registered.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume picks up state changes made on the screens this fragment
        // opens.
        getState()
    }

    @Subscribe
    fun refreshHomeData(refreshBazaarDetailsEvent: RefreshBazaarDetailsEvent) {
        getState()
    }


}
