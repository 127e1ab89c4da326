/*
 * Shows one camera's live video and lets the user send PTZ (pan/tilt) and lens commands to it.
 * Fragment arguments or a tapped item in the horizontal camera list set the fields deviceId,
 * channel, account, pwd and isBall. getDevState then registers that device, asks the server
 * whether it is online and, if so, calls openMonitor to start the stream. The single
 * MonitorManager stays in use across camera switches, and its play-state and failure callbacks
 * drive the status text. The PTZ view and the zoom/focus buttons call devicePTZControl, which
 * reads deviceId and channel at call time, so commands follow the current camera.
 */
package com.obmetra.newshipoener.ui.frg

import android.annotation.SuppressLint
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.basic.G
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.LazyLoadFragment
import com.obmetra.newshipoener.bean.BindCameraInfo
import com.obmetra.newshipoener.common.OperateHelper
import com.obmetra.newshipoener.wiget.PtzView
import com.lib.FunSDK
import com.lib.MsgContent
import com.lib.sdk.bean.PtzCtrlInfoBean
import com.lib.sdk.struct.SDBDeviceInfo
import com.manager.account.BaseAccountManager
import com.manager.account.LocalAccountManager
import com.manager.db.DevDataCenter
import com.manager.db.XMDevInfo
import com.manager.device.DeviceManager
import com.manager.device.media.MediaManager
import com.manager.device.media.attribute.PlayerAttribute
import com.manager.device.media.monitor.MonitorManager
import com.xm.ui.media.MultiWinLayout
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import me.jessyan.autosize.internal.CustomAdapt

/**
 * Lazy-loading fragment that also acts as click, touch and media-state listener for its own views
 * and player, and sets its own screen-adaptation size through CustomAdapt.
 */
