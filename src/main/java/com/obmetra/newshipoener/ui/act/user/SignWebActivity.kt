/*
 * Loads a bundled HTML page into a WebView with JavaScript and DOM storage enabled. When the
 * header's right text is tapped, customClick runs the page's Qianlog() function and turns the
 * returned string into an image file through FileBase64BitmapUtil. It then returns the file path
 * under "result" with result code 3 and finishes.
 */
package com.obmetra.newshipoener.ui.act.user

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.annotation.RequiresApi
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.utils.FileBase64BitmapUtil
import com.obmetra.newshipoener.utils.HeaderBar
import java.io.File

class SignWebActivity : BaseActivity<Any>(), View.OnClickListener, HeaderBar.OnCustonClickListener {
    /**
     * Stays null when the script result is null or 23 characters or shorter, so the returned
     * "result" extra is then null.
     */
    var fileImg: File? = null
    var stringBase64: String = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun customClick(v: View?) {
        // The callback receives the script's return value after the page evaluates it; all saving
        // and finishing happen inside it.
        findViewById<WebView>(R.id.webView).evaluateJavascript("Qianlog()") {
            // Drops the first 23 characters before the rest is used as Base64. A shorter value
            // saves no file.
            if (it != null && it.length > 23) {
                stringBase64 = it.substring(23)
                Log.e("stringBase64", stringBase64)
                fileImg = FileBase64BitmapUtil.saveImage(context, stringBase64)
            }
            Log.e("stringBase64222", "${fileImg?.length()}")
            // Result code 3 is set whether or not a file was saved, so the caller must check the
            // "result" extra for null.
            setResult(3, Intent().run {
                putExtra("result", fileImg?.path)
            })
            finish()
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun init() {
        setRightTitle("完成")
        setNavTitle("电子签名")
        // Registers this activity so the header's right text triggers customClick.
        setRightTextListener(this)
        findViewById<WebView>(R.id.webView).loadUrl("file:///android_asset/index.html")
        findViewById<WebView>(R.id.webView).getSettings().setDomStorageEnabled(true);//设置适应Html5的一些方法
        findViewById<WebView>(R.id.webView).getSettings().setJavaScriptEnabled(true);//设置适应Html5的一些方法
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

}
