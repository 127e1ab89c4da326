/*
 * Shows an editable form for a collection account, with holder name, ID number, phone, two ID-card
 * photos, bank details and a province/city region, and sends it to the server. When the intent's
 * type is not "1", getData fills the form from getAccountInfo(id) and may lock it by state;
 * otherwise the form starts empty. Photos go through choosePic, then onActivityResult or
 * onSelectFinish, then upDatapic, and the upload callback stores the returned URL in the slot
 * chosen by imgType. Save sends a "0" flag at once. Submit validates every field, then sends "1"
 * from a confirmation dialog; on success both post ControlRefrshEvent and finish.
 */
package com.obmetra.newshipoener.ui.act.user

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.AccountDetailBean
import com.obmetra.newshipoener.bean.DistrictBean
import com.obmetra.newshipoener.bean.DistrictInfo
import com.obmetra.newshipoener.eventbus.ControlRefrshEvent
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
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.Response
import com.tencent.mmkv.MMKV

import java.io.File

import kotlinx.android.synthetic.main.activity_collection_message.*

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements View.OnClickListener so one onClick dispatches every tap by view id, and
 * IBridgePictureBehavior so the picture selector can return results through onSelectFinish.
 */
class CollectionActivity : BaseActivity<Any>(), View.OnClickListener, IBridgePictureBehavior {

    /**
     * Which photo slot the next upload fills: 1 is the front card, 2 is the back card. onClick
     * sets it before choosePic, and the upload callback reads it; with 0 an uploaded URL is
     * dropped.
     */
    private var imgType = 0
    /**
     * Replaced with a new dialog on each upload and dismissed by either upload callback.
     */
    private var loadDialog: LoadDialog? = null
    /**
     * Status text from the server; getData switches on it to hide the reason row or lock the form.
     */
    var state = ""
    /**
     * Filled by getData or by the region picker; submit refuses to continue while it is empty.
     */
    var province = ""
    var city = ""
    /**
     * Account id from the intent, used by getAccountInfo and by every revise call.
     */
    var id = ""
    /**
     * "1" selects the add path (addAccountCollection, no initial load); any other value loads and
     * then revises the existing record.
     */
    private var type = ""
    /**
     * Holds URLs, not local paths: set from the server record or from an upload response, and sent
     * unchanged on save or submit; empty blocks submit.
     */
    var frontCardImg = ""
    var backCardImg = ""
    /**
     * Read from MMKV in init and placed in the agreement page query as the name parameter.
     */
    var sign = ""


    //两个集合，分别用来装省的名（String）和市的名（List<String>），实现省市联动
    private val provinceList = ArrayList<String>() //省的名
    /**
     * Kept index-aligned with provinceList: cityList[i] holds the city names of province i, which
     * the two-level picker relies on.
     */
    private val cityList = ArrayList< List<String>>()//市的名
    //接口解析集合
    private val mList = ArrayList<DistrictInfo>()

