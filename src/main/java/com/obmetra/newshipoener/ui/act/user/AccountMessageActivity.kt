/*
 * Shows a form for one bank account (holder name, bank, branch, account number, province and city)
 * and either creates it or revises an existing one on the server through LoginModel calls. init
 * reads the launch extras. When the type extra is not "1", it loads the existing account by id,
 * fills the form, and locks or unlocks it according to the returned state. It always loads the
 * district tree into two parallel lists that back the region picker, and it looks up the bank name
 * whenever the account number changes. Submit and Save send the same fields plus a flag of "1" or
 * "0", then post ControlRefrshEvent and close.
 */
package com.obmetra.newshipoener.ui.act.user

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.AccountDetailBean
import com.obmetra.newshipoener.bean.DistrictBean
import com.obmetra.newshipoener.bean.DistrictInfo
import com.obmetra.newshipoener.eventbus.ControlRefrshEvent
import com.obmetra.newshipoener.http.BaseRestApi
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.http.listener.ApiListener
import com.obmetra.newshipoener.model.LoginModel
import com.obmetra.newshipoener.wiget.LoadDialog
import org.greenrobot.eventbus.EventBus

/**
 * Each server callback begins with `if (destroyed || api == null) return`, so no view is touched
 * after the activity is destroyed. The fields province and city are written by both getData and
 * the region picker, and whichever ran last supplies the values sent on Submit or Save.
 */
class AccountMessageActivity : BaseActivity<Any?>(), View.OnClickListener {
    /**
     * Launch mode. "1" means create a new account through addAccount; any other value means load
     * and revise the account identified by id.
     */
    private var type: String = ""
    /**
     * Review state from the server, used only in getData to pick how the form is shown.
     */
    var state: String = ""
    /**
     * Empty until getData or the picker sets it; Submit refuses to send while it is empty.
     */
    var province: String = ""
    var city: String = ""
    /**
     * Server id of the account being revised. It is passed to getAccountInfo and reviseAccount.
     */
    var id: String = ""
    /**
     * Province names in server order; index i here lines up with index i in cityList and mList.
     */
    private val provinceList: MutableList<String> = ArrayList()
    /**
     * cityList[i] holds the city names of provinceList[i]; the inner list is empty when that
     * province has no children.
     */
    private val cityList: MutableList<List<String>> = ArrayList()
    private val cityShowList: List<String> = ArrayList()

    /**
     * Raw district records from the server, kept only while the two picker lists are built.
     */
    private val mList: MutableList<DistrictInfo> = java.util.ArrayList()
    /**
     * Held so that onDestroy can dismiss the loading dialog even when the district response never
     * arrives.
     */
    private var loadDialog: LoadDialog? = null

