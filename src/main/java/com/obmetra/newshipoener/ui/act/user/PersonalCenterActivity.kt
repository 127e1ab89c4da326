/*
 * Personal center screen. It fills the header from the first user row in the local database and
 * routes taps on its menu rows through one onClick handler. Logout clears the stored token and
 * returns to the login screen.
 */
package com.obmetra.newshipoener.ui.act.user

import android.view.View
import com.obmetra.newshipoener.AppContext
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.utils.AppManager
import com.obmetra.newshipoener.utils.GlideImageLoader
import com.tencent.mmkv.MMKV
import kotlinx.android.synthetic.main.activity_personal_center.*

class PersonalCenterActivity : BaseActivity<Any>(), View.OnClickListener {

    override fun init() {
        setNavBarVisible(true)
        setNavTitle("个人中心")
        clShip.setOnClickListener(this)
        clIntegral.setOnClickListener(this)
        clCollection.setOnClickListener(this)
        clHelp.setOnClickListener(this)
        clSet.setOnClickListener(this)
        tvLoginOut.setOnClickListener(this)

        // Loads every stored user but shows only the first. When the table is empty, the views
        // keep their layout defaults.
        val loadAll = AppContext.getDaoSession().appUserDao.loadAll()
        if (loadAll.size>0){
            tvName.text=loadAll[0].name
            GlideImageLoader.create(imageView).loadRoundImage(loadAll[0].photoUrl,R.mipmap.icon_person)
            tvUid.text=loadAll[0].phone
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Logout finishes all tracked activities and removes the "token" key from the default
            // MMKV store. It then opens LoginActivity and finishes this screen.
            R.id.tvLoginOut -> {
                AppManager.getAppManager().finishAllActivity()
                MMKV.defaultMMKV().removeValueForKey("token")
                JumpToActivity(LoginActivity::class.java)
                finish()
            }
            // Opens the ship list; the other registered rows have no branch here.
            R.id.clShip -> {
                JumpToActivity(MyShipActivity::class.java)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_center
    }
}
