/*
 * Shows a contract page for the id passed in the extras inside a WebView. UrlConstainer.TEST_MODE
 * chooses between two base addresses, and the confirm button only closes the screen.
 */
package com.obmetra.newshipoener.ui.act.user

import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.http.UrlConstainer
import kotlinx.android.synthetic.main.activity_view_contract.*

class ViewContractActivity : BaseActivity<Any>() {

    override fun getLayoutId() = R.layout.activity_view_contract

    override fun init() {
        tv_sure.setOnClickListener { finish() }
        setWebview()
    }

    // JavaScript is on and caching is off, so every opening fetches the page again. Wide viewport
    // with overview mode fits the page to the screen width, and zoom is disabled.
    private fun setWebview() {
        val settings = webView.settings
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.javaScriptEnabled = true
        settings.setSupportZoom(false)
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.builtInZoomControls = false
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = false
        settings.loadsImagesAutomatically = true
        settings.mediaPlaybackRequiresUserGesture = false
        val id = intent.getStringExtra("id")
        // production page unless test mode is on
        val url: String = if (!UrlConstainer.TEST_MODE) {
            "http://app.example/waterway/#/shipownerContract?id=$id"
        } else {
            "http://203.0.113.10:7094/#/shipownerContract?id=$id"
        }
        webView.loadUrl(url)
        // This client is installed after the first loadUrl, so it governs only later navigations.
        // Returning true after loading the URL here keeps links inside this WebView instead of
        // handing them to another app.
        webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                webView.loadUrl(url)
                return true
            }
        })
    }
}