class VideoFragment : LazyLoadFragment(), View.OnClickListener, MediaManager.OnMediaManagerListener, CustomAdapt,
    View.OnTouchListener {

    /**
     * deviceId, account, pwd and channel are replaced whenever another camera is picked, and every
     * player, password and PTZ call reads them afresh.
     */
    var deviceId: String? = null
    var account: String? = null
    /**
     * A value of 1 shows the PTZ view and the zoom/focus rows; any other value hides them.
     */
    var isBall = 0
    var channel = 0
    var pwd: String? = null
    private var isPlay = false

    private val operate: OperateHelper = OperateHelper()
    private var adapter: CommonAdapter<BindCameraInfo>? = null
    /**
     * Holds the selectable cameras, and at most one entry has isChoose set. It stays empty unless
     * the arguments carry more than one camera.
     */
    private val mList = ArrayList<BindCameraInfo>()

    /**
     * Built on first access and then cached for the fragment's life, including a null result. The
     * view must already exist, because requireView throws before it is created, and that exception
     * is caught here and turned into null.
     */
    val mediaManager: MonitorManager? by lazy {
        try {
            val layoutPlayWnd = requireView().findViewById<MultiWinLayout>(R.id.layoutPlayWnd)
            val groups = layoutPlayWnd.setViewCount(1)
            // The layout is reduced to a single window, and the player is bound to that window
            // with the deviceId known at first access. openMonitor later sets the device id again
            // before each start.
            DeviceManager.getInstance().createMonitorPlayer(groups[0], deviceId)
                .apply {
                    setOnMediaManagerListener(this@VideoFragment)
                }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Sends nothing while the player is null. The bStop flag marks a command as ending (true) or
     * starting/continuing (false), and no result callback is passed.
     */
    private fun devicePTZControl(chnId: Int, nPTZCommand: Int, bStop: Boolean) {

        mediaManager?.let {
            val bean = PtzCtrlInfoBean()
            bean.devId = deviceId
            bean.ptzCommandId = nPTZCommand
            bean.isStop = bStop
            bean.chnId = chnId

            DeviceManager.getInstance().devPTZControl(bean, null)
        }
    }

    /**
     * Registers the current device with the local data centre and then requests its state from the
     * server. Online state 1 sets the local login and opens the stream, state 0 shows an "offline"
     * toast, and any other state is ignored. It runs on every resume and after every camera
     * switch, and does nothing while deviceId is null.
     */
    private fun getDevState() {
        deviceId?.let {
            val sdbDevInfo = SDBDeviceInfo()
            G.SetValue(sdbDevInfo.st_0_Devmac, it)
            G.SetValue(sdbDevInfo.st_5_loginPsw, pwd)
            G.SetValue(sdbDevInfo.st_4_loginName, account)
            G.SetValue(sdbDevInfo.st_1_Devname, it)
            sdbDevInfo.st_7_nType = 0
            val devInfo = XMDevInfo()
            devInfo.sdbDevInfoToXMDevInfo(sdbDevInfo)
            DevDataCenter.getInstance().addDev(devInfo)
            // The account manager is initialised only after the device has been added, so that the
            // following server query covers it.
            LocalAccountManager.getInstance().init()

            LocalAccountManager.getInstance()
                .updateDevStateFromServer(object : BaseAccountManager.OnDevStateListener {
                    override fun onUpdateDevState(devId: String?) {
                        val devInfo = DevDataCenter.getInstance().getDevInfo(devId)
                        if (null != devInfo) {
                            // 1: online, 0: offline
                            when (devInfo.devState) {
                                1 -> {
                                    isPlay = true
                                    Log.e("deviceId", it)
                                    // The local login password is set before openMonitor, so the
                                    // player can log in with the current account and pwd.
                                    FunSDK.DevSetLocalPwd(
                                        it,
                                        account,
                                        pwd
                                    )
                                    openMonitor()

                                }
                                0 -> {
                                    isPlay = false
                                    ToastUtils.show("设备不在线")
                                }
                                else -> {
                                }
                            }
                        }
                    }

                    override fun onUpdateCompleted() {}
                }, it)

        }
    }

    /**
     * 设备只支持水平转动方向
     */
    private fun isOnlyHorizontal(): Boolean {
        // Reads the horizontal-only flag from the device's capability data. It returns false when
        // the device or its capability bean has not been loaded yet.
        val devInfo = DevDataCenter.getInstance().getDevInfo(deviceId)
        if (devInfo != null) {
            val systemFunctionBean = devInfo.systemFunctionBean
            if (systemFunctionBean != null) {
                return systemFunctionBean.OtherFunction.SupportPTZDirectionHorizontalControl
            }
        }
        return false
    }

    /**
     * 设备只支持垂直转动方向
     */
    private fun isOnlyVertically(): Boolean {
        // Same lookup as isOnlyHorizontal, for the vertical-only flag, and it also defaults to
        // false.
        val devInfo = DevDataCenter.getInstance().getDevInfo(deviceId)
        if (devInfo != null) {
            val systemFunctionBean = devInfo.systemFunctionBean
            if (systemFunctionBean != null) {
                return systemFunctionBean.OtherFunction.SupportPTZDirectionVerticalControl
            }
        }
        return false
    }

    /**
     * Does nothing while the player is null. Otherwise it shows a status line that
     * onMediaPlayState later hides when the state is 0, then starts monitoring at stream type 1 on
     * the current device and channel.
     */
    private fun openMonitor() {
        mediaManager?.let {
            requireView().findViewById<AppCompatTextView>(R.id.textVideoStat).text = "正在打开视频...."
            requireView().findViewById<AppCompatTextView>(R.id.textVideoStat).visibility =
                View.VISIBLE

            it.setStreamType(1) // 设置码流类型，1 为标清
            it.setDevId(deviceId) //设置序列号
            it.setChnId(channel) //设置通道号
            it.startMonitor() //开启监视
        }
    }

    /**
     * The PTZ view is switched to a single axis only when exactly one of the two flags is true. If
     * both or neither are set, it keeps its default look. The flags are read from the data centre,
     * so they may still be false if the device's capabilities have not loaded yet.
     */
    private fun settingConsole() {
        // 水平
        if (isOnlyHorizontal() && !isOnlyVertically()) {
            requireView().findViewById<PtzView>(R.id.ptzView).setOnlyHorizontal(true)
            requireView().findViewById<PtzView>(R.id.ptzView)
                .setNormalBgSrcId(R.mipmap.ic_only_h_ptz_ctrl_nor)
            requireView().findViewById<PtzView>(R.id.ptzView)
                .setSelectedLeftBgSrcId(R.mipmap.ic_only_h_ptz_ctrl_left)
            requireView().findViewById<PtzView>(R.id.ptzView)
                .setSelectedRightBgSrcId(R.mipmap.ic_only_h_ptz_ctrl_right)
        } else if (isOnlyVertically() && !isOnlyHorizontal()) {

            requireView().findViewById<PtzView>(R.id.ptzView).setOnlyVertically(true)
            requireView().findViewById<PtzView>(R.id.ptzView)
                .setNormalBgSrcId(R.mipmap.ic_only_v_ptz_ctrl_nor)
            requireView().findViewById<PtzView>(R.id.ptzView)
                .setSelectedDownBgSrcId(R.mipmap.ic_only_v_ptz_ctrl_down)
            requireView().findViewById<PtzView>(R.id.ptzView)
                .setSelectedUpBgSrcId(R.mipmap.ic_only_v_ptz_ctrl_top)
        }
        // The lambda reads channel when it runs, so after a camera switch direction commands go to
        // the new channel without setting the listener again.
        requireView().findViewById<PtzView>(R.id.ptzView)
            .setOnPtzViewListener { updown, bStop ->
                devicePTZControl(
                    channel,
                    updown,
                    bStop
                )
            }
    }

    /**
     * Loads the first camera from the fragment arguments, shows or hides the PTZ controls for it
     * and configures the PTZ view.
     */
    override fun fetchData() {
        arguments?.apply {
            getString("vsn")
            deviceId = getString("csn")
            isBall = getInt("isBall", 0)

            account = getString("account")
            // An empty string becomes "admin", while a missing key stays null. For example, ""
            // gives "admin", null gives null and "user1" gives "user1".
            account = if (account?.isEmpty() == true) "admin" else getString("account")

            pwd = getString("pwd")
            pwd = if (pwd?.isEmpty() == true) "YOUR_DEFAULT_DEVICE_PASSWORD" else getString("pwd")

            val index = getInt("index", 0)
            // The "channel" argument must be present and numeric. A missing value throws at the !!
            // and a non-numeric one throws in toInt.
            channel = getString("channel")?.toInt()!!
            val list = getParcelableArrayList<BindCameraInfo>("list") ?: ArrayList()
            mList.clear()
            // With one camera or none, the list stays empty so no selector items appear. With
            // more, index must point inside the list, or the isChoose assignment throws.
            if (list.size > 1) {
                mList.addAll(list)
                mList[index].isChoose = true
            }
        }

        // The stream toggle is wired here, while the close button and the zoom/focus buttons are
        // wired in requestData.
        requireView().findViewById<AppCompatTextView>(R.id.tvStream).setOnClickListener(this)

        Log.e("isBall", "isBall ->  $isBall")
        if (isBall == 1) {
            requireView().findViewById<PtzView>(R.id.ptzView).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_far_near).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_big).visibility = View.VISIBLE

        } else {
            requireView().findViewById<PtzView>(R.id.ptzView).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_far_near).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_big).visibility = View.GONE

        }

        settingConsole()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_video
    }

    override fun initViews() {

    }

    override fun releaseResources() {
    }

    /**
     * llFinish runs operate.operate(5, 12) before closing the activity. tvStream toggles the
     * stream type and restarts monitoring.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llFinish -> {
                operate.operate(5, 12)
                activity?.finish()
            }
            R.id.tvStream -> {
                mediaManager?.let {
                    // 切换码流
                    it.setStreamType(if (it.getStreamType() == 1) 0 else 1)
                    // The new stream type only takes effect on a fresh start, so play is stopped
                    // and monitoring restarted. For example, type 1 becomes 0, and when state 0
                    // arrives the label reads "高清".
                    it.stopPlay()
                    it.startMonitor()
                    requireView().findViewById<AppCompatTextView>(R.id.textVideoStat).text = "切换中...."
                    requireView().findViewById<AppCompatTextView>(R.id.textVideoStat).visibility =
                        View.VISIBLE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Stream startup is tied to resume, so returning to the fragment asks for the device state
        // again and reopens the stream if the device is online. onStop stops playback.
        getDevState()
    }


    override fun onVideoBufferEnd(attribute: PlayerAttribute<*>?, ex: MsgContent?) {
    }

    /**
     * State 0 updates the stream-type label and hides the status line. State 2 shows the buffering
     * text, and the other listed states only show a toast.
     */
    override fun onMediaPlayState(attribute: PlayerAttribute<*>?, state: Int) {
        when (state) {
            0 -> {
                // Stream type 1 shows "标清", and every other type shows "高清".
                requireView().findViewById<TextView>(R.id.tvStream).text =
                    if (mediaManager?.getStreamType() == 1) "标清" else "高清"
                requireView().findViewById<AppCompatTextView>(R.id.textVideoStat).visibility =
                    View.GONE
            }
            2 -> {
                requireView().findViewById<AppCompatTextView>(R.id.textVideoStat).text =
                    "正在缓冲中...."
                requireView().findViewById<AppCompatTextView>(R.id.textVideoStat).visibility =
                    View.VISIBLE
            }
            1 -> ToastUtils.show("暂停播放")
            5 -> ToastUtils.show("恢复播放")
            9 -> ToastUtils.show("打开音频")
            10 -> ToastUtils.show("关闭音频")
        }
    }

    override fun onShowRateAndTime(
        attribute: PlayerAttribute<*>?,
        isShowTime: Boolean,
        time: String?,
        rate: String?
    ) {
    }

    override fun onFailed(attribute: PlayerAttribute<*>?, msgId: Int, errorId: Int) {
        // Error code -11301 sets the local login again and retries opening the stream. Any other
        // negative code shows the failure text, and codes of zero or above are ignored.
        if (errorId == -11301) {
            FunSDK.DevSetLocalPwd(deviceId, account, pwd)
            openMonitor()
        } else if (errorId < 0) {
            requireView().findViewById<AppCompatTextView>(R.id.textVideoStat)?.text = "打开视频失败"
        }
    }

    override fun onStop() {
        super.onStop()
        // This only stops playback. The player object is kept, so the next resume can start it
        // again.
        mediaManager?.stopPlay()
    }


    override fun onDestroy() {
        super.onDestroy()
        try {
            // The player is released here, and any exception from the release is only printed.
            mediaManager?.destroyPlay()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each of the four buttons maps to its own PTZ command code on the current channel. Down and
     * move send the command with bStop false, so a held finger sends it again on every move event.
     * Up sends the same code with bStop true.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        Log.e("testsssss", "motionEvent ->  ${event.action}")

        // PTZ command codes: press/move starts the command, release stops it
        if (event.action == MotionEvent.ACTION_UP) {
            when (v.id) {
                R.id.tv_big -> {
                    devicePTZControl(channel, 9, true)
                }
                R.id.tv_far -> {
                    devicePTZControl(channel, 10, true)
                }
                R.id.tv_near -> {
                    devicePTZControl(channel, 11, true)
                }
                R.id.tv_small -> {
                    devicePTZControl(channel, 8, true)
                }
            }
        } else if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            when (v.id) {

                R.id.tv_big -> {
                    devicePTZControl(channel, 9, false)
                }
                R.id.tv_far -> {
                    devicePTZControl(channel, 10, false)
                }
                R.id.tv_near -> {
                    devicePTZControl(channel, 11, false)
                }
                R.id.tv_small -> {
                    devicePTZControl(channel, 8, false)
                }
            }
        }

        // Returning false leaves the event unconsumed, so the button's own touch handling still
        // runs.
        return false
    }

    /**
     * Together with isBaseOnWidth returning false, the screen adaptation is scaled against a
     * height of 375 dp.
     */
    override fun getSizeInDp(): Float {
        return 375f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }

    /**
     * Wires the close button and the four zoom/focus buttons, then builds the camera selector over
     * mList.
     */
    override fun requestData() {
        requireView().findViewById<LinearLayout>(R.id.llFinish).setOnClickListener(this)

        requireView().findViewById<AppCompatButton>(R.id.tv_far).setOnTouchListener(this)
        requireView().findViewById<AppCompatButton>(R.id.tv_near).setOnTouchListener(this)
        requireView().findViewById<AppCompatButton>(R.id.tv_big).setOnTouchListener(this)
        requireView().findViewById<AppCompatButton>(R.id.tv_small).setOnTouchListener(this)


        // Binds each camera's location text and colours the selected item's background
        // differently. Taps on the location text switch to that camera.
        adapter = object :
            CommonAdapter<BindCameraInfo>(activity, R.layout.item_camera, mList) {
            @SuppressLint("NotifyDataSetChanged")
            override fun convert(holder: ViewHolder?, t: BindCameraInfo?, position: Int) {
                holder?.setText(R.id.tv_location, t?.location)

                val clInfo = holder?.getView<ConstraintLayout>(R.id.clInfo)
                val tvLocation = holder?.getView<AppCompatTextView>(R.id.tv_location)

                // Only the background depends on the selection, and the text colour is white in
                // both cases.
                if (t?.isChoose == true) {
                    clInfo?.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_2c65a8))
                    tvLocation?.setTextColor(resources.getColor(R.color.white))
                } else {
                    clInfo?.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_video))
                    tvLocation?.setTextColor(resources.getColor(R.color.white))
                }

                // Selecting a camera stops the current stream first, then takes over the item's
                // device, channel, credentials and PTZ visibility. The player is kept for the new
                // camera.
                holder?.setOnClickListener(R.id.tv_location) {
                    // A local copy of the lazy player, read once for the whole click.
                    val mediaManager = mediaManager
                    mediaManager?.stopPlay()

                    // The tapped item must not be null, because the !! throws for a null item.
                    channel = t?.channel!!
                    deviceId = t.csn
                    // An empty account or password takes the same default as in fetchData.
                    account = if (t.account?.isEmpty() == true) "admin" else t.account
                    isBall = t.isBall
                    pwd = if (t.pwd?.isEmpty() == true) "YOUR_DEFAULT_DEVICE_PASSWORD" else t.pwd

                    if (isBall == 1) {
                        requireView().findViewById<PtzView>(R.id.ptzView).visibility =
                            View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_far_near).visibility =
                            View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_big).visibility =
                            View.VISIBLE

                    } else {
                        requireView().findViewById<PtzView>(R.id.ptzView).visibility =
                            View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_far_near).visibility =
                            View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_big).visibility =
                            View.GONE
                    }

                    // -1: no valid play state
                    if (mediaManager?.getPlayState() != -1) {
                        mediaManager?.stopPlay()
                    }

                    // Exactly the tapped position is marked as chosen, and notifyDataSetChanged
                    // rebinds every row so each background matches.
                    for (i in mList.indices) {
                        mList[i].isChoose = i == position
                    }
                    notifyDataSetChanged()

                    // Starts the same state check as onResume for the new camera, which reopens
                    // the stream if it is online.
                    getDevState()
                }

            }
        }

        // The layout manager reports that it cannot scroll horizontally, so the row of cameras
        // does not scroll.
        requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager =
            object : LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
