/*
 * Shows identity-verification images passed in as intent extras: the front card, the back card and
 * the business license. Each is loaded as a rounded image with icon_empty_new as the placeholder.
 * A type extra of "1" hides the business-license image and its title.
 */
package com.obmetra.newshipoener.ui.act.user

import android.view.View
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.utils.GlideImageLoader
import kotlinx.android.synthetic.main.activity_personal_authentication.*

class PersonalAuthenticationActivity : BaseActivity<Any>() {

    override fun init() {
        setNavTitle("个人认证信息")
        // Any other type value, or no extra at all, keeps the business-license section visible.
        when (intent.getStringExtra("type")) {
            "1" -> {
                ivBusiness.visibility = View.GONE
                tvBusinessTitle.visibility = View.GONE
            }
        }
        GlideImageLoader.create(ivUp)
            .loadRoundImage(intent.getStringExtra("frontCardImg"), R.mipmap.icon_empty_new)
        GlideImageLoader.create(ivBack)
            .loadRoundImage(intent.getStringExtra("backCardImg"), R.mipmap.icon_empty_new)
        // The license image is still loaded when the type is "1"; it just stays hidden.
        GlideImageLoader.create(ivBusiness)
            .loadRoundImage(intent.getStringExtra("businessLicense"), R.mipmap.icon_empty_new)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_authentication
    }
}
