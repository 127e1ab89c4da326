/*
 * Shows the signed-in user's profile (avatar, name, phone, creation time) and lets them replace
 * the avatar. init wires the row click listeners and calls getUserInfo, which fills the views and
 * the string fields and copies the avatar URL into the first locally stored AppUser. Tapping the
 * head row opens a photo or album chooser. The chosen image path arrives through onActivityResult
 * or onSelectFinish and goes to upDatapic, which uploads it as a multipart file. On a 200 reply
 * with a URL, updataHead saves that URL as the avatar and then reloads the profile. The name field
 * set by getUserInfo is sent again by updataHead, so the profile must load before an avatar
 * change.
 */
package com.obmetra.newshipoener.ui.act.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.AppContext
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.AppUser
import com.obmetra.newshipoener.bean.UserBean
import com.obmetra.newshipoener.common.OperateHelper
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
 * 个人信息
 */
class PersonalDetailsActivity:  BaseActivity<Any>(), View.OnClickListener,IBridgePictureBehavior {
    /**
     * Reports the head-row tap through OperateHelper before the chooser opens.
     */
    private val operate = OperateHelper()
    var frontCardImg: String = ""
    var backCardImg :String = ""
    var businessLicense:String = ""
    var sign:String = ""
    var phone:String = ""
    var name :String = ""
    var idNumber :String = ""
    /**
     * These fields are filled in getUserInfo with toString() on nullable values, so a missing
     * profile or a missing value becomes the text "null", not an empty string.
     */
    var type:String = ""
    //权限
    var permissions = arrayOf<String>(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_details
    }

    /**
     * Goes straight to the chooser when both camera and phone-state permissions are held.
     * Otherwise it requests them with a tip dialog that offers to open settings, and shows a toast
     * if they are denied.
     */
    private fun checkPermission() {
        if (PermissionsUtil.hasPermission(this, *permissions)) {
            choosePic()
        } else {
            PermissionsUtil.requestPermission(this, object : PermissionListener {
                override fun permissionGranted(@NonNull permission: Array<String>) {
                    choosePic()
                }
                override fun permissionDenied(@NonNull permission: Array<String>) {
                    ToastUtils.show("您取消授权相机权限，不能使用该功能")
                }
            }, permissions, true, PermissionsUtil.TipInfo("注意", "请打开摄相机权限,否则会影响相机功能正常使用!!!", "取消", "打开设置"))
        }
    }
    //底部弹出拍照或者图库
    private fun choosePic() {
        // The sheet is dismissed inside each button handler before the picker is launched, so it
        // does not stay open behind the picker.
        val bottomView = BottomView(this, R.style.BottomScheme, R.layout.layout_select_photo)
        bottomView.setAnimation(R.style.AnimationBottomFade)
        bottomView.showBottomView(true)
        val tv_pic = bottomView.view.findViewById<TextView>(R.id.take_photo)
        val tv_take_album = bottomView.view.findViewById<TextView>(R.id.take_photo_album)
        bottomView.view.findViewById<TextView>(R.id.tv_cancle).setOnClickListener {
            bottomView.dismissBottomView()
        }

        tv_pic.text = "拍照"
        tv_take_album.text = "从手机相册选择"

        tv_pic.setOnClickListener {
            bottomView.dismissBottomView()
            ImagePickerHelper.getInstance().takeImage(activity, false)
        }
        tv_take_album.setOnClickListener {
            bottomView.dismissBottomView()
            ImagePickerHelper.getInstance().takePicture(activity, true)
        }
    }
    /**
     * Latest parsed profile; it stays null until the first response that passes
     * ApiHelper.filterError.
     */
    private var userBean: UserBean? = null
    private fun getUserInfo() {
        LoginModel { api ->
            if (!destroyed && api != null) {
                if (ApiHelper.filterError(api)) {
                    userBean = JSONUtils.getObject(api.responseData, UserBean::class.java)
                    GlideImageLoader.create(findViewById<AppCompatImageView>(R.id.ivHead))
                        .loadCircleImage(userBean?.photoUrl, R.mipmap.icon_person)
                    findViewById<AppCompatTextView>(R.id.tvNice).text = userBean?.name
                    findViewById<AppCompatTextView>(R.id.tvPhone).text = userBean?.phone
                    findViewById<AppCompatTextView>(R.id.tvTime).text = userBean?.createTime
                    type = userBean?.type.toString()
                    phone = userBean?.phone.toString()
                    name = userBean?.name.toString()
                    idNumber = userBean?.idNumber.toString()
                    frontCardImg = userBean?.frontCardImg.toString()
                    backCardImg = userBean?.backCardImg.toString()
                    businessLicense = userBean?.businessLicense.toString()
                    sign= userBean?.sign.toString()

                    // Database access runs off the main thread. Only the first stored AppUser gets
                    // the new photo URL, and nothing is written when the table is empty.
                    Thread {
                        var users = AppContext.getDaoSession().appUserDao.loadAll()
                        if (users.size > 0) {
                            var user: AppUser = users[0]
                            user.photoUrl = userBean?.photoUrl//修改这个需要修改的值
                            AppContext.getDaoSession().appUserDao.update(user)
                        }
                    }.start()
                }
            }
        }.getUserInfo()
    }


