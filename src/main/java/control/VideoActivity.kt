/*
 * Opens a single VideoFragment in fl_layout and passes every value it was started with through as
 * fragment arguments under the same keys. A missing string extra arrives as null, and a missing
 * isBall or index arrives as 0.
 */
package control

import android.os.Bundle
import android.os.Parcelable
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.ui.frg.VideoFragment
import me.jessyan.autosize.internal.CustomAdapt

class VideoActivity : BaseActivity<Any?>(), CustomAdapt {
    override fun getLayoutId(): Int {
        return R.layout.activity_video
    }

    override fun init() {
        val vsn:String? = intent.getStringExtra("vsn")
        val csn:String? = intent.getStringExtra("csn")
        val channel:String? = intent.getStringExtra("channel")
        val account:String? = intent.getStringExtra("account")
        val pwd:String? = intent.getStringExtra("pwd")
        val isBall:Int = intent.getIntExtra("isBall", 0)
        val index:Int = intent.getIntExtra("index", 0)
        // The list is copied into the bundle as it arrives and may be null, so the fragment must
        // cope with a missing list.
        val list:ArrayList<Parcelable>? = intent.getParcelableArrayListExtra("list")

        val bundle:Bundle = Bundle()
        bundle.putString("vsn", vsn)
        bundle.putString("csn", csn)
        bundle.putString("channel", channel)
        bundle.putInt("index", index)
        bundle.putString("account", account)
        bundle.putString("pwd", pwd)
        bundle.putInt("isBall", isBall)
        bundle.putParcelableArrayList("list", list)
        val videoFragment = VideoFragment()
        videoFragment.setArguments(bundle)
        replaceFragment(R.id.fl_layout, videoFragment)
    }

    /**
     * With false, AutoSize scales by screen height, so the 375 from getSizeInDp is taken as the
     * design height in dp.
     */
    override fun isBaseOnWidth(): Boolean {
        return false
    }

    override fun getSizeInDp(): Float {
        return 375f
    }

    override fun isImmersive(): Boolean {
        return true
    }

}
