/*
 * Lets a ship owner enter a name and ID number, upload ID-card front, ID-card back, airworthiness
 * certificate and signature images, and then save or submit them. Tapping an image slot stores
 * which slot is active in type and opens either a photo-source sheet or a signature screen. The
 * chosen file path comes back through onActivityResult or onSelectFinish and is passed to
 * upDatapic, which posts it with the stored token. The shared upload callback then writes the
 * returned URL into the field and image view that type selects. Save and submit both call
 * updateInfo, but only submit checks the required fields, and a successful update clears the token
 * and returns to login.
 */
package com.obmetra.newshipoener.ui.act.user

import android.content.Intent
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
import com.obmetra.newshipoener.http.ArrayUtils
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.UrlConstainer
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.LoginModel
import com.obmetra.newshipoener.utils.AppManager
import com.obmetra.newshipoener.utils.BottomView
import com.obmetra.newshipoener.utils.GlideImageLoader
import com.obmetra.newshipoener.utils.ImagePickerHelper
import com.obmetra.newshipoener.wiget.LoadDialog
import com.luck.picture.lib.basic.IBridgePictureBehavior
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.basic.PictureSelector
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.Response
import com.tencent.mmkv.MMKV
import org.json.JSONException
import org.json.JSONObject
import java.io.File

/**
 * Implements IBridgePictureBehavior so that picture-selector results can also arrive through
 * onSelectFinish, alongside onActivityResult.
 */
