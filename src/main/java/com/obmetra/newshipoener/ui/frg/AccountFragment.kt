/*
 * Shows the user's single bound bank account. The fragment requests it with
 * LoginModel.getAccountMine and then shows either an add panel or a card with the bank, region,
 * grouped account number and a state label. Tapping the add panel or the card opens
 * AccountMessageActivity, with type "1" or "2" and string extras. In state 2 the state label opens
 * an unbind confirmation, and a successful unbind reloads the data. Any ControlRefrshEvent posted
 * on EventBus also reloads it, and the subscription lasts from onCreate to onDestroy.
 */
package com.obmetra.newshipoener.ui.frg

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseFragment
import com.obmetra.newshipoener.bean.AccountInfo
import com.obmetra.newshipoener.eventbus.ControlRefrshEvent
import com.obmetra.newshipoener.helper.DialogHelper
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.LoginModel
import com.obmetra.newshipoener.ui.act.user.AccountMessageActivity
import com.obmetra.newshipoener.utils.DeviceUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccountFragment : BaseFragment<Any?>(), View.OnClickListener {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so the guard keeps a repeated
        // onCreate from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops ControlRefrshEvent from calling getListData on a destroyed
        // fragment.
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_account_mine

    override fun releaseResources() {}
    var list = ArrayList<AccountInfo>()

    @SuppressLint("SetTextI18n")
    private fun getListData() {
        // LoginModel is built with a callback that receives the response as it, which may be null,
        // and getAccountMine then sends the request.
        LoginModel {
            // The response can arrive after the fragment is gone, and every view!! below would
            // then throw, so the callback returns early.
            if (destroyed) {
                return@LoginModel
            }
            // A null or failed response returns without touching the views, so whatever was shown
            // before stays on screen.
            if (it == null || !ApiHelper.filterError(it)) {
                return@LoginModel
            }
            val accountInfo = JSONUtils.getObject(it.responseData, AccountInfo::class.java)
            Log.e("accountInfo", accountInfo.toString())
            // An id of 0 means no account is bound, so only the add panel is shown and the account
            // card is hidden.
            if (accountInfo.id == 0) {
                view!!.findViewById<RelativeLayout>(R.id.rl_add).visibility = View.VISIBLE
                view!!.findViewById<LinearLayout>(R.id.ll_add).visibility = View.GONE
            } else {
                view!!.findViewById<RelativeLayout>(R.id.rl_add).visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.ll_add).visibility = View.VISIBLE
                // The bank name is followed by the holder name in brackets, and the next line
                // joins province and city with a dash.
                view!!.findViewById<AppCompatTextView>(R.id.tv_added_bankName).text =
                        "${accountInfo.bankName}(${accountInfo.name})"
                view!!.findViewById<AppCompatTextView>(R.id.tv_position).text =
                        "${accountInfo.province}-${accountInfo.city}"
                // Show the account number in groups of four digits
                view!!.findViewById<AppCompatTextView>(R.id.tv_account_1).text =
                        accountInfo.bankAccount.substring(0, 4)
                // Each later group is filled only when the number is long enough for its full
                // substring, and cleared otherwise. For example, a 19-digit number shows as 4, 4, 4 and 4 digits, with
                // the last 3 in tv_account_5.
                if (accountInfo.bankAccount.length > 7)
                    view!!.findViewById<AppCompatTextView>(R.id.tv_account_2).text =
                            accountInfo.bankAccount.substring(4, 8)
                else
                    view!!.findViewById<AppCompatTextView>(R.id.tv_account_2).text = ""
                if (accountInfo.bankAccount.length > 11)
                    view!!.findViewById<AppCompatTextView>(R.id.tv_account_3).text =
                            accountInfo.bankAccount.substring(8, 12)
                else
                    view!!.findViewById<AppCompatTextView>(R.id.tv_account_3).text = ""
                if (accountInfo.bankAccount.length > 15)
                    view!!.findViewById<AppCompatTextView>(R.id.tv_account_4).text =
                            accountInfo.bankAccount.substring(12, 16)
                else
                    view!!.findViewById<AppCompatTextView>(R.id.tv_account_4).text = ""
                // With a 16-digit number, the check above (length > 15) fills tv_account_4 with
                // characters 12 to 15. This check (length > 16) fails, so tv_account_5 is cleared.
                if (accountInfo.bankAccount.length > 16)
                    view!!.findViewById<AppCompatTextView>(R.id.tv_account_5).text =
                            accountInfo.bankAccount.substring(16, accountInfo.bankAccount.length)
                else
                    view!!.findViewById<AppCompatTextView>(R.id.tv_account_5).text = ""
                // getListData runs again after events and unbinding, so the old listener is
                // removed first. A label that was in state 2 before then does not keep the unbind
                // action.
                view!!.findViewById<AppCompatTextView>(R.id.tv_state).setOnClickListener(null)
                // Only state 2 gives the label a tap action, and the other states just set fixed
                // text.
                when (accountInfo.state) {
                    0 -> {
                        view!!.findViewById<AppCompatTextView>(R.id.tv_state).text = "未提交"
                    }
                    1 -> {
                        view!!.findViewById<AppCompatTextView>(R.id.tv_state).text = "已提交"
                    }
                    2 -> {
                        view!!.findViewById<AppCompatTextView>(R.id.tv_state).text = "解绑"
                        view!!.findViewById<AppCompatTextView>(R.id.tv_state)
                            .setOnClickListener { showUnbindDialog(accountInfo.id.toString()) }
                    }
                    3 -> {
                        view!!.findViewById<AppCompatTextView>(R.id.tv_state).text = "驳回"
                    }
                    else -> {
                        view!!.findViewById<AppCompatTextView>(R.id.tvCabin).text = ""
                    }
                }
                // The card passes the account's state and id, the name from the host activity's
                // intent and type "2". All are passed as strings, and type "2" marks an existing
                // account.
                view!!.findViewById<LinearLayout>(R.id.ll_add).setOnClickListener {
                    val intent = Intent()
                    intent.putExtra("state", accountInfo.state.toString())
                    intent.putExtra("id", accountInfo.id.toString())
                    intent.putExtra("name", activity?.intent?.getStringExtra("name"))
                    intent.putExtra("type", "2")
                    JumpToActivity(AccountMessageActivity::class.java, intent)
                }
            }
        }.getAccountMine()
    }


    override fun initViews() {
        // Data is loaded when the views are set up, and reloaded later by events or by unbinding.
        getListData()
    }

    override fun lazyFetchData() {
        // The add panel opens the same activity with type "1" and no id or state.
        view!!.findViewById<RelativeLayout>(R.id.rl_add).setOnClickListener {
            val intent = Intent()
            intent.putExtra("type", "1")
            intent.putExtra("name", activity?.intent?.getStringExtra("name"))
            JumpToActivity(AccountMessageActivity::class.java, intent)
        }
    }

    private fun showUnbindDialog(id: String) {
        val dialogView = inflateLayout(R.layout.dialog_tip_choose_role)
        val dialog = DialogHelper.getViewDialog(requireActivity(), dialogView)
        val cancel = dialogView.findViewById<AppCompatTextView>(R.id.tv_cancel)
        // The confirm button is the tv_login_logout view of the dialog layout.
        val confirm = dialogView.findViewById<AppCompatTextView>(R.id.tv_login_logout)
        val info = dialogView.findViewById<AppCompatTextView>(R.id.tv_info)
        info.text = "是否确认解绑此账户？"
        confirm.setOnClickListener {
            // The dialog is dismissed only on success, so after a failed or null response it stays
            // open for another try.
            LoginModel {
                if (destroyed) {
                    return@LoginModel
                }
                if (it == null || !ApiHelper.filterError(it)) {
                    return@LoginModel
                }
                dialog.dismiss()
                ToastUtils.show("解绑成功")
                // Reloading shows the new server state, which for an unbound account is the add
                // panel when the returned id is 0.
                getListData()
            }.getUnbindAccount(id)
        }
        cancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
        // The window size is applied after show() and set to 80% of the screen width, so a
        // 1080-pixel screen gives 864.
        DialogHelper.setDialogWindowAttr(
            dialog,
            mContext,
            (DeviceUtils.getScreenWidth(mContext) * 0.8).toInt()
        )
    }

    override fun onClick(v: View?) {}

    /**
     * MAIN thread mode delivers the event on the UI thread, which the view updates in getListData
     * need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun controlData(controlRefrshEvent: ControlRefrshEvent) {
        getListData()
    }


}
