/*
 * Shows the image named by the "sign" extra in ivSign through Glide, with icon_empty_new used both
 * while loading and when loading fails.
 */
package com.obmetra.newshipoener.ui.act.user

import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity

class SignDetailActivity : BaseActivity<Any>(){
    override fun getLayoutId(): Int {
        return R.layout.activity_sign_detail
    }

    override fun init() {
        setNavTitle("电子签名")
        var options = RequestOptions().centerCrop()
            .error(R.mipmap.icon_empty_new)
            .placeholder(R.mipmap.icon_empty_new).fitCenter()
        // The request is bound to the application context rather than to this activity's
        // lifecycle.
        Glide.with(context.applicationContext).setDefaultRequestOptions(options)
            .load(intent.getStringExtra("sign"))
            .into(findViewById<AppCompatImageView>(R.id.ivSign))
    }
}
