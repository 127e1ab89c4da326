/*
 * Hosts BindCameraFragment for the ship id in the "sid" extra, and closes with an error toast when
 * that extra is missing or empty. The toolbar's right button opens AddCameraActivity, passing the
 * same sid and type 1.
 */
package com.obmetra.newshipoener.ui.act.operation

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.ui.frg.BindCameraFragment

/**
 * 绑定摄像头
 */
class BindCameraActivity : BaseActivity<Any>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_shipower
    }

    override fun init() {
        setNavTitle("绑定摄像头")
        setRightIcon(R.mipmap.icon_releases)
        val sid = intent.getStringExtra("sid")
        if (TextUtils.isEmpty(sid)) {
            ToastUtils.show("数据错误")
            finish()
            // Returning here stops the button and the fragment from being set up without a ship
            // id.
            return
        }
        setRightBtnListener {
            val intent = Intent(this, AddCameraActivity::class.java)
            intent.putExtra("sid", sid)
            intent.putExtra("type", 1)
            startActivity(intent)
        }
        // The fragment receives sid through its arguments bundle and is placed in the
        // R.id.fragment container.
        val bindShipowerFragment = BindCameraFragment()
        val bundle = Bundle()
        bundle.putString("sid", sid)
        bindShipowerFragment.arguments = bundle
        replaceFragment(R.id.fragment, bindShipowerFragment)
    }
}
