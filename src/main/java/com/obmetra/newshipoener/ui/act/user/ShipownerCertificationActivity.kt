/*
 * Runs an identity-certification form: it loads the user's saved certification data, lets the user
 * attach three photos and a signature, uploads each file as soon as it is picked, and sends the
 * form as either a save or a submit. Every picked image goes through upDatapic, whether it comes
 * from the camera, the album or the signature screen. The upload callback stores the returned URL
 * in one of four string fields, chosen by the shared type value that onClick set before the pick
 * began. getUserInfo fills those same fields from the server, so a later save or submit resends
 * images the user did not change. The approval state returned by the server decides whether the
 * form stays editable.
 */
package com.obmetra.newshipoener.ui.act.user

import android.content.Intent
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.AppContext
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.AppUser
import com.obmetra.newshipoener.bean.UserBean
import com.obmetra.newshipoener.http.ArrayUtils
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.UrlConstainer
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.LoginModel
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
import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

/**
 * The activity is the click listener for the four images and the two buttons, and it receives
 * picture-selector results through IBridgePictureBehavior.
 */
class ShipownerCertificationActivity : BaseActivity<Any>(), View.OnClickListener,
    IBridgePictureBehavior {


    /**
     * URL of the front card image. It stays empty until getUserInfo loads it or an upload with
     * type 1 sets it, and a submit is refused while it is empty.
     */
    var frontCardImg: String = ""

    /**
     * URL of the back card image, set from the user info or by an upload with type 2. A submit is
     * refused while it is empty.
     */
    var backCardImg: String = ""

    /**
     * URL of the certificate image, set from the user info or by an upload with type 3. It is sent
     * as it stands, even if empty.
     */
    var airworthinessCertificate: String = ""

    /**
     * URL of the signature image, set from the user info or by an upload with type 4 after the
     * signature screen returns.
     */
    var sign: String = ""

    var phone: String = ""

    /**
     * Approval state as text. bean?.approveState.toString() gives the string "null" when no bean
     * was parsed, and that value matches no branch in getUserInfo.
     */
    var approveState: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_shipowner_certification
    }

    override fun init() {
        setNavTitle("身份认证")
        getUserInfo()
        // The lock-down in getUserInfo's callback sets isClickable to false. That only holds if it
        // runs after these setOnClickListener calls, because attaching a listener makes a view
        // clickable again.
        findViewById<AppCompatImageView>(R.id.img_frontCardImg).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.img_backCardImg).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.img_airworthinessCertificate).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.img_sign).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_save).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_submit).setOnClickListener(this)

        // Only Chinese characters may be typed into the name field
        findViewById<AppCompatEditText>(R.id.ed_name).filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            if (source.isEmpty()) {
                // An empty source means a deletion or an empty replacement, so it passes through
                // unchanged.
                return@InputFilter null
            }
            // Only the newly inserted characters, from start to end, are checked, not the text
            // already in the field.
            var ms = source.subSequence(start, end).toString()
            var flag = true
            for (i in 0..ms.length - 1) {
                if (!isHanZi(ms.get(i))) {
                    flag = false
                    break
                }
            }
            // Returning an empty string drops the whole inserted chunk, so pasting 张a adds
            // nothing. Returning null keeps the input as typed, so 张三 is accepted.
            if (!flag) {
                ""
            } else {
                null
            }
        })

    }

    /**
     * Accepts characters from U+4E00 up to U+9FA5. The upper bound is exclusive, so U+9FA6 itself
     * is rejected.
     */
    fun isHanZi(ch: Char): Boolean {
        // CJK unified ideographs range
        return '\u4e00' <= ch && ch < '\u9fa6'
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // && binds tighter than ||, so this reads as a successful result for request code 909 or
        // for request code 188. Only the first selected item's realPath is uploaded.
        if (resultCode == RESULT_OK && requestCode == 909 || resultCode == RESULT_OK && requestCode == 188) {
            val selectList = ArrayUtils.getCloneList(PictureSelector.obtainSelectorList(data))
            if (selectList.size > 0) {
                upDatapic((selectList[0] as LocalMedia).realPath)
            }
        }

        // Request code 1 is the one onClick uses for SignWebActivity. A result code of 3 with a
        // result extra carries the signature file path, which is uploaded like any picked image.
        if (requestCode == 1 && resultCode == 3) {
            data?.getStringExtra("result")?.let { upDatapic(it) }
        }
    }


    /**
     * Each image tap records the target slot in type before opening a picker, because the upload
     * callback reads type only when the response arrives. If a second image is picked before the
     * first upload returns, both URLs land in the slot of the later type.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_frontCardImg -> {
                type = 1
                choosePic()
            }
            R.id.img_backCardImg -> {
                type = 2
                choosePic()
            }
            R.id.img_airworthinessCertificate -> {
                type = 3
                choosePic()
            }
            R.id.img_sign -> {
                type = 4
                startActivityForResult(Intent(this, SignWebActivity::class.java), 1)
            }
            // Save sends state 0 without validation. Submit sends state 1, and updateInfo checks
            // the required fields first.
            R.id.tv_save -> {
                updateInfo("0")
            }
            R.id.tv_submit -> {
                updateInfo("1")
            }
        }
    }

    /**
     * Progress dialog of the latest upload. Each upDatapic call replaces it, so dismiss only
     * reaches the newest one.
     */
    private var loadDialog: LoadDialog? = null

    /**
     * Picture-selector result path. It takes the first selected item's compressPath, not realPath
     * as onActivityResult does, and uploads it under the current type.
     */
    override fun onSelectFinish(result: PictureCommonFragment.SelectorResult?) {
        result?.let {
            if (it.mResultCode == RESULT_OK) {
                val selectedMediaList: ArrayList<LocalMedia>? =
                    PictureSelector.obtainSelectorList(it.mResultData)
                selectedMediaList?.let {
                    if (it.size > 0) {
                        val img = it.get(0)
                        val path =
                            img.compressPath
                        upDatapic(path)
                    }
                }
            }
        }
    }

    /**
     * Slot for the next upload result: 1 front card, 2 back card, 3 certificate, 4 signature. It
     * is 0 until a tap sets it, and 0 matches no branch in the upload callback, so a URL arriving
     * then is not stored.
     */
    private var type = 0

    /**
     * Shows a bottom sheet with camera, album and cancel options. Each choice dismisses the sheet
     * first, and the picked image comes back later to be uploaded under the type that onClick set.
     */
    private fun choosePic() {
        val dialog = BottomView(this, R.style.BottomScheme, R.layout.layout_select_photo)
        dialog.setAnimation(R.style.AnimationBottomFade)
        dialog.showBottomView(true)
        val take_photo = dialog.view.findViewById(R.id.take_photo) as TextView
        val take_photo_album = dialog.view.findViewById(R.id.take_photo_album) as TextView
        val tv_cancle = dialog.view.findViewById(R.id.tv_cancle) as TextView
        tv_cancle.setOnClickListener(View.OnClickListener {
            dialog.dismissBottomView()
        })

        take_photo.setText("拍照")
        take_photo_album.setText("从手机相册选择")

        take_photo.setOnClickListener(View.OnClickListener {
            dialog.dismissBottomView()
            ImagePickerHelper.getInstance().takeImage(activity, false)


        })
        take_photo_album.setOnClickListener(View.OnClickListener {
            dialog.dismissBottomView()
            ImagePickerHelper.getInstance().takePicture(activity, true)
        })
    }


    /**
     * Fills both the form views and the URL fields from the saved data, so a save or submit
     * without new picks resends the stored images.
     */
    private fun getUserInfo() {
        val model = LoginModel { res ->
            if (!destroyed) {
                if (res != null && ApiHelper.filterError(res)) {
                    // bean may be null, which is why every use below is null-safe. In that case
                    // the URL fields fall back to empty strings.
                    var bean = JSONUtils.getObject(
                        res.responseData,
                        UserBean::class.java
                    )

                    GlideImageLoader.create(findViewById<AppCompatImageView>(R.id.img_frontCardImg))
                        .loadRoundImage(bean?.frontCardImg, R.mipmap.icon_cardz)
                    GlideImageLoader.create(findViewById<AppCompatImageView>(R.id.img_backCardImg))
                        .loadRoundImage(bean?.backCardImg, R.mipmap.icon_cardf)
                    GlideImageLoader.create(findViewById<AppCompatImageView>(R.id.img_airworthinessCertificate))
                        .loadRoundImage(
                            bean?.airworthinessCertificate,
                            R.mipmap.icon_airworthiness
                        )
                    // The signature is loaded through Glide directly, with iv_sign as both
                    // placeholder and error image, so a missing or failing sign URL shows that
                    // default picture.
                    Glide.with(context.applicationContext)
                        .setDefaultRequestOptions(
                            RequestOptions()
                                .centerCrop()
                                .error(R.mipmap.iv_sign) //加载失败图
                                .placeholder(R.mipmap.iv_sign) //站位图
                                .fitCenter()
                        )
                        .load(bean?.sign).into(findViewById<AppCompatImageView>(R.id.img_sign))

                    findViewById<AppCompatEditText>(R.id.ed_name).setText(bean?.name)
                    findViewById<AppCompatEditText>(R.id.ed_num).setText(bean?.idNumber)
                    findViewById<AppCompatTextView>(R.id.tv_reason).setText(bean?.rejectionReason)
                    approveState = bean?.approveState.toString()
                    frontCardImg = bean?.frontCardImg ?: ""
                    backCardImg = bean?.backCardImg ?: ""
                    airworthinessCertificate = bean?.airworthinessCertificate ?: ""
                    sign = bean?.sign ?: ""
                    // State 0 only hides the rejection reason. States 1 and 2 also hide the bottom
                    // buttons and lock every input and image. State 3, or any other value, leaves
                    // everything shown, including the rejection reason.
                    when (approveState) {
                        "0" -> {
                            findViewById<LinearLayout>(R.id.ll_reason).visibility = View.GONE
                        }
                        "1" -> {
                            findViewById<LinearLayout>(R.id.ll_reason).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.GONE
                            findViewById<AppCompatEditText>(R.id.ed_name).isEnabled = false
                            findViewById<AppCompatEditText>(R.id.ed_num).isEnabled = false
                            findViewById<AppCompatImageView>(R.id.img_frontCardImg).isClickable = false
                            findViewById<AppCompatImageView>(R.id.img_backCardImg).isClickable = false
                            findViewById<AppCompatImageView>(R.id.img_airworthinessCertificate).isClickable = false
                            findViewById<AppCompatImageView>(R.id.img_sign).isClickable = false
                        }
                        "2" -> {
                            findViewById<LinearLayout>(R.id.ll_reason).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.GONE
                            findViewById<AppCompatEditText>(R.id.ed_name).isEnabled = false
                            findViewById<AppCompatEditText>(R.id.ed_num).isEnabled = false
                            findViewById<AppCompatImageView>(R.id.img_frontCardImg).isClickable = false
                            findViewById<AppCompatImageView>(R.id.img_backCardImg).isClickable = false
                            findViewById<AppCompatImageView>(R.id.img_airworthinessCertificate).isClickable = false
                            findViewById<AppCompatImageView>(R.id.img_sign).isClickable = false
                        }
                        "3" -> {
                        }
                    }

                }
            }
        }
        model.getUserInfo()
    }


    /**
     * Reads the token saved in the default MMKV store and puts it in a header, also named token,
     * for the upload request.
     */
    private fun setHeader(): HttpHeaders {
        var token = MMKV.defaultMMKV().decodeString("token")
        val headers = HttpHeaders()
        headers.put("token", token)
        return headers
    }

    fun requestHeaders(): HttpHeaders? {
        return setHeader()
    }

    /**
     * Uploads one local file as a multipart field named file. The callback from getStrijngCallBack
     * then stores the returned URL according to type.
     */
    private fun upDatapic(path: String) {
        // Shown before the request, and dismissed by the success or error callback once the screen
        // is still alive.
        loadDialog = LoadDialog(this, false, "上传图片...")
        loadDialog?.show()
        val file = File(path)

        OkGo.post<String>(UrlConstainer.COMMON_UPLOAD)
            .isMultipart(true)
            .tag(this)
            .headers(requestHeaders())
            .params("file", file)
            .execute(getStrijngCallBack())
    }

    /**
     * The type parameter here is the state sent to the server, 0 to save or 1 to submit. It
     * shadows the upload-slot field of the same name.
     */
    private fun updateInfo(type: String) {
        // Only a submit is validated. It checks front image, back image, signature, name and ID
        // number in that order, stopping at the first missing one with a toast. The certificate
        // image is not among the checks.
        if (type == "1") {
            if (frontCardImg.isEmpty()) {
                ToastUtils.show("请上传身份证正面")
                return
            }
            if (backCardImg.isEmpty()) {
                ToastUtils.show("请上传身份证背面")

                return
            }
            if (sign.isEmpty()) {
                ToastUtils.show("请上传签名")

                return
            }
            if (findViewById<AppCompatEditText>(R.id.ed_name).text.toString().isEmpty()) {
                ToastUtils.show("请填写姓名")

                return
            }
            if (findViewById<AppCompatEditText>(R.id.ed_num).text.toString().isEmpty()) {
                ToastUtils.show("请填写身份证号")
                return
            }
        }

        // Reads the locally stored users from the DAO and sends the uid of the first one, so at
        // least one stored user row is expected.
        val user: List<AppUser> = AppContext.getDaoSession().appUserDao.loadAll()
        // The screen closes only when the update succeeds and the activity is still alive. A
        // failed update leaves the form open for another try.
        val model = LoginModel { res ->
            if (!destroyed) {
                if (res != null && ApiHelper.filterError(res)) {
                    finish()
                }
            }
        }
        model.updateInfo(
            user!![0].uid,
            findViewById<AppCompatEditText>(R.id.ed_name).text.toString(),
            findViewById<AppCompatEditText>(R.id.ed_num).text.toString(),
            frontCardImg,
            backCardImg,
            airworthinessCertificate,
            sign,
            type

        )
    }


    /**
     * Builds the upload callback, which reads the shared type when the response comes back, not
     * when the upload was started.
     */
    fun getStrijngCallBack(): Callback<*> {
        return object : StringCallback() {
            override fun onSuccess(response: Response<String?>) {
                // If the activity is destroyed, this returns before touching the dialog or any
                // view.
                if (destroyed) {
                    return
                }
                loadDialog?.dismiss()
                try {
                    // The body is parsed as JSON. A code other than 200 shows the server's msg,
                    // and a parse failure falls into the catch below.
                    val result = JSONObject(response.body())
                    val resultCode = JSONUtils.getInt(result, "code", 0)
                    if (resultCode != 200) {
                        ToastUtils.show(
                            JSONUtils.getString(
                                result, "msg", "服务器异常"
                            )
                        )
                    } else {
                        val resultData = JSONUtils.getString(result, "url")
                        val fileName = JSONUtils.getString(result, "fileName")
                        // An empty url changes nothing, so the previous image and field value
                        // stay.
                        if (!TextUtils.isEmpty(resultData)) {
                            when (type) {
                                1 -> {
                                    GlideImageLoader.create(findViewById<AppCompatImageView>(R.id.img_frontCardImg))
                                        .loadRoundImage(resultData, R.mipmap.icon_cardz)
                                    frontCardImg= resultData

                                }
                                2 -> {
                                    GlideImageLoader.create(findViewById<AppCompatImageView>(R.id.img_backCardImg))
                                        .loadRoundImage(resultData, R.mipmap.icon_cardf)
                                    backCardImg= resultData

                                }
                                3 -> {
                                    GlideImageLoader.create(findViewById<AppCompatImageView>(R.id.img_airworthinessCertificate))
                                        .loadRoundImage(resultData, R.mipmap.icon_airworthiness)
                                    airworthinessCertificate= resultData

                                }
                                4 -> {
                                    Glide.with(context.applicationContext)
                                        .setDefaultRequestOptions(
                                            RequestOptions()
                                                .centerCrop()
                                                .error(R.mipmap.iv_sign) //加载失败图
                                                .placeholder(R.mipmap.iv_sign) //站位图
                                                .fitCenter()
                                        )
                                        .load(resultData!!).into(findViewById<AppCompatImageView>(R.id.img_sign))
                                    sign= resultData
                                }
                            }
                        }

                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.show("服务器异常")
                }
            }

            /**
             * On a network or HTTP failure, after the base handling, this dismisses the dialog and
             * shows a generic toast. The stored URL for the slot stays unchanged.
             */
            override fun onError(response: Response<String?>) {
                super.onError(response)
                if (destroyed) {
                    return
                }
                loadDialog?.dismiss()
                ToastUtils.show("服务器异常")
            }
        }
    }
}
