/*
 * Declares the contract between a live-view screen, which reports play state and failures and
 * exposes its Activity, and a presenter driving the player's lifecycle.
 */
package com.xm.kotlin.device.monitor.contract

import android.app.Activity
import android.view.ViewGroup

/**
 * The live-view screen and its presenter.
 */
interface XMMonitorContract {
    interface IXMMonitorView {
        fun getActivity(): Activity
        fun onPlayState(state: Int)
        fun onPlayFailed(errorId: Int)
    }

    interface IXMMonitorPresenter {
        fun initMonitorPlayer(surfaceView: ViewGroup)
        fun startMonitor()
        fun stopMonitor()
        fun pauseMonitor()
        fun destroyMonitor()
    }
}
