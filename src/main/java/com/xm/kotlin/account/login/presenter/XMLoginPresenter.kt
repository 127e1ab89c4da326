/*
 * Connects the login view to the account manager. It passes the username and password to the
 * manager's login call and reports the outcome back to the view as a success flag plus an error
 * id.
 */
package com.xm.kotlin.account.login.presenter

import android.os.Message
import com.lib.MsgContent
import com.manager.account.BaseAccountManager
import com.manager.account.XMAccountManager
import com.xm.kotlin.account.login.contract.XMLoginContract
import com.xm.kotlin.base.XMBasePresenter

class XMLoginPresenter(iLoginView: XMLoginContract.IXMLoginView) :
    XMBasePresenter<XMAccountManager>(),
    XMLoginContract.IXMLoginPresenter {
    var iLoginView: XMLoginContract.IXMLoginView? = iLoginView

    override fun loginByAccount(username: String, password: String) {
        // The manager's raw SDK callback is ignored. Only onFailed and onSuccess reach the view,
        // and both dereference iLoginView with !!.
        manager!!.login(username, password, 6, object : BaseAccountManager.OnAccountManagerListener {
            override fun onFailed(msgId: Int, errorId: Int) {
                iLoginView!!.onLoginResult(false, errorId)
            }

            override fun onSuccess(msgId: Int) {
                // A success always reports error id 0, while a failure passes the manager's
                // errorId through unchanged.
                iLoginView!!.onLoginResult(true, 0);
            }

            override fun onFunSDKResult(msg: Message, ex: MsgContent) {
            }
        })
    }

    override fun createManager(): XMAccountManager {
        return XMAccountManager.getInstance()
    }

}
