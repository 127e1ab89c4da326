/*
 * Collects a ship's registration details on one screen: text fields, a cabin type picked from a
 * popup, and certificate photos uploaded one at a time. On start it fetches the first ship record
 * of the first locally stored user and fills the form and the certificate URL fields from it.
 * Tapping a certificate image sets imgType and opens a photo source sheet. The picked file comes
 * back through onActivityResult or onSelectFinish and is uploaded by upDatapic, whose callback
 * stores the returned URL in the field that imgType names. The two buttons send the same form
 * through LoginModel.registerShip with a leading 0 (save) or 1 (submit); only submit first checks
 * the required fields.
 */
package com.obmetra.newshipoener.ui.act.user

import android.content.Intent
import android.os.Build
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.AppContext
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.FirstShipInfoBean
import com.obmetra.newshipoener.common.OperateHelper
import com.obmetra.newshipoener.http.ArrayUtils
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.UrlConstainer
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.LoginModel
import com.obmetra.newshipoener.utils.BottomView
import com.obmetra.newshipoener.utils.GlideImageLoader
import com.obmetra.newshipoener.utils.ImagePickerHelper
import com.obmetra.newshipoener.wiget.LoadDialog
import com.obmetra.newshipoener.wiget.PointLengthFilter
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
import com.tencent.mmkv.MMKV

import java.io.File

import org.json.JSONException
import org.json.JSONObject

class RegisterShipActivity : BaseActivity<Any>(), View.OnClickListener, IBridgePictureBehavior {
    /**
     * Chooses which certificate the next successful upload fills: 1 ship inspection, 2 operation
     * certificate home page, 5 operation certificate sub page. onClick sets it before opening the
     * picker, and the upload callback reads it when the response arrives, so the value at response
     * time decides the target.
     */
    private var imgType = 0

    /**
     * A new dialog is created for each upload, and the upload callbacks dismiss it.
     */
    private var loadDialog: LoadDialog? = null
    var popupView: BasePopupView? = null

    private val operate = OperateHelper()

    //船舶设备
    var sealingEquipment: String = ""

    //船检证书
    var shipInspectionCertificate: String = ""

    //所有权证封面
    var ownershipCertificateCover: String = ""

    //所有权证抵押页
    var ownershipCertificateMortgage: String = ""

    //所有权证拍卖页
    var ownershipCertificateItem: String = ""

    //营运证主页
    var operationCertificateHome: String = ""

