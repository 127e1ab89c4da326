/*
 * A form screen for entering a ship's details and submitting them through BazaarModel.settingShip.
 * init pre-fills the fields from a ShipInfoBeans or ShipListBean.ShipBean extra, wires the click
 * handlers, and calls getDict to fill three dictionary lists. Those lists back the bottom-sheet
 * pickers for port, cockpit and sealing equipment. The picked values and the two scanned codes are
 * kept in the private String fields, so customClick sends those fields rather than reading the
 * labels. Scanning first passes checkPermission, and the ISDEVICENO flag set by onClick decides
 * which code the scan result overwrites.
 */
package control

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.view.View
import androidx.annotation.NonNull
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.BeanInfo
import com.obmetra.newshipoener.bean.DictBean
import com.obmetra.newshipoener.bean.ShipInfoBeans
import com.obmetra.newshipoener.bean.ShipListBean
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.BazaarModel
import com.obmetra.newshipoener.utils.BottomView
import com.obmetra.newshipoener.utils.HeaderBar
import com.obmetra.newshipoener.wiget.LoadDialog
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.activity_add_ship.*

class AddShipActivity : BaseActivity<Any>(), View.OnClickListener, HeaderBar.OnCustonClickListener {
    // Holds the port sent as the gathering port in customClick. It is set from the extra in init
    // or from a pick in showAddress, and tv_port only displays it.
    private var address = ""
    // Cockpit value sent in customClick. It is set in init or by chooseCab.
    private var cab = ""
    // Code sent as the last settingShip argument. It is pre-filled from the extra's mac and
    // replaced by a scan started from iv_scan.
    private var number = ""
    // Code sent before number in settingShip. It is pre-filled from the extra's iotNo and replaced
    // by a scan started from ivDevocescan.
    private var deviceNumber = ""
    // Sealing-equipment value sent in customClick. It is set in init or by chooseType.
    private var type = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_add_ship
    }

    // Set by onClick just before scanning and read later in onActivityResult. True routes the
    // scanned text to deviceNumber, false routes it to number.
    private var ISDEVICENO = false

    // Both permissions are passed together, to the check and to the request, before the scanner
    // opens.
    var permissions: Array<String> = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE
    )

    // Opens the scanner at once if the permissions are already held. Otherwise it asks for them
    // with an explanatory tip dialog and scans only from the granted callback, while a denial only
    // shows a toast.
    private fun checkPermission() {
        if (PermissionsUtil.hasPermission(this, *permissions)) {
            scan()
        } else {
            PermissionsUtil.requestPermission(this, object : PermissionListener {
                override fun permissionGranted(@NonNull permissions: Array<String>) {
                    scan()
                }

                override fun permissionDenied(@NonNull permission: Array<String>) {
                    ToastUtils.show("您取消授权相机权限，不能使用该功能")
                }
            }, this.permissions, true, PermissionsUtil.TipInfo(
                    "注意",
                    "请打开摄相机权限,否则会影响二维码扫描功能正常使用!!!",
                    "取消",
                    "打开设置"
            ))
        }
    }

    // The three lists start empty and only getDict's success callback fills them. A picker opened
    // before that response arrives is built over whatever the list holds at that moment.
    private val addressList = arrayListOf<BeanInfo>()
    private val locationList = arrayListOf<BeanInfo>()
    private val equipmentList = arrayListOf<BeanInfo>()
    // Reads both possible ship extras. Pre-filling happens only when exactly one of them is
    // present, and with neither present the screen starts blank under the default title.
    override fun init() {
        val ship = intent.getParcelableExtra<ShipInfoBeans>("ship")
        val shipb = intent.getParcelableExtra<ShipListBean.ShipBean>("shipBean")
        if (ship == null && shipb == null) {
            setNavTitle("添加船舶")
        } else if (shipb == null && ship != null) {
            // A null ship name falls back to the default title, and every other null field falls
            // back to an empty string.
            setNavTitle(ship!!.shipName ?: "添加船舶")
            et_ship_name.setText(Editable.Factory.getInstance().newEditable(ship!!.shipName ?: ""))
            et_tonnage.setText(Editable.Factory.getInstance().newEditable(ship!!.tonnage ?: ""))
            tv_port.text = ship!!.shipGatheringPort ?: ""
            // The backing field is filled alongside the label because customClick submits the
            // field, not the TextView text. The same pairing applies to cab, type, deviceNumber
            // and number below.
            address = ship!!.shipGatheringPort ?: ""
            et_moulded_depth.setText(Editable.Factory.getInstance().newEditable(ship!!.shapeDepth ?: ""))
            et_hatch_depth.setText(Editable.Factory.getInstance().newEditable(ship!!.ckLoadDraught ?: ""))
            et_size.setText(Editable.Factory.getInstance().newEditable(ship!!.shipSize ?: ""))
            et_load_draught.setText(Editable.Factory.getInstance().newEditable(ship!!.loadDraught ?: ""))
            tv_choose.text = ship!!.cockpit ?: ""
            cab = ship!!.cockpit ?: ""
            tv_equipment.setText(ship!!.sealingEquipment ?: "")
            type = ship!!.sealingEquipment ?: ""
            et_remark.setText(Editable.Factory.getInstance().newEditable(ship!!.remark ?: ""))
            tvDeviceNo.text = ship!!.iotNo ?: ""
            tvNo.text = ship!!.mac ?: ""
            // iotNo feeds deviceNumber and mac feeds number, matching the two scan buttons that
            // later overwrite them.
            deviceNumber = ship!!.iotNo ?: ""
            number = ship!!.mac ?: ""
        } else if (shipb != null && ship == null) {
            // Same mapping as the branch above, taken from the list-item bean instead.
            setNavTitle(shipb!!.shipName ?: "添加船舶")
            et_ship_name.setText(Editable.Factory.getInstance().newEditable(shipb!!.shipName ?: ""))
            et_tonnage.setText(Editable.Factory.getInstance().newEditable(shipb!!.tonnage ?: ""))
            tv_port.text = shipb!!.shipGatheringPort ?: ""
            address = shipb!!.shipGatheringPort ?: ""
            et_moulded_depth.setText(Editable.Factory.getInstance().newEditable(shipb!!.shapeDepth ?: ""))
            et_hatch_depth.setText(Editable.Factory.getInstance().newEditable(shipb!!.ckLoadDraught ?: ""))
            et_size.setText(Editable.Factory.getInstance().newEditable(shipb!!.shipSize ?: ""))
            et_load_draught.setText(Editable.Factory.getInstance().newEditable(shipb!!.loadDraught ?: ""))
            tv_choose.text = shipb!!.cockpit ?: ""
            cab = shipb!!.cockpit ?: ""
            tv_equipment.setText(shipb!!.sealingEquipment ?: "")
            type = shipb!!.sealingEquipment ?: ""
            et_remark.setText(Editable.Factory.getInstance().newEditable(shipb!!.remark ?: ""))
            tvDeviceNo.text = shipb!!.iotNo ?: ""
            tvNo.text = shipb!!.mac ?: ""
            deviceNumber = shipb!!.iotNo ?: ""
            number = shipb!!.mac ?: ""
        }
        // The right header text acts as the submit button and reaches customClick through
        // setRightTextListener.
        setRightTitle("完成")
        setRightTextListener(this)
        tv_port.setOnClickListener(this)
        tv_choose.setOnClickListener(this)
        tv_equipment.setOnClickListener(this)
        iv_scan.setOnClickListener(this)
        ivDevocescan.setOnClickListener(this)
        // Runs on every init, so the pickers depend on this request succeeding.
        getDict()
    }

    // Shows a bottom sheet listing equipmentList. Tapping a row writes its label to tv_equipment
    // and to type, then closes the sheet.
    private fun chooseType() {
        val b = BottomView(activity, R.style.BottomScheme, R.layout.layout_select_add)
        b.setAnimation(R.style.AnimationBottomFade)
        b.showBottomView(true)
        val view1 = b.view.findViewById<RecyclerView>(R.id.rv_share)
        view1.layoutManager = LinearLayoutManager(activity)
        view1.adapter = object : CommonAdapter<BeanInfo>(activity, R.layout.item_address, equipmentList) {
            override fun convert(holder: ViewHolder?, t: BeanInfo?, position: Int) {
                holder?.apply {
                    setText(2131297817, t?.dictLabel)
                    itemView.setOnClickListener {
                        tv_equipment.text = t?.dictLabel
                        // toString is called on a nullable label, so a null dictLabel is stored as
                        // the text "null".
                        type = t?.dictLabel.toString()
                        b.dismissBottomView()
                    }
                }
            }
        }
    }

    // Same bottom-sheet picker as chooseType, but over locationList, writing the choice to
    // tv_choose and cab.
    private fun chooseCab() {
        val b = BottomView(activity, R.style.BottomScheme, R.layout.layout_select_add)
        b.setAnimation(R.style.AnimationBottomFade)
        b.showBottomView(true)
        val view1 = b.view.findViewById<RecyclerView>(R.id.rv_share)
        view1.layoutManager = LinearLayoutManager(activity)
        view1.adapter = object : CommonAdapter<BeanInfo>(activity, R.layout.item_address, locationList) {
            override fun convert(holder: ViewHolder?, t: BeanInfo?, position: Int) {
                holder?.apply {
                    setText(2131297817, t?.dictLabel)
                    itemView.setOnClickListener {
                        tv_choose.text = t?.dictLabel
                        cab = t?.dictLabel.toString()
                        b.dismissBottomView()
                    }
                }
            }
        }
    }

    // Shows a non-cancelable loading dialog, then requests the dictionaries. The callback returns
    // early once the activity is destroyed, before it touches the dialog or the lists.
    private fun getDict() {
        val loadDialog = LoadDialog(activity, false, "加载中....")
        loadDialog.show()
        BazaarModel {
            if (destroyed) return@BazaarModel
            loadDialog.dismiss()
            it?.run {
                // The lists are filled only when filterError accepts the response, and a null
                // response skips the block through the safe call.
                if (ApiHelper.filterError(it)) {
                    val bean = JSONUtils.getObject<DictBean>(it.responseData, DictBean::class.java)
                    // The destructuring depends on DictBean's component order: first addresses,
                    // then locations, then equipment.
                    val (addressList1, locationList1, equipmentList1) = bean
                    // addAll appends rather than replaces, so a second successful response would
                    // duplicate the entries.
                    addressList.addAll(addressList1)
                    locationList.addAll(locationList1)
                    equipmentList.addAll(equipmentList1)
                }
            }
        }.getDict()
    }

    // Rejects the submit when the ship name is empty after all spaces are removed. For example, "
    // " becomes "" and shows a toast, while "Sea Star" passes and is sent as "SeaStar".
    override fun customClick(v: View?) {
        if (et_ship_name.text.toString().replace(" ","").isEmpty()) {
            ToastUtils.show("请输入船名")
            return
        }
        val loadDialog = LoadDialog(activity, false, "添加船舶中...")
        loadDialog.show()
        // The activity stays open unless filterError accepts the response. On success it toasts
        // the server's msg value and finishes.
        BazaarModel {
            if (destroyed) return@BazaarModel
            loadDialog.dismiss()
            it?.run {
                if (ApiHelper.filterError(it)) {
                    ToastUtils.show(it.responseData.get("msg").toString())
                    finish()
                }
            }
        }.settingShip(
                et_ship_name.text.toString().replace(" ",""),
                et_tonnage.text.toString().replace(" ",""),
                address, et_moulded_depth.text.toString().replace(" ",""),
                et_hatch_depth.text.toString().replace(" ",""),
                et_size.text.toString().replace(" ",""),
                et_load_draught.text.toString().replace(" ",""),
                cab, type, et_remark.text.toString().replace(" ",""), deviceNumber, number)
    }

    // The same code is passed to startActivityForResult in scan, so onActivityResult only handles
    // results coming back from that request.
    private val REQUEST_CODE_SCAN = 12345
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 扫描二维码/条码回传
        if (requestCode === REQUEST_CODE_SCAN && resultCode === Activity.RESULT_OK) {
            // A cancelled scan or a missing intent leaves both codes unchanged.
            if (data != null) {
                val content = data.getStringExtra("codedContent")
                // Spaces are stripped from the scanned text, and it updates both the label and the
                // field that customClick will send.
                if (ISDEVICENO) {
                    tvDeviceNo.text = content.toString().replace(" ","")
                    deviceNumber = content.toString().replace(" ","")
                } else {
                    tvNo.text = content.toString().replace(" ","")
                    number = content.toString().replace(" ","")
                }
            }
        }
    }

    // Launches the capture screen with a ZxingConfig passed under "zxingConfig". The result comes
    // back under "codedContent" with REQUEST_CODE_SCAN.
    private fun scan() {
        val intent = Intent(activity, CaptureActivity::class.java)
        // 全屏扫描
        val config = ZxingConfig()
        config.isPlayBeep = true //是否播放扫描声音
        config.isShake = true //是否震动
        config.isDecodeBarCode =
                false //是否扫描条形码
        config.reactColor = R.color.colorAccent //扫描框角的颜色
        config.frameLineColor = R.color.colorAccent //扫描框边的颜色
        config.isFullScreenScan = true //是否全屏扫描

        intent.putExtra("zxingConfig", config)
        startActivityForResult(intent, REQUEST_CODE_SCAN)
    }

    // Same bottom-sheet picker as chooseType, but over addressList, writing the choice to tv_port
    // and address.
    private fun showAddress() {
        val b = BottomView(activity, R.style.BottomScheme, R.layout.layout_select_add)
        b.setAnimation(R.style.AnimationBottomFade)
        b.showBottomView(true)
        val view1 = b.view.findViewById<RecyclerView>(R.id.rv_share)
        view1.layoutManager = LinearLayoutManager(activity)
        view1.adapter = object : CommonAdapter<BeanInfo>(activity, R.layout.item_address, addressList) {
            override fun convert(holder: ViewHolder?, t: BeanInfo?, position: Int) {
                holder?.apply {
                    setText(2131297817, t?.dictLabel)
                    itemView.setOnClickListener {
                        tv_port.text = t?.dictLabel.toString()
                        address = t?.dictLabel.toString()
                        b.dismissBottomView()
                    }
                }
            }
        }
    }

    // The two scan icons set ISDEVICENO before checkPermission, because the flag is only read when
    // the scan result returns. Clicks from any other view are ignored.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_port -> {
                showAddress()
            }
            R.id.tv_choose -> {
                chooseCab()
            }
            R.id.iv_scan -> {
                ISDEVICENO = false
                checkPermission()
            }
            R.id.ivDevocescan -> {
                ISDEVICENO = true
                checkPermission()
            }
            R.id.tv_equipment -> {
                chooseType()
            }
            else -> {
            }
        }
    }
}
