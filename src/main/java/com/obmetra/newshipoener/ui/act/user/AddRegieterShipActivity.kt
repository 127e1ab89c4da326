/*
 * Registers a ship: the screen collects text fields, a sealing type and up to three certificate
 * photos, then sends them through LoginModel.registerShip. A tap on a photo button records imgType
 * and opens a camera/album chooser. The picked image comes back through onActivityResult or
 * onSelectFinish, and both hand the path to upDatapic for a multipart upload. The upload callback
 * reads imgType to decide which view shows the returned URL and which field stores it, so imgType
 * must not change while an upload is in flight. The centre button saves a draft with flag 0 and no
 * checks; the commit button validates first and sends flag 1.
 */
package com.obmetra.newshipoener.ui.act.user

import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.annotation.RequiresApi

import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.AppContext
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.RegisterShipBean
import com.obmetra.newshipoener.bean.RegisterShipInfo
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
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.Response
import com.tencent.mmkv.MMKV

import java.io.File

import kotlinx.android.synthetic.main.activity_register_ship.*

import org.json.JSONException
import org.json.JSONObject

/**
 * Implementing IBridgePictureBehavior lets the picture selector deliver results to onSelectFinish,
 * in addition to the classic onActivityResult path.
 */
class AddRegieterShipActivity : BaseActivity<Any>(), View.OnClickListener, IBridgePictureBehavior {

    /**
     * Filled by getShipList; it is cleared before each refill, so repeated loads replace the list
     * rather than append to it.
     */
    private val dataList = arrayListOf<RegisterShipInfo>()

    /**
     * Becomes "0" or "1" when a type is picked in showPopup, and stays empty until then; tvCabin
     * is set in the same step.
     */
    var sealingEquipment = ""
    /**
     * The three upload targets handled in getStrijngCallBack are this field,
     * operationCertificateHome and operationCertificateSub; the ownership fields are never
     * assigned here, so they are sent as empty strings.
     */
    var shipInspectionCertificate = ""
    var ownershipCertificateCover = ""
    var ownershipCertificateMortgage = ""
    var ownershipCertificateItem = ""
    var operationCertificateHome = ""
    var operationCertificateSub = ""
    var popupView: BasePopupView?=null

    override fun getLayoutId(): Int {
        return R.layout.activity_register_ship
    }

    /**
     * Upload target set before choosePic: 1 means ship inspection, 2 means operation certificate
     * home page, 5 means its sub page. For example, tapping ivAirworthiness sets 5, so the next
     * uploaded URL lands in operationCertificateSub.
     */
    private var imgType = 0
    /**
     * Starts the ship list request and routes every clickable view through onClick.
     */
    override fun init() {
        setNavTitle("注册船只")
        getShipList()
        ivShipSurvey.setOnClickListener(this)
        ivBusiness.setOnClickListener(this)
        ivAirworthiness.setOnClickListener(this)
        tvCommint.setOnClickListener(this)
        tvCenter.setOnClickListener(this)
        ll_choose_type.setOnClickListener(this)
    }

    //获取船只列表
    private fun getShipList() {
        LoginModel {
            // The response can arrive after the activity is gone; returning early avoids touching
            // a finished screen.
            if (destroyed) return@LoginModel
            if (it != null) {
                if (ApiHelper.filterError(it)) {
                    val data = JSONUtils.getObject(it.responseData, RegisterShipBean::class.java)
                    val datas = data.data
                    dataList.clear()
                    dataList.addAll(datas)
                }
            }
        }.getShipList()
    }

    private var loadDialog: LoadDialog? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode -1 is Activity.RESULT_OK. Because && binds tighter than ||, this reads (OK
        // and 909) or (OK and 188).
        if (resultCode == -1 && requestCode == 909 || resultCode == -1 && requestCode == 188) {
            val list: ArrayList<LocalMedia> =
                ArrayUtils.getCloneList(PictureSelector.obtainSelectorList(data))

            if (list.size > 0) {
                // Only the first selected item is uploaded, using its realPath; onSelectFinish
                // uses compressPath instead.
                val realPath = list[0].realPath
                upDatapic(realPath)
            }
        }
    }


