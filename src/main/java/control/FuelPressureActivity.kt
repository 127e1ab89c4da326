/*
 * Shows a static screen from the activity_fuel_pressure layout: init colors the status bar and
 * wires the back icon, whose tap closes the activity.
 */
package control

import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.githang.statusbar.StatusBarCompat
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity

class FuelPressureActivity: BaseActivity<Any>(), View.OnClickListener {
    override fun init() {
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.color_1fb649), true)
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Only the back icon uses this listener, so any other id matches no branch and nothing
        // happens.
        when (v!!.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fuel_pressure
    }
}