    //营运证副页
    var operationCertificateSub: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_register_ship
    }

    /**
     * getShipInfo is called first; its response arrives asynchronously and only fills fields, so
     * it does not depend on the click listeners registered below.
     */
    override fun init() {
        setNavTitle("注册船只")
        getShipInfo()
        findViewById<AppCompatImageView>(R.id.ivShipSurvey).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.ivBusiness).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.ivAirworthiness).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tvCommint).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tvCenter).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_choose_type).setOnClickListener(this)
        // Tonnage and draught are sent as raw text in both register calls, so these filters are
        // the only format rule applied to them on this screen.
        findViewById<AppCompatEditText>(R.id.edTonnage).filters = arrayOf<InputFilter>(
            //限制输入2位小数
            PointLengthFilter(2),
        )
        findViewById<AppCompatEditText>(R.id.edDepth).filters = arrayOf<InputFilter>(
            //限制输入2位小数
            PointLengthFilter(2),
        )
    }

    /**
     * Each choice dismisses the sheet before starting the camera (takeImage with false) or the
     * album (takePicture with true); the chosen image returns through onActivityResult or
     * onSelectFinish, and both lead to upDatapic.
     */
    private fun choosePic() {
        val bottomView = BottomView(this, R.style.BottomScheme, R.layout.layout_select_photo)
        bottomView.setAnimation(R.style.AnimationBottomFade)
        bottomView.showBottomView(true)

        val tvTakePhoto = bottomView.view.findViewById<View>(R.id.take_photo) as TextView
        val tvTakeAlbum = bottomView.view.findViewById<View>(R.id.take_photo_album) as TextView
        val tvCancle = bottomView.view.findViewById<View>(R.id.tv_cancle) as TextView

        tvCancle.setOnClickListener { bottomView.dismissBottomView() }

        tvTakePhoto.text = "拍照"
        tvTakeAlbum.text = "从手机相册选择"

        tvTakePhoto.setOnClickListener {
            bottomView.dismissBottomView()
            ImagePickerHelper.getInstance().takeImage(activity, false)
        }

        tvTakeAlbum.setOnClickListener {
            bottomView.dismissBottomView()
            ImagePickerHelper.getInstance().takePicture(activity, true)
        }
    }

    /**
     * Fills the form from the server's first ship record for the first user in the local user
     * table, so reopening the screen shows previously saved or submitted data.
     */
    private fun getShipInfo() {
        val userList = AppContext.getDaoSession().appUserDao.loadAll()
        LoginModel {
            // Skips every view access once the activity is destroyed, because the response can
            // arrive after the screen has closed.
            if (destroyed) return@LoginModel
            if (ApiHelper.filterError(it)) {
                val shipBean = JSONUtils.getObject(it.responseData, FirstShipInfoBean::class.java)
                findViewById<AppCompatEditText>(R.id.edName).setText(shipBean.shipName)
                findViewById<AppCompatEditText>(R.id.edNShipNum).setText(shipBean.identificationNumber)
                findViewById<AppCompatEditText>(R.id.ed_ais).setText(shipBean.mmsi)
                findViewById<AppCompatEditText>(R.id.edTonnage).setText(shipBean.tonnage)
                findViewById<AppCompatEditText>(R.id.edDepth).setText(shipBean.loadDraught)
                // Code "0" and "1" match the values that showPopup writes into sealingEquipment and
                // are kept there too; any other value clears the label.
                when (shipBean.sealingEquipment) {
                    "0" -> {
                        findViewById<AppCompatTextView>(R.id.tvCabin).text = "雨布船"
                        sealingEquipment = "0"
                    }

                    "1" -> {
                        findViewById<AppCompatTextView>(R.id.tvCabin).text = "棚架船"
                        sealingEquipment = "1"
                    }

                    else -> {
                        findViewById<AppCompatTextView>(R.id.tvCabin).text = ""
                    }
                }
                // The ownership certificate fields have no picker on this screen, so copying them
                // here is how their server values reach both registerShip calls unchanged.
                shipInspectionCertificate = shipBean.shipInspectionCertificate
                ownershipCertificateCover = shipBean.ownershipCertificateCover
                ownershipCertificateMortgage = shipBean.ownershipCertificateMortgage
                ownershipCertificateItem = shipBean.ownershipCertificateItem
                operationCertificateHome = shipBean.operationCertificateHome
                operationCertificateSub = shipBean.operationCertificateSub
                // Only the ship inspection and operation home previews are refreshed here; the
                // other images keep their layout drawables.
                GlideImageLoader.create(findViewById<AppCompatImageView>(R.id.ivShipSurvey))
                    .loadRoundImage(shipBean.shipInspectionCertificate, R.mipmap.cjzsbtn)
                GlideImageLoader.create(findViewById<AppCompatImageView>(R.id.ivBusiness))
                    .loadRoundImage(shipBean.operationCertificateHome, R.mipmap.fmbtn)
            }
        }.getFirstShipInfo(userList[0].uid)
    }

    /**
     * Save path: sends mode 0 with exactly the same arguments as the submit path but skips its
     * checks, so blank fields go out as empty strings. On success it calls operate.operate(2, 5),
     * shows a toast and stays on this screen. shipInspectionCertificate2 and aisCertificate are
     * sent as empty strings in both calls.
     */
    private fun keepOrRegister() {
        val userList = AppContext.getDaoSession().appUserDao.loadAll()
        LoginModel {
            if (destroyed) return@LoginModel
            if (ApiHelper.filterError(it)) {
                operate.operate(2, 5)
                ToastUtils.show("保存成功")
            }
        }.registerShip(
            0,
            userList[0].uid,
            findViewById<AppCompatEditText>(R.id.edName).text.toString(),
            shipInspectionCertificate,
            shipInspectionCertificate2 = "",
            operationCertificateHome = operationCertificateHome,
            aisCertificate = "",
            mmsi = findViewById<AppCompatEditText>(R.id.ed_ais).text.toString(),
            identificationNumber = findViewById<AppCompatEditText>(R.id.edNShipNum).text.toString(),
            sealingEquipment = sealingEquipment,
            tonnage = findViewById<AppCompatEditText>(R.id.edTonnage).text.toString(),
            loadDraught = findViewById<AppCompatEditText>(R.id.edDepth).text.toString(),
            ownershipCertificateCover = ownershipCertificateCover,
            ownershipCertificateMortgage = ownershipCertificateMortgage,
            ownershipCertificateItem = ownershipCertificateItem,
            operationCertificateSub = operationCertificateSub
        )
    }

    /**
     * Submit path: checks the name, the ship inspection certificate, then the operation home and
     * sub pages, and stops at the first empty one. For example, with a name and an inspection URL
     * but no home page URL, it shows "请上传营运证主页" and never checks the sub page. The name check does
     * not trim, so a name of only spaces passes. On success it calls operate.operate(2, 4) and
     * opens SubmitActivity.
     */
    private fun registerShip() {
        if (findViewById<AppCompatEditText>(R.id.edName).text.toString().isEmpty()) {
            ToastUtils.show("请输入船名")
            return
        }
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
        val userList = AppContext.getDaoSession().appUserDao.loadAll()
        LoginModel {
            if (destroyed) return@LoginModel
            if (ApiHelper.filterError(it)) {
                operate.operate(2, 4)
                JumpToActivity(SubmitActivity::class.java)
            }
        }.registerShip(
            1,
            userList[0].uid,
            findViewById<AppCompatEditText>(R.id.edName).text.toString(),
            shipInspectionCertificate,
            shipInspectionCertificate2 = "",
            operationCertificateHome = operationCertificateHome,
            aisCertificate = "",
            mmsi = findViewById<AppCompatEditText>(R.id.ed_ais).text.toString(),
            identificationNumber = findViewById<AppCompatEditText>(R.id.edNShipNum).text.toString(),
            sealingEquipment = sealingEquipment,
            tonnage = findViewById<AppCompatEditText>(R.id.edTonnage).text.toString(),
            loadDraught = findViewById<AppCompatEditText>(R.id.edDepth).text.toString(),
            ownershipCertificateCover = ownershipCertificateCover,
            ownershipCertificateMortgage = ownershipCertificateMortgage,
            ownershipCertificateItem = ownershipCertificateItem,
            operationCertificateSub = operationCertificateSub
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // && binds tighter than ||, so this reads (OK and 909) or (OK and 188): either request
        // code passes when the result is OK.
        if (resultCode == RESULT_OK && requestCode == 909 || (resultCode == RESULT_OK) && requestCode == 188) {
            // 图片选择结果回调
            val selectList: List<LocalMedia> =
                ArrayUtils.getCloneList(PictureSelector.obtainSelectorList(data))
            // Only the first selected item is uploaded, using its realPath; any further items are
            // ignored.
            if (selectList.isNotEmpty()) {
                upDatapic(selectList[0].realPath)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onClick(v: View?) {
        // Image views set imgType and open the picker; tvCenter saves, tvCommint submits,
        // ll_choose_type opens the cabin type popup.
        when (v?.id) {
            R.id.ivShipSurvey -> {
                imgType = 1
                choosePic()
            }

            R.id.ivBusiness -> {
                imgType = 2
                choosePic()
            }

            R.id.ivAirworthiness -> {
                imgType = 5
                choosePic()

            }

            R.id.tvCenter -> {
                keepOrRegister()
            }

            R.id.tvCommint -> {
                registerShip()
            }

            R.id.ll_choose_type -> {
                showPopup(v)
            }
        }
    }

    /**
     * Attaches a two-item list to the tapped row without a shadow. Positions 0 and 1 write the
     * same labels and codes that getShipInfo maps from the server, so a loaded value and a picked
     * value are stored the same way.
     */
    private fun showPopup(v: View?) {
        popupView = XPopup.Builder(this).hasShadowBg(false)
            .atView(v).asAttachList(
                arrayOf("雨布船", "棚架船"), null
            ) { position, _ ->
                if (position == 0) {
                    findViewById<AppCompatTextView>(R.id.tvCabin).text = "雨布船"
                    sealingEquipment = "0"
                } else if (position == 1) {
                    findViewById<AppCompatTextView>(R.id.tvCabin).text = "棚架船"
                    sealingEquipment = "1"
                }
            }.show()
    }


    /**
     * Posts the file as the multipart field "file" to COMMON_UPLOAD with the token header. Tagging
     * with this activity lets OkGo requests be cancelled by that tag. The path is a realPath or a
     * compressPath, depending on which picker callback called this.
     */
    private fun upDatapic(path: String) {
        loadDialog = LoadDialog(this, false, "上传图片...")
        loadDialog?.show()

        val file = File(path)
        OkGo.post<String>(UrlConstainer.COMMON_UPLOAD)
            .isMultipart(true)
            .tag(this)
            .headers(requestHeaders())
            .params("file", file)
            .execute(strijngCallBack)

    }


    /**
     * A null result or a non-OK result code does nothing; otherwise the compressPath of the first
     * selected item is uploaded.
     */
    override fun onSelectFinish(result: PictureCommonFragment.SelectorResult?) {
        if (result == null) return
        if (result.mResultCode == RESULT_OK) {
            val selectors = PictureSelector.obtainSelectorList(result.mResultData)
            if (selectors != null && selectors.size > 0) {

                upDatapic(selectors[0].compressPath)
            }
        }
    }

    fun requestHeaders(): HttpHeaders? {
        return setHeader()
    }

    /**
     * Reads "token" from the default MMKV store on every call, so each upload uses the token saved
     * at that moment.
     */
    private fun setHeader(): HttpHeaders {
        val token = MMKV.defaultMMKV().decodeString("token")
        val headers = HttpHeaders()
        headers.put("token", token)
        return headers
    }

    /**
     * The getter builds a new StringCallback on each access, so every upload gets its own callback
     * object that reads loadDialog and imgType when it runs.
     */
    val strijngCallBack: Callback<String>
        get() = object : StringCallback() {
            // On a failed request only the dialog is dismissed; no certificate field changes.
            override fun onError(response: com.lzy.okgo.model.Response<String>) {
                super.onError(response)
                loadDialog?.dismiss()
            }

            override fun onSuccess(response: com.lzy.okgo.model.Response<String>) {
                // When the activity is gone, it returns before touching the dialog or any view.
                if (destroyed) return
                loadDialog?.dismiss()
                // 上传图片
                try {
                    val obj = JSONObject(response.body())
                    // A missing "code" defaults to 0, which counts as failure, so the server's
                    // "msg" is shown, or "服务器异常" when that is also missing.
                    val statusCode = JSONUtils.getInt(obj, "code", 0)
                    if (statusCode != 200) {
                        val message = JSONUtils.getString(obj, "msg", "服务器异常")
                        ToastUtils.show(message)
                        return
                    }
                    val url = JSONUtils.getString(obj, "url")
                    JSONUtils.getString(obj, "fileName")
                    // An empty URL in a 200 response changes nothing and shows no message.
                    if (!TextUtils.isEmpty(url)) {
                        // Types 1, 2 and 5 write an uploaded URL back into their field and its
                        // preview; any other value leaves every field as it was.
                        when (imgType) {
                            1 -> {
                                GlideImageLoader.create(findViewById(R.id.ivShipSurvey))
                                    .loadRoundImage(url, R.mipmap.cjzsbtn)
                                shipInspectionCertificate = url
                            }

                            2 -> {
                                GlideImageLoader.create(findViewById(R.id.ivBusiness))
                                    .loadRoundImage(url, R.mipmap.fmbtn)
                                operationCertificateHome = url
                            }

                            5 -> {
                                GlideImageLoader.create(findViewById(R.id.ivAirworthiness))
                                    .loadRoundImage(url, R.mipmap.fmbtn)
                                operationCertificateSub = url
                            }
                        }

                    }

                } catch (e: JSONException) {
                    // A body that is not valid JSON lands here: the stack trace is printed and a
                    // generic toast is shown. The dialog was already dismissed above.
                    e.printStackTrace()
                    ToastUtils.show("服务器异常")
                }
            }
        }
}
