/*
 * Base activity that builds the presenter in onCreate and copies each lifecycle step into the
 * presenter's lifeCycle field. On the first resume it applies status bar styling and translates
 * visible texts through FunSDK.TS. It also offers helpers for toasts, a loading dialog and
 * starting other screens, and each helper that starts a screen carries the presenter's devId
 * forward. Subclasses must return a non-null presenter, because every lifecycle callback
 * dereferences it with !!.
 */
package com.xm.kotlin.base

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.lib.FunSDK
import com.manager.XMFunSDKManager
import com.utils.StatusBarUtils
import com.utils.XUtils
import com.xm.ui.widget.XTitleBar
import com.xm.ui.widget.dialog.LoadingDialog
import com.xm.ui.widget.icseelogoview.animcontroller.ICSeeLogoAnimController
import demo.xm.com.libxmfunsdk.R
import pl.droidsonroids.gif.GifImageView

abstract class XMBaseActivity<T : XMBasePresenter<*>> : AppCompatActivity(),
    XTitleBar.OnLeftClickListener {
    /**
     * Holds the dialog from the latest showWaitDialog call, and hideWaitDialog dismisses only this
     * one.
     */
    private var waitDialog: LoadingDialog? = null
    protected var presenter: T? = null
    var screenWidth: Int = 0
    var screenHeight: Int = 0
    /**
     * Keeps the status bar and language setup in onResume to one run per activity instance, so
     * later resumes skip it.
     */
    var isInit: Boolean = false

    private fun initStatusBar() {
        // Any exception from the status bar calls is only printed, so the screen still opens
        // without the styling.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StatusBarUtils.setLightStatusBar(this, true)
                StatusBarUtils.transparentStatusBar(this)
            } else
                StatusBarUtils.setStatusBarColor(this, R.color.black)
            StatusBarUtils.setRootView(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideWaitDialog() {
        // Once onDestroy has set DESTROY, the dialog is left alone and not dismissed.
        if (waitDialog != null && presenter!!.lifeCycle != XMBasePresenter.LIFE_CYCLE.DESTROY)
            waitDialog!!.dismiss()
    }


    fun initItemLanguage(layout: ViewGroup?) {
        if (null == layout) {
            return
        }
        // Walks the tree depth-first, recursing into nested groups and translating the text and
        // hint of each TextView, which includes its subclasses. Any other view is left untouched.
        for (i in 0 until layout.childCount) {
            val itemLayout: View = layout.getChildAt(i)
            if (itemLayout is ViewGroup) {
                initItemLanguage(itemLayout)
            } else if (itemLayout is TextView) {
                val v: TextView = itemLayout
                if (null != v.text) {
                    v.text = FunSDK.TS(v.text.toString())
                }
                if (null != v.hint) {
                    v.hint = FunSDK.TS(v.hint.toString())
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        screenWidth = XUtils.getScreenWidth(this)
        screenHeight = XUtils.getScreenHeight(this)
        // This extra may be null and is handed to the presenter. The turnToActivity helpers put it
        // back under the same "devId" key, so a chain of screens keeps the same device.
        val devId: String? = intent.getStringExtra("devId")
        // The presenter is created after super.onCreate, so subclass code placed after its own
        // super.onCreate call can use it.
        presenter = createPresenter()
        presenter!!.devId = devId
        presenter!!.lifeCycle = XMBasePresenter.LIFE_CYCLE.CREATE
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter!!.lifeCycle = XMBasePresenter.LIFE_CYCLE.DESTROY
    }

    override fun onLeftclick() {
        finish()
    }


    override fun onPause() {
        super.onPause()
        // Both onPause and onStop map to STOP, and only onResume moves the state back to START.
        presenter!!.lifeCycle = XMBasePresenter.LIFE_CYCLE.STOP
    }

    override fun onResume() {
        super.onResume()
        presenter!!.lifeCycle = XMBasePresenter.LIFE_CYCLE.START
        if (!isInit) {
            if (XMFunSDKManager.instance.isXMStatusBar) {
                initStatusBar()
            }
            XUtils.translateLayoutLanguage(this)
            // Per-item translation runs only when the layout contains xm_root_layout. Otherwise
            // the lookup returns null and the step is skipped.
            val rootLayout = findViewById<ViewGroup?>(R.id.xm_root_layout)
            rootLayout?.let { initItemLanguage(it) }
            isInit = true
        }
    }

    override fun onStop() {
        super.onStop()
        presenter!!.lifeCycle = XMBasePresenter.LIFE_CYCLE.STOP
    }


    fun showToast(content: String, duration: Int) {
        Toast.makeText(this, content, duration).show()
    }

    fun showWaitDialog() {
        val content = getString(R.string.waiting)
        showWaitDialog(content)
    }

    fun translation(content: String): String {
        return FunSDK.TS(content)
    }

    fun turnToActivity(_class: Class<*>) {
        val intent = Intent(this, _class)
        // The devId extra is added whenever a presenter exists, even when devId itself is null.
        presenter?.let {
            intent.putExtra("devId",presenter!!.devId)
        }
        startActivity(intent)
    }


    fun showWaitDialog(content: String) {
        // The dialog defaults to cancelable.
        showWaitDialog(content, true)
    }

    fun showWaitDialog(content: String, isCancel: Boolean) {
        try {
            // A new logo view and animation are built on every call, and the dialog itself comes
            // from LoadingDialog.getInstance. If a class needed here cannot be loaded, the error
            // is printed and no dialog appears.
            val logoView = GifImageView(this)
            val logoAnimController = ICSeeLogoAnimController()
            logoAnimController.createAnim(logoView)
            waitDialog = LoadingDialog.getInstance(this)
            waitDialog!!.setPromptTextColor(resources.getColor(R.color.default_normal_text_color))
            waitDialog!!.embedAnimation(logoAnimController)
            waitDialog!!.setCancelable(isCancel)
            waitDialog!!.show(content)
        } catch (e: NoClassDefFoundError) {
            e.printStackTrace()
        }

    }

    fun turnToActivity(_class: Class<*>, key: String, data: Bundle) {
        val intent = Intent(this, _class)
        // The whole bundle travels as a single Bundle extra under the given key.
        intent.putExtra(key, data)
        presenter?.let { intent.putExtra("devId", presenter!!.devId) }
        startActivity(intent)
    }


    /**
     * Each inner array is a pair of a String key and a value, and needs at least two elements.
     * Only Int, String, Boolean, Double and Float values are added, and other types or null are
     * skipped. For example, arrayOf(arrayOf("ch", 3), arrayOf("x", null)) adds only ch=3.
     */
    fun turnToActivity(_class: Class<*>, objects: Array<Array<Any?>>?) {
        val intent = Intent(this, _class)
        if (null != objects) {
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
        // This runs after the pairs are added, so a "devId" pair passed in objects is overwritten
        // by the presenter's devId.
        presenter?.let { intent.putExtra("devId", presenter!!.devId) }
        startActivity(intent)
    }

    /**
     * The return type allows null, but onCreate dereferences the result with !!, so returning null
     * crashes.
     */
    protected abstract fun createPresenter(): T?

}
