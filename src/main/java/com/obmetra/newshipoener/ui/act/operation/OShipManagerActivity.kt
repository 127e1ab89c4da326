/*
 * A form for a ship's name, SN and MMSI that either edits an existing ship or adds a new one. The
 * "type" extra picks the mode: 1 fills the form from extras, keeps the ship id and hides the SN
 * row, while 2 starts empty. The confirm button then calls updateShip or addShip. The scan icon
 * checks, or requests, the camera and phone-state permissions and opens a QR scanner;
 * onActivityResult writes the scanned text into the SN field. Every field has its spaces stripped
 * before sending, and a successful save posts OShipManagerEvent and closes the screen.
 */
package com.obmetra.newshipoener.ui.act.operation

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_PHONE_STATE
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.eventbus.OShipManagerEvent
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.MaintenanceModel
import com.obmetra.newshipoener.wiget.LoadDialog
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig
import org.greenrobot.eventbus.EventBus

/**
 * 船舶管理
 */
class OShipManagerActivity : BaseActivity<Any>(), View.OnClickListener {

    /**
     * Defaults to 0 when the extra is absent; onClick ignores confirm for any value other than 1
     * or 2.
     */
    private var mType = 0
    /**
     * Matched in onActivityResult to recognise the scanner's result.
     */
    private val REQUEST_CODE_SCAN = 12345 // 二维码扫描请求码
    /**
     * Both permissions must be held before scan runs.
     */
    var permissions: Array<String> = arrayOf(
        CAMERA,
        READ_PHONE_STATE
    )
    /**
     * Ship id, set only in edit mode; 0 is treated as missing.
     */
    private var mId: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_shipmanagers_o
    }

    /**
     * 更新船舶信息
     */
    private fun updateShip() {
        //判断船名是否为空
        if (!TextUtils.isEmpty(findViewById<AppCompatEditText>(R.id.etShipName).text.toString().replace(" ", ""))) {
            // Only a non-blank ship name is required here; SN and MMSI may be sent empty.
            val loadDialog = LoadDialog(this, false, "加载中...")
            loadDialog.show()
            // Sends mId with the three fields, each with every space removed, so " AB 12 " becomes
            // "AB12".
            MaintenanceModel {
                if (destroyed) return@MaintenanceModel
                loadDialog.dismiss()
                if (it != null && ApiHelper.filterError(it)) {
                    loadDialog.dismiss()
                    ToastUtils.show("修改成功")
                    EventBus.getDefault().post(OShipManagerEvent())
                    finish()
                }
            }.updateShip(
                mId, findViewById<AppCompatEditText>(R.id.etShipName).text.toString().replace(" ", ""),
                findViewById<AppCompatEditText>(R.id.etSn).text.toString().replace(" ", ""),
                findViewById<AppCompatEditText>(R.id.etMMSI).text.toString().replace(" ", "")
            )
        } else {
            ToastUtils.show("船名或者sn或者mmsi不能为空")
        }
    }


    /**
     * 添加船舶信息
     */
    private fun addShip() {
        //判断船名是否为空
        if (TextUtils.isEmpty(findViewById<AppCompatEditText>(R.id.etShipName).text.toString().replace(" ", ""))) {
            // A name made only of spaces, such as "   ", counts as empty once the spaces are
            // removed.
            ToastUtils.show("您还没有录入船名")
            return
        }

        val loadDialog = LoadDialog(this, false, "加载中...")
        loadDialog.show()
        // Unlike updateShip, no id is sent, only the three stripped fields.
        MaintenanceModel {
            if (destroyed) return@MaintenanceModel
            loadDialog.dismiss()
            if (it != null && ApiHelper.filterError(it)) {
                loadDialog.dismiss()
                ToastUtils.show("添加成功")
                EventBus.getDefault().post(OShipManagerEvent())
                finish()
            }
        }.addShip(
            findViewById<AppCompatEditText>(R.id.etShipName).text.toString().replace(" ", ""),
            findViewById<AppCompatEditText>(R.id.etSn).text.toString().replace(" ", ""),
            findViewById<AppCompatEditText>(R.id.etMMSI).text.toString().replace(" ", "")
        )

    }


    override fun init() {
        setNavTitle("船舶管理")
        mType = intent.getIntExtra("type", 0)
        // Edit mode: the current values and the id come from the intent extras.
        if (mType == 1) {
            //修改船舶
            val shipname = intent.getStringExtra("shipname")
            val sn = intent.getStringExtra("sn")
            val mmsi = intent.getStringExtra("mmsi")
            mId = intent.getIntExtra("id", 0)
            // The SN row is hidden, but updateShip still reads etSn, so its prefilled value is
            // sent back.
            findViewById<ConstraintLayout>(R.id.clSN).visibility = View.GONE
            if (mId == 0) {
                ToastUtils.show("数据错误")
                // finish() does not end init, so the fields are still filled and the listeners
                // still wired.
                finish()
            }
            // A missing extra leaves its field empty.
            shipname?.let { findViewById<AppCompatEditText>(R.id.etShipName).setText(it) }
            sn?.let { findViewById<AppCompatEditText>(R.id.etSn).setText(it) }
            mmsi?.let { findViewById<AppCompatEditText>(R.id.etMMSI).setText(it) }
        }
        findViewById<AppCompatTextView>(R.id.tvCountersign).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.ivScan).setOnClickListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_SCAN -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.let {
                        // The scanner returns its text under "codedContent", and that text
                        // replaces the SN field.
                        val content = data.getStringExtra("codedContent")
                        findViewById<AppCompatEditText>(R.id.etSn).setText(content)
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.ivScan -> checkPermission()//扫一扫

            R.id.tvCountersign -> {
                // Any type other than 1 or 2 makes confirm do nothing.
                when (mType) {
                    //修改船舶信息
                    1 -> updateShip()
                    2 -> addShip()//添加船舶信息
                }
            }
        }
    }

    private fun checkPermission() {
        // The spread operator passes the array as varargs.
        if (PermissionsUtil.hasPermission(this, * permissions)) {
            scan()
        } else {
            // If the user grants the permissions, scan runs. If not, a toast explains the feature
            // is unavailable. TipInfo supplies the title, message and button labels of the prompt
            // the library shows.
            PermissionsUtil.requestPermission(
                this,
                object : PermissionListener {
                    override fun permissionGranted(permissions: Array<String>) {
                        //扫描
                        scan()
                    }

                    override fun permissionDenied(permissions: Array<String>) {
                        ToastUtils.show("您取消授权相机权限，不能使用该功能")
                    }
                },
                permissions,
                true,
                PermissionsUtil.TipInfo("注意", "请打开摄相机权限,否则会影响二维码扫描功能正常使用!!!", "取消", "打开设置")
            )
        }
    }


    private fun scan() {
        val intent = Intent(activity, CaptureActivity::class.java)
        // Configures a QR-only scan, with barcode decoding off, a beep, vibration, full-screen
        // scanning and accent-coloured frame corners and lines; the result comes back through
        // onActivityResult under REQUEST_CODE_SCAN.
        val config = ZxingConfig()
        config.setPlayBeep(true)//是否播放扫描声音
        config.setShake(true)//是否震动
        config.setDecodeBarCode(false)//是否扫描条形码
        config.setReactColor(R.color.colorAccent)//设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.colorAccent)//设置扫描框边框颜色
        config.setFullScreenScan(true)//是否全屏扫描
        intent.putExtra("zxingConfig", config)
        startActivityForResult(intent, REQUEST_CODE_SCAN)
    }
}
