/*
 * A general web screen that uses the "name" extra as its title, falling back to a fixed default,
 * loads the "url" extra, and keeps link navigation inside its own WebView.
 */
package com.obmetra.newshipoener.ui.act.user

import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient

import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import kotlinx.android.synthetic.main.activity_web.*

class WebActivity : BaseActivity<Any>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    override fun init() {
        val name = intent.getStringExtra("name")
        val url = intent.getStringExtra("url")
        Log.e("web url", url.toString())
        // TextUtils.isEmpty treats both null and "" as empty, so a missing name extra also gets
        // the default title.
        if (TextUtils.isEmpty(name)) {
            setNavTitle("小工具")
        } else {
            setNavTitle(name)
        }
        webView.settings.allowContentAccess = true
        webView.settings.javaScriptEnabled = true
        // Without a url extra nothing is loaded and the view stays blank.
        url?.let { webView.loadUrl(it) }
        webView.webViewClient = object : WebViewClient(){
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                url?.let { view?.loadUrl(it) }
                return true
            }
        }
    }
}
