/*
 * Connects a live-view screen to the device SDK. The view hands over a container, and the
 * presenter asks the DeviceManager for a MonitorManager bound to devId, registering itself as that
 * player's media listener. Start, stop, pause and destroy calls go to that one MonitorManager,
 * while play-state callbacks and failures go back to the view. A password error is handled here by
 * prompting for the password and then starting again.
 */
package com.xm.kotlin.device.monitor.presenter

import android.view.ViewGroup

import com.lib.MsgContent
import com.manager.db.DevDataCenter
import com.manager.device.DeviceManager
import com.manager.device.config.PwdErrorManager
import com.manager.device.media.MediaManager
import com.manager.device.media.attribute.PlayerAttribute
import com.manager.device.media.monitor.MonitorManager
import com.xm.kotlin.base.XMBasePresenter
import com.xm.kotlin.device.monitor.contract.XMMonitorContract
import com.xm.ui.dialog.XMPromptDlg

/**
 * Presenter for live view. It drives one MonitorManager for the device in devId and passes play
 * state and failures back to the view.
 */
class XMMonitorPresenter(private val ixmMonitorView: XMMonitorContract.IXMMonitorView) :
    XMBasePresenter<DeviceManager>(), XMMonitorContract.IXMMonitorPresenter,
    MediaManager.OnMediaManagerListener {

    /**
     * Null until initMonitorPlayer runs, and every control method dereferences it with !!, so
     * initMonitorPlayer must be called first or those calls throw.
     */
    private var monitorManager: MonitorManager? = null

    override fun createManager(): DeviceManager {
        return DeviceManager.getInstance()
    }

    override fun initMonitorPlayer(surfaceView: ViewGroup) {
        // Assigns a new player over any earlier one without destroying it, and manager must
        // already be non-null here.
        monitorManager = manager!!.createMonitorPlayer(surfaceView, devId)
        monitorManager!!.setOnMediaManagerListener(this)
    }

    override fun startMonitor() {
        monitorManager!!.startMonitor()
    }

    override fun stopMonitor() {
        monitorManager!!.stopPlay()
    }

    override fun pauseMonitor() {
        monitorManager!!.pausePlay()
    }

    override fun destroyMonitor() {
        monitorManager!!.destroyPlay()
    }

    override fun onMediaPlayState(attribute: PlayerAttribute<*>?, state: Int) {
        ixmMonitorView.onPlayState(state)
    }

    override fun onFailed(attribute: PlayerAttribute<*>?, msgId: Int, errorId: Int) {
        // Password error: ask for the password again, then retry the monitor
        if (errorId == -11301) {
            // Throws if DevDataCenter holds no info for devId, because the dialog needs its
            // sdbDevInfo.
            val devInfo = DevDataCenter.getInstance().getDevInfo(devId)
            XMPromptDlg.onShowPasswordErrorDialog(
                ixmMonitorView.getActivity(),
                devInfo!!.sdbDevInfo,
                msgId,
                object :
                    PwdErrorManager.OnRepeatSendMsgListener {
                    // The retry ignores curPos and reuses the same MonitorManager through
                    // startMonitor.
                    override fun onSendMsg(curPos: Int) {
                        startMonitor()
                    }
                })
        } else {
            // Any other failure, such as an offline device, is shown by the view.
            ixmMonitorView.onPlayFailed(errorId)
        }
    }

    /**
     * Rate, time and buffer-end events are ignored, so the view learns only play state and
     * failures.
     */
    override fun onShowRateAndTime(
        attribute: PlayerAttribute<*>?,
        showTime: Boolean,
        showTimeStr: String?,
        showRateInfo: String?
    ) {
    }

    override fun onVideoBufferEnd(attribute: PlayerAttribute<*>?, extraMsg: MsgContent?) {}
}
