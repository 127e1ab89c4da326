/*
 * Live-view screen for one device. onCreate binds the title bar and video container, hands the
 * container to the presenter and shows devId as the title. Playback follows the lifecycle: it
 * starts in onResume behind a wait dialog, stops in onPause and is destroyed in onDestroy. The
 * first play-state or failure callback hides the dialog.
 */
package com.xm.kotlin.device.monitor.view

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast

import com.xm.kotlin.base.XMBaseActivity
import com.xm.kotlin.device.monitor.contract.XMMonitorContract
import com.xm.kotlin.device.monitor.presenter.XMMonitorPresenter
import com.xm.ui.widget.XTitleBar

import demo.xm.com.libxmfunsdk.R

class XMMonitorActivity : XMBaseActivity<XMMonitorPresenter>(), XMMonitorContract.IXMMonitorView {

    private lateinit var xbMonitorTitle: XTitleBar<*>
    private lateinit var surfaceView: ViewGroup

    override fun getActivity(): Activity {
        return this
    }

    /**
     * Must run after initView, because it reads the lateinit views that initView assigns.
     */
    private fun initData() {
        surfaceView.layoutParams?.let {
            // Keeps a 16:9 area using integer math, so a screen width of 1080 gives 1080 * 9 / 16
            // = 607. Nothing is resized if the view has no layout params.
            it.height = screenWidth * 9 / 16
        }
        presenter!!.initMonitorPlayer(surfaceView)
        xbMonitorTitle.setTitleText(presenter!!.devId)
    }

    private fun initView() {
        xbMonitorTitle = findViewById(R.id.xb_monitor_title)
        surfaceView = findViewById(R.id.fl_monitor_surface)
        xbMonitorTitle.setLeftClick(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.funsdk_xm_activity_monitor)
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        showWaitDialog()
        presenter!!.startMonitor()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
        presenter!!.stopMonitor()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter!!.destroyMonitor()
    }

    /**
     * Any state value hides the dialog, so it only marks that the player has reported back.
     */
    override fun onPlayState(state: Int) {
        hideWaitDialog()
    }

    override fun onPlayFailed(errorId: Int) {
        hideWaitDialog()
        showToast(translation("打开视频失败") + ":" + errorId, Toast.LENGTH_LONG)
    }

    override fun createPresenter(): XMMonitorPresenter {
        return XMMonitorPresenter(this)
    }

}
