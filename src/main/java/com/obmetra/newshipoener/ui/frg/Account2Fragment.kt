/*
 * Shows one row per ship, each holding a nested list of that ship's collection bank accounts, and
 * lets the user add, edit, activate or unbind accounts. getListData fetches the groups through
 * LoginModel, parses them into AccountCollectionBean and refills the shared list, and mAdapter
 * then rebinds. Each outer bind builds a new inner adapter for that row. A refresh happens from
 * initViews, on a ControlRefrshEvent posted through EventBus, and after a successful activation or
 * unbind, each calling getListData(state). The fragment registers with EventBus in onCreate and
 * unregisters in onDestroy.
 */
package com.obmetra.newshipoener.ui.frg

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseFragment
import com.obmetra.newshipoener.bean.AccountCollectionBean
import com.obmetra.newshipoener.bean.AccountInfo
import com.obmetra.newshipoener.bean.CollectionList
import com.obmetra.newshipoener.eventbus.ControlRefrshEvent
import com.obmetra.newshipoener.helper.DialogHelper
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.LoginModel
import com.obmetra.newshipoener.ui.act.user.CollectionActivity
import com.obmetra.newshipoener.utils.DeviceUtils
import com.obmetra.newshipoener.wiget.FullyLinearLayoutManager
import com.obmetra.newshipoener.wiget.SwitchButton
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class Account2Fragment : BaseFragment<Any>() {
    /**
     * Backing list handed to mAdapter at construction; getListData clears and refills this same
     * object in place instead of replacing it, so the adapter keeps seeing it.
     */
    var list: ArrayList<CollectionList> = ArrayList()
    /**
     * Passed unchanged to every getListData call.
     */
    var state = "2"
    /**
     * Reassigned on every outer row bind, so it refers only to the inner adapter of the row bound
     * most recently.
     */
    internal var accountAdapter: CommonAdapter<AccountInfo>? = null
    /**
     * Built lazily on first access, from fetchData or getListData, capturing the activity at that
     * moment.
     */
    private val mAdapter by lazy {
        object : CommonAdapter<CollectionList>(activity,
            R.layout.item_account_collection,list) {
            @SuppressLint("ClickableViewAccessibility")
            override fun convert(holder: ViewHolder?,collectionList: CollectionList,
                position: Int,) {
                // With a null holder this stays null, and the layoutManager and adapter
                // assignments at the end of convert are skipped.
                val recyclerView = if (holder != null) holder.getView<View>(R.id.rl_recycler) as RecyclerView else null
                // The add button opens CollectionActivity with type "1" and this row's ship. Name
                // and idCardNum are forwarded from the host activity's intent and arrive as null
                // if that intent lacks them.
                holder?.setOnClickListener(R.id.tv_add, View.OnClickListener {
                        val intent = Intent()
                        intent.putExtra("type", "1")
                        intent.putExtra("shipName", collectionList.shipName)
                        intent.putExtra("sid", collectionList.sid)
                        intent.putExtra("name", activity?.intent?.getStringExtra("name"))
                        intent.putExtra("idCardNum", activity?.intent?.getStringExtra("idCardNum"))
                        JumpToActivity(CollectionActivity::class.java, intent)
                })
                holder?.setText(R.id.tv_shipName, collectionList.shipName)
                // isExpand false shows the inner list with the up arrow; true hides it. The first
                // tap on a fresh row flips false to true and hides the list.
                holder?.setImageResource(R.id.img_state, if (!collectionList.isExpand) R.mipmap.icon_arrow_up else R.mipmap.icon_arrow_down)
                holder?.setText(R.id.tv_state, if (!collectionList.isExpand) "收起" else "展开")
                holder?.setVisible(R.id.rl_recycler, !collectionList.isExpand)
                holder?.setOnClickListener(R.id.rl_expand_retract) {
                    // The flag lives on the CollectionList object, so it survives rebinds until
                    // getListData refills the list with newly parsed objects.
                    collectionList.isExpand = !collectionList.isExpand
                    // This rebinds every row, so each row's inner adapter is rebuilt.
                    this.notifyDataSetChanged()
                }
                // Each row's inner adapter gets its own copy of this row's accounts.
                accountAdapter = object : CommonAdapter<AccountInfo>(mContext,R.layout.item_account_new, ArrayList<AccountInfo>(collectionList.list)) {
                    override fun convert(holder: ViewHolder,item: AccountInfo,position: Int,) {
                        val switchButton: SwitchButton? = holder.getView<SwitchButton>(R.id.cb_switch)
                        holder.setText(R.id.tv_bankName, item.bankName + "(" + item.name + ")")
                        holder.setText(R.id.tv_bankBranch, item.province + "-" + item.city)
                        // The account number is shown in groups of four, with tv_five taking
                        // whatever follows the sixteenth character. For example, a 12-character
                        // number fills tv_one to tv_three and leaves tv_four and tv_five blank.
                        holder.setText(R.id.tv_one, item.bankAccount.substring(0, 4))
                        if (item.bankAccount.length > 7) {
                            holder.setText(R.id.tv_two, item.bankAccount.substring(4, 8))
                        } else {
                            holder.setText(R.id.tv_two, "")
                        }
                        if (item.bankAccount.length > 11) {
                            holder.setText(R.id.tv_three, item.bankAccount.substring(8, 12))
                        } else {
                            holder.setText(R.id.tv_three, "")
                        }
                        if (item.bankAccount.length > 15) {
                            holder.setText(R.id.tv_four, item.bankAccount.substring(12, 16))
                        } else {
                            holder.setText(R.id.tv_four, "")
                        }
                        if (item.bankAccount.length > 16) {
                            holder.setText(R.id.tv_five, item.bankAccount.substring(16, item.bankAccount.length))
                        } else {
                            holder.setText(R.id.tv_five, "")
                        }
                        // Recycled item views may still carry the unbind listener from a state-2
                        // item, so it is cleared first and only case 2 sets a new one.
                        holder.getView<View>(R.id.tv_state).setOnClickListener(null)
                        // States 0, 1 and 3 only show a label and hide the switch. State 2 shows
                        // the switch and turns the label into an unbind action.
                        when (item.state) {
                            0 -> {
                                holder.setText(R.id.tv_state, "未提交")
                                switchButton?.visibility = View.GONE
                            }
                            1 -> {
                                holder.setText(R.id.tv_state, "已提交")
                                switchButton?.visibility = View.GONE
                            }
                            2 -> {
                                holder.setText(R.id.tv_state, "解绑")
                                switchButton?.visibility = View.VISIBLE
                                holder.setOnClickListener(R.id.tv_state) {
                                    showUnbindDialog(item.id.toString())
                                }
                            }
                            3 -> {
                                holder.setText(R.id.tv_state, "驳回")
                                switchButton?.visibility = View.GONE
                            }
                            else -> {
                                requireView().findViewById<AppCompatTextView>(R.id.tvCabin).text = ""
                                switchButton?.visibility = View.GONE
                            }
                        }
                        // Checked state mirrors activeState on every bind, so a refresh after
                        // activation shows the server's value.
                        switchButton?.isChecked = item.activeState == 1
                        // Activate the account when the switch is released
                        switchButton?.setOnTouchListener { v, event ->
                            if (event?.action == MotionEvent.ACTION_UP) {
                                activeAccount(item.id)
                            }
                            // Returning false leaves the touch to the switch itself, so it still
                            // toggles. The activation request is sent on every release, whether
                            // the switch ends up on or off.
                            false
                        }
                        holder.itemView.setOnClickListener(View.OnClickListener {
                            // Only a userType of exactly "1" may open the edit screen. A null or
                            // any other value falls through to the permission toast.
                            val userType = activity?.intent?.getStringExtra("userType")
                            if (userType.equals("1", ignoreCase = false)) {
                                val intent = Intent()
                                intent.putExtra("state",item.state.toString())
                                intent.putExtra("shipName",collectionList.shipName)
                                intent.putExtra("sid",collectionList.sid)
                                intent.putExtra("id", item.id.toString())
                                intent.putExtra("name", activity?.intent?.getStringExtra("name"))
                                intent.putExtra("idCardNum", activity?.intent?.getStringExtra("idCardNum"))
                                // Type "2" marks this launch as editing an existing account, where
                                // the add button uses "1".
                                intent.putExtra("type","2")
                                JumpToActivity(CollectionActivity::class.java, intent)
                            } else {
                                ToastUtils.show("非注册船只的船东,没有此权限")
                            }
                        })
                    }
                }
                recyclerView?.layoutManager = LinearLayoutManager(mContext)
                recyclerView?.adapter = accountAdapter
            }
        }
    }

    /**
     * Sends the activation for one account id. The callback does nothing after the fragment is
     * destroyed or when the response is null. On a response that passes ApiHelper.filterError, it
     * toasts and reloads the whole list.
     */
    internal fun activeAccount(id: Int) {
        LoginModel {
            if (!destroyed) {
                if (it == null) return@LoginModel
                if (ApiHelper.filterError(it)) {
                    ToastUtils.show("操作成功")
                    getListData(state)
                }
            }
        }.activeAccount(id.toString())
    }


    /**
     * Every successful response clears the list. It is refilled from the parsed bean, and mAdapter
     * notified, only when the host intent's userType is "1".
     */
    private fun getListData(type: String) {
        LoginModel {
            if (!destroyed) {
                if (it == null) return@LoginModel
                if (ApiHelper.filterError(it)) {
                    val bean = JSONUtils.getObject(it.responseData, AccountCollectionBean::class.java)
                    list.clear()
                    val userType = activity?.intent?.getStringExtra("userType")
                    if (userType == "1") {
                        list.addAll(bean.data)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }.getCollectionList()
    }

    /**
     * Builds a confirm dialog for unbinding one account id. Confirm sends the unbind request and
     * closes the dialog only when the response passes filterError, so a failed request leaves it
     * open for another try. Cancel just dismisses it.
     */
    internal fun showUnbindDialog(id: String) {
        val dialogView = inflateLayout(R.layout.dialog_tip_choose_role)
        val viewDialog =
            DialogHelper.getViewDialog(requireActivity(), dialogView)
        val title = dialogView.findViewById<AppCompatTextView>(R.id.tv_title)
        val cancel = dialogView.findViewById<AppCompatTextView>(R.id.tv_cancel)
        val confirm = dialogView.findViewById<AppCompatTextView>(R.id.tv_confirm)
        title.setText("是否确认解绑此账户？")
        confirm.setOnClickListener(View.OnClickListener {
            LoginModel {
                if (!destroyed) {
                    if (it == null) return@LoginModel
                    if (ApiHelper.filterError(it)) {
                        viewDialog.dismiss()
                        //确定解绑提示解绑成功关闭弹框刷新数据
                        ToastUtils.show("解绑成功")
                        // Reloading after unbinding rebuilds the rows, so the removed account
                        // disappears from its ship's inner list.
                        getListData(state)
                    }
                }
            }.getUnbindAccount(id)
        })
        cancel.setOnClickListener {
            viewDialog.dismiss()
        }
        viewDialog.show()
        // Width is applied after show and set to 80% of the screen width. For example, 1080 px
        // gives 864 px.
        DialogHelper.setDialogWindowAttr(viewDialog, mContext, (DeviceUtils.getScreenWidth(mContext) * 0.8).toInt())
    }

    /**
     * Delivered on the main thread, so the reload and the adapter update it triggers run on the UI
     * thread even when the event is posted from elsewhere.
     */
    @Subscribe(threadMode =   ThreadMode.MAIN)
    fun controlData(controlRefrshEvent: ControlRefrshEvent){
        getListData(state)
    }
    override fun initViews() {
        getListData(state)
    }

    override fun fetchData() {
        // Wires the outer list: mAdapter attached with FullyLinearLayoutManager. The add row,
        // rl_add, is hidden in this fragment.
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rl_recycler)
        recyclerView.layoutManager = FullyLinearLayoutManager(activity)
        recyclerView.adapter = mAdapter
        requireView().findViewById<AppCompatTextView>(R.id.tv_account_title).text="添加代收账户信息"
        val tv = requireView().findViewById<RelativeLayout>(R.id. rl_add)
        tv.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)){//加上判断
            EventBus.getDefault().register(this)
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_account
    }

    override fun releaseResources() {

    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate so no ControlRefrshEvent reaches this fragment
        // after it is destroyed.
        EventBus.getDefault().unregister(this)
    }

}
