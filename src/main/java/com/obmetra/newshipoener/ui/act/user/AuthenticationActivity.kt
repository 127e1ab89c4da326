/*
 * Collects the front and back of an identity card, an optional business licence image and a
 * signature image, uploads each one to the server, and passes the resulting URLs on to
 * TaxPaperActivity. Tapping an image view sets type and opens a photo chooser; the signature
 * instead opens SignWebActivity. The chosen file returns through onActivityResult or
 * onSelectFinish and goes to upDatapic. When the upload answers, the callback uses type to decide
 * which slot receives the URL. Each URL is kept both in a field and in the default MMKV under the
 * same key, so it persists across launches.
 */
package com.obmetra.newshipoener.ui.act.user

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.http.ArrayUtils
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.UrlConstainer
import com.obmetra.newshipoener.utils.BottomView
import com.obmetra.newshipoener.utils.GlideImageLoader
import com.obmetra.newshipoener.utils.ImagePickerHelper
import com.obmetra.newshipoener.wiget.LoadDialog
import com.luck.picture.lib.basic.IBridgePictureBehavior
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.Response
import com.tencent.mmkv.MMKV

import java.io.File

import org.json.JSONException
import org.json.JSONObject

/**
 * Implementing IBridgePictureBehavior adds onSelectFinish as a second entry point for picker
 * results, alongside onActivityResult.
 */
class AuthenticationActivity : BaseActivity<Any?>(), View.OnClickListener, IBridgePictureBehavior {


