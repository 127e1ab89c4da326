/*
 * A read-only screen that fills three text views with the name, ID number and phone passed in the
 * intent extras.
 */
package com.obmetra.newshipoener.ui.act.user

import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import kotlinx.android.synthetic.main.activity_tax_receipt_info.*

class TaxReceiptInfoActivity : BaseActivity<Any>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_tax_receipt_info
    }

    override fun init() {
        setNavTitle("税票信息")
        tvNice.text=intent.getStringExtra("name")
        tvCardNum.text=intent.getStringExtra("idNumber")
        tvPhone.text=intent.getStringExtra("phone")
    }
}