    @RequiresApi(Build.VERSION_CODES.M)
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivShipSurvey -> {
                imgType = 1
                choosePic()
            }
            R.id.ivBusiness -> {
                imgType = 2
                choosePic()
            }
            R.id.ll_choose_type -> {
                showPopup(v)
            }
            R.id.tvCenter -> {//保留 还是注册
                keepOrRegister()
            }
            R.id.tvCommint -> {
                registerShip()
            }
            R.id.ivAirworthiness -> {
                imgType = 5
                choosePic()
            }
        }
    }

    /**
     * Saves a draft with flag 0 and skips every check, so blank fields and missing certificates go
     * out as empty strings. The uid comes from the first stored AppUser row, which assumes at
     * least one row exists.
     */
    private fun keepOrRegister() {
        val appUsers = AppContext.getDaoSession().appUserDao.loadAll()
        LoginModel {
            if (destroyed) return@LoginModel
            if (ApiHelper.filterError(it)) {
                ToastUtils.show("保存成功")
                finish()
            }
        }.registerShip(
            0,
            appUsers[0].uid,
            edName.text.toString(),
            shipInspectionCertificate,
            shipInspectionCertificate2 = "",
            operationCertificateHome = operationCertificateHome,
            aisCertificate = "",
            mmsi = ed_ais.text.toString(),
            identificationNumber = edNShipNum.text.toString(),
            sealingEquipment = sealingEquipment,
            tonnage = edTonnage.text.toString(),
            loadDraught = edDepth.text.toString(),
            ownershipCertificateCover = ownershipCertificateCover,
            ownershipCertificateMortgage = ownershipCertificateMortgage,
            ownershipCertificateItem = ownershipCertificateItem,
            operationCertificateSub = operationCertificateSub
        )
    }

    //提交注册船只
    private fun registerShip() {
        // Checks run in a fixed order and stop at the first failure, so only one prompt shows at a
        // time. If both the name and the depth are empty, only the name prompt appears.
        if (edName.text.toString().isEmpty()) {
            ToastUtils.show("请输入船名")
            return
        }
        if (ed_ais.text.toString().isEmpty()) {
            ToastUtils.show("请输入AIS识别码")
            return
        }
        if (edNShipNum.text.toString().isEmpty()) {
            ToastUtils.show("请输入船舶识别号")
            return
        }
        if (edTonnage.text.toString().isEmpty()) {
            ToastUtils.show("请输入满载吨位")
            return
        }
        if (edDepth.text.toString().isEmpty()) {
            ToastUtils.show("请输入满载吃水深")
            return
        }
        // tvCabin is filled only by showPopup, together with sealingEquipment, so a non-empty
        // label means a type was chosen.
        if (tvCabin.text.toString().isEmpty()) {
            ToastUtils.show("请输入封仓方式")
            return
        }

        // Only these three uploads are required. The ownership certificate fields are not checked.
        if (shipInspectionCertificate.isEmpty()) {
            ToastUtils.show("请上传船检证书")
            return
        }
        if (operationCertificateHome.isEmpty()) {
            ToastUtils.show("请上传营运证主页")
            return
        }
        if (operationCertificateSub.isEmpty()) {
            ToastUtils.show("请上传营运证副页")
            return
        }
        // Identical payload to keepOrRegister except for flag 1, which is sent only after
        // validation passes.
        LoginModel {
            if (destroyed) return@LoginModel
            if (ApiHelper.filterError(it)) {
                ToastUtils.show("已提交")
                finish()
            }
        }.registerShip(
            1,
            AppContext.getDaoSession().appUserDao.loadAll()[0].uid,
            edName.text.toString(),
            shipInspectionCertificate,
            shipInspectionCertificate2 = "",
            operationCertificateHome = operationCertificateHome,
            aisCertificate = "",
            mmsi = ed_ais.text.toString(),
            identificationNumber = edNShipNum.text.toString(),
            sealingEquipment = sealingEquipment,
            tonnage = edTonnage.text.toString(),
            loadDraught = edDepth.text.toString(),
            ownershipCertificateCover = ownershipCertificateCover,
            ownershipCertificateMortgage = ownershipCertificateMortgage,
            ownershipCertificateItem = ownershipCertificateItem,
            operationCertificateSub = operationCertificateSub
        )
    }



    /**
     * Shows a bottom sheet with camera and album choices. Each button closes the sheet before
     * calling ImagePickerHelper, and cancel only closes it.
     */
    private fun choosePic() {
        val view = BottomView(this, R.style.BottomScheme, R.layout.layout_select_photo)
        view.setAnimation(R.style.AnimationBottomFade)
        view.showBottomView(true)
        val take_photo = view.getView().findViewById(R.id.take_photo) as TextView
        val take_photo_album = view.getView().findViewById(R.id.take_photo_album) as TextView
        val tv_cancle = view.getView().findViewById(R.id.tv_cancle) as TextView
        tv_cancle.setOnClickListener {
            view.dismissBottomView()
        }
        take_photo.text = "拍照"
        take_photo_album.text = "从手机相册选择"
        take_photo.setOnClickListener {
            view.dismissBottomView()
            ImagePickerHelper.getInstance().takeImage(activity, false)
        }
        take_photo_album.setOnClickListener {
            view.dismissBottomView()
            ImagePickerHelper.getInstance().takePicture(activity, true)
        }
    }


    override fun onSelectFinish(result: PictureCommonFragment.SelectorResult?) {
        // A null result or a result code other than RESULT_OK is ignored without feedback.
        if (result == null) return
        if (result.mResultCode == RESULT_OK) {
            val selectorList = PictureSelector.obtainSelectorList(result.mResultData)
            if (selectorList != null) {
                if (selectorList.size > 0) {
                    // Takes the compressed file of the first selection; any further items are
                    // dropped.
                    val compressPath = selectorList[0].compressPath
                    upDatapic(compressPath)
                }
            }
        }
    }

    /**
     * A new LoadDialog replaces the previous reference on each call. Tagging the request with this
     * activity lets OkGo cancel it by tag, and the headers carry the stored token.
     */
    private fun upDatapic(realPath: String) {
        loadDialog = LoadDialog(this, false, "上传图片...")
        loadDialog?.show()
        val file = File(realPath)
        OkGo.post<String>(UrlConstainer.COMMON_UPLOAD).isMultipart(true).tag(this)
            .headers(requestHeaders()).params("file", file).execute(getStrijngCallBack())
    }

    /**
     * Every branch dismisses the upload dialog, but only after the destroyed check, so nothing is
     * dismissed once the activity is gone.
     */
    fun getStrijngCallBack(): Callback<String> {

        return object : StringCallback() {
            override fun onError(response: Response<String>) {
                super.onError(response)
                if (destroyed) return
                loadDialog?.dismiss()
            }

            override fun onSuccess(response: Response<String>) {
                if (destroyed) return
                loadDialog?.dismiss()
                try {
                    val jsonObject = JSONObject(response.body())
                    // A missing code defaults to 0, so a body without one is treated as a failure,
                    // and its msg, or the fallback text, is shown.
                    val code = JSONUtils.getInt(jsonObject, "code", 0)
                    if (code != 200) {
                        val msg = JSONUtils.getString(jsonObject, "msg", "服务器异常")
                        ToastUtils.show(msg)
                    } else {
                        val url = JSONUtils.getString(jsonObject, "url")
                        JSONUtils.getString(jsonObject, "fileName")
                        // An empty URL on a 200 response leaves every field unchanged and shows
                        // nothing.
                        if (!TextUtils.isEmpty(url)) {
                            // imgType values other than 1, 2 and 5 match no branch, so the URL is
                            // discarded.
                            when (imgType) {
                                1 -> {//船检证
                                    GlideImageLoader.create(ivShipSurvey)
                                        .loadRoundImage(url, R.mipmap.cjzsbtn)
                                    shipInspectionCertificate = url
                                }
                                2 -> {//营运证封面
                                    GlideImageLoader.create(ivBusiness).loadRoundImage(
                                        url,
                                        R.mipmap.fmbtn
                                    )
                                    operationCertificateHome = url
                                }
                                5 -> {
                                    GlideImageLoader.create(ivAirworthiness).loadRoundImage(
                                        url,
                                        R.mipmap.fmbtn
                                    )
                                    operationCertificateSub = url
                                }
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // A body that is not valid JSON ends here. The dialog is already dismissed and
                    // no field changes.
                    e.printStackTrace()
                    ToastUtils.show("服务器异常")
                }


            }
        }
    }


    /**
     * Public wrapper over setHeader, used by upDatapic when it builds the upload request.
     */
    fun requestHeaders(): HttpHeaders? {
        return setHeader()
    }

    /**
     * 设置请求头信息
     */
    private fun setHeader(): HttpHeaders {
        // Reads the token from the default MMKV instance and sends it under the "token" header.
        val token = MMKV.defaultMMKV().decodeString("token")
        val httpHeaders = HttpHeaders()
        httpHeaders.put("token", token)
        return httpHeaders
    }
    //选择类型，
    private fun showPopup(view: View?) {
        // The list is attached below the tapped row with no dimmed background. Position 0 maps to
        // code "0" and position 1 to code "1", and the label text is mirrored into tvCabin.
        popupView = XPopup.Builder(this)
            .hasShadowBg(false)
            .atView(view)
            .asAttachList(arrayOf("雨布船", "棚架船"), null,
                { position, text ->
                    when(position){
                        0-> {
                            tvCabin.text = "雨布船"
                            sealingEquipment = "0"
                        }
                        1-> {
                            tvCabin.text = "棚架船"
                            sealingEquipment = "1"
                        }

                    }

                },
            )
            .show()
    }

}
