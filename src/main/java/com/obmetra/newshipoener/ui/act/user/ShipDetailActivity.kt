/*
 * Runs a form for binding a ship to the user's account and submitting its details and certificate
 * images to the server. The form starts editable when the "state" extra is "4" or "5"; otherwise
 * getData loads the ship named by the "sid" extra, and its returned state decides whether the form
 * is editable or read-only. Each of the four image views sets imgType before opening the picker,
 * and the upload callback later reads imgType to decide which certificate URL field receives the
 * returned URL. Those URL fields, sealingEquipment and the text fields are all sent together
 * through LoginModel.registerShip, with 0 from keepOrRegister and 1 from registerShip. An AIS
 * lookup through getShipData can refill the whole form and switch between the submit buttons and
 * the contact panel.
 */
package com.obmetra.newshipoener.ui.act.user

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView

import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.AppContext
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.CustomerPhoneBean
import com.obmetra.newshipoener.bean.FirstShipInfoBean
import com.obmetra.newshipoener.common.OperateHelper
import com.obmetra.newshipoener.eventbus.AddShiperEvent
import com.obmetra.newshipoener.helper.DialogHelper
import com.obmetra.newshipoener.http.ArrayUtils
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.UrlConstainer
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.LoginModel
import com.obmetra.newshipoener.utils.BottomView
import com.obmetra.newshipoener.utils.DeviceUtils
import com.obmetra.newshipoener.utils.GlideImageLoader
import com.obmetra.newshipoener.utils.ImagePickerHelper
import com.obmetra.newshipoener.wiget.LoadDialog
import com.luck.picture.lib.basic.IBridgePictureBehavior
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.basic.PictureSelector
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.Response
import com.tencent.mmkv.MMKV

import java.io.File

import kotlinx.android.synthetic.main.activity_register_ship.*

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements View.OnClickListener so that every tappable view wired in init is handled by onClick.
 * Implements IBridgePictureBehavior so that picture-selector results can arrive through
 * onSelectFinish.
 */
class ShipDetailActivity : BaseActivity<Any>(), View.OnClickListener, IBridgePictureBehavior {
    /**
     * Holds a status code string. getData treats "0", "3" and "4" as editable, and "3" also shows
     * the rejection reason; init accepts "4" or "5" from the extra. The type picker is gated on
     * this value.
     */
    var state = ""
    /**
     * Holds "0" or "1" once chosen, or "" if unknown. getData, getShipData and showPopup write it,
     * and both save paths send it unchanged.
     */
    var sealingEquipment = ""
    /**
     * Read from MMKV at init. The value "1" makes the contact button dial servicePhone; any other
     * value makes it dial ownerPhone.
     */
    var userType = ""
    /**
     * Each of the four certificate fields holds a remote URL, and "" means nothing is attached
     * yet. registerShip refuses to submit unless all four are non-empty, while keepOrRegister
     * sends them as they are.
     */
    var shipInspectionCertificate = ""
    var shipInspectionCertificate2 = ""
    var operationCertificateHome = ""
    var aisCertificate = ""

