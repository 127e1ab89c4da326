/*
 * Adds a new ship or edits an existing one, with a name, an MMSI, a serial number and a grid of
 * uploaded photos. The activity starts in create mode (type 1) or edit mode (type 2); edit mode
 * first loads the ship from the server by id. Each picked photo is uploaded right away, and the
 * path the server returns is added to both `list` and `photoList`. `list` backs the grid and
 * starts with the add tile, while `photoList` holds only the paths that are submitted. Submitting
 * sends the fields and `photoList` through BazaarModel. On success it posts ShipManagerReshlish
 * and closes.
 */
package control

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.NewShipMessageBean
import com.obmetra.newshipoener.bean.ShipListBean
import com.obmetra.newshipoener.eventbus.ShipManagerReshlish
import com.obmetra.newshipoener.http.ArrayUtils
import com.obmetra.newshipoener.http.BaseRestApi
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.UrlConstainer
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.BazaarModel
import com.obmetra.newshipoener.utils.BottomView
import com.obmetra.newshipoener.utils.GlideImageLoader
import com.obmetra.newshipoener.utils.ImagePickerHelper
import com.obmetra.newshipoener.wiget.FullyGridLayoutManager
import com.obmetra.newshipoener.wiget.LoadDialog
import com.luck.picture.lib.basic.IBridgePictureBehavior
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.Response
import com.tencent.mmkv.MMKV
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import java.io.File

