/*
 * Provides a base fragment that pairs each screen with a presenter, mirrors fragment lifecycle
 * events into that presenter, and offers shared helpers for loading dialogs, toasts, translation
 * and navigation. The presenter is resolved during construction and again on attach, so it is
 * non-null by the time any lifecycle callback runs. Loading, toast and some navigation helpers go
 * to the host activity when it is an XMBaseActivity, and otherwise fall back to local code. Every
 * navigation helper except the keyed one on an XMBaseActivity host puts the presenter's devId into
 * the outgoing Intent.
 */
package com.xm.kotlin.base

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.lib.FunSDK
import com.manager.XMFunSDKManager
import com.manager.base.BaseManager
import com.utils.StatusBarUtils
import com.utils.XUtils
import com.xm.kotlin.base.XMBasePresenter.LIFE_CYCLE
import com.xm.ui.widget.dialog.LoadingDialog
import com.xm.ui.widget.icseelogoview.animcontroller.ICSeeLogoAnimController
import demo.xm.com.libxmfunsdk.R
import pl.droidsonroids.gif.GifImageView

abstract class XMBaseFragment<T : XMBasePresenter<*>?> : Fragment() {
    protected var screenWidth = 0
    protected var screenHeight = 0
    protected var presenter: T? = null
    protected var rootLayout: View? = null
    private var waitDialog: LoadingDialog? = null

    /**
     * createPresenter runs here from the base constructor, before subclass property initializers,
     * so an override must not depend on subclass state.
     */
    init{
        initPresenter()
    }

    /**
     * Idempotent: once presenter is non-null, later calls from onAttach do nothing.
     */
    private fun initPresenter() {
        // Fallback presenter used when the subclass does not provide one
        class SimplePresenter : XMBasePresenter<BaseManager?>() {
            override fun createManager(): BaseManager? = null
        }

        if (presenter == null) {
            presenter = createPresenter()
            if (presenter == null) {
                presenter = SimplePresenter() as T
            }
        }
    }

    abstract fun createPresenter(): T

