/*
 * Login screen that finds its input fields and button. A click shows the wait dialog and hands
 * both field texts to the presenter. The presenter answers through onLoginResult, which hides the
 * dialog and then either shows the error id in a toast or opens the main screen. The base class
 * creates the presenter in onCreate before this class calls initView, so the click handler can
 * dereference it.
 */
package com.xm.kotlin.account.login.view

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.xm.kotlin.account.login.contract.XMLoginContract
import com.xm.kotlin.account.login.presenter.XMLoginPresenter
import com.xm.kotlin.base.XMBaseActivity
import com.xm.kotlin.main.XMMainActivity
import com.xm.ui.widget.BtnColorBK
import com.xm.ui.widget.XMEditText
import com.xm.ui.widget.XMPwdEditText
import demo.xm.com.libxmfunsdk.R

class XMLoginActivity : XMBaseActivity<XMLoginPresenter>(), XMLoginContract.IXMLoginView {
    private var etUserName: XMEditText? = null
    private var etPassword: XMPwdEditText? = null
    private var btnLogin: BtnColorBK? = null

    private fun initView() {
        etUserName = findViewById(R.id.et_account_username)
        etPassword = findViewById(R.id.et_account_pwd)
        btnLogin = findViewById(R.id.login_page_btn_login)
        // The presenter is already set when the click runs, because super.onCreate builds it
        // before initView is called.
        btnLogin!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showWaitDialog()
                // The raw field texts are passed as they are, and empty input is not checked here.
                presenter!!.loginByAccount(etUserName!!.editText, etPassword!!.editText)
            }

        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.funsdk_xm_activity_login)
        initView()
    }

    override fun onLoginResult(isSuccess: Boolean, errorId: Int) {
        hideWaitDialog()
        if (!isSuccess) {
            // For an error id of 42, the toast shows the login_failed text followed by ":42".
            showToast(getString(R.string.login_failed) + ":" + errorId, Toast.LENGTH_LONG)
        } else {
            turnToActivity(XMMainActivity::class.java)
        }
    }

    override fun createPresenter(): XMLoginPresenter {
        // Passing this activity as the view routes the presenter's result callbacks back to
        // onLoginResult.
        return XMLoginPresenter(this)
    }
}