class NewAddShipActivity : BaseActivity<Any>(),IBridgePictureBehavior {
    /**
     * Server id of the ship being edited, taken from the shipBean extra. It stays 0 when that
     * extra is absent and is passed to getShipMessage and updateShip.
     */
    var id = 0
    /**
     * Grid data: index 0 holds the placeholder string that the adapter treats as the add tile, and
     * every later entry is an uploaded path.
     */
    val list = ArrayList<String>()
    private var adapter: CommonAdapter<String>? = null
    /**
     * Set from the intent in init, defaulting to 1 when the extra is missing. Only 2 triggers the
     * initial load and the update request.
     */
    var type: Int = 1
    /**
     * Assigned only by getShipMessage, so it stays null in create mode when passed to updateShip.
     */
    var mSid: String? =null
    /**
     * Kept as a field rather than a local because the upload callback must dismiss it on both
     * success and error.
     */
    private var loadDialog: LoadDialog? = null
    override fun getLayoutId() = R.layout.activity_new_add_ship
    /**
     * Paths sent to the server; unlike `list` it never contains the placeholder, so normally
     * photoList.size == list.size - 1.
     */
    val photoList = ArrayList<String>()
    override fun init() {
        setNavTitle("添加船舶管理")
        // Placeholder goes in before the adapter is built so position 0 is the add tile from the
        // first layout.
        list.add("R.mipmap.icon_empty_new")
        val shipBean = intent.getParcelableExtra<ShipListBean.ShipBean>("shipBean")
        type = intent.getIntExtra("type",1)
        // Fields are prefilled from shipBean when present; with no extra the safe calls leave them
        // empty.
        findViewById<AppCompatEditText>(R.id.etShipName).setText(shipBean?.shipName)
        findViewById<AppCompatEditText>(R.id.etMMSI).setText(shipBean?.mmsi)
        findViewById<AppCompatEditText>(R.id.edSN).setText(shipBean?.csn)
        if (shipBean != null) {
            id = shipBean.id
        }
        adapter = object : CommonAdapter<String>(this, R.layout.item_image, list) {
            override fun convert(holder: ViewHolder?, t: String?, position: Int) {
                if (holder != null) {
                    val ivMyImageDelete = holder.getView<AppCompatImageView>(R.id.ivMyImageDelete)
                    val view = holder.getView<AppCompatImageView>(R.id.ivImage)
                    // The add tile cannot be deleted, so its delete icon is hidden.
                    if (position == 0) {
                        ivMyImageDelete.visibility = View.GONE
                    } else {
                        ivMyImageDelete.visibility = View.VISIBLE
                    }
                    // Deletion removes by position from `list` and by value from `photoList`,
                    // keeping both in step. Example: list [tile, a, b] and photoList [a, b];
                    // deleting position 1 leaves [tile, b] and [b].
                    ivMyImageDelete.setOnClickListener {
                        list.removeAt(position)
                        photoList.remove(t)
                        notifyDataSetChanged()
                    }
                    GlideImageLoader.create(view).loadRoundImage(t, R.mipmap.icon_empty_new)
                    holder.itemView.setOnClickListener {
                        // Tapping the add tile opens the camera/album sheet.
                        if (position == 0) {
                            choosePic()
                        } else {
                            // Other cells gather every path after the tile into LocalMedia
                            // entries, with path, compressPath and cutPath all set to that path.
                            val selectors = ArrayList<LocalMedia>()
                            (1 until list.size).forEach{
                                val localMedia = LocalMedia()
                                localMedia.path = list[it]
                                localMedia.compressPath = list[it]
                                localMedia.cutPath = list[it]
                                selectors.add(localMedia)
                            }
                        }
                    }
                }
            }
        }

        // Three-column grid with vertical scrolling turned off, so the grid itself never scrolls.
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = object : FullyGridLayoutManager(this@NewAddShipActivity,3,RecyclerView.VERTICAL,false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        //修改
        if (type ==2 ){
            // Relies on `id` having been read from shipBean above; without the extra it requests
            // id 0.
            getShipMessage()
        }
    }

    /**
     * Takes a View so it can serve as a click handler; the view itself is not used.
     */
    fun confirmShip(view: View) {
        addShip()
    }

    private fun addShip() {
        // The name is required after removing every space, so input of only spaces is rejected.
        if (TextUtils.isEmpty(findViewById<AppCompatEditText>(R.id.etShipName).text.toString().replace(" ",""))) {
            ToastUtils.show("请输入船名")
            return
        }
        val dialog = LoadDialog(this, false, "添加中...")
        dialog.show()
        // The destroyed check comes before dismiss, so a reply that arrives after the activity is
        // gone touches no views.
        BazaarModel { api: BaseRestApi ->
            if (destroyed) return@BazaarModel
            dialog.dismiss()
            // Only a reply that passes filterError shows the toast, posts the refresh event and
            // closes the screen. Failures leave the form open for another try.
            if (ApiHelper.filterError(api)) {
                ToastUtils.show("添加成功！")
                EventBus.getDefault().post(ShipManagerReshlish())
                finish()
            }
        }.let {
            // Any type other than 1 or 2 sends no request.
            when(type){
                1->{
                    // All three fields are sent with every space removed. The photos are the
                    // uploaded server paths, not local files.
                    it.addShip(findViewById<AppCompatEditText>(R.id.etShipName).text.toString().replace(" ",""),findViewById<AppCompatEditText>(R.id.etMMSI).text.toString().replace(" ",""),findViewById<AppCompatEditText>(R.id.edSN).text.toString().replace(" ",""),photoList)
                }
                2->{
                    // Update also needs the ship id and the mSid returned by getShipMessage.
                    it.updateShip(findViewById<AppCompatEditText>(R.id.etShipName).text.toString().replace(" ",""),findViewById<AppCompatEditText>(R.id.etMMSI).text.toString().replace(" ",""),findViewById<AppCompatEditText>(R.id.edSN).text.toString().replace(" ",""),photoList,id,mSid)
                }
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles both the camera and the chooser request codes, and only with RESULT_OK; `&&`
        // binds tighter than `||`, so each pair is checked together.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.REQUEST_CAMERA || resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST ) {
            val selectList: List<LocalMedia> =
                ArrayUtils.getCloneList(PictureSelector.obtainSelectorList(data))
            // Only the first selected item is uploaded, using its realPath.
            if (selectList.size > 0) {
                val realPath = selectList[0].realPath
                upDatapic(realPath)
            }

        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun getStrijngCallBack(): Callback<*> = object : StringCallback() {
        override fun onError(response: Response<String?>?) {
            super.onError(response)
            loadDialog?.dismiss()
        }

        override fun onSuccess(response: Response<String?>) {
            if (destroyed) return
            loadDialog?.dismiss()
            try {
                val s = response.body()
                val jsonObject = JSONObject(s)
                // A missing code reads as 0, so it is treated like any non-200 reply and shows
                // msg, or the default text when msg is absent.
                val code = JSONUtils.getInt(jsonObject, "code", 0)
                if (code != 200) {
                    ToastUtils.show(
                        JSONUtils.getString(
                            jsonObject, "msg", "服务器异常"
                        )
                    )
                } else {
                    val filePath = JSONUtils.getString(jsonObject, "filePath")
                    JSONUtils.getString(jsonObject, "fileName")
                    // An empty filePath is ignored, so neither list grows and they stay aligned.
                    if (!TextUtils.isEmpty(filePath)) {
                        list.add(filePath)
                        photoList.add(filePath)
                        adapter?.notifyDataSetChanged()
                    }
                }
            } catch (e: JSONException) {
                // A body that is not valid JSON ends in a generic error toast instead of a crash.
                e.printStackTrace()
                ToastUtils.show("服务器异常")
            }
        }
    }

    /**
     * 上传图片文件
     */
    private fun upDatapic(path: String) {
        // Each upload replaces loadDialog, which the shared callback later dismisses.
        loadDialog = LoadDialog(this, false, "上传图片...")
        loadDialog?.show()
        val file = File(path)
        // Multipart POST with the file under "file" and the token header. tag(this) groups the
        // request under this activity in OkGo.
        OkGo.post<String?>(UrlConstainer.COMMON_UPLOAD).isMultipart(true).tag(this)?.headers(requestHeaders())
            ?.params("file", file)?.execute(getStrijngCallBack() as StringCallback?)
    }
    private fun choosePic() {
        // Bottom sheet with camera, album and cancel; each choice closes the sheet before
        // launching its picker.
        val photoBottomSheet = BottomView(
            this,
            R.style.BottomScheme,
            R.layout.layout_select_photo
        )
        photoBottomSheet.setAnimation(R.style.AnimationBottomFade)
        photoBottomSheet.showBottomView(true)
        val view = photoBottomSheet.view
        val takePhotos = view.findViewById<TextView>(R.id.take_photo)
        val takePhotoAlbum = view.findViewById<TextView>(R.id.take_photo_album)
        val tvCancle = view.findViewById<TextView>(R.id.tv_cancle)
        tvCancle.setOnClickListener { photoBottomSheet.dismissBottomView() }
        takePhotos.text = "拍照"
        takePhotoAlbum.text = "从手机相册选择"
        takePhotos.setOnClickListener {
            photoBottomSheet.dismissBottomView()
            // Camera picks go through takeImage with false, while album picks go through
            // takePicture with true.
            ImagePickerHelper.getInstance().takeImage(activity, false)
        }
        takePhotoAlbum.setOnClickListener {
            photoBottomSheet.dismissBottomView()
            ImagePickerHelper.getInstance().takePicture(activity, true)
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    private fun getShipMessage() {
        val dialog = LoadDialog(this, false, "加载中...")
        dialog.show()
        BazaarModel { api: BaseRestApi ->
            if (destroyed) return@BazaarModel
            dialog.dismiss()
            if (ApiHelper.filterError(api)) {
                api.responseData.let {
                    val bean = JSONUtils.getObject(it, NewShipMessageBean::class.java)
                    // Both lists are rebuilt from the server reply; the add tile is added back
                    // whether or not the reply has certificate URLs.
                    list.clear()
                    photoList.clear()
                    mSid = bean.sid
                    findViewById<AppCompatEditText>(R.id.etShipName).setText(bean.shipName)
                    findViewById<AppCompatEditText>(R.id.edSN).setText(bean.csn)
                    // The server's idNumber fills the MMSI field, matching the MMSI argument in
                    // addShip/updateShip.
                    findViewById<AppCompatEditText>(R.id.etMMSI).setText(bean.idNumber)
                    val inspectionCertificateUrls = bean.inspectionCertificateUrls
                    list.add("R.mipmap.icon_empty_new")
                    if (inspectionCertificateUrls != null){
                        list.addAll(inspectionCertificateUrls)
                        photoList.addAll(inspectionCertificateUrls)
                    }
                    adapter?.notifyDataSetChanged()

                }
            }
        }.getShipMessage(id)
    }
    /**
     * 请求header设置
     *
     * @return 返回请求header
     */
    fun requestHeaders(): HttpHeaders? {
        // Delegates to setHeader; every upload carries this header.
        return setHeader()
    }
    private fun setHeader(): HttpHeaders {
        // The token is read from the default MMKV store on each call, so a token saved later is
        // picked up by the next upload.
        val token = MMKV.defaultMMKV().decodeString("token")
        val httpHeaders = HttpHeaders()
        httpHeaders.put("token", token)
        return httpHeaders
    }

    /**
     * Picture-selector result path: a null result is ignored. Only the first item is uploaded,
     * using compressPath, whereas onActivityResult uses realPath.
     */
    override fun onSelectFinish(result: PictureCommonFragment.SelectorResult?) {
        result?:return
        if (result.mResultCode == Activity.RESULT_OK){
            //返回单选图片地址
            val selectList = PictureSelector.obtainSelectorList(result.mResultData)
            if (selectList != null && selectList.size>0){
                val localFilePath = selectList[0].compressPath
                // 上传图片
                upDatapic(localFilePath)
            }
        }
    }
}