    //选择图片：拍照或从相册选择
    private fun choosePic() {
        // Bottom sheet offering camera, album or cancel; every choice dismisses the sheet first.
        val bottomView = BottomView(this@CollectionActivity, R.style.BottomScheme, R.layout.layout_select_photo)
        bottomView.setAnimation(R.style.AnimationBottomFade)
        bottomView.showBottomView(true)
        val take_photo = bottomView.getView().findViewById<TextView>(R.id.take_photo)
        val take_photo_album = bottomView.getView().findViewById<TextView>(R.id.take_photo_album)
        val tv_cancle = bottomView.getView().findViewById<TextView>(R.id.tv_cancle)
        tv_cancle.setOnClickListener {
            bottomView.dismissBottomView()
        }
        take_photo.text = "拍照"
        take_photo_album.text = "从手机相册选择"
        take_photo.setOnClickListener {
            bottomView.dismissBottomView()
            // Only starts the pick; the chosen image comes back through onActivityResult or
            // onSelectFinish, both of which pass a path to upDatapic.
            ImagePickerHelper.getInstance().takeImage(activity, false)
        }
        take_photo_album.setOnClickListener {
            bottomView.dismissBottomView()
            ImagePickerHelper.getInstance().takePicture(activity, true)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getData() {
        // LoginModel takes the response callback first, and getAccountInfo(id) at the end starts
        // the request.
        LoginModel { helper ->
            if (destroyed || helper == null) return@LoginModel
            if (!ApiHelper.filterError(helper)) return@LoginModel
            val bean = JSONUtils.getObject(helper.responseData, AccountDetailBean::class.java)
            // Copies state, province and city into fields so a later save resends them even when
            // the picker is never opened.
            state = bean.state
            province = bean.province
            city = bean.city
            edAccountName.setText(bean.name)
            ed_bankName.setText(bean.bankName)
            ed_bankBranchName.setText(bean.bankBranchName)
            edAccountNum.setText(bean.bankAccount)
            edName.setText(bean.collectionName)
            edCardNum.setText(bean.collectionIdNumber)
            edPhone.setText(bean.collectionPhone)
            // Plain concatenation with no separator, e.g. province "A" and city "B" show as "AB".
            tvRegion.setText(bean.province + bean.city)
            tv_reason.setText(bean.rejectionReason)
            // Keeps the existing image URLs so saving works without uploading the photos again.
            frontCardImg = bean.frontCardImg
            backCardImg = bean.backCardImg

            GlideImageLoader.create(img_card_z).loadRoundImage(bean.frontCardImg, R.mipmap.icon_cardz)
            GlideImageLoader.create(img_card_f).loadRoundImage(bean.backCardImg, R.mipmap.icon_cardf)
            when (state) {
                "0" -> {
                    ll_reason.visibility = View.GONE
                }
                "1" -> {
                    // States "1" and "2" do the same thing: hide the reason row and the button
                    // container, disable every input and the region view, and make both card
                    // images unclickable.
                    ll_reason.visibility = View.GONE
                    clBtn.visibility = View.GONE
                    edAccountName.isEnabled = false
                    edAccountNum.isEnabled = false
                    ed_bankBranchName.isEnabled = false
                    ed_bankName.isEnabled = false
                    tvRegion.isEnabled = false
                    edName.isEnabled = false
                    edCardNum.isEnabled = false
                    edPhone.isEnabled = false
                    img_card_z.setClickable(false)
                    img_card_f.setClickable(false)
                }
                "2" -> {
                    ll_reason.visibility = View.GONE
                    clBtn.visibility = View.GONE
                    edAccountNum.isEnabled = false
                    ed_bankBranchName.isEnabled = false
                    edAccountName.isEnabled = false
                    ed_bankName.isEnabled = false
                    tvRegion.isEnabled = false
                    edName.isEnabled = false
                    edCardNum.isEnabled = false
                    edPhone.isEnabled = false
                    img_card_z.setClickable(false)
                    img_card_f.setClickable(false)
                }
                // 未通过，显示驳回原因
                "3" -> {
                    // Only this branch shows the row holding rejectionReason.
                    ll_reason.visibility = View.VISIBLE
                }
                else -> {}
            }
        }.getAccountInfo(id)
    }

    /**
     * Builds the two picker lists from one district response: first all top-level names, then one
     * child-name list per top-level entry in the same order.
     */
    private fun getProvinceAndCity() {
        LoginModel { helper ->
            if (destroyed || helper == null) return@LoginModel
            if (!ApiHelper.filterError(helper)) return@LoginModel
            val bean = JSONUtils.getObject(helper.responseData, DistrictBean::class.java)
            mList.addAll(bean.data)
            val numberofDistrict = mList.size
            for (i in 0 until numberofDistrict) {
                // Index i here matches index i in cityList, built in the next loop.
                provinceList.add(mList[i].distriName)
            }
            for (i in mList.indices) {
                //用来存放市数据
                val cityList = ArrayList<String>()
                // An entry with no children still adds an empty list, which keeps both lists the
                // same length.
                for (y in mList[i].children.indices) {
                    cityList.add(mList[i].children[y].distriName)
                }
                this.cityList.add(cityList)
            }
        }.getDistrict()
    }

    /**
     * True only when the char's code lies in the inclusive range shown, e.g. code 19968 passes and
     * 'A' (65) fails; used by the name input filter.
     */
    fun isHanZi(charMan: Char): Boolean {
        // HanZi = 汉字
        return charMan.code in 19968..40869
    }

    @SuppressLint("SetTextI18n")
    private fun showWtsDialog() {
        // Confirmation dialog: only tv_sure in it sends the form, with the submitted flag "1".
        val view = inflateLayout(R.layout.dialog_agreement_account)
        val dialog = DialogHelper.getViewDialog(this@CollectionActivity, view)
        val tv_agreement = view.findViewById<AppCompatTextView>(R.id.tv_agreement)
        val tv_cancel = view.findViewById<AppCompatTextView>(R.id.tv_cancel)
        val tv_sure = view.findViewById<AppCompatTextView>(R.id.tv_sure)

        // The clickable part runs from index 7 to the end of the layout text, so that text must be
        // at least 7 characters long.
        val ss = SpannableString(tv_agreement.text.toString())
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Builds the same query as the ll_wts branch of onClick from the current field
                // values, sign and the idCardNum extra; the two must be changed together.
                val intent = Intent()
                intent.putExtra("name", " ")
                intent.putExtra(
                    "url", "http://app.example/waterway/#/collection?collectionName=" +
                            edName.getText() + "&" + "collectiondNumber=" + edCardNum.getText() + "&" +
                            "collectionPhone=" + edPhone.getText() + "&" + "bankAccount=" + edAccountNum.getText() +
                            "&" + "bankName=" + ed_bankName.getText() + "&" + "name=" + sign + "&" + "idNumber=" +
                            this@CollectionActivity.intent.getStringExtra("idCardNum") + "&" + "shipName=" + tv_ship_name.text
                )

                JumpToActivity(WebActivity::class.java, intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_1fb649)
                // Drops the default link underline and uses the app's green for the clickable
                // agreement text.
                ds.isUnderlineText = false
            }
        }, 7, tv_agreement.text.toString().length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what makes the ClickableSpan react to taps inside a TextView.
        tv_agreement.movementMethod = LinkMovementMethod.getInstance()
        tv_agreement.text = ss

        tv_cancel.setOnClickListener {
            dialog.dismiss()
        }
        tv_sure.setOnClickListener {
            // On success shows a toast, posts ControlRefrshEvent and closes the screen; errors are
            // handled inside ApiHelper.filterError.
            val collectionModel = LoginModel { bodyHelper ->
                if (destroyed || bodyHelper == null) return@LoginModel
                if (!ApiHelper.filterError(bodyHelper)) return@LoginModel
                ToastUtils.show("提交成功")
                EventBus.getDefault().post(ControlRefrshEvent())
                finish()
            }
            // Same split as Save: revise with id when type is not "1", add otherwise; the add call
            // passes an extra "2" argument and no id.
            if (type != "1") {
                collectionModel.reviseAccountCollection(
                    intent.getStringExtra("sid").toString(), id, edAccountName.getText().toString(),
                    ed_bankName.getText().toString(),
                    ed_bankBranchName.getText().toString(), edAccountNum.getText().toString(),
                    province, city, "1",
                    edName.getText().toString(), edPhone.getText().toString(),
                    edCardNum.getText().toString(), frontCardImg, backCardImg
                )
            } else {
                collectionModel.addAccountCollection(
                    intent.getStringExtra("sid").toString(), edAccountName.getText().toString(),
                    ed_bankName.getText().toString(),
                    ed_bankBranchName.getText().toString(), edAccountNum.getText().toString(),
                    province, city, "1", "2",
                    edName.getText().toString(), edPhone.getText().toString(),
                    edCardNum.getText().toString(), frontCardImg, backCardImg
                )
            }
            // The dialog closes right after the request starts, before any response arrives.
            dialog.dismiss()
        }
        dialog.show()
        // Width is 80% of the screen, e.g. 1080 px gives 864 px; it is set after show().
        DialogHelper.setDialogWindowAttr(dialog, this, (DeviceUtils.getScreenWidth(this) * 0.80).toInt())
    }

