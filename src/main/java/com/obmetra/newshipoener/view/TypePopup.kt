/*
 * Attached popup offering two choices: a click dismisses it and hands a fixed label for the chosen
 * row to the ITest callback given through setTest. With no callback set, a click only closes the
 * popup.
 */
package com.obmetra.newshipoener.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.obmetra.newshipoener.R
import com.lxj.xpopup.core.AttachPopupView
import java.lang.ref.WeakReference

class TypePopup : AttachPopupView, View.OnClickListener { //上下文对象
    private val mContext: Context?

    interface ITest {
        fun getTest(str: String)
    }

    /**
     * Stays null until setTest is called, and passing null again removes the listener.
     */
    private var test: ITest? = null
    override fun onCreate() {
        super.onCreate()
        findViewById<LinearLayout>(R.id.llAddShiper).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llAddship).setOnClickListener(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.type_popup
    }

    override fun onClick(v: View) {
        dismiss()
        when (v.id) {
            R.id.llAddship -> {
                // llAddship sends 棚架船 and llAddShiper sends 雨布船; each string reaches the callback
                // unchanged.
                test?.getTest("棚架船")
            }
            R.id.llAddShiper -> {
                test?.getTest("雨布船")
            }
            else -> {
            }
        }
    }

    fun setTest(test: ITest?) {
        this.test = test
    }

    //构造方法，传入上下文对象
    constructor(context: Context) : super(context) {
        mContext = WeakReference<Context>(context).get()
    }
}
