/*
 * Plays back a device's recorded video for one day and keeps a horizontal 24-hour time axis in
 * step with it. On start, the activity registers the device from the intent extras and asks the
 * server whether it is online. If it is, it searches today's recordings, splits the result into
 * one axis entry per hour padded with empty entries on both sides, and seeks to the start of that
 * day. While the axis is untouched, progress callbacks scroll it to the playing time; a touch
 * clears the shared isCanScroll flag, and lifting the finger turns the axis position back into a
 * time and seeks there.
 */
package control

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.basic.G
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.common.OperateHelper
import com.obmetra.newshipoener.helper.DialogHelper
import com.obmetra.newshipoener.utils.DeviceUtils
import com.obmetra.newshipoener.view.RecordTimeAxisAdapter
import com.obmetra.newshipoener.wiget.LoadDialog
import com.lib.FunSDK
import com.lib.MsgContent
import com.lib.sdk.bean.StringUtils
import com.lib.sdk.struct.SDBDeviceInfo
import com.manager.account.BaseAccountManager
import com.manager.account.LocalAccountManager
import com.manager.db.DevDataCenter
import com.manager.db.XMDevInfo
import com.manager.device.DeviceManager
import com.manager.device.media.MediaManager
import com.manager.device.media.attribute.PlayerAttribute
import com.manager.device.media.attribute.RecordPlayerAttribute
import com.manager.device.media.calendar.MediaFileCalendarManager
import com.manager.device.media.playback.RecordManager
import com.utils.TimeUtils
import com.utils.XUtils
import com.xm.ui.widget.XMRecyclerView
import me.jessyan.autosize.internal.CustomAdapt
import java.util.Calendar

