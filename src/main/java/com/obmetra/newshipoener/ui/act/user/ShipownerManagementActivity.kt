/*
 * Shows a two-level list: each outer row is a UserList (a ship and its members), and each row
 * builds its own nested adapter over a copy of that ship's UserInfo entries. init registers with
 * EventBus, reads uid from the intent and calls getListData, which fetches through
 * MaintenanceModel, refills the shared `list` and refreshes mAdapter. Tapping a member's ll_view
 * while the intent's userType is "1" and the member's userType is not 1 opens showDeleteDialog,
 * whose confirm calls deleteShipowner; a successful delete reloads the whole list. An
 * AddShiperEvent also reloads the list, and the call icon goes through callPhone.
 */
package com.obmetra.newshipoener.ui.act.user

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.UserInfo
import com.obmetra.newshipoener.bean.UserList
import com.obmetra.newshipoener.bean.UserListBean
import com.obmetra.newshipoener.eventbus.AddShiperEvent
import com.obmetra.newshipoener.helper.DialogHelper
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.MaintenanceModel
import com.obmetra.newshipoener.utils.DeviceUtils
import com.obmetra.newshipoener.wiget.FullyLinearLayoutManager
import com.obmetra.newshipoener.wiget.LoadDialog
import com.obmetra.newshipoener.wiget.SwipeItemLayout
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShipownerManagementActivity : BaseActivity<Any>() {

    /**
     * Reassigned by every outer row's convert, so it holds only the last bound row's inner
     * adapter; each nested RecyclerView keeps its own adapter reference.
     */
    private var userAdapter: CommonAdapter<UserInfo>? = null

    /**
     * Set in init from the "uid" extra; a missing extra becomes the text "null" through toString.
     * Members whose uid equals it show the img_mine marker.
     */
    var uid: String = ""

    /**
     * The same instance is handed to mAdapter, so getListData changes it in place with clear and
     * addAll rather than replacing it.
     */
    var list = arrayListOf<UserList>()

    override fun getLayoutId(): Int {
        return R.layout.activity_user_list
    }

    /**
     * Built on first use, which is either the adapter assignment in init or the notify call in
     * getListData's callback.
     */
    private val mAdapter by lazy {
        object : CommonAdapter<UserList>(this@ShipownerManagementActivity, R.layout.item_user_info, list) {
            override fun convert(holder: ViewHolder?, userList: UserList, position: Int) {
                val mRecyclerView = holder?.getView<RecyclerView>(R.id.recyclerview)
                // Passes this row's sid to AddUserActivity, so the new member is added to that
                // ship.
                holder?.setOnClickListener(R.id.tv_add) {
                    val intent = Intent()
                    intent.putExtra("sid", userList.sid)
                    JumpToActivity(AddUserActivity::class.java, intent)
                }

                // The add button shows only when this activity's own "userType" extra is "1"; the
                // same check gates deletion below.
                if (intent.getStringExtra("userType") == "1") {
                    holder?.setVisible(R.id.tv_add, true)
                } else {
                    holder?.setVisible(R.id.tv_add, false)
                }

                holder?.setText(R.id.tv_shipName, userList.shipName)
                // Every row's inner adapter reads its own copy of this row's members.
                userAdapter = object : CommonAdapter<UserInfo>(mContext, R.layout.item_user, ArrayList<UserInfo>(userList.list)) {
                    override fun convert(holder1: ViewHolder, userInfo: UserInfo, position: Int) {
                        val swipeLayout = holder1.getView(R.id.swipe) as SwipeItemLayout
                        holder1.setText(R.id.tv_name, userInfo.name)
                        holder1.setText(R.id.tv_phone, userInfo.phone)
                        holder1.setVisible(R.id.img_mine, userInfo.uid == uid)
                        // userType 1 gets one label, color and background; every other value gets
                        // the second set.
                        if (userInfo.userType == 1) {
                            holder1.setText(R.id.tv_userType, "船东")
                            holder1.setTextColor(R.id.tv_userType, resources.getColor(R.color.color_1FB54A))
                            holder1.setBackgroundRes(R.id.tv_userType, R.drawable.bg_e7ebff)
                        } else {
                            holder1.setText(R.id.tv_userType, "船员")
                            holder1.setTextColor(R.id.tv_userType, resources.getColor(R.color.color_FF9519))
                            holder1.setBackgroundRes(R.id.tv_userType, R.drawable.bg_fffeb7)
                        }

                        holder1.setOnClickListener(R.id.img_call) {
                            callPhone(userInfo.phone)
                        }

                        // Every branch closes the swipe layout, so the row snaps back whether
                        // deletion proceeds, is refused for a userType 1 member, or is refused for
                        // lack of rights.
                        holder1.setOnClickListener(R.id.ll_view) {
                            if (intent.getStringExtra("userType") == "1") {
                                if (userInfo.userType == 1) {
                                    ToastUtils.show("无法删除船东")
                                    swipeLayout.close()
                                } else {
                                    showDeleteDialog("${userInfo.id}", position, userInfo.name)
                                    swipeLayout.close()

                                }

                            } else {
                                ToastUtils.show("您没有权限删除")
                                swipeLayout.close()

                            }
                        }
                    }
                }

                // The layout manager and adapter are replaced on every bind, since a recycled row
                // view may still hold another ship's adapter.
                mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
                mRecyclerView?.adapter = userAdapter
                // The tag marks a RecyclerView that already has the swipe touch listener, so
                // rebinding a recycled row view adds it only once instead of stacking listeners.
                if (mRecyclerView != null && mRecyclerView.getTag(R.id.recyclerview) == null) {
                    mRecyclerView.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(mContext))
                    mRecyclerView.setTag(R.id.recyclerview, true)
                }
            }
        }
    }

    /**
     * With CALL_PHONE already granted, it starts ACTION_CALL with a tel: URI at once; otherwise it
     * requests the permission, and the granted callback builds the same intent while the denied
     * callback only shows a toast.
     */
    private fun callPhone(phoneNum: String) {
        if (PermissionsUtil.hasPermission(this, Manifest.permission.CALL_PHONE)) {
            val intent = Intent(Intent.ACTION_CALL)
            val data = Uri.parse("tel:$phoneNum")
            intent.data = data
            startActivity(intent)
        } else {
            PermissionsUtil.requestPermission(this@ShipownerManagementActivity,
                object : PermissionListener {
                    override fun permissionGranted(permission: Array<String>) {
                        //用户授予了权限
                        val intent = Intent(Intent.ACTION_CALL)
                        val data = Uri.parse("tel:$phoneNum")
                        intent.data = data
                        startActivity(intent)
                    }

                    override fun permissionDenied(permission: Array<String>) {
                        //用户拒绝了授权
                        ToastUtils.show("您还没有授权通话权限哦！")
                    }
                }, Manifest.permission.CALL_PHONE)
        }
    }

    /**
     * The callback does nothing once the activity is destroyed. When api is non-null and
     * ApiHelper.filterError(api) returns true, the full list is fetched again instead of removing
     * one row locally.
     */
    private fun deleteShipowner(s: String, position: Int) {

        MaintenanceModel { api ->
            if (destroyed)
                return@MaintenanceModel
            if (api != null && ApiHelper.filterError(api)) {
                getListData()
            }

        }.deleteUser(s)
    }

    /**
     * The loading dialog is dismissed in the callback unless the activity was destroyed first. On
     * success the response is parsed into UserListBean and its data replaces the contents of list.
     */
    private fun getListData() {
        val loadDialog = LoadDialog(this, false, "加载中...")
        loadDialog.show()
        MaintenanceModel { api ->
            if (destroyed)
                return@MaintenanceModel
            loadDialog.dismiss()
            if (api != null && ApiHelper.filterError(api)) {
                val userListBean = JSONUtils.getObject(api.responseData, UserListBean::class.java)
                list.clear()
                list.addAll(userListBean.data)
                mAdapter.notifyDataSetChanged()
            }

        }.getUserList()
    }


    /**
     * Confirm dismisses the dialog before deleting; cancel only dismisses. The width is applied
     * after show as 80% of screen width, e.g. 1080 px gives 864.
     */
    @SuppressLint("SetTextI18n")
    private fun showDeleteDialog(s: String, position: Int, name: String) {
        val convertView = inflateLayout(R.layout.dialog_agreement_account)
        val dialog = DialogHelper.getViewDialog(this, convertView)
        val tvRefuse = convertView.findViewById<View>(R.id.tv_cancel) as AppCompatTextView
        val tvConfirm = convertView.findViewById<View>(R.id.tv_confirm) as AppCompatTextView
        val title = convertView.findViewById<View>(R.id.tv_title) as AppCompatTextView
        title.text = "确认要删除该船员${name}?删除后无法撤回"
        tvConfirm.text = "确认"
        tvRefuse.text = "取消"
        tvRefuse.setOnClickListener {
            dialog.dismiss()
        }
        tvConfirm.setOnClickListener {
            dialog.dismiss()
            deleteShipowner(s, position)
        }
        dialog.show()
        DialogHelper.setDialogWindowAttr(dialog, this, (DeviceUtils.getScreenWidth(this) * 0.8).toInt())
    }

    /**
     * Delivered on the main thread, so getListData can show its dialog and later touch the
     * adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addShiperRefresh(addShiperEvent: AddShiperEvent) {
        getListData()
    }

    override fun init() {
        // EventBus throws when one subscriber registers twice, so registration happens only when
        // not yet registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setNavTitle("船员管理")

        uid = intent.getStringExtra("uid").toString()
        getListData()
        findViewById<RecyclerView>(R.id.recyclerview)?.run {
            layoutManager = FullyLinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
