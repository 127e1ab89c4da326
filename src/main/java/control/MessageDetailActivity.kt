/*
 * Hosts a MessageDetailFragment under a title bar. init reads the type and title string extras set
 * by MessageAdapter, shows the title in tvTitle, and places the fragment in flLayout through
 * replaceFragment. The back icon finishes the activity.
 */
package control

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.ui.frg.MessageDetailFragment

class MessageDetailActivity : BaseActivity<Any>(), View.OnClickListener {

    private var type: String? = null
    private var title: String? = null

    override fun init() {
        findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener(this)
        type = intent.getStringExtra("type")
        title = intent.getStringExtra("title")
        // A missing title extra makes getStringExtra return null, which leaves the title view
        // empty.
        findViewById<AppCompatTextView>(R.id.tvTitle).text = title
        replaceFragment(R.id.flLayout, MessageDetailFragment())
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_message_detail
    }

    override fun isImmersive(): Boolean {
        return true
    }


}