    /**
     * Filled asynchronously by getCustomerPhone. A call made before that response arrives dials
     * "tel:" with an empty number.
     */
    var servicePhone = ""
    /**
     * Keeps the most recent sealing-type attach list created by showPopup.
     */
    var popupView: BasePopupView? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_register_ship
    }

    /**
     * Taken from customerInfo.phone in getData or getShipData. It is the number dialed from the
     * contact button when userType is not "1".
     */
    var ownerPhone = ""

    /**
     * Receives fixed argument pairs after a successful submission and at the start of every call
     * attempt.
     */
    private val operate = OperateHelper()

    /**
     * Wires the click listeners first, then chooses between an editable blank form and a
     * server-loaded one. getCustomerPhone runs in both cases.
     */
    override fun init() {
        ll_choose_type.setOnClickListener(this)
        tvCenter.setOnClickListener(this)
        tvCommint.setOnClickListener(this)
        tvQuery.setOnClickListener(this)
        tvConnect.setOnClickListener(this)
        tv_ais_example.setOnClickListener(this)
        tv_yyz_example.setOnClickListener(this)
        tv_cj1_example.setOnClickListener(this)
        tv_cj2_example.setOnClickListener(this)
        setNavTitle("绑定船只")
        userType = MMKV.defaultMMKV().decodeString("userType")
        Log.e("userTypeuserType", userType)
        // Wrapping the extra in a template turns a missing extra into the string "null". For
        // example, no "state" extra gives "null", which matches neither "5" nor "4", so getData
        // runs.
        if ("${intent.getStringExtra("state")}" == "5" || "${intent.getStringExtra("state")}" == "4") {
            state = "${intent.getStringExtra("state")}"
            edName.setText("${intent.getStringExtra("shipName")}")
            // Allowing focus in touch mode is what makes these fields editable. The image views
            // map imgType 1 to the first inspection certificate, 2 to the second, 3 to the
            // operation certificate and 4 to the AIS certificate.
            edName.isFocusableInTouchMode = true
            edNShipNum.isFocusableInTouchMode = true
            edTonnage.isFocusableInTouchMode = true
            edDepth.isFocusableInTouchMode = true
            ed_ais.isFocusableInTouchMode = true
            ivShipSurvey.setOnClickListener {
                imgType = 1
                choosePic()
            }
            ivShipSurvey2.setOnClickListener {
                imgType = 2
                choosePic()
            }
            ivAirworthiness.setOnClickListener {
                imgType = 3
                choosePic()
            }
            ivBusiness.setOnClickListener {
                imgType = 4
                choosePic()
            }
        } else {
            getData()
        }
        // The button label and the hint text depend only on userType, not on the ship's state.
        if (userType == "1") {
            tvConnect.text = "联系客服"
            tvBottomTitle.text = "提示：该船只已绑定船东，且该账户已是其他船只船东，根据平台规则暂无法绑定该船只，如有问题请联系客服"
        } else {
            tvConnect.text = "联系船东"
            tvBottomTitle.text =
                "提示：该船只已绑定船东，请联系船东添加船员信息绑定该船只"
        }
        getCustomerPhone()
    }

    /**
     * Takes the first entry of the returned phone list. Responses are dropped once the activity is
     * destroyed or if the result is null, and ApiHelper.filterError must accept the result before
     * anything is read.
     */
    private fun getCustomerPhone() {
        LoginModel {
            if (destroyed || it == null) return@LoginModel
            if (ApiHelper.filterError(it)) {
                servicePhone =
                    (JSONUtils.getObject(it.responseData, CustomerPhoneBean::class.java).phone)[0]
            }
        }.getCustomerPhoneNew()
    }

    /**
     * Loads an existing ship and replaces the local state and the four URL fields with the
     * server's values. Everything else in the screen then branches on that state.
     */
    private fun getData() {
        LoginModel {
            if (destroyed || it == null) return@LoginModel
            if (ApiHelper.filterError(it)) {
                val customerInfo = JSONUtils.getObject(it.responseData, FirstShipInfoBean::class.java)
                state = customerInfo.state
                shipInspectionCertificate = customerInfo.shipInspectionCertificate
                shipInspectionCertificate2 = customerInfo.shipInspectionCertificate2
                operationCertificateHome = customerInfo.operationCertificateHome
                aisCertificate = customerInfo.aisCertificate
                tv_reason.text = customerInfo.rejectionReason
                // In the editable states the buttons are shown and the image views reopen the
                // picker, with the same slot mapping as in init.
                if (state == "0" || state == "3" || state == "4") {
                    if (state == "3") {
                        ll_reason.visibility = View.VISIBLE
                    } else {
                        ll_reason.visibility = View.GONE
                    }
                    clBtn.visibility = View.VISIBLE
                    edName.isFocusableInTouchMode = true
                    edNShipNum.isFocusableInTouchMode = true
                    edTonnage.isFocusableInTouchMode = true
                    edDepth.isFocusableInTouchMode = true
                    ed_ais.isFocusableInTouchMode = true
                    ivShipSurvey.setOnClickListener {
                        imgType = 1
                        choosePic()
                    }
                    ivShipSurvey2.setOnClickListener {
                        imgType = 2
                        choosePic()
                    }
                    ivAirworthiness.setOnClickListener {
                        imgType = 3
                        choosePic()
                    }
                    ivBusiness.setOnClickListener {
                        imgType = 4
                        choosePic()
                    }

                } else {
                    // In read-only states the query, reason and button areas are hidden. An image
                    // view opens the full-screen viewer only if its URL is non-empty; otherwise
                    // this branch sets no listener on it.
                    tvQuery.visibility = View.GONE
                    ll_reason.visibility = View.GONE
                    clBtn.visibility = View.GONE
                    edName.isFocusableInTouchMode = false
                    edNShipNum.isFocusableInTouchMode = false
                    edTonnage.isFocusableInTouchMode = false
                    edDepth.isFocusableInTouchMode = false
                    ed_ais.isFocusableInTouchMode = false
                    if (shipInspectionCertificate.isNotEmpty()) {
                        ivShipSurvey.setOnClickListener {
                            XPopup.Builder(this).asImageViewer(
                                ivShipSurvey,
                                customerInfo.shipInspectionCertificate,
                                SmartGlideImageLoader()
                            ).show()
                        }

                    }
                    if (shipInspectionCertificate2.isNotEmpty()) {
                        ivShipSurvey2.setOnClickListener {
                            XPopup.Builder(this).asImageViewer(
                                ivShipSurvey2,
                                customerInfo.shipInspectionCertificate2,
                                SmartGlideImageLoader()
                            ).show()
                        }

                    }
                    if (operationCertificateHome.isNotEmpty()) {
                        ivAirworthiness.setOnClickListener {
                            XPopup.Builder(this).asImageViewer(
                                ivAirworthiness,
                                customerInfo.operationCertificateHome,
                                SmartGlideImageLoader()
                            ).show()
                        }

                    }
                    if (aisCertificate.isNotEmpty()) {
                        ivBusiness.setOnClickListener {
                            XPopup.Builder(this).asImageViewer(
                                ivBusiness,
                                customerInfo.aisCertificate,
                                SmartGlideImageLoader()
                            ).show()
                        }

                    }
                }
                // These fields are filled in every state. Each image load passes that slot's
                // default mipmap together with the URL.
                ownerPhone = customerInfo.phone
                edName.setText(customerInfo.shipName)
                edNShipNum.setText(customerInfo.identificationNumber)
                ed_ais.setText(customerInfo.mmsi)
                edTonnage.setText(customerInfo.tonnage)
                edDepth.setText(customerInfo.loadDraught)
                GlideImageLoader.create(ivShipSurvey)
                    .loadRoundImage(customerInfo.shipInspectionCertificate, R.mipmap.cjzsbtn)
                GlideImageLoader.create(ivShipSurvey2)
                    .loadRoundImage(customerInfo.shipInspectionCertificate2, R.mipmap.cjzsbtn2)
                GlideImageLoader.create(ivAirworthiness)
                    .loadRoundImage(customerInfo.operationCertificateHome, R.mipmap.yyzbtn)
                GlideImageLoader.create(ivBusiness)
                    .loadRoundImage(customerInfo.aisCertificate, R.mipmap.img_add_ais)
                // An unrecognised sealing value blanks the label but leaves the sealingEquipment
                // field as it was. getShipData clears it in the same case.
                if (customerInfo.sealingEquipment == "0") {
                    tvCabin.text = "雨布船"
                    sealingEquipment = "0"
                } else if (customerInfo.sealingEquipment == "1") {
                    tvCabin.text = "棚架船"
                    sealingEquipment = "1"
                } else {
                    tvCabin.text = ""
                }
            }
        }.getShipDetail("${intent.getStringExtra("sid")}")
    }

    /**
     * Opens a bottom sheet offering the camera or the album. Both options dismiss the sheet first.
     * The chosen image returns through onActivityResult or onSelectFinish, both of which call
     * upDatapic, and by then imgType must already name the target slot.
     */
    private fun choosePic() {
        val bottomView = BottomView(this, R.style.BottomScheme, R.layout.layout_select_photo)
        bottomView.setAnimation(R.style.AnimationBottomFade)
        bottomView.showBottomView(true)
        val takePhoto: TextView = bottomView.view.findViewById(R.id.take_photo) as TextView
        val takePhotoAlbum = bottomView.view.findViewById(R.id.take_photo_album) as TextView
        val tvCancle = bottomView.view.findViewById(R.id.tv_cancle) as TextView
        tvCancle.setOnClickListener { view: View? -> bottomView.dismissBottomView() }
        takePhoto.text = "拍照"
        takePhotoAlbum.text = "从手机相册选择"
        takePhoto.setOnClickListener { view: View? ->
            bottomView.dismissBottomView()
            ImagePickerHelper.getInstance()
                .takeImage(activity, false)
        }
        takePhotoAlbum.setOnClickListener { view: View? ->
            bottomView.dismissBottomView()
            ImagePickerHelper.getInstance().takePicture(activity, true)
        }
    }

    /**
     * Saves the form with flag 0 and no field checks. The uid comes from the first locally stored
     * user. On success it posts AddShiperEvent, shows a toast and finishes the screen; any failed
     * response opens the duplicate prompt instead.
     */
    private fun keepOrRegister() {
        val list = AppContext.getDaoSession().appUserDao.loadAll()
        LoginModel {
            if (destroyed) return@LoginModel
            if (ApiHelper.filterError(it)) {
                EventBus.getDefault().post(AddShiperEvent())
                ToastUtils.show("保存成功")
                finish()
            } else {
                showPromptDialog()
            }
        }.registerShip(
            0,
            list[0].uid,
            "${edName.text}",
            shipInspectionCertificate, shipInspectionCertificate2,
            operationCertificateHome, aisCertificate,
            "${ed_ais.text}", "${edNShipNum.text}", sealingEquipment,
            "${edTonnage.text}", "${edDepth.text}"
        )
    }

    /**
     * Checks fields in a fixed order: name, AIS code, AIS certificate, operation certificate, then
     * the two inspection certificates. The first failing check shows a toast and stops. Both
     * inspection checks show the same message.
     */
    private fun registerShip() {
        if ("${edName.text}".isEmpty()) {
            ToastUtils.show("请输入船名")
            return
        }
        if ("${ed_ais.text}".isEmpty()) {
            ToastUtils.show("请输入AIS识别码")
            return
        }
        if (aisCertificate.isEmpty()) {
            ToastUtils.show("请上传AIS证书")
            return
        }
        if (operationCertificateHome.isEmpty()) {
            ToastUtils.show("请上传营运证")
            return
        }
        if (shipInspectionCertificate.isEmpty()) {
            ToastUtils.show("请上传船舶检验证书")
            return
        }
        if (shipInspectionCertificate2.isEmpty()) {
            ToastUtils.show("请上传船舶检验证书")
            return
        }

        // Submits with flag 1 and otherwise the same arguments as keepOrRegister. A successful
        // response also calls operate before the event is posted and the screen finishes.
        LoginModel {
            if (destroyed) return@LoginModel
            if (ApiHelper.filterError(it)) {
                operate.operate(7, 8)
                EventBus.getDefault().post(AddShiperEvent())
                ToastUtils.show("已提交")
                finish()
            } else {
                showPromptDialog()
            }
        }.registerShip(
            1,
            (AppContext.getDaoSession().appUserDao.loadAll())[0].uid,
            "${edName.text}",
            shipInspectionCertificate, shipInspectionCertificate2,
            operationCertificateHome, aisCertificate,
            "${ed_ais.text}", "${edNShipNum.text}", sealingEquipment,
            "${edTonnage.text}", "${edDepth.text}"
        )
    }

    /**
     * Public wrapper that upDatapic uses to attach the token header to upload requests.
     */
    fun requestHeaders(): HttpHeaders? {
        return setHeader()
    }

    /**
     * Copies the token stored in MMKV under "token" into a header that is also named "token".
     */
    private fun setHeader(): HttpHeaders {
        val token = MMKV.defaultMMKV().decodeString("token")
        val headers = HttpHeaders()
        headers.put("token", token)
        return headers
    }

    /**
     * ACTION_CALL needs the CALL_PHONE runtime permission. Without it, dialing is deferred to the
     * granted callback, and a denial only shows a toast. operate runs before the permission check,
     * so it runs even when the call never happens.
     */
    private fun callPhone(phoneNum: String) {
        operate.operate(1, 5)
        if (!PermissionsUtil.hasPermission(this, Manifest.permission.CALL_PHONE)) {
            PermissionsUtil.requestPermission(this, object : PermissionListener {
                override fun permissionGranted(permissions: Array<String>) {
                    val intent = Intent(Intent.ACTION_CALL)
                    intent.data = Uri.parse("tel:$phoneNum")
                    startActivity(intent)

                }

                override fun permissionDenied(permissions: Array<String>) {
                    ToastUtils.show("您还没有授权通话权限哦！")
                }
            }, Manifest.permission.CALL_PHONE)
        } else {
            val intent = Intent(Intent.ACTION_CALL)
            intent.data = Uri.parse("tel:$phoneNum")
            startActivity(intent)
        }
    }

    /**
     * Shown when a save or submit response fails ApiHelper.filterError. Its title states that the
     * AIS code or ship name already exists.
     */
    @SuppressLint("SetTextI18n")
    private fun showPromptDialog() {

        val layout = inflateView(R.layout.dialog_tip_choose_role)
        val dialog = DialogHelper.getViewDialog(this, layout)
        val mTvTitle = layout.findViewById<AppCompatTextView>(2131297603)
        val mTvCancel = layout.findViewById<AppCompatTextView>(R.id.tvCenter)
        val mTvOk = layout.findViewById<AppCompatTextView>(R.id.tvCommint)
        mTvTitle.text = "该船只AIS标识码、船名已存在，请联系客服处理"
        mTvOk.text = "联系客服"
        // The OK button dials servicePhone without dismissing the dialog; only the cancel button
        // closes it.
        mTvOk.setOnClickListener {
            callPhone(servicePhone)
        }
        mTvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
        // Sets the dialog width to 80% of the screen width, truncated to an int; for example, 1080
        // px gives 864 px. The window attributes are applied after show().
        val width = (DeviceUtils.getScreenWidth(this) * 0.8).toInt()
        DialogHelper.setDialogWindowAttr(dialog, this, width)

    }

    /**
     * Replaced by a new dialog on every upload and dismissed in either callback branch.
     */
    private var loadDialog: LoadDialog? = null

    @Suppress("UNCHECKED_CAST")
    private fun upDatapic(path: String) {
        loadDialog = LoadDialog(this, false, "上传图片...")
        loadDialog?.show()
        val file = File(path)
        OkGo.post<String>(UrlConstainer.COMMON_UPLOAD)
            .isMultipart(true)
            .tag(this)
            .headers(requestHeaders())
            .params("file", file)
            .execute(strijngCallBack as Callback<String>)
    }

    /**
     * Every read of this property builds a fresh StringCallback, which upDatapic casts to
     * Callback<String>.
     */
    val strijngCallBack: Callback<*>
        get() = object : StringCallback() {
            // Server or network errors close the progress dialog and show a generic toast, but
            // only while the activity is alive.
            override fun onError(response: Response<String?>) {
                super.onError(response)
                if (destroyed) return
                loadDialog?.dismiss()
                ToastUtils.show("服务器异常")
            }

            // The code defaults to 0 when missing, so a body without a code field is treated as an
            // error and shows its "msg" text or the fallback message.
            override fun onSuccess(response: Response<String?>) {
                if (destroyed) return
                loadDialog?.dismiss()
                try {

                    val responseJson = JSONObject(response.body())
                    if (JSONUtils.getInt(responseJson, "code", 0) != 200) {
                        ToastUtils.show(JSONUtils.getString(responseJson, "msg", "服务器异常"))
                    } else {
                        val msg = JSONUtils.getString(responseJson, "url")
                        val fileName = JSONUtils.getString(responseJson, "fileName")
                        if (!TextUtils.isEmpty(msg)) {
                            // imgType selects both the image view to refresh and the field that
                            // stores the URL. With imgType still 0, no branch matches, and the URL
                            // is discarded.
                            when (imgType) {
                                1 -> {
                                    GlideImageLoader.create(ivShipSurvey).loadRoundImage(
                                        msg,
                                        R.mipmap.cjzsbtn
                                    )
                                    shipInspectionCertificate = msg
                                }
                                2 -> {
                                    GlideImageLoader.create(ivShipSurvey2).loadRoundImage(
                                        msg,
                                        R.mipmap.cjzsbtn2
                                    )
                                    shipInspectionCertificate2 = msg
                                }
                                3 -> {
                                    GlideImageLoader.create(ivAirworthiness).loadRoundImage(
                                        msg,
                                        R.mipmap.yyzbtn
                                    )
                                    operationCertificateHome = msg
                                }

                                4 -> {
                                    GlideImageLoader.create(ivBusiness).loadRoundImage(
                                        msg,
                                        R.mipmap.img_add_ais
                                    )
                                    aisCertificate = msg
                                }
                            }

                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.show("服务器异常")
                }
            }
        }
    /**
     * Starts at 0 and is set to 1–4 by the image click listeners just before choosePic.
     */
    private var imgType = 0
    /**
     * Looks up a ship by the AIS code entered in ed_ais, then either clears the form or fills it
     * from the match.
     */
    private fun getShipData(value: String) {
        LoginModel {
            if (destroyed || it == null) return@LoginModel
            if (ApiHelper.filterError(it)) {
                val customerInfo = JSONUtils.getObject(it.responseData, FirstShipInfoBean::class.java)
                // A data value of "201" means no ship matched. The form, the four URLs and the
                // images are reset to their defaults and the submit buttons are shown. ed_ais
                // keeps the code that was queried.
                if (customerInfo.data == "201") {
                    ToastUtils.show("暂无船只信息，请输入")
                    clBtn.visibility = View.VISIBLE
                    clConnect.visibility = View.GONE
                    shipInspectionCertificate = ""
                    shipInspectionCertificate2 = ""
                    operationCertificateHome = ""
                    aisCertificate = ""
                    edName.setText("")
                    edNShipNum.setText("")
                    edTonnage.setText("")
                    edDepth.setText("")
                    ivShipSurvey.setImageResource(R.mipmap.cjzsbtn)
                    ivShipSurvey2.setImageResource(R.mipmap.cjzsbtn2)
                    ivAirworthiness.setImageResource(R.mipmap.yyzbtn)
                    ivBusiness.setImageResource(R.mipmap.img_add_ais)
                    if (customerInfo.sealingEquipment == "0") {
                        tvCabin.text = "雨布船"
                        sealingEquipment = "0"
                    } else if (customerInfo.sealingEquipment == "1") {
                        tvCabin.text = "棚架船"
                        sealingEquipment = "1"
                    } else {
                        tvCabin.text = ""
                        sealingEquipment = ""
                    }
                } else {
                    shipInspectionCertificate = customerInfo.shipInspectionCertificate
                    shipInspectionCertificate2 = customerInfo.shipInspectionCertificate2
                    operationCertificateHome = customerInfo.operationCertificateHome
                    aisCertificate = customerInfo.aisCertificate
                    edName.setText(customerInfo.shipName)
                    edNShipNum.setText(customerInfo.identificationNumber)
                    edTonnage.setText(customerInfo.tonnage)
                    edDepth.setText(customerInfo.loadDraught)
                    GlideImageLoader.create(ivShipSurvey).loadRoundImage(
                        customerInfo.shipInspectionCertificate,
                        R.mipmap.cjzsbtn
                    )
                    GlideImageLoader.create(ivShipSurvey2).loadRoundImage(
                        customerInfo.shipInspectionCertificate2,
                        R.mipmap.cjzsbtn2
                    )
                    GlideImageLoader.create(ivAirworthiness).loadRoundImage(
                        customerInfo.operationCertificateHome,
                        R.mipmap.yyzbtn
                    )
                    GlideImageLoader.create(ivBusiness)
                        .loadRoundImage(customerInfo.aisCertificate, R.mipmap.img_add_ais)
                    ownerPhone = customerInfo.phone
                    if (customerInfo.sealingEquipment == "0") {
                        tvCabin.text = "雨布船"
                        sealingEquipment = "0"
                    } else if (customerInfo.sealingEquipment == "1") {
                        tvCabin.text = "棚架船"
                        sealingEquipment = "1"
                    } else {
                        tvCabin.text = ""
                        sealingEquipment = ""
                    }
                    // The submit buttons stay available only if the found ship has no uid or its
                    // uid equals the "uid" extra. Otherwise the contact panel replaces them.
                    if (customerInfo.uid.isEmpty() || customerInfo.uid == intent.getStringExtra("uid")) {
                        clBtn.visibility = View.VISIBLE
                        clConnect.visibility = View.GONE
                    } else {
                        clBtn.visibility = View.GONE
                        clConnect.visibility = View.VISIBLE
                    }
                }
            }
        }.getShipInfoByMmsi(value)
    }

    /**
     * Dispatches every view that init registered with this listener.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onClick(v: View?) {

        if (v?.id == R.id.tvConnect) {
            if (userType == "1") {
                callPhone(servicePhone)
            } else {
                callPhone(ownerPhone)
            }
        } else if (v?.id == R.id.ll_choose_type) {
            // The type picker opens only when state is one of these values. state comes from the
            // "state" extra for a new ship (4 or 5), otherwise from getData, so before that response
            // arrives it is "" and taps are ignored.
            if (state == "0" || state == "3" || state == "4" || state == "5") {
                showPopup(v)
            }
        } else if (v?.id == R.id.tvCenter) {
            keepOrRegister()
        } else if (v?.id == R.id.tvQuery) {
            // The AIS code must be exactly 9 characters long. For example, "123456789" is queried,
            // while an 8-character entry only shows a toast.
            if ("${ed_ais.text}".length == 9) {
                getShipData("${ed_ais.text}")
            } else {
                ToastUtils.show("请输入正确的AIS识别码")
            }
        } else if (v?.id == R.id.tv_ais_example) {
            // Opens the bundled example image with no source view, so the viewer has no view to
            // animate from.
            XPopup.Builder(this).asImageViewer(
                null,
                R.mipmap.img_ais,
                SmartGlideImageLoader()
            ).show()
        } else if (v?.id == R.id.tv_yyz_example) {
            XPopup.Builder(this).asImageViewer(
                null,
                R.mipmap.img_yyz,
                SmartGlideImageLoader()
            ).show()
        } else if (v?.id == R.id.tv_cj1_example) {
            XPopup.Builder(this).asImageViewer(
                null,
                R.mipmap.img_cj1,
                SmartGlideImageLoader()
            ).show()
        } else if (v?.id == R.id.tv_cj2_example) {
            XPopup.Builder(this).asImageViewer(
                null,
                R.mipmap.img_cj2,
                SmartGlideImageLoader()
            ).show()
        } else if (v?.id == R.id.tvCommint) {
            registerShip()
        }
    }

    /**
     * Attaches a two-item list below the tapped view with no shadow background. Position 0 maps to
     * sealing code "0" and position 1 to "1".
     */
    private fun showPopup(v: View?) {
        popupView = XPopup.Builder(this)
            .hasShadowBg(false) // 去掉半透明背景
            .atView(v)
            .asAttachList(
                arrayOf("雨布船", "棚架船"), null
            ) { pos, text ->
                if (pos == 0) {
                    tvCabin.text = "雨布船"
                    sealingEquipment = "0"
                } else if (pos == 1) {
                    tvCabin.text = "棚架船"
                    sealingEquipment = "1"
                }
            }
            .show()
    }

    /**
     * Receives picture-selector results through the bridge. Only an OK result with at least one
     * item is used, and its compressPath is uploaded.
     */
    override fun onSelectFinish(result: PictureCommonFragment.SelectorResult?) {
        if (result == null) {
            return
        }
        if (result.mResultCode == RESULT_OK) {
            val obtainSelectorList = PictureSelector.obtainSelectorList(result.mResultData)
            if (obtainSelectorList != null && obtainSelectorList.size > 0) {
                upDatapic(obtainSelectorList[0].compressPath)
            }
        }

    }

    /**
     * Request code 909 handles a camera result and 188 an album result. Both take the realPath of
     * the first item in a cloned list and upload it the same way.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 909) { //拍照
            val list = PictureSelector.obtainSelectorList(data)
            val selectList = list
            if (selectList.size > 0) {
                selectList?.let {
                    val clone = ArrayUtils.getCloneList(it)
                    upDatapic(clone[0].realPath)
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == 188) { //照片
            val list = PictureSelector.obtainSelectorList(data)
            val selectList = list
            if (selectList.size > 0) {
                selectList?.let {
                    val clone = ArrayUtils.getCloneList(it)
                    upDatapic(clone[0].realPath)
                }
            }
        }
    }
}