    /**
     * Each upload replaces this with a new dialog, and the callback dismisses whichever dialog is
     * current.
     */
    private var loadDialog: LoadDialog? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_authentication
    }

    /**
     * Selects the slot the next upload fills: 1 front, 2 back, 3 business licence, 4 signature. It
     * is 0 until an image view is tapped, and 0 matches no branch in the callback, so such a
     * result is not stored.
     */
    private var type = 0
    var kv: MMKV? = MMKV.defaultMMKV()

    /**
     * These four fields start from the values saved under the same keys, so earlier uploads
     * reappear. They stay null when nothing was saved.
     */
    var frontCardImg: String? = kv!!.decodeString("frontCardImg")
    var backCardImg: String? = kv!!.decodeString("backCardImg")
    var businessLicense: String? = kv!!.decodeString("businessLicense")

    var sign: String? = kv!!.decodeString("sign")
    var chooseType = ""

    override fun init() {
        setNavTitle("身份验证")
        // A missing extra becomes the text "null" here, which matches neither "1" nor "2".
        chooseType = intent.getStringExtra("type").toString()
        // Type "1" hides the business licence image and its labels. Any other value leaves them
        // visible, and only "2" later makes the licence mandatory.
        when (intent.getStringExtra("type")) {
            "1" -> {
                findViewById<AppCompatImageView>(R.id.ivBusiness).setVisibility(View.GONE)
                findViewById<AppCompatTextView>(R.id.tvLine1).setVisibility(View.GONE)
                findViewById<AppCompatTextView>(R.id.tvTitle).setVisibility(View.GONE)
                findViewById<AppCompatTextView>(R.id.tvTitle1).setVisibility(View.GONE)

            }
        }
        findViewById<AppCompatTextView>(R.id.tvNext).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.ivUp).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.ivReverseSide).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.ivBusiness).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.ivSign).setOnClickListener(this)


        // Shows the saved image, or the default card picture when the saved value is null.
        GlideImageLoader.create(findViewById<AppCompatImageView>(R.id.ivUp)).loadRoundImage(frontCardImg, R.mipmap.icon_cardz);
        GlideImageLoader.create(findViewById<AppCompatImageView>(R.id.ivReverseSide)).loadRoundImage(backCardImg, R.mipmap.icon_cardf);
        GlideImageLoader.create(findViewById<AppCompatImageView>(R.id.ivBusiness)).loadRoundImage(businessLicense, R.mipmap.icon_cardc);
        Glide.with(context.applicationContext).setDefaultRequestOptions(
            RequestOptions()
                .centerCrop()
                .error(R.mipmap.iv_sign)
                .placeholder(R.mipmap.iv_sign)
                .fitCenter()
        ).load(sign).into(findViewById<AppCompatImageView>(R.id.ivSign));

    }

    /**
     * Each button dismisses the sheet before acting. The picked image comes back through
     * onActivityResult or onSelectFinish, not through this method.
     */
    private fun choosePic() {
        val photoBottomSheet = BottomView(
            this, R.style.BottomScheme,
            R.layout.layout_select_photo
        )
        photoBottomSheet.setAnimation(R.style.AnimationBottomFade)
        photoBottomSheet.showBottomView(true)
        val take_photo = photoBottomSheet.view.findViewById<View>(R.id.take_photo) as TextView
        val take_photo_album =
            photoBottomSheet.view.findViewById<View>(R.id.take_photo_album) as TextView
        val cancle = photoBottomSheet.view.findViewById<View>(R.id.tv_cancle) as TextView
        cancle.setOnClickListener { photoBottomSheet.dismissBottomView() }
        take_photo.text = "拍照"
        take_photo_album.text = "从手机相册选择"
        take_photo.setOnClickListener {
            photoBottomSheet.dismissBottomView()
            ImagePickerHelper.getInstance().takeImage(activity, false)
        }
        take_photo_album.setOnClickListener { //相册
            photoBottomSheet.dismissBottomView()
            ImagePickerHelper.getInstance().takePicture(activity, true)
        }

    }

    /**
     * Uploads the realPath of the first picked item for either picker request code. It also
     * uploads the file path in the "result" extra when SignWebActivity, started with request code
     * 1, finishes with result code 3.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        /// 相机
        if (resultCode == RESULT_OK && requestCode == 909
            || resultCode == RESULT_OK && requestCode == 188
        ) {
            // The picker list is copied before reading, and an empty list uploads nothing.
            val selectList: List<LocalMedia> = ArrayUtils.getCloneList(
                PictureSelector.obtainSelectorList(data)
            )
            if (selectList.size > 0) {
                var realPath = selectList[0].realPath;
                upDatapic(realPath)
            }
        }
        if (requestCode == 1 && resultCode == 3) {
            val extras = data?.getStringExtra("result")
            if (extras != null) {
                upDatapic(extras)
            }
        }
    }


    fun requestHeaders(): HttpHeaders? {
            return setHeader()
    }

    /**
     * The stored login token is read again for every request, so a token changed since launch is
     * still sent.
     */
    private fun setHeader(): HttpHeaders {
        val userToken = MMKV.defaultMMKV().decodeString("token")
        val httpHeaders = HttpHeaders()
        httpHeaders.put("token", userToken)
        return httpHeaders
    }

    /**
     * Sends the file as the multipart field "file". The request is tagged with this activity, so
     * its requests can be grouped by that tag.
     */
    private fun upDatapic(imagePath: String) {
        loadDialog = LoadDialog(this, false, "上传图片...")
        loadDialog!!.show()

        val file = File(imagePath)
        OkGo.post<String>(UrlConstainer.COMMON_UPLOAD)
            .isMultipart(true)
            .tag(this)
            .headers(requestHeaders())
            .params("file", file)
            .execute(getStrijngCallBack())
    }
    /**
     * Parses the body as JSON and requires code 200; a missing code reads as 0 and counts as a
     * failure. On failure it shows msg, or the fallback text when msg is absent. On success the
     * url is shown in the slot chosen by type and stored in both the field and MMKV.
     */
    fun getStrijngCallBack(): Callback<*> {
        return object : StringCallback() {
            override fun onError(response: Response<String>) {
                super.onError(response)
                loadDialog?.dismiss()
            }

            override fun onSuccess(response: Response<String>) {
                // Returns before touching any views once the activity is destroyed.
                if (this@AuthenticationActivity.destroyed) return
                if (loadDialog != null) loadDialog!!.dismiss()
                var jb: JSONObject? = null
                try {
                    jb = JSONObject(response.body())
                    val errCode = JSONUtils.getInt(jb, "code", 0)
                    if (errCode != 200) {
                        ToastUtils.show(JSONUtils.getString(jb, "msg", "服务器异常"))
                    } else {
                        val urlImg = JSONUtils.getString(jb, "url")
                        JSONUtils.getString(jb, "fileName")
                        // An empty or missing url leaves every slot unchanged and shows no
                        // message.
                        if (TextUtils.isEmpty(urlImg)) return
                        // type is read when the response arrives, not when the upload began.
                        // Tapping another image view during an upload therefore sends this URL to
                        // the newly tapped slot.
                        when (type) {
                            1 -> {
                                GlideImageLoader.create(findViewById<AppCompatImageView>(R.id.ivUp)).loadRoundImage(urlImg, R.mipmap.icon_cardz);
                                frontCardImg = urlImg
                                kv!!.encode("frontCardImg", urlImg)
                            }
                            2 -> {
                                GlideImageLoader.create(findViewById<AppCompatImageView>(R.id.ivReverseSide)).loadRoundImage(urlImg, R.mipmap.icon_cardf);
                                backCardImg = urlImg
                                kv!!.encode("backCardImg", urlImg)
                            }

                            3 -> {
                                GlideImageLoader.create(findViewById<AppCompatImageView>(R.id.ivBusiness)).loadRoundImage(urlImg, R.mipmap.icon_cardc);
                                businessLicense = urlImg
                                kv!!.encode("businessLicense", urlImg)
                            }
                            4 ->{

                                // The signature uses plain Glide with its own placeholder rather
                                // than the rounded loader used for the cards.
                                Glide.with(context.applicationContext).setDefaultRequestOptions(
                                    RequestOptions()
                                        .centerCrop()
                                        .error(R.mipmap.iv_sign)
                                        .placeholder(R.mipmap.iv_sign)
                                        .fitCenter()
                                ).load(urlImg).into(findViewById<AppCompatImageView>(R.id.ivSign));
                                sign = urlImg
                                kv!!.encode("sign", urlImg)
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.show("服务器异常")
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivUp -> {
                type = 1
                choosePic()
            }
            R.id.ivReverseSide -> {
                type = 2
                choosePic()
            }
            R.id.ivBusiness -> {
                type = 3
                choosePic()
            }
            // Request code 1 matches the check in onActivityResult that uploads the returned
            // signature file.
            R.id.ivSign -> {
                type = 4
                val intent = Intent(this, SignWebActivity::class.java)
                startActivityForResult(intent, 1)
            }
            R.id.tvNext -> {
                // The forwarded extras are read from MMKV, while the checks below use the fields.
                // The upload callback writes both, so the two agree.
                val intent = Intent()
                intent.putExtra("type", chooseType)
                intent.putExtra(
                    "frontCardImg",
                    kv!!.decodeString("frontCardImg")
                )
                intent.putExtra(
                    "backCardImg",
                    kv!!.decodeString("backCardImg")
                )
                intent.putExtra(
                    "businessLicense",
                    kv!!.decodeString("businessLicense")
                )
                intent.putExtra("sign", kv!!.decodeString("sign"))
                Log.e("dev", frontCardImg.toString())
                // A null String? prints as "null", so this catches a slot that was never filled.
                // The checks run front, back, signature, then licence, and stop at the first gap.
                // For example, with the front set and the back null, only the back message
                // appears.
                if (frontCardImg.toString() == "null") {
                    ToastUtils.show("请上传身份证正面")
                    return
                }
                if (backCardImg.toString() == "null") {
                    ToastUtils.show("请上传身份证背面")
                    return
                }

                if (sign.toString() == "null") {
                    ToastUtils.show("请上传签名")
                    return
                }

                // The business licence is required only when the launch type is "2".
                if (businessLicense.toString() == "null" && chooseType == "2") {
                    ToastUtils.show("请上传营业执照")
                    return
                }
                JumpToActivity(
                    TaxPaperActivity::class.java,
                    intent
                )
            }
        }
    }

    /**
     * Uploads the compressed path of the first picked item, whereas onActivityResult uses
     * realPath. A null result or a non-OK result code uploads nothing.
     */
    override fun onSelectFinish(result: PictureCommonFragment.SelectorResult?) {
        if (result == null) {
            return
        }
        if (result.mResultCode == RESULT_OK) {
            val selectList = PictureSelector.obtainSelectorList(result.mResultData)
            if (selectList != null && selectList.size > 0) {
                val compressPath = selectList[0].compressPath
                upDatapic(compressPath)
            }
        }
    }


}
