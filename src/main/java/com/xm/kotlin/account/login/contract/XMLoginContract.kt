package com.xm.kotlin.account.login.contract

/**
 * The XM cloud log-in screen and its presenter.
 */
interface XMLoginContract {
    interface IXMLoginView {
        fun onLoginResult(isSuccess: Boolean, errorId: Int)
    }

    interface IXMLoginPresenter {
        fun loginByAccount(username: String, password: String)
    }
}