    /**
     * Any failure while styling the status bar is only logged, so a missing or non-ViewGroup
     * rootLayout here does not stop view creation.
     */
    private fun initStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StatusBarUtils.setLightStatusBar(activity, true)
                StatusBarUtils.transparentStatusBar(activity)
            } else {
                StatusBarUtils.setStatusBarColor(activity, R.color.black)
            }
            StatusBarUtils.setRootView(rootLayout as ViewGroup)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Mirrors showLoadingDlg: waitDialog is only assigned on the non-XMBaseActivity path, so this
     * dismisses nothing if no dialog was shown.
     */
    fun hideLoadingDlg() {
        if (activity is XMBaseActivity<*>) {
            (activity as XMBaseActivity<*>).hideWaitDialog()
        } else {
            if (waitDialog != null) waitDialog!!.dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenWidth = XUtils.getScreenWidth(activity)
        screenHeight = XUtils.getScreenHeight(activity)
        presenter!!.lifeCycle = LIFE_CYCLE.CREATE
    }

    /**
     * Subclasses are expected to assign rootLayout before delegating here, because the
     * translateLayoutLanguage cast needs a non-null ViewGroup.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (XMFunSDKManager.instance.isXMStatusBar) {
            initStatusBar()
        }
        XUtils.translateLayoutLanguage(rootLayout as ViewGroup)
        return rootLayout
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter!!.lifeCycle = LIFE_CYCLE.DESTROY
    }

    /**
     * Both onPause and onStop record STOP, so the presenter's START and STOP effectively follow
     * resume and pause.
     */
    override fun onPause() {
        super.onPause()
        presenter!!.lifeCycle = LIFE_CYCLE.STOP
    }

    override fun onResume() {
        super.onResume()
        presenter!!.lifeCycle = LIFE_CYCLE.START
    }

    override fun onStop() {
        super.onStop()
        presenter!!.lifeCycle = LIFE_CYCLE.STOP
        // Hiding the dialog when stopped keeps a loading dialog from outliving the visible screen.
        hideLoadingDlg()
    }

    fun showLoadingDlg() {
        if (activity is XMBaseActivity<*>) {
            (activity as XMBaseActivity<*>).showWaitDialog()
        } else {
            // NoClassDefFoundError is caught so that an animation or dialog class missing at
            // runtime leaves the screen without a dialog rather than crashing it.
            try {
                val loadingView = GifImageView(context)
                val logoAnimController = ICSeeLogoAnimController()
                logoAnimController.createAnim(loadingView)
                waitDialog = LoadingDialog.getInstance(context)
                waitDialog!!.setPromptTextColor(resources.getColor(R.color.default_normal_text_color))
                waitDialog!!.setCancelable(true)
                waitDialog!!.show(activity!!.getString(R.string.waiting))
            } catch (ignored: NoClassDefFoundError) {
                ignored.printStackTrace()
            }
        }
    }

    protected fun showToast(content: String, duration: Int) {
        if (activity is XMBaseActivity<*>) {
            (activity as XMBaseActivity<*>).showToast(content, duration)
        } else {
            if (context != null) Toast.makeText(context, content, duration).show()
        }
    }

    /**
     * The returned text always comes from FunSDK.TS(content), whatever the host activity is.
     */
    protected fun translation(content: String): String {
        if (activity is XMBaseActivity<*>) {
            (activity as XMBaseActivity<*>).translation(content)
        }
        return FunSDK.TS(content)
    }

    /**
     * With a view, the view and the transition share the target class's simple name. For
     * SettingActivity, both use "SettingActivity" and the view becomes the shared element.
     */
    fun turnToActivity(_class: Class<*>, view: View?) {
        val intent = Intent(context, _class)
        if(presenter != null){
            intent.putExtra("devId", presenter!!.devId)
        }
        if (view != null) {
            view.transitionName = _class.simpleName
            val compat = ActivityOptions.makeSceneTransitionAnimation(activity, view, _class.simpleName)
            startActivity(intent, compat.toBundle())
        } else {
            startActivity(intent)
        }
    }

    fun turnToActivity(_class: Class<*>) {
        val intent = Intent(context, _class)
        if(presenter != null){
            intent.putExtra("devId", presenter!!.devId)
        }
        startActivity(intent)
    }

    fun turnToActivity(_class: Class<*>, data: Bundle) {
        val intent = Intent(context, _class)
        intent.putExtras(data)
        // devId is written after the bundle, so it replaces any "devId" already in data.
        if(presenter != null){
            intent.putExtra("devId", presenter!!.devId)
        }
        startActivity(intent)
    }

    /**
     * On an XMBaseActivity host the activity builds the Intent, so devId is not added here.
     */
    fun turnToActivity(_class: Class<*>, key: String, data: Bundle) {
        if (activity is XMBaseActivity<*>) {
            (activity as XMBaseActivity<*>).turnToActivity(_class, key, data)
        } else {
            val intent = Intent(context, _class)
            intent.putExtra(key, data)
            if(presenter != null){
                intent.putExtra("devId", presenter!!.devId)
            }
            startActivity(intent)
        }
    }

    /**
     * Each row is read as [key, value]. For arrayOf(arrayOf<Any?>("channel", 1)), this calls
     * putExtra("channel", 1). Values that are not Int, String, Boolean, Double or Float, including
     * null, are skipped. A row with fewer than two elements throws.
     */
    fun turnToActivity(_class: Class<*>, objects: Array<Array<Any?>>?) {
        val intent = Intent(activity, _class)
        if (objects != null) {
            for (i in objects.indices) {
                if (objects[i][1] is Int) {
                    intent.putExtra(objects[i][0] as String, objects[i][1] as Int)
                } else if (objects[i][1] is String) {
                    intent.putExtra(objects[i][0] as String, objects[i][1] as String)
                } else if (objects[i][1] is Boolean) {
                    intent.putExtra(objects[i][0] as String, objects[i][1] as Boolean)
                } else if (objects[i][1] is Double) {
                    intent.putExtra(objects[i][0] as String, objects[i][1] as Double)
                } else if (objects[i][1] is Float) {
                    intent.putExtra(objects[i][0] as String, objects[i][1] as Float)
                }
            }
        }
        // Added after the rows, so devId overrides a "devId" row.
        if(presenter != null){
            intent.putExtra("devId", presenter!!.devId)
        }
        startActivity(intent)
    }
}
