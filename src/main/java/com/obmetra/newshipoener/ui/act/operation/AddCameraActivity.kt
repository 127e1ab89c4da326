/*
 * Lets the user enter or edit one camera's serial (vsn), location, channel and camera type, then
 * send it to the server. init copies the starting values from Intent extras into both the
 * on-screen labels and the matching m-prefixed fields, and each bottom-sheet picker later
 * overwrites the same label and field pair, so the two stay in step. The scan icon goes through a
 * permission check to a QR scanner, whose result returns in onActivityResult and fills the serial
 * field. The confirm button calls addCamera when the type extra is 1 and updataCamera otherwise; a
 * successful response posts RefreshCameraEvent and closes the screen.
 */
package com.obmetra.newshipoener.ui.act.operation

import android.Manifest
import android.content.Intent
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.eventbus.RefreshCameraEvent
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.MaintenanceModel
import com.obmetra.newshipoener.utils.BottomView
import com.obmetra.newshipoener.wiget.LoadDialog
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig

import kotlinx.android.synthetic.main.activity_add_camera.*

import org.greenrobot.eventbus.EventBus

class AddCameraActivity : BaseActivity<Any>(), View.OnClickListener {


    /**
     * Ties the scanner launched in scan to the result check in onActivityResult; both must use
     * this same value.
     */
    private val REQUEST_CODE_SCAN = 12345

    /**
     * The sid extra: addCamera sends nothing while it is null, and updataCamera shows the dialog
     * but makes no request.
     */
    private var mSid: String? = null
    private var mChannel: String? = null
    private var mLocation: String? = null
    private var mCameraType: String? = null
    /**
     * Chooses add or edit: 1 means add, and any other value, including the default 0 when the
     * extra is missing, means edit.
     */
    private var mType: Int = 0
    /**
     * Sent only by updataCamera to name the camera being edited; it defaults to 0 when no id extra
     * is passed.
     */
    private var cameraId: Int = 0