    private fun setHeader(): HttpHeaders {
        // Each request carries the token stored under the key "token" in the default MMKV
        // instance, sent as a header of the same name.
        val token = MMKV.defaultMMKV().decodeString("token")
        val headers = HttpHeaders()
        headers.put("token", token)
        return headers
    }
    private var loadDialog: LoadDialog? = null
    /**
     * Replaces loadDialog with a new dialog on each upload; the callback dismisses whichever
     * dialog is current.
     */
    private fun upDatapic(path: String) {
        // The dialog cannot be cancelled by the user and is dismissed in onSuccess or onError.
        loadDialog = LoadDialog(this, false, "上传图片...")
        loadDialog?.show()
        val file = File(path)
        // The cast turns the Callback<*> getter into the Callback<String> that execute expects.
        // tag(this) groups the request under this activity in OkGo.
        OkGo.post<String>(UrlConstainer.COMMON_UPLOAD)
            .isMultipart(true)
            .tag(this)
            .headers(requestHeaders())
            .params("file", file)
            .execute(strijngCallBack as Callback<String>)

    }

    override fun init() {
        setNavTitle("个人中心")
        findViewById<ConstraintLayout>(R.id.clNice).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.clPhone).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.clHead).setOnClickListener(this)
        getUserInfo()
    }

    /**
     * Each read of this getter builds a new StringCallback, so every upload gets its own callback
     * instance.
     */
    val strijngCallBack: Callback<*>
        get() = object : StringCallback() {
            override fun onError(response: Response<String>) {
                super.onError(response)
                if (destroyed) {
                    return
                }
                loadDialog?.dismiss()
                ToastUtils.show("服务器异常")
            }
            override fun onSuccess(response: Response<String>) {
                if (destroyed) {
                    return
                }
                loadDialog?.dismiss()
                try {
                    val json = JSONObject(response.body())
                    // A reply without "code" falls back to 0 and is treated as a failure. It shows
                    // the server's "msg" or the generic error text.
                    val code = JSONUtils.getInt(json, "code", 0)
                    if (code != 200) {
                        ToastUtils.show(JSONUtils.getString(json, "msg", "服务器异常"))
                    } else {
                        val url = JSONUtils.getString(json, "url")
                        val filename = JSONUtils.getString(json, "fileName")
                        // A success reply with an empty "url" ends silently, with no avatar update
                        // and no message.
                        if (!TextUtils.isEmpty(url)) {
                                updataHead(url)
                        }
                    }
                } catch (e: JSONException) {
                    // A body that is not valid JSON ends here and only shows the generic error
                    // toast.
                    e.printStackTrace()
                    ToastUtils.show("服务器异常")
                }
            }
        }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes 909 and 188 are handled the same way, and only with RESULT_OK. For
        // example, picking three images uploads only the first one's realPath.
        if ((resultCode == Activity.RESULT_OK && requestCode == 909)
            || (resultCode == Activity.RESULT_OK && requestCode == 188)
        ) {
            if (data == null) {
                ToastUtils.show("选取图片失败")
                return
            }
            val selectList = PictureSelector.obtainSelectorList(data)
            if (selectList.size > 0) {
                val path = selectList?.get(0)?.realPath
                upDatapic(path!!)
            }
        }
    }
    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.clNice -> {

            }
            R.id.clPhone -> {

            }
            R.id.clHead -> {
                operate.operate(7, 2)
                choosePic()
            }
        }
    }

    /**
     * Result path for the picture-selector bridge. Unlike onActivityResult, it uploads the first
     * item's compressPath.
     */
    override fun onSelectFinish(result: PictureCommonFragment.SelectorResult?) {
        if (result == null) return
        if (result!!.mResultCode == Activity.RESULT_OK) {
            val selectList = PictureSelector.obtainSelectorList(result.mResultData)
            if (selectList != null && selectList.size > 0) {
                val path = selectList[0]?.compressPath
                upDatapic(path!!)
            }
        }
    }
    /**
     * Delegates to setHeader, so a fresh HttpHeaders with the current token is built on each call.
     */
    fun requestHeaders(): HttpHeaders? {
        return setHeader()
    }

    @Throws(JSONException::class)
    fun updataHead(url:String){
        val userDao = AppContext.getDaoSession().appUserDao
        // Needs at least one stored AppUser, because its uid is read from users[0]. An empty table
        // throws IndexOutOfBoundsException before any request is sent.
        val users: List<AppUser> = userDao.loadAll()

        // Sends the uid, the name from the last getUserInfo, and the uploaded URL. On success it
        // shows the new image at once with loadRoundImage, then calls getUserInfo, which reloads
        // the avatar as a circle from the server data.
        LoginModel {
            if (!destroyed) {
                if (it != null) {
                    if (ApiHelper.filterError(it)) {
                        ToastUtils.show("修改头像完成")
                        GlideImageLoader.create(findViewById<AppCompatImageView>(R.id.ivHead))
                            .loadRoundImage(url,R.mipmap.icon_head)
                        getUserInfo()
                    }
                }
            }
        }.updatePhoto(users[0].uid,name,url)

    }
}
