/*
 * Attached popup with two rows that each close the popup and open a different activity, passing
 * the extra type set to 2. The layout comes from getImplLayoutId, onCreate wires both rows to this
 * listener, and onClick routes on the clicked view's id. The context kept in mContext is the one
 * that starts each activity.
 */
package com.obmetra.newshipoener.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.ui.act.operation.OShipManagerActivity
import com.obmetra.newshipoener.ui.act.operation.ShipowerActivity
import com.lxj.xpopup.core.AttachPopupView
import java.lang.ref.WeakReference

class TaskPopup (context: Context) : AttachPopupView(context), View.OnClickListener { //上下文对象
    /**
     * Set once in init from the constructor's context; the start calls go through ?. and are
     * skipped when it is null.
     */
    private val mContext: Context?
    override fun onCreate() {
        super.onCreate()
        // Both rows are wired after the base onCreate() setup has run, so findViewById can reach the
        // popup's own layout.
        findViewById<LinearLayout>(R.id.llAddShiper).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llAddship).setOnClickListener(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.task_popup
    }

    override fun onClick(v: View) {
        // Dismissal happens before the id check, so a click on any id, matched or not, closes the
        // popup.
        dismiss()
        when (v.id) {
            R.id.llAddship -> {
                val intent=Intent(mContext,OShipManagerActivity::class.java)
                // Both branches send the same value, 2, under the key type; only the target
                // activity differs.
                intent.putExtra("type",2)
                mContext?.startActivity(intent)
            }
            R.id.llAddShiper -> {
                val intent=Intent(mContext,ShipowerActivity::class.java)
                intent.putExtra("type",2)
                mContext?.startActivity(intent)
            }
            else -> {}
        }

    }

    init {
        mContext = WeakReference(context).get()
    }
}