class RegisterCertificationActivity : BaseActivity<Any>(), View.OnClickListener, IBridgePictureBehavior {
    private var type = 0 //1身份证正面,2身份证背面,3适航证书,4签名
    /**
     * The four image URL fields start empty, and an empty string means that slot has not been
     * uploaded yet; updateInfo relies on this when it validates a submit.
     */
    var frontCardImg = ""
    var backCardImg = ""
    var airworthinessCertificate =""
    var sign=""
    var phone = ""
    var approveState =""
    /**
     * Replaced with a new dialog on every upload, so the callback dismisses only the most recently
     * shown one.
     */
    private var loadDialog: LoadDialog? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_shipowner_certification
    }
    /**
     * Shows a bottom sheet with camera, album and cancel options; each option dismisses the sheet
     * before it launches the picker, and the picked image is uploaded later by the result
     * handlers.
     */
    private fun choosePic() {
        val bottomView = BottomView(this, R.style.BottomScheme, R.layout.layout_select_photo)
        bottomView.setAnimation(R.style.AnimationBottomFade)
        bottomView.showBottomView(true)

        val photoCertificate = bottomView.view.findViewById<TextView>(R.id.take_photo)
        val photoAblumCertificate = bottomView.view.findViewById<TextView>(R.id.take_photo_album)
        val cancleCard = bottomView.view.findViewById<TextView>(R.id.tv_cancle)
        cancleCard.setOnClickListener { bottomView.dismissBottomView() }
        photoCertificate.text = "拍照"
        photoAblumCertificate.text = "从手机相册选择"
        photoCertificate.setOnClickListener {
            bottomView.dismissBottomView()
            ImagePickerHelper.getInstance().takeImage(activity, false)
        }
        photoAblumCertificate.setOnClickListener {
            bottomView.dismissBottomView()
            ImagePickerHelper.getInstance().takePicture(activity, true)
        }
    }
    /**
     * Reads the login token from the default MMKV store and sends it under the "token" header,
     * which every upload request carries.
     */
    private fun setHeader(): HttpHeaders {
        var content2: String? = null
        content2 = MMKV.defaultMMKV().decodeString("token")
        val headers = HttpHeaders()
        headers.put("token", content2)
        return headers
    }
    /**
     * Shows a progress dialog, then posts the file as the multipart field "file", tagging the
     * request with this activity. The response goes to getStrijngCallBack, which needs type to
     * still name the slot being uploaded.
     */
    private fun upDatapic(path : String) {
        loadDialog = LoadDialog(this@RegisterCertificationActivity, false,"上传图片...")
        loadDialog?.show()
        val file = File(path)
        @Suppress("UNCHECKED_CAST")
        OkGo.post<String>(UrlConstainer.COMMON_UPLOAD)
            .isMultipart(true)
            .tag(this)
            .headers(requestHeaders())
            .params("file", file)
            .execute(getStrijngCallBack() as Callback<String>)
    }
    /**
     * Sends the form to the server. approveState "1" (submit) first requires the front and back ID
     * images, the signature, the name and the ID number, stopping at the first missing one with a
     * toast. "0" (save) sends whatever is present, and the airworthiness certificate is never
     * required.
     */
    private fun updateInfo(approveState:String){
        if (approveState == "1"){
            if (frontCardImg.isEmpty()){
                ToastUtils.show("请上传身份证正面")
                return
            }
            if (backCardImg.isEmpty()){
                ToastUtils.show("请上传身份证背面")
                return
            }
            if (sign.isEmpty()){
                ToastUtils.show("请上传签名")
                return
            }
            if (findViewById<AppCompatEditText>(R.id.ed_name).text.toString().isEmpty()){
                ToastUtils.show("请填写船东姓名")
                return
            }
            if (findViewById<AppCompatEditText>(R.id.ed_num).text.toString().isEmpty()){
                ToastUtils.show("请填写身份证号")
                return
            }
        }
        // The uid sent is taken from the first row of the locally stored user table.
        val listUser = AppContext.getDaoSession().getAppUserDao().loadAll()
        LoginModel { api ->
            if (this.isDestroyed || api == null)
                return@LoginModel
            // When ApiHelper.filterError rejects the response, the user stays on this screen.
            if (!ApiHelper.filterError(api)) {
                return@LoginModel
            }
            // On success, every activity is closed and the token removed before LoginActivity
            // opens, so the user has to log in again.
            AppManager.getAppManager().finishAllActivity()
            MMKV.defaultMMKV().removeValueForKey("token")
            JumpToActivity(LoginActivity::class.java)
            finish()
        }.updateInfo(listUser[0].uid,findViewById<AppCompatEditText>(R.id.ed_name).text.toString(),findViewById<AppCompatEditText>(R.id.ed_num).text.toString(),frontCardImg,backCardImg,airworthinessCertificate,sign,approveState)
    }
    fun requestHeaders(): HttpHeaders? {
        return setHeader()
    }
    /**
     * Builds the callback shared by all uploads. Both paths return early if the activity is
     * destroyed, and otherwise dismiss the dialog before doing anything else.
     */
    fun getStrijngCallBack(): Callback<*> {
        return object : StringCallback() {

            override fun onError(response: Response<String>) {
                super.onError(response)
                if (isDestroyed) {
                    return
                }
                loadDialog?.dismiss()
                ToastUtils.show("上传失败")
            }

            override fun onSuccess(response: Response<String>) {
                if (isDestroyed) {
                    return
                }
                loadDialog?.dismiss()
                try {
                    val orderJsonObject = JSONObject(response.body())
                    // A missing "code" reads as 0, so a body without a code falls through to the
                    // error toast.
                    val code = JSONUtils.getInt(orderJsonObject, "code", 0)
                    // 请求成功
                    if (code == 200) {
                        val url = JSONUtils.getString(orderJsonObject, "url")
                        // The file name is read but its value is not used.
                        JSONUtils.getString(orderJsonObject, "fileName")
                        // With code 200 but an empty url, the dialog is already gone, no toast is
                        // shown and every slot keeps its previous value.
                        if (!TextUtils.isEmpty(url)) {
                            // The slot is chosen by type as it stands when the response arrives.
                            // Example: tapping the front ID image sets type to 1, so the returned
                            // URL loads into img_frontCardImg and is stored in frontCardImg.
                            when (type){
                                1 -> {
                                    val circleImgCarNumImageView = findViewById<AppCompatImageView>(R.id.img_frontCardImg)
                                    val glideImageLoader = GlideImageLoader.create(circleImgCarNumImageView)
                                    glideImageLoader.loadRoundImage(url,R.mipmap.icon_cardz)
                                    frontCardImg = url
                                }
                                2 ->{
                                    val circleImgCarNumImageView = findViewById<AppCompatImageView>(R.id.img_backCardImg)
                                    val glideImageLoader = GlideImageLoader.create(circleImgCarNumImageView)
                                    glideImageLoader.loadRoundImage(url,R.mipmap.icon_cardf)
                                    backCardImg = url
                                }
                                3 ->{
                                    val circleImgCarNumImageView = findViewById<AppCompatImageView>(R.id.img_airworthinessCertificate)
                                    val glideImageLoader = GlideImageLoader.create(circleImgCarNumImageView)
                                    glideImageLoader.loadRoundImage(url,R.mipmap.icon_airworthiness)
                                    airworthinessCertificate = url
                                }
                                4 ->{
                                    // The signature uses Glide directly with the application
                                    // context, with the same sign image as placeholder and error,
                                    // instead of the round loader used by the other slots.
                                    Glide.with(context.applicationContext)
                                        .setDefaultRequestOptions(
                                            RequestOptions()
                                                .centerCrop()
                                                .error(R.mipmap.iv_sign)
                                                .placeholder(R.mipmap.iv_sign)
                                                .fitCenter()
                                        )
                                        .load(url)
                                        .into(findViewById<AppCompatImageView>(R.id.img_sign))
                                    sign = url
                                }
                            }
                        }
                    } else {
                        // Shows the server's "msg" text, falling back to a generic server-error
                        // message when it is missing.
                        ToastUtils.show(JSONUtils.getString(orderJsonObject,"msg","服务器异常"))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.show("服务器异常")
                }
            }
        }
    }

    /**
     * Registers this activity as the click handler for the four image slots and the save and
     * submit buttons.
     */
    override fun init() {
        setNavTitle("船东认证")
        findViewById<AppCompatImageView>(R.id.img_frontCardImg).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.img_backCardImg).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.img_airworthinessCertificate).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.img_sign).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_save).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_submit).setOnClickListener(this)
        // The reason section is always hidden on this screen.
        findViewById<LinearLayout>(R.id.ll_reason).visibility=View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is the value of Activity.RESULT_OK. For request codes 909 and 188 alike, only the
        // first selected item is uploaded, using its realPath.
        if (resultCode == -1 && requestCode == 909) {
            val selectList = PictureSelector.obtainSelectorList(data)
            if (ArrayUtils.getCloneList(selectList).size > 0) {
                val media = selectList[0]
                upDatapic(media.realPath)
            }
        }
        if (resultCode == -1 && requestCode == 188) {
            var outputImagePath = ""
            val selectList = PictureSelector.obtainSelectorList(data)
            if (ArrayUtils.getCloneList(selectList).size > 0) {
                val media = selectList[0]
                val path = media.realPath
                outputImagePath = path
                upDatapic(outputImagePath)
            }
        }
        // Request code 1 matches the signature screen started in onClick, and its "result" extra
        // is uploaded as a file path.
        if (requestCode == 1 && resultCode == 3){
            val sign =  data?.getStringExtra("result")
            if (sign != null) {
                upDatapic(sign)
            }
        }

    }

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
            // The signature slot opens SignWebActivity rather than the photo sheet; its result is
            // handled in onActivityResult.
            R.id.img_sign -> {
                type = 4
                startActivityForResult(Intent(this,SignWebActivity::class.java),1)
            }
            // Save sends "0", which skips the required-field checks in updateInfo.
            R.id.tv_save -> {
                updateInfo("0")
            }
            R.id.tv_submit -> {
                updateInfo("1")
            }
        }
    }

    /**
     * Unlike onActivityResult, this path uploads the first item's compressPath rather than its
     * realPath, and it ignores null, non-OK or empty results.
     */
    override fun onSelectFinish(result: PictureCommonFragment.SelectorResult?) {
        if (result == null) {
            return
        }
        if (result.mResultCode == RESULT_OK) {
            val selectList = PictureSelector.obtainSelectorList(result.mResultData)
            if (selectList == null || selectList.size <= 0) {
                return
            }
            val media = selectList[0]
            val compressPath = media.compressPath
            upDatapic(compressPath)
        }
    }
}