    //上传图片
    @Suppress("UNCHECKED_CAST")
    private fun upDatapic(path: String) {
        // Non-cancelable dialog covering the upload; both callbacks in strijngCallBack dismiss it.
        loadDialog = LoadDialog(this, false, "上传图片...")
        loadDialog!!.show()

        val videoFile = File(path)
        // Multipart POST with the file under the field name "file", the token header, and this
        // activity as the OkGo tag.
        OkGo.post<Any>(UrlConstainer.COMMON_UPLOAD)
            .isMultipart(true)
            .tag(this)
            .headers(requestHeaders())
            .params("file", videoFile)
            .execute(strijngCallBack as Callback<Any>)
    }

    /**
     * Delegates to setHeader, so each upload carries the MMKV token read at that moment.
     */
    fun requestHeaders(): HttpHeaders? {
        return setHeader()
    }

    /**
     * The getter makes a new StringCallback on every access, so each upload gets its own callback.
     */
    val strijngCallBack: Callback<*>
        //上传图片string回调
        get() = object : StringCallback() {
            override fun onSuccess(response: Response<String>) {
                if (destroyed) return
                if (loadDialog != null) loadDialog!!.dismiss()
                try {
                    val obj = JSONObject(response.body())
                    // Any code other than 200, or a missing code (default 0), shows the server msg
                    // or a fallback text, and no image is stored.
                    if (JSONUtils.getInt(obj, "code", 0) != 200) {
                        ToastUtils.show(JSONUtils.getString(obj, "msg", "服务器异常"))
                    } else {
                        val url = JSONUtils.getString(obj, "url")
                        JSONUtils.getString(obj, "fileName")
                        // An empty url is ignored without a message, leaving the previous image
                        // and URL in place.
                        if (!TextUtils.isEmpty(url)) {
                            when (imgType) {
                                1 -> {
                                    GlideImageLoader.create(img_card_z).loadRoundImage(
                                        url,
                                        R.mipmap.icon_cardz
                                    )
                                    frontCardImg = url
                                }
                                2 -> {
                                    GlideImageLoader.create(img_card_f).loadRoundImage(
                                        url,
                                        R.mipmap.icon_cardf
                                    )
                                    backCardImg = url
                                }
                                else -> {}
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.show("服务器异常")
                }
            }

            // Transport failures close the dialog and show a failure toast; imgType and the stored
            // URLs stay as they were.
            override fun onError(response: Response<String>) {
                super.onError(response)
                if (destroyed) return
                if (loadDialog != null) loadDialog!!.dismiss()
                ToastUtils.show("图片上传失败")
            }
        }

    override fun getLayoutId() = R.layout.activity_collection_message

    /**
     * Reads the intent extras before anything else because getData and the add/revise choice
     * depend on type and id.
     */
    override fun init() {
        setNavTitle("代收账户信息")
        sign = MMKV.defaultMMKV().decodeString("sign")
        Log.e("signsignsign",sign)
        type = intent.getStringExtra("type").toString()
        // The string template turns a missing id extra into the text "null".
        id = "${intent.getStringExtra("id")}"
        tv_ship_name.text = intent.getStringExtra("shipName").toString()
        if (type != "1") {
            getData()
        } else {
            ll_reason.visibility = View.GONE
            ll_wts.visibility = View.GONE
        }
        // District data is loaded in both modes; until it arrives the picker lists are empty.
        getProvinceAndCity()
        tvRegion.setOnClickListener(this)
        tvSave.setOnClickListener(this)
        tvSubmit.setOnClickListener(this)
        img_card_z.setOnClickListener(this)
        img_card_f.setOnClickListener(this)
        ll_wts.setOnClickListener(this)

        // 文本过滤，只能输入中文
        val filter = InputFilter { source, start, end, _, _, _ ->
            if (source.isEmpty()) {
                // Empty source is a deletion, which always passes.
                return@InputFilter null
            }
            val sourceText = source.subSequence(start, end).toString()
            var isContainChiness = true
            sourceText.indices.forEach { index ->
                if (!isHanZi(sourceText[index])) {
                    isContainChiness = false
                }
            }
            return@InputFilter if (isContainChiness) {
                null
            } else {
                ""
            }
        }

        // Assigning filters replaces any filters the view already had, such as a length limit.
        edName.filters = arrayOf(filter)
        // 失去焦点时隐藏软键盘
        edName.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus: Boolean ->
            if (hasFocus) {
            } else {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(ed_bankName.windowToken, 0)
            }
        }
        edCardNum.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus: Boolean ->
            if (hasFocus) {
            } else {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(ed_bankName.windowToken, 0)
            }
        }
        edPhone.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus: Boolean ->
            if (hasFocus) {
            } else {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(ed_bankName.windowToken, 0)
            }
        }
        edAccountName.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus: Boolean ->
            if (hasFocus) {
            } else {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(ed_bankName.windowToken, 0)
            }
        }
        ed_bankName.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus: Boolean ->
            if (hasFocus) {
            } else {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(ed_bankName.windowToken, 0)
            }
        }
        ed_bankBranchName.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus: Boolean ->
            if (hasFocus) {
            } else {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(edAccountNum.windowToken, 0)
            }
        }
        edAccountNum.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus: Boolean ->
            if (hasFocus) {
            } else {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(edAccountNum.windowToken, 0)
            }
        }

        // The account name cannot be typed; the watcher below copies edName into it.
        edAccountName.isEnabled = false
        edName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only non-empty text is copied, so clearing edName keeps the last copied name.
                if (s != null && s.toString().length > 0) {
                    val string = s.toString()
                    edAccountName.setText(string)
                }
            }
        })
        edAccountNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every non-empty change of the account number sends a getBankName request; a
            // non-empty "data" string in the reply overwrites the bank name field.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.toString().length > 0) {
                    var accountNum = s.toString()
                    LoginModel { helper ->
                        if (destroyed || helper == null) return@LoginModel
                        if (!ApiHelper.filterError(helper)) return@LoginModel
                        val names = JSONUtils.getString(helper.responseData, "data")
                        if (names.isNotEmpty()) {
                            ed_bankName.setText(names)
                        }
                    }.getBankName(accountNum)
                }
            }
        })
    }

    //activityResult回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // && binds tighter than ||, so this is RESULT_OK with either request code 909 or 188; only
        // the first selected item's realPath is uploaded.
        if (resultCode == RESULT_OK && requestCode == 909 || resultCode == RESULT_OK && requestCode == 188) { // 选择图片回调
            val selectList: java.util.ArrayList<LocalMedia?> = ArrayUtils.getCloneList(PictureSelector.obtainSelectorList(data))
            if (selectList.size > 0) {
                val path = selectList[0]!!.realPath
                upDatapic(path)
            }
        }
        // Another result path, taken on request code 1 with result code 3, where the file path
        // comes in the "result" extra.
        if (requestCode == 1 && resultCode == 3) {
            val path = data?.getStringExtra("result")
            if (path != null) {
                upDatapic(path)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        when (v?.id) {
            // options1 indexes provinceList and options2 indexes that province's city list;
            // getOrElse gives "" for a province with no cities, e.g. province "X" with [] shows
            // just "X".
            R.id.tvRegion -> OptionsPickerBuilder(
                this
            ) { options1, options2, options3, v ->
                province = provinceList[options1]
                city = cityList[options1].getOrElse(options2) { "" }
                tvRegion.text = provinceList[options1] + city
            }.build<Any>().apply {
                this.setPicker(provinceList, cityList)
            }.show()
            R.id.img_card_z -> {
                // imgType must be set before choosePic because the upload callback reads it to
                // pick the target image.
                imgType = 1
                choosePic()
            }
            R.id.img_card_f -> {
                imgType = 2
                choosePic()
            }
            // Checks run in the order shown and stop at the first failure with a toast; the
            // account number also needs at least 16 characters, e.g. 15 digits is rejected.
            R.id.tvSubmit -> {
                if (edName.text.toString().isEmpty()) {
                    ToastUtils.show("请输入姓名")
                    return
                }
                if (edCardNum.text.toString().isEmpty()) {
                    ToastUtils.show("请输入身份证号")
                    return
                }
                if (edPhone.text.toString().isEmpty()) {
                    ToastUtils.show("请输入手机号")
                    return
                }
                if (frontCardImg.isEmpty()) {
                    ToastUtils.show("请上传身份证正面")
                    return
                }
                if (backCardImg.isEmpty()) {
                    ToastUtils.show("请上传身份证反面")
                    return
                }
                if (edAccountName.text.toString().isEmpty()) {
                    ToastUtils.show("请输入账户名")
                    return
                }
                if (ed_bankName.text.toString().isEmpty()) {
                    ToastUtils.show("请输入开户行银行")
                    return
                }
                if (ed_bankBranchName.text.toString().isEmpty()) {
                    ToastUtils.show("请输入开户行支行")
                    return
                }
                if (edAccountNum.text.toString().isEmpty()) {
                    ToastUtils.show("请输入账户")
                    return
                }
                if (edAccountNum.text.toString().length < 16) {
                    ToastUtils.show("账户长度过短，请重新输入")
                    return
                }
                if (province.isEmpty()) {
                    ToastUtils.show("请选择区域")
                    return
                }
                // Passing every check only opens the confirmation dialog; the request is sent from
                // its confirm button.
                showWtsDialog()
            }
            R.id.tvSave -> {
                // Save checks only the account number length, so other fields may be empty, and
                // sends flag "0" where submit sends "1".
                if (edAccountNum.text.toString().length < 16) {
                    ToastUtils.show("账户长度过短，请重新输入")
                    return
                }
                val collectionModel = LoginModel { bodyHelper ->
                    if (destroyed || bodyHelper == null) return@LoginModel
                    if (!ApiHelper.filterError(bodyHelper)) return@LoginModel
                    ToastUtils.show("保存成功")
                    EventBus.getDefault().post(ControlRefrshEvent())
                    finish()
                }
                if (type != "1") {
                    collectionModel.reviseAccountCollection(
                        intent.getStringExtra("sid").toString(), id, edAccountName.getText().toString(),
                        ed_bankName.getText().toString(), ed_bankBranchName.getText().toString(),
                        edAccountNum.getText().toString(), province, city, "0",
                        edName.getText().toString(), edPhone.getText().toString(),
                        edCardNum.getText().toString(), frontCardImg, backCardImg
                    )
                } else {
                    collectionModel.addAccountCollection(
                        intent.getStringExtra("sid").toString(), edAccountName.getText().toString(),
                        ed_bankName.getText().toString(), ed_bankBranchName.getText().toString(),
                        edAccountNum.getText().toString(), province, city, "0", "2",
                        edName.getText().toString(), edPhone.getText().toString(),
                        edCardNum.getText().toString(), frontCardImg, backCardImg
                    )
                }
            }
            // Opens WebActivity with the same agreement URL as the dialog's clickable text.
            R.id.ll_wts -> {
                val intent = Intent()
                intent.putExtra("name", " ")
                intent.putExtra(
                    "url", "http://app.example/waterway/#/collection?collectionName=" +
                            edName.text + "&" + "collectiondNumber=" + edCardNum.text + "&" +
                            "collectionPhone=" + edPhone.text + "&" + "bankAccount=" + edAccountNum.text +
                            "&" + "bankName=" + ed_bankName.text + "&" + "name=" + sign + "&" + "idNumber=" +
                            this@CollectionActivity.intent.getStringExtra("idCardNum") + "&" + "shipName=" + tv_ship_name.text
                )
                JumpToActivity(WebActivity::class.java, intent)
            }
        }
    }

    /**
     * Picture selector result path; unlike onActivityResult it uploads the first item's
     * compressPath.
     */
    override fun onSelectFinish(result: PictureCommonFragment.SelectorResult?) {
        if (null == result) return
        if (result.mResultCode == RESULT_OK) {
            val selectList: ArrayList<LocalMedia> = PictureSelector.obtainSelectorList(result.mResultData)
            if (null != selectList && selectList.size > 0) {
                val compressPath = selectList[0].compressPath
                upDatapic(compressPath)
            }
        }
    }

    private fun setHeader(): HttpHeaders {
        // The token is read from MMKV on each call and sent under the header name "token".
        val token = MMKV.defaultMMKV().decodeString("token")
        val headers = HttpHeaders()
        headers.put("token", token)
        return headers
    }
}
