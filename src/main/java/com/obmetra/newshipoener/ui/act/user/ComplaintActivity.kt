/*
 * Runs a feedback and complaint form with a category picker, a text field and three image slots,
 * sending the result to the server. Tapping a slot stores its number in `type`, checks camera
 * permission and opens a bottom sheet to take a photo or pick from the album. The picked image
 * comes back through `onActivityResult` or `onSelectFinish`, and only the first item's compressed
 * path is uploaded as multipart with the stored token header. The upload callback reads `type` to
 * choose which ImageView and which `ccImg` field receive the returned URL. Submit passes the
 * category code, text and the three URLs to `LoginModel.complaint`.
 */
package com.obmetra.newshipoener.ui.act.user

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.http.ArrayUtils
import com.obmetra.newshipoener.http.BaseRestApi
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.UrlConstainer
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.LoginModel
import com.obmetra.newshipoener.utils.BottomView
import com.obmetra.newshipoener.utils.GlideImageLoader
import com.obmetra.newshipoener.utils.HeaderBar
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

import java.io.File

import org.json.JSONException
import org.json.JSONObject

class ComplaintActivity : BaseActivity<Any>(), HeaderBar.OnCustonClickListener,
    View.OnClickListener, IBridgePictureBehavior {

    /**
     * Category code sent on submit, from "0" to "4". `init` sets it to "0" to match the first
     * label, and the picker's callback changes it.
     */
    private var ccType: String? = null

    /**
     * Picker labels, filled once in `init`. The list order sets the picker index, and `onClick`
     * matches on the label text to get `ccType`, so any label change must be made in both places.
     */
    private val typeList: MutableList<String> = ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.activity_complaint
    }

    override fun customClick(v: View?) {
        JumpToActivity(FeedbackActivity::class.java)
    }

    /**
     * Shows a bottom sheet with camera, album and cancel options. Each option dismisses the sheet
     * before calling `ImagePickerHelper`, and the result arrives later in `onActivityResult` or
     * `onSelectFinish`.
     */
    private fun choosePic() {
        var bottomView = BottomView(this@ComplaintActivity, R.style.BottomScheme, R.layout.layout_select_photo)
        bottomView.setAnimation(R.style.AnimationBottomFade)
        bottomView.showBottomView(true)
        val view = bottomView.view
        val tvTake = view.findViewById<View>(R.id.take_photo) as TextView
        val tvPhoto = view.findViewById<View>(R.id.take_photo_album) as TextView
        val tvCancle = view.findViewById<View>(R.id.tv_cancle) as TextView
        tvCancle.setOnClickListener { bottomView.dismissBottomView() }
        tvTake.text = "拍照"
        tvPhoto.text = "从手机相册选择"
        tvTake.setOnClickListener {
            bottomView.dismissBottomView()
            ImagePickerHelper.getInstance().takeImage(activity, false)
        }
        tvPhoto.setOnClickListener { bottomView.dismissBottomView();
            ImagePickerHelper.getInstance().takePicture(activity, true)
        }
    }

    /**
     * Both the camera and the album options are reached only through this check. With permission
     * the sheet opens at once. Otherwise the sheet opens only after the user grants it, and a
     * refusal shows a toast and opens nothing.
     */
    private fun initPermissions() {
        if(!PermissionsUtil.hasPermission(this, Manifest.permission.CAMERA)) {
            PermissionsUtil.requestPermission(
                this,
                object : PermissionListener {
                    override fun permissionGranted(permission: Array<out String>) { //用户授予了权限
                        choosePic()
                    }

                    override fun permissionDenied(permission: Array<out String>) { //用户拒绝了该权限
                        ToastUtils.show("您还没有授权相机权限")
                    }
                },
                Manifest.permission.CAMERA
            )
        }else{
            choosePic()
        }
    }

    fun requestHeaders(): HttpHeaders? {
        return setHeader()
    }

    /**
     * Builds fresh headers on each call and reads the token from the default MMKV store, so a
     * token saved after login is picked up on the next upload.
     */
    private fun setHeader(): HttpHeaders? {
        val userString = MMKV.defaultMMKV().decodeString("token")
        val headers = HttpHeaders()
        headers.put("token", userString)
        return headers
    }

    /**
     * Slot (1–3) that the current pick and upload belong to. It stays 0 until a slot is tapped,
     * and with 0 no branch of the `when` blocks matches.
     */
    private var type = 0
    /**
     * Uploads one local file to the common upload endpoint and shows a non-cancelable progress
     * dialog until the callback dismisses it.
     */
    private fun upDatapic(path: String) {
        // A new dialog replaces the reference on every upload. It is dismissed in onSuccess or onError.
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
     * Server URLs of the uploaded images. Each stays null until its slot's upload succeeds, and
     * all three are passed to `complaint` as they are, nulls included.
     */
    private var ccImgOne: String? = null
    private var ccImgTwo: String? = null
    private var ccImgThree: String? = null
    private var ccContent: String? = null
    /**
     * Each branch returns early when the activity is destroyed, so a late response never touches
     * views or the dialog of a finished screen.
     */
    fun getStrijngCallBack(): Callback<*> {
        return object : StringCallback() {

            override fun onError(response: Response<String>) {
                super.onError(response)
                if (destroyed) {
                    return
                }
                loadDialog?.dismiss()
                ToastUtils.show("上传失败")
            }

            override fun onSuccess(response: Response<String>) {
                if (destroyed) {
                    return
                }
                loadDialog?.dismiss()
                try {
                    val jsonObject = JSONObject(response.body())
                    // A missing `code` defaults to 0, so a reply without it counts as a failure
                    // and shows the server `msg` or the fallback text.
                    val i: Int = JSONUtils.getInt(jsonObject, "code", 0)
                    if (i != 200) {
                        ToastUtils.show(JSONUtils.getString(jsonObject, "msg", "服务器异常"))
                    } else {
                        val optString = JSONUtils.getString(jsonObject, "url")
                        // `type` is read when the response arrives, not when the request was sent,
                        // so it must still name the slot that started this upload.
                        when (type) {
                            1 -> {
                                GlideImageLoader.create(findViewById<AppCompatImageView>(R.id.img_1))
                                    .loadRoundImage(optString, R.mipmap.icon_upload)
                                ccImgOne=optString
                            }
                            2 ->{
                                GlideImageLoader.create(findViewById<AppCompatImageView>(R.id.img_2))
                                    .loadRoundImage(optString, R.mipmap.icon_upload)
                                ccImgTwo=optString
                            }

                            3 -> {
                                GlideImageLoader.create(findViewById<AppCompatImageView>(R.id.img_3))
                                    .loadRoundImage(optString, R.mipmap.icon_upload)
                                ccImgThree=optString
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Wires the click handlers, fills the category list and sets up submit. The list is filled
     * here, so the picker must not open before `init` runs.
     */
    override fun init() {
        setNavTitle("咨询投诉")
        findViewById<AppCompatTextView>(R.id.tv_type).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.img_1).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.img_2).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.img_3).setOnClickListener(this)
        ccType="0"
        setRightText("反馈历史", "#333333")
        setRightTextListener(this@ComplaintActivity)
        typeList.add("意见反馈")
        typeList.add("系统错误")
        typeList.add("投诉建议")
        typeList.add("服务投诉")
        typeList.add("其他")
        findViewById<AppCompatTextView>(R.id.tv_submit).setOnClickListener{
            // Any non-empty text passes this check, including text made only of spaces. Empty text
            // shows a toast and sends nothing.
            if (findViewById<AppCompatEditText>(R.id.ed_content).text.toString().length>0) {
                // The screen closes only when `ApiHelper.filterError` returns true. A null result
                // or a destroyed activity ends the callback with no change.
                LoginModel { api: BaseRestApi? ->
                    if (destroyed) {
                        return@LoginModel
                    }
                    if (api == null) {
                        return@LoginModel
                    }
                    if (ApiHelper.filterError(api)) {
                        finish()
                    }
                }.complaint(
                    ccType,
                    findViewById<AppCompatEditText>(R.id.ed_content).text.toString(),
                    ccImgOne,
                    ccImgTwo,
                    ccImgThree
                )
            }else{
                ToastUtils.show("请输入反馈内容")
            }
        }
    }
    private var loadDialog: LoadDialog? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
            // `&&` binds tighter than `||`, so this reads as a RESULT_OK result with request code
            // 909 or 188.
            if (resultCode == RESULT_OK && requestCode == 909 || resultCode == RESULT_OK && requestCode == 188) {
                // 结果回调
                val selectList = PictureSelector.obtainSelectorList(data)
                // Only the first selected item is used. Its `compressPath` is the file that gets
                // uploaded.
                val localMedia = ArrayUtils.getCloneList(selectList)
                if (localMedia.size > 0) {

                    val path = localMedia[0].compressPath
                    upDatapic(path)
                }
            }else if(requestCode==123&&resultCode==1234){
                // Uses `!!` on `data`, so a result with these codes but no Intent would crash
                // here.
                val s = data!!.getStringExtra("chooseurl")
                when (type) {
                    1 -> {
                        GlideImageLoader.create(findViewById<AppCompatImageView>(R.id.img_1))
                            .loadRoundImage(s, R.mipmap.icon_upload)
                    }
                    2 ->{
                        GlideImageLoader.create(findViewById<AppCompatImageView>(R.id.img_2))
                            .loadRoundImage(s, R.mipmap.icon_upload)
                    }

                    3 -> {
                        GlideImageLoader.create(findViewById<AppCompatImageView>(R.id.img_3))
                            .loadRoundImage(s, R.mipmap.icon_upload)

                    }
                }
            }
    }

    /**
     * Handles the category field and the three image slots. Each slot sets `type` before the
     * permission check, so the later upload lands in the tapped slot.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_type -> {
                var pvOptions = OptionsPickerBuilder(
                    this
                ) { options1, option2, options3, v -> //select just pass views position
                    findViewById<AppCompatTextView>(R.id.tv_type).setText(
                        typeList.get(
                            options1
                        )
                    )
                    // The code is chosen from the label just written, not from `options1`. Picking
                    // index 2, for example, writes `typeList[2]`, which matches the third branch
                    // and sets `ccType` to "2".
                    when(findViewById<AppCompatTextView>(R.id.tv_type).text.toString()){
                        "意见反馈"->{
                            ccType="0"
                        }
                        "系统错误"->{
                            ccType="1"
                        }
                        "投诉建议"->{
                            ccType="2"
                        }
                        "服务投诉"->{
                            ccType="3"
                        }
                        "其他"->{
                            ccType="4"
                        }
                    }
                }.build<Any>()
                // A new picker is built and filled on each tap, and the selection in it is not
                // kept between taps.
                pvOptions.setPicker(typeList)
                pvOptions.show()
            }
            R.id.img_1 ->{
                type=1
                initPermissions()
            }
            R.id.img_2 ->{
                type=2
                initPermissions()
            }
            R.id.img_3 ->{
                type=3
                initPermissions()
            }
        }
    }

    /**
     * A second result path, used when the picture selector reports through its fragment callback.
     * A null result, a result that isn't RESULT_OK or an empty list is ignored, and otherwise the
     * first item's compressed file is uploaded for the slot in `type`.
     */
    override fun onSelectFinish(result: PictureCommonFragment.SelectorResult?) {
        if (result == null) {
            return
        }
        if (result.mResultCode == RESULT_OK) {
            val selectList = PictureSelector.obtainSelectorList(result.mResultData)
            if (selectList != null && selectList.size > 0) {

                val chooseMedia = selectList!![0]
                val path = chooseMedia.compressPath
                upDatapic(path)
            }
        }
    }
}