class BackPlayVideoActivity : BaseActivity<Any>(), MediaManager.OnRecordManagerListener,
    MediaFileCalendarManager.OnMediaFileCalendarListener, CustomAdapt {
    private var rvRecordTimeAxis: XMRecyclerView? = null
    private var recordTimeAxisAdapter: RecordTimeAxisAdapter? = null
    /**
     * Created in initData on the playback frame. It drives the day search, seeking and stopping,
     * and it is released and set to null in onDestroy.
     */
    private var recordManager: RecordManager? = null
    private var loadDialog: LoadDialog? = null
    /**
     * Date whose recordings are searched and sought. mMonth is 1-based, because both writers add 1
     * to the 0-based month they read.
     */
    private var mYear = 0
    private var mMonth = 0
    private var mDay = 0

    /**
     * 当前播放位置
     */
    private var playTimeByMinute = 0
    /**
     * Seconds within playTimeByMinute. It is kept in 0–59 by dealWithTimeScrollEnd,
     * onShowRateAndTime and the normalisation in dealWithSlideStop.
     */
    private var playTimeBySecond = 0
    private var linearLayoutManager: LinearLayoutManager? = null
    var deviceId: String? = null
    var channel = 0
    var isBall = 0
    var account: String? = null
    var pwd: String? = null

    /**
     * Filled in initView and used to turn minutes into pixels: each tick spans screenWidth /
     * timeCount pixels.
     */
    private var screenWidth = 0
    private var screenHeight = 0

    private val operate: OperateHelper = OperateHelper()

    // 时间轴滑动锁
    private val lock = ByteArray(1)
    private var mIsCanScroll = true

    private val MN_COUNT = 8
    private val TIME_UNIT = 60
    /**
     * Scratch reference reused for every entry that dealWithRecordTimeList builds; it holds no
     * state between calls.
     */
    private var recordTimeMap: HashMap<String, Any>? = null

    //每个刻度对应的分钟数
    private val timeUnit = TIME_UNIT

    //设置每屏幕展示多少个刻度
    private val timeCount = MN_COUNT

    /**
     * 储存处理时间刻度的数据，一刻度一条
     */
    private val recordTimeList = ArrayList<Map<String, Any>>()

    /**
     * Rebuilds the shared list the adapter renders: timeCount/2 empty entries, then one entry per
     * hour, then timeCount/2 empty entries, giving 4 + 24 + 4 = 32 with the values here. Each hour
     * entry stores its label under "time" and cut rows of data under "data". The code indexes data
     * up to (loop*cut)-1, so it needs at least 144 rows.
     */
    private fun dealWithRecordTimeList(data: Array<CharArray>) {
        recordTimeList.clear()
        // 24*60/60 = 24 ticks, and 60/10 = 6 data rows per tick.
        val loop = 24 * 60 / timeUnit
        val cut = timeUnit / 10
        //左边刻度
        for (i in 0 until timeCount / 2) {
            recordTimeMap = HashMap()
            recordTimeList.add(recordTimeMap!!)
        }
        for (i in 0 until loop) {
            val timeKey = timeUnit * i
            val time: String = TimeUtils.formatTimes(timeKey)
            println("time:$time")
            val chars = arrayOfNulls<CharArray>(cut)
            recordTimeMap = HashMap()

            //每一刻度时间的 cut 段数据
            for (j in 0 until cut) {
                chars[j] = data[i * cut + j]
            }
            recordTimeMap!!["data"] = chars
            recordTimeMap!!["time"] = time
            recordTimeList.add(recordTimeMap!!)
        }

        //右边刻度
        for (i in 0 until timeCount / 2) {
            recordTimeMap = HashMap()
            recordTimeList.add(recordTimeMap!!)
        }
        if (recordTimeList.size <= 0) {
            ToastUtils.show("您选择的日期，没有查询到历史视频")
            findViewById<AppCompatTextView>(R.id.tvTip).text = "没查询到历史视频"
            findViewById<AppCompatTextView>(R.id.tvTip).visibility = View.VISIBLE
        } else findViewById<AppCompatTextView>(R.id.tvTip).visibility = View.GONE
    }

    /**
     * 滚动视频画面到播放位置
     */
    private fun dealWithSlideStop() {
        // Posted to the main looper because it scrolls the RecyclerView and shows the dialog.
        // Worked example: minute 125, second 30, width 1080. Total 7530 s gives tick 2 and 5
        // minutes into it. At 1080/8/60 = 2.25 px per minute that is 11 px, so it scrolls to
        // position 2 with offset -11.
        Handler(Looper.getMainLooper()).post { //当前播放位置的总秒数
            var minute: Int =
                playTimeByMinute * 60 + playTimeBySecond
            //分钟数后面的秒表
            playTimeBySecond = minute % 60
            minute /= 60
            //获取所在的刻度
            val timePoint = minute / timeUnit
            //获取此位置的偏移位置
            var distance: Int = minute % timeUnit + (playTimeBySecond / 60f).toInt()
            //每分钟对应的像素
            val televisionCount: Float = screenWidth.toFloat() / timeCount / timeUnit
            // 滚动到具体的时间
            distance = (distance * televisionCount).toInt()
            linearLayoutManager?.scrollToPositionWithOffset(timePoint, distance * -1)
            // Turning auto-follow back on lets onShowRateAndTime move the axis again once playback
            // reports progress.
            isCanScroll = true
            val time = intArrayOf(
                mYear, mMonth, mDay,
                0, 0, 0
            )
            // Absolute time: midnight of the chosen date from FunSDK.ToTimeType plus the seconds
            // into the day. Both the day offset and this value are passed to seekToTime.
            val sec: Int =
                FunSDK.ToTimeType(time) + minute * 60 + playTimeBySecond
            if (recordManager != null) {
                loadDialog?.show()
                recordManager?.seekToTime(minute * 60 + playTimeBySecond, sec)
            }
        }
    }

    /**
     * 根据时间轴的滑动位置计算播放时间
     */
    private fun dealWithTimeScrollEnd() {
        // Runs only while a touch has cleared isCanScroll. The first visible position plus the
        // pixels its child has scrolled off the left give the time.
        if (!isCanScroll) {
            //横向列表的第一个可见子项的位置
            val firstItemPosition =
                linearLayoutManager?.findFirstVisibleItemPosition()
            //子项界面已经向左滚动出去的距离
            val left =
                rvRecordTimeAxis?.getChildAt(0)?.left?.times(-1)
            //滚动出去的距离换算成秒数
            val i: Int = (left?.times(timeCount) ?: 0) * timeUnit * 60 / screenWidth
            val timeByMinute: Int =
                    (firstItemPosition?.times(timeUnit) ?: 0) + i / 60 // 记录位置
            // The record manager maps the raw minute to a minute it reports as usable. A negative
            // result leaves playTimeByMinute as it was. The result is force-unwrapped, so
            // recordManager must be set here.
            val day: Int? = recordManager?.dealWithRecordEffectiveByMinute(
                timeByMinute
            )
            if (day!! >= 0) {
                playTimeByMinute = day
                playTimeBySecond = 0
            }
            // This overwrites the 0 set above, so the seconds always come from the drag position.
            playTimeBySecond = i % 60
        }
    }

    /***
     * 查询设备在线状态
     */
    private fun getDevState() {
        //        设置设备sn，密码，用户名并添加设备
        val info = SDBDeviceInfo()
        G.SetValue(info.st_0_Devmac, deviceId)
        G.SetValue(info.st_5_loginPsw, pwd)
        G.SetValue(info.st_4_loginName, account)
        G.SetValue(info.st_1_Devname, deviceId)
        info.st_7_nType = 0
        val xmDevInfo = XMDevInfo()
        xmDevInfo.sdbDevInfoToXMDevInfo(info)
        // The device has to be in DevDataCenter before the state query, because the listener looks
        // it up there by id.
        DevDataCenter.getInstance().addDev(xmDevInfo)
        LocalAccountManager.getInstance().init()
        LocalAccountManager.getInstance()
            .updateDevStateFromServer(object : BaseAccountManager.OnDevStateListener {
                override fun onUpdateCompleted() {}
                // State 0 shows the offline tip and ends loading. State 1 starts today's search.
                // Any other state leaves the loading dialog showing.
                override fun onUpdateDevState(devId: String?) {
                    val devInfo = DevDataCenter.getInstance().getDevInfo(devId)
                    if (devInfo?.devState == 0) {
                        ToastUtils.show("设备不在线")
                        findViewById<AppCompatTextView>(R.id.tvTip).text = "设备不在线"
                        findViewById<AppCompatTextView>(R.id.tvTip).visibility = View.VISIBLE
                        loadDialog?.dismiss()
                    } else if (devInfo?.devState == 1) {
                        findViewById<AppCompatTextView>(R.id.tvTip).visibility = View.GONE
                        FunSDK.DevSetLocalPwd(
                            deviceId,
                            "admin",
                            "DEVICE_PASSWORD"
                        )
                        if (recordManager == null) loadDialog?.dismiss() else searchRecodByTimes()
                    }
                }
            }, deviceId)
    }

    /**
     * Uses screenWidth and rvRecordTimeAxis, so initView must run first. The adapter shares
     * recordTimeList, so later rebuilds only need notifyDataSetChanged. The state query runs last,
     * after recordManager exists, because its callback decides whether to search.
     */
    private fun initData() {
        recordTimeAxisAdapter = RecordTimeAxisAdapter(
            this,
            recordTimeList,
            screenWidth,
            timeCount,
            timeUnit
        )
        rvRecordTimeAxis?.adapter = recordTimeAxisAdapter
        val calendarManager = MediaFileCalendarManager(this)
        calendarManager.init(deviceId, null, "h264")
        recordManager =
            DeviceManager.getInstance().createRecordPlayer(
                findViewById<View>(R.id.layoutPlayWnd) as FrameLayout, deviceId,
                1
            )
        recordManager?.setChnId(channel)
        recordManager?.setOnMediaManagerListener(this)
        loadDialog = LoadDialog(this, false, "查询中...")
        loadDialog?.show()
        getDevState()
    }

    /**
     * Fixes the font scale at 0.85 and derives scaledDensity from it, whatever the system font
     * setting. onCreate calls it before super.onCreate.
     */
    private fun initFontScale() {
        val appFont = 0.85f
        val configuration = resources.configuration
        configuration.fontScale = appFont
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        resources.updateConfiguration(configuration, metrics)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        this.screenWidth = XUtils.getScreenWidth(this)
        this.screenHeight = XUtils.getScreenHeight(this)
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        rvRecordTimeAxis = XMRecyclerView(this, null)
        findViewById<RelativeLayout>(R.id.banner_rl).addView(rvRecordTimeAxis)
        val ivArrows = ImageView(this)
        ivArrows.setImageResource(R.mipmap.arrows)
        ivArrows.scaleType = ImageView.ScaleType.FIT_XY
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        // The arrow is added after the axis, so it draws centred on top of it. With timeCount/2
        // padding entries, the hour at the left edge is the data tick under the arrow.
        findViewById<RelativeLayout>(R.id.banner_rl).addView(ivArrows, params)

        //横向时间轴
        linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager!!.orientation = LinearLayoutManager.HORIZONTAL
        rvRecordTimeAxis?.layoutManager = linearLayoutManager
        // DOWN and MOVE stop the axis from following playback. UP and CANCEL turn the finger's
        // last position into a time and seek there. Returning false lets the RecyclerView still
        // handle the scroll.
        rvRecordTimeAxis?.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> isCanScroll = false
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    dealWithTimeScrollEnd()
                    dealWithSlideStop()
                }
            }
            false
        }
    }

    /**
     * 查询当天的视频记录数据
     */
    private fun searchRecodByTimes() {
        // Always searches the device's current date. Calendar.MONTH is 0-based, so 1 is added. The
        // result arrives in searchResult.
        val calendar = Calendar.getInstance()
        mYear = calendar[Calendar.YEAR]
        mMonth = calendar[Calendar.MONTH] + 1
        mDay = calendar[Calendar.DAY_OF_MONTH]
        val time =
            intArrayOf(mYear, mMonth, mDay)
        recordManager?.searchFileByTime(time)
    }

    /**
     * True while playback drives the axis, false while the user is dragging it. The setter is
     * private, so only this class changes it.
     */
    private var isCanScroll: Boolean
        //是否可以在滚动
        get() {
            synchronized(lock) { return mIsCanScroll }
        }
        private set(canScroll) {
            synchronized(lock) { mIsCanScroll = canScroll }
        }

    private fun showChooseDate() {
        val inflate = inflateLayout(R.layout.dialog_choose)
        val calendarView: CalendarView = inflate.findViewById(R.id.calendarview)
        val alertDialog = DialogHelper.getViewDialog(this, inflate)
        // CalendarView months are 0-based, so 1 is added. The old axis is cleared before the new
        // search. If recordManager is null, the whole setup in initData runs again; it searches
        // today through getDevState, not the picked day.
        calendarView.setOnDateChangeListener { _, year, month, dayOfMonth ->
            alertDialog.dismiss()
            recordManager?.stopPlay()
            recordTimeList.clear()
            recordTimeAxisAdapter?.notifyDataSetChanged()
            mYear = year
            mMonth = month + 1
            mDay = dayOfMonth
            val time =
                intArrayOf(mYear, mMonth, mDay)
            if (recordManager != null) {
                loadDialog?.show()
                recordManager?.searchFileByTime(time)
            } else initData()
        }
        alertDialog.show()
        // Set after show(): half the screen width and 80% of its height.
        DialogHelper.setDialogWindowAttr(
            alertDialog,
            this,
            (DeviceUtils.getScreenWidth(this) * 0.5).toInt(),
            (DeviceUtils.getScreenhight(this) * 0.8).toInt()
        )
    }

    override fun isImmersive(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_back_play
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun init() {
        deviceId = intent.getStringExtra("csn")
        // Throws if the "channel" extra is missing or not a number.
        channel = intent.getStringExtra("channel")!!.toInt()
        account = intent.getStringExtra("account")
        pwd = intent.getStringExtra("pwd")
        initView()
        initData()
        findViewById<LinearLayout>(R.id.llFinish).setOnClickListener { v: View? ->
            operate.operate(
                5,
                13
            )
            finish()
        }
        findViewById<AppCompatImageView>(R.id.ivChooseDate)
            .setOnClickListener { v: View? -> showChooseDate() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The font scale is fixed before super.onCreate, so it is in place before the base class
        // sets up views.
        initFontScale()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Playback is stopped before the player is destroyed. The field is then set to null so
        // that calls still pending skip it through their null checks.
        recordManager?.stopPlay()
        recordManager?.destroyPlay()
        recordManager = null
    }

    /**
     * With isBaseOnWidth false, the screen height is adapted as 375dp.
     */
    override fun getSizeInDp(): Float {
        return 375f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }

    override fun onFailed(attribute: PlayerAttribute<*>?, sender: Int, error: Int) {}
    override fun onFailed(sender: Int, error: Int) {}
    override fun onMediaPlayState(
        attribute: PlayerAttribute<*>?,
        state: Int
    ) {
        (attribute as RecordPlayerAttribute).playSpeed
        // State 0 ends the loading dialog shown before a seek or search.
        if (state == 0) {
            //视频没有播放的提示控制
            loadDialog?.dismiss()
        }
    }

    override fun onHaveFileData(data: HashMap<Any?, Boolean>?, result: Int) {}
    override fun onShowRateAndTime(
        attribute: PlayerAttribute<*>?,
        isShowTime: Boolean,
        time: String?,
        rate: String?
    ) {
        // Moves the axis only while isCanScroll is true. Example: 14:35:30 at width 1080 gives
        // tick 875/60 = 14 and offset (35 + 0.5) * 2.25 = 79 px.
        if (!StringUtils.isStringNULL(time)) {
            if (isCanScroll) {
                val calendar = TimeUtils.getNormalFormatCalender(time)
                if (calendar != null) {
                    val calender_h = calendar[Calendar.HOUR_OF_DAY]
                    val calender_m = calendar[Calendar.MINUTE]
                    val second = calendar[Calendar.SECOND]
                    // Stored so that a later dealWithSlideStop keeps the current second.
                    playTimeBySecond = second
                    //所在的刻度
                    val timePoint: Int =
                        (calender_h * 60 + calender_m) / timeUnit
                    //每分钟对应的像素
                    val televisionCount: Float = screenWidth.toFloat() / timeCount / timeUnit
                    //(1)时间单元内的分钟时间 (2)分钟时间的偏移量
                    val distance: Int =
                        (((calender_h * 60 + calender_m) % timeUnit + second / 60f) * televisionCount).toInt()
                    //动态滚动刻度线
                    linearLayoutManager?.scrollToPositionWithOffset(
                        timePoint,
                        distance * -1
                    )
                }
            }
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun searchResult(attribute: PlayerAttribute<*>?, result: Any?) {
        // The callback can arrive after the activity is gone; returning here keeps it from
        // touching views.
        if (destroyed) return
        loadDialog?.dismiss()
        if (result != null) {
            val data = result as Array<CharArray>
            if (data.isEmpty()) ToastUtils.show("没有查询该日期的历史视频！") else {
                dealWithRecordTimeList(data)
                recordTimeAxisAdapter?.notifyDataSetChanged()
                // After a 500 ms delay, seeks to the start of the searched day, midnight from
                // FunSDK.ToTimeType, if the player still exists.
                Handler().postDelayed({
                    val time = intArrayOf(
                        mYear, mMonth, mDay,
                        0, 0, 0
                    )
                    val sec: Int = FunSDK.ToTimeType(time)
                    if (recordManager != null) {
                        loadDialog?.show()
                        recordManager?.seekToTime(10, sec)
                    }
                }, 500)
            }
        }
    }

    override fun onVideoBufferEnd(attribute: PlayerAttribute<*>?, ex: MsgContent?) {}
}