    /**
     * Dismisses the district loading dialog here because that callback returns without dismissing
     * it once the activity is destroyed.
     */
    override fun onDestroy() {
        loadDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Runs setup in this order: read the extras, start the account load when needed, start the
     * district load, wire the buttons, prefill the name, then attach the keyboard and
     * account-number listeners.
     */
    override fun init() {
        setNavTitle("本人账户信息")
        // If the extra is missing, toString on null gives the text "null". That is not "1", so the
        // activity takes the revise path.
        type = intent.getStringExtra("type").toString()
        // String templating turns a missing extra into "null", so id is never a Kotlin null.
        id = "${intent.getStringExtra("id")}"
        // In create mode there is no record to fetch and no rejection reason, so only the reason
        // row is hidden.
        if (type != "1") {
            getData()
        } else {
            findViewById<LinearLayout>(R.id.ll_reason).visibility = View.GONE
        }
        // Starts regardless of mode, so the picker lists fill in while the account details are
        // loading.
        getProvinceAndCity()
        findViewById<AppCompatTextView>(R.id.tvRegion).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tvSave).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tvSubmit).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tvUnbind).setOnClickListener(this)
        findViewById<AppCompatEditText>(R.id.edAccountName).setText(intent.getStringExtra("name"))
        // When one of these three text fields loses focus, the soft keyboard is asked to hide
        // using a field's window token; the number 0 means no extra hide flags.
        findViewById<AppCompatEditText>(R.id.ed_bankName).onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    val imm =
                        this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        findViewById<AppCompatEditText>(R.id.ed_bankName).windowToken,
                        0
                    )
                }
            }
        findViewById<AppCompatEditText>(R.id.ed_bankBranchName).onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    val imm =
                        this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        findViewById<AppCompatEditText>(R.id.edAccountNum).windowToken,
                        0
                    )
                }
            }
        findViewById<AppCompatEditText>(R.id.edAccountNum).onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    val imm =
                        this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        findViewById<AppCompatEditText>(R.id.edAccountNum).windowToken,
                        0
                    )

                }
            }

        // Look up the bank name from the entered account number
        findViewById<AppCompatEditText>(R.id.edAccountNum).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit that leaves the account number non-empty starts a new getBankName
            // request. Each successful reply whose "data" string is non-empty overwrites the bank
            // name field, so a user-typed bank name can be replaced.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.toString().length > 0) {
                        val actnum = s.toString()
                        LoginModel(ApiListener { api: BaseRestApi? ->
                            if (destroyed || api == null) return@ApiListener
                            // filterError must pass before the response is read; otherwise the
                            // bank name field is left as it is.
                            if (ApiHelper.filterError(api)) {
                                val obj = JSONUtils.getString(api.responseData, "data")
                                if (obj.length > 0) {
                                    findViewById<AppCompatEditText>(R.id.ed_bankName).setText(obj)
                                }
                            }
                        }).getBankName(actnum)
                    }
                }

            }
        })
    }

    @SuppressLint("SetTextI18n")

    override fun onClick(v: View?) {
        // Submit checks every field, while Save checks only the account number length. Both then
        // call reviseAccount (with id) or addAccount (with type), differing only in the "1" or "0"
        // flag.
        when (v?.id) {
            R.id.tvSubmit -> {
                val name = findViewById<AppCompatEditText>(R.id.edAccountName)
                // Checks run in a fixed order and stop at the first failure, showing one toast.
                // The order is name, bank, branch, account number present, account number at least
                // 16 characters, then region.
                if (name.text.toString().length == 0) {
                    ToastUtils.show("请输入账户名")
                    return
                } else if (findViewById<AppCompatEditText>(R.id.ed_bankName).text.toString().length == 0) {
                    ToastUtils.show("请输入开户行银行")
                    return
                } else if (findViewById<AppCompatEditText>(R.id.ed_bankBranchName).text.toString().length == 0) {
                    ToastUtils.show("请输入开户行支行")
                    return
                } else if (findViewById<AppCompatEditText>(R.id.edAccountNum).text.toString().length == 0) {
                    ToastUtils.show("请输入账户")
                    return
                } else if (findViewById<AppCompatEditText>(R.id.edAccountNum).text.toString().length < 16) {
                    ToastUtils.show("账户长度过短，请重新输入")
                    return
                } else if (province.length == 0) {
                    ToastUtils.show("请选择区域")
                    return
                }
                // On success the callback posts ControlRefrshEvent before finish(), so listeners
                // refresh while this screen closes.
                LoginModel(ApiListener { api: BaseRestApi? ->
                    if (destroyed || api == null) return@ApiListener
                    if (ApiHelper.filterError(api)) {
                        ToastUtils.show("提交成功")
                        EventBus.getDefault().post(ControlRefrshEvent())
                        finish()
                    }
                }).apply {
                    // Both calls take the same five text values plus province and city.
                    // reviseAccount also takes id first, and addAccount also takes type last.
                    if (type != "1") {
                        reviseAccount(id,
                            findViewById<AppCompatEditText>(R.id.edAccountName).text.toString(),
                            findViewById<AppCompatEditText>(R.id.ed_bankName).text.toString(),
                            findViewById<AppCompatEditText>(R.id.ed_bankBranchName).text.toString(),
                            findViewById<AppCompatEditText>(R.id.edAccountNum).text.toString(),
                            province,
                            city,
                            "1")
                    } else {
                        addAccount(findViewById<AppCompatEditText>(R.id.edAccountName).text.toString(),
                            findViewById<AppCompatEditText>(R.id.ed_bankName).text.toString(),
                            findViewById<AppCompatEditText>(R.id.ed_bankBranchName).text.toString(),
                            findViewById<AppCompatEditText>(R.id.edAccountNum).text.toString(),
                            province,
                            city,
                            "1",
                            type)
                    }
                }

            }
            R.id.tvSave -> {
                // Save skips the empty-field checks, so blank name, bank, branch or region values
                // can be sent with flag "0".
                if (findViewById<AppCompatEditText>(R.id.edAccountNum).text.toString().length < 16) {
                    ToastUtils.show("账户长度过短，请重新输入")
                    return
                }
                LoginModel(ApiListener { api: BaseRestApi? ->
                    if (destroyed || api == null) return@ApiListener
                    if (ApiHelper.filterError(api)) {
                        ToastUtils.show("保存成功")
                        EventBus.getDefault().post(ControlRefrshEvent())
                        finish()
                    }
                }).apply {
                    if (type != "1") {
                        reviseAccount(id,
                            findViewById<AppCompatEditText>(R.id.edAccountName).text.toString(),
                            findViewById<AppCompatEditText>(R.id.ed_bankName).text.toString(),
                            findViewById<AppCompatEditText>(R.id.ed_bankBranchName).text.toString(),
                            findViewById<AppCompatEditText>(R.id.edAccountNum).text.toString(),
                            province,
                            city,
                            "0")
                    } else {
                        addAccount(findViewById<AppCompatEditText>(R.id.edAccountName).text.toString(),
                            findViewById<AppCompatEditText>(R.id.ed_bankName).text.toString(),
                            findViewById<AppCompatEditText>(R.id.ed_bankBranchName).text.toString(),
                            findViewById<AppCompatEditText>(R.id.edAccountNum).text.toString(),
                            province,
                            city,
                            "0",
                            type)
                    }
                }

            }
            R.id.tvRegion -> {
                // options1 indexes provinceList and options2 indexes the city list of that
                // province.
                val listener = OnOptionsSelectListener { options1, options2, options3, v ->
                    province = provinceList[options1]
                    // getOrElse guards provinces without cities. For example, if
                    // cityList[options1] is empty, city becomes "" and the label shows only the
                    // province name.
                    city = cityList.get(options1).getOrElse(options2) { "" }
                    findViewById<AppCompatTextView>(R.id.tvRegion).text =
                        provinceList[options1] + city
                }
                val pvOptions = OptionsPickerBuilder(this, listener).build<Any>()
                // Passing provinceList and cityList as two linked levels relies on them having
                // equal length and matching order, which getProvinceAndCity keeps.
                pvOptions.setPicker(provinceList, cityList)
                pvOptions.show()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_account_message
    }

    /**
     * Fetches the account by id, copies its fields into the form and into state, province and
     * city, and then sets which controls are visible or enabled from state.
     */
    @SuppressLint("SetTextI18n")
    private fun getData() {
        LoginModel(ApiListener { api: BaseRestApi? ->
            if (destroyed || api == null) return@ApiListener
            if (ApiHelper.filterError(api)) {
                val bean: AccountDetailBean =
                    JSONUtils.getObject(api.responseData, AccountDetailBean::class.java)
                // province and city from the server become the values sent back unless the user
                // picks a new region.
                state = bean.state
                province = bean.province
                city = bean.city
                findViewById<AppCompatEditText>(R.id.ed_bankName).setText(bean.bankName)
                findViewById<AppCompatEditText>(R.id.ed_bankBranchName).setText(bean.bankBranchName)
                findViewById<AppCompatEditText>(R.id.edAccountNum).setText(bean.bankAccount)
                findViewById<AppCompatTextView>(R.id.tvRegion).setText(bean.province + bean.city)
                findViewById<AppCompatTextView>(R.id.tv_reason).text = bean.rejectionReason

                // A state other than "0" to "3" changes no visibility, so the layout defaults
                // remain.
                when (state) {
                    "0" -> {
                        findViewById<LinearLayout>(R.id.ll_reason).visibility = View.GONE
                    }

                    "1" -> {
                        // States "1" and "2" are handled identically. The reason row and the
                        // button bar are hidden, and every input, including the region picker, is
                        // disabled, making the form read-only.
                        findViewById<LinearLayout>(R.id.ll_reason).visibility = View.GONE
                        findViewById<ConstraintLayout>(R.id.clBtn).visibility = View.GONE
                        findViewById<AppCompatEditText>(R.id.edAccountNum).isEnabled = false
                        findViewById<AppCompatEditText>(R.id.ed_bankName).isEnabled = false
                        findViewById<AppCompatEditText>(R.id.ed_bankBranchName).isEnabled = false
                        findViewById<AppCompatEditText>(R.id.edAccountName).isEnabled = false
                        findViewById<AppCompatTextView>(R.id.tvRegion).isEnabled = false
                    }

                    "2" -> {
                        findViewById<LinearLayout>(R.id.ll_reason).visibility = View.GONE
                        findViewById<ConstraintLayout>(R.id.clBtn).visibility = View.GONE
                        findViewById<AppCompatEditText>(R.id.edAccountNum).isEnabled = false
                        findViewById<AppCompatEditText>(R.id.ed_bankName).isEnabled = false
                        findViewById<AppCompatEditText>(R.id.ed_bankBranchName).isEnabled = false
                        findViewById<AppCompatEditText>(R.id.edAccountName).isEnabled = false
                        findViewById<AppCompatTextView>(R.id.tvRegion).isEnabled = false
                    }

                    "3" -> {
                        // Only state "3" shows the reason row, which holds the rejectionReason set
                        // above.
                        findViewById<LinearLayout>(R.id.ll_reason).visibility = View.VISIBLE
                    }
                }

            }
        }).getAccountInfo(id)

    }

    /**
     * Shows a loading dialog, fetches the district tree once, and flattens it into provinceList
     * and cityList for the region picker.
     */
    private fun getProvinceAndCity() {
        val ld = LoadDialog(this, false, "加载中...")
        loadDialog = ld
        ld.show()
        LoginModel(ApiListener { api: BaseRestApi? ->
            if (destroyed) return@ApiListener
            // The dialog is dismissed before the null check, so it closes even when no response
            // object arrives.
            ld.dismiss()
            if (api == null) return@ApiListener
            if (ApiHelper.filterError(api)) {
                val bean: DistrictBean =
                    JSONUtils.getObject(api.responseData, DistrictBean::class.java)
                // addAll appends, so calling this again on the same activity would duplicate the
                // picker entries.
                mList.addAll(bean.data)
                for (i in mList.indices) {
                    provinceList.add(mList[i].distriName)
                }
                // Builds one inner list per province, in the same order as provinceList. For
                // example, districts with 3 and 0 children give cityList sizes of [3, 0].
                for (i in mList.indices) {
                    val cityll: MutableList<String> = ArrayList()
                    for (y in mList[i].children.indices) {
                        cityll.add(mList[i].children[y].distriName)
                    }
                    cityList.add(cityll)
                }

            }
        }).getDistrict()
    }
}