    /**
     * Created anew on each submit, and dismissed by the response callback only while the activity
     * is not destroyed.
     */
    private var loadDialog: LoadDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_add_camera
    }

    /**
     * Fills every field before any listener is attached, so a submit without touching a picker
     * still sends the defaults.
     */
    override fun init() {
        setNavTitle("添加或编辑摄像头")

        mSid = intent.getStringExtra("sid")
        val location = intent.getStringExtra("location")
        val rtspChannelID = intent.getStringExtra("channel")
        val cameraType = intent.getIntExtra("cameratype", 1)
        val vsn = intent.getStringExtra("vsn")
        mType = intent.getIntExtra("type", 0)
        cameraId = intent.getIntExtra("id", 0)

        // A missing or empty vsn leaves the serial field as the layout defines it, so the user
        // types or scans one.
        if (!vsn.isNullOrEmpty()) {
            etVsn.setText(vsn)
        }

        // Missing location falls back to "货仓", the same value as the fifth choice in
        // chooseLocation.
        if (location.isNullOrEmpty()) {
            tvLocation.text = "货仓"
            mLocation = "货仓"
        } else {
            tvLocation.text = location
            mLocation = location
        }

        // Missing channel falls back to "0", the first option in chooseChannel.
        if (rtspChannelID.isNullOrEmpty()) {
            tvChannel.text = "0"
            mChannel = "0"
        } else {
            tvChannel.text = rtspChannelID
            mChannel = rtspChannelID
        }

        // The extra defaults to 1 when absent, so a new camera starts as "枪机" with type code "1",
        // matching chooseCameraType.
        if (cameraType == 1) {
            tvCameraType.text = "枪机"
            mCameraType = "1"
        } else {
            tvCameraType.text = if (cameraType.equals("1")) "枪机" else "球机"
            // Any other number is stored as its text, e.g. 2 becomes "2", the code
            // chooseCameraType uses for "球机".
            mCameraType = cameraType.toString()
        }

        // All five views share this activity as listener; onClick tells them apart by view id.
        ivScan.setOnClickListener(this)
        tvCountersign.setOnClickListener(this)
        tvLocation.setOnClickListener(this)
        tvChannel.setOnClickListener(this)
        tvCameraType.setOnClickListener(this)


    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //处理扫描结果（在界面上显示）
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                // Reads the decoded text from the scanner's "codedContent" extra and replaces
                // whatever serial was typed.
                val result = data.getStringExtra("codedContent")
                etVsn.setText(result)
            }
        }
    }


    /**
     * Both permissions are checked together, so scanning starts only when every one is already
     * held or granted.
     */
    var permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_PHONE_STATE
    )

    /**
     * Starts the scan at once if the permissions are held; otherwise it asks, scans on grant, and
     * shows a toast on denial.
     */
    private fun checkPermission() {
        if (PermissionsUtil.hasPermission(this, *permissions)) {
            scan()
        } else {
            PermissionsUtil.requestPermission(
                this, object : PermissionListener {
                    override fun permissionGranted(permissions: Array<String>) {
                        scan()
                    }

                    override fun permissionDenied(permission: Array<String>) {
                        ToastUtils.show("您取消授权相机权限，不能使用该功能")
                    }
                },
                permissions, true, PermissionsUtil.TipInfo(
                    "注意", "请打开摄像机权限,否则会影响二维码扫描功能正常使用!!!",
                    "取消", "打开设置"
                )
            )
        }
    }


    /**
     * The ZxingConfig travels as the "zxingConfig" extra; the scanner's result arrives back under
     * REQUEST_CODE_SCAN.
     */
    private fun scan() {
        val intent = Intent(activity, CaptureActivity::class.java)
        /*ZxingConfig是配置类  可以设置是否播放提示音  震动等*/
        val config = ZxingConfig()
        config.isPlayBeep = true//是否播放扫描声音
        config.isShake = true//是否震动
        // Only QR codes are decoded; barcodes are turned off.
        config.isDecodeBarCode = false//是否扫描条形码
        config.reactColor = R.color.colorAccent//设置扫描框四个角的颜色
        config.frameLineColor = R.color.colorAccent//设置扫描框边框颜色
        config.isFullScreenScan = true//是否全屏扫描
        intent.putExtra("zxingConfig", config)
        startActivityForResult(intent, REQUEST_CODE_SCAN)
    }

    /**
     * Each option row sets the label and mLocation to the same text and closes the sheet; cancel
     * closes it with no change.
     */
    private fun chooseLocation() {
        val bottomView = BottomView(activity, R.style.BottomScheme, R.layout.layout_location)
        bottomView.setAnimation(R.style.AnimationBottomFade)
        bottomView.showBottomView(true)

        bottomView.getView().findViewById<AppCompatTextView>(R.id.tv_one).setOnClickListener {

            tvLocation.text = "船头"
            mLocation = "船头"
            bottomView.dismissBottomView()
        }

        bottomView.getView().findViewById<AppCompatTextView>(R.id.tv_two).setOnClickListener {

            tvLocation.text = "船尾"
            mLocation = "船尾"
            bottomView.dismissBottomView()
        }
        bottomView.getView().findViewById<AppCompatTextView>(R.id.tv_three).setOnClickListener {

            tvLocation.text = "轮机舱"
            mLocation = "轮机舱"
            bottomView.dismissBottomView()
        }
        bottomView.getView().findViewById<AppCompatTextView>(R.id.tv_four).setOnClickListener {

            tvLocation.text = "驾驶室"
            mLocation = "驾驶室"
            bottomView.dismissBottomView()
        }
        bottomView.getView().findViewById<AppCompatTextView>(R.id.tv_five).setOnClickListener {

            tvLocation.text = "货仓"
            mLocation = "货仓"
            bottomView.dismissBottomView()
        }
        // 取消
        bottomView.getView().findViewById<AppCompatTextView>(R.id.tv_cancle).setOnClickListener {
            bottomView.dismissBottomView()
        }
    }

    /**
     * Channel is kept as text "0" to "3", matching the labels shown, and is sent to the server as
     * text.
     */
    private fun chooseChannel() {
        val bottomView = BottomView(activity, R.style.BottomScheme, R.layout.layout_channel)
        bottomView.setAnimation(R.style.AnimationBottomFade)
        bottomView.showBottomView(true)

        bottomView.getView().findViewById<AppCompatTextView>(R.id.tv_one).setOnClickListener {

            tvChannel.text = "0"
            mChannel = "0"
            bottomView.dismissBottomView()
        }

        bottomView.getView().findViewById<AppCompatTextView>(R.id.tv_two).setOnClickListener {

            tvChannel.text = "1"
            mChannel = "1"
            bottomView.dismissBottomView()
        }
        bottomView.getView().findViewById<AppCompatTextView>(R.id.tv_three).setOnClickListener {

            tvChannel.text = "2"
            mChannel = "2"
            bottomView.dismissBottomView()
        }
        bottomView.getView().findViewById<AppCompatTextView>(R.id.tv_four).setOnClickListener {

            tvChannel.text = "3"
            mChannel = "3"
            bottomView.dismissBottomView()
        }
        // 取消
        bottomView.getView().findViewById<AppCompatTextView>(R.id.tv_cancle).setOnClickListener {
            bottomView.dismissBottomView()
        }
    }

    /**
     * Stores the type as a code, "1" or "2", while the label shows the name; only the code reaches
     * the server.
     */
    private fun chooseCameraType() {
        val bottomView = BottomView(activity, R.style.BottomScheme, R.layout.layout_camera_type)
        bottomView.setAnimation(R.style.AnimationBottomFade)
        bottomView.showBottomView(true)

        bottomView.getView().findViewById<AppCompatTextView>(R.id.tv_one).setOnClickListener {

            tvCameraType.text = "枪机"
            mCameraType = "1"
            bottomView.dismissBottomView()
        }

        bottomView.getView().findViewById<AppCompatTextView>(R.id.tv_two).setOnClickListener {

            tvCameraType.text = "球机"
            mCameraType = "2"
            bottomView.dismissBottomView()
        }
    }

    /**
     * Sends an edit for cameraId; the spaces in the serial are stripped first, so "AB 12 34" goes
     * out as "AB1234".
     */
    private fun updataCamera() {
        // The callback does nothing once the activity is destroyed; otherwise it dismisses the
        // dialog, and for a non-null response it finishes only when ApiHelper.filterError returns
        // true.
        val maintenanceModel = MaintenanceModel {
            if (!destroyed) {
                if (loadDialog != null) {
                    loadDialog!!.dismiss()
                }
                it?.let {
                    if (ApiHelper.filterError(it)) {
                        ToastUtils.show("修改成功")
                        EventBus.getDefault().post(RefreshCameraEvent())
                        finish()
                    }
                }
            }
        }
        // mSid is not part of this check; it is tested only in the let on the request line.
        if (mChannel != null && mLocation != null && mCameraType != null) {
            loadDialog = LoadDialog(this, false, "加载中...")
            loadDialog!!.show()
            mSid?.let { maintenanceModel.updataCamera(etVsn.text.toString().replace(" ", ""), mChannel!!, mLocation!!, cameraId, mCameraType!!, it) }

        }
    }

    /**
     * Same flow as updataCamera but creates a new camera under mSid, so it needs no cameraId.
     */
    private fun addCamera() {
        val maintenanceModel = MaintenanceModel {
            if (!destroyed) {
                if (loadDialog != null) {
                    loadDialog!!.dismiss()
                }
                it?.let {
                    if (ApiHelper.filterError(it)) {
                        ToastUtils.show("提交成功")
                        EventBus.getDefault().post(RefreshCameraEvent())
                        finish()
                    }
                }
            }
        }
        // All four fields must be non-null, or nothing is sent and no dialog appears.
        if (mChannel != null && mLocation != null && mSid != null && mCameraType != null) {
            loadDialog = LoadDialog(this, false, "加载中...")
            loadDialog!!.show()
            maintenanceModel.addBCamera(etVsn.text.toString().replace(" ", ""), mChannel!!, mLocation!!, mSid!!, mCameraType!!)
        }
    }

    /**
     * Dispatches by view id; a null view or an id not listed falls through and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvChannel -> {
                chooseChannel()
            }
            R.id.tvLocation -> {
                chooseLocation()
            }
            R.id.tvCountersign -> {
                // Add or edit is chosen from mType, which was fixed in init and never changes on
                // this screen.
                if (mType == 1) {
                    addCamera()
                } else {
                    updataCamera()
                }
            }
            R.id.ivScan -> {
                checkPermission()
            }
            R.id.tvCameraType -> {
                chooseCameraType()
            }
        }
    }


}
