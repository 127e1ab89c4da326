/*
 * Lets the user publish a listing for one of their ships, with a photo, an empty-ship date, an
 * empty port and a destination port. fetchData wires the clicks and starts two loads: getAllShip
 * fills `list` for a three-column ship grid, and getSearchList fills the three port lists that
 * choosePort shows in a bottom sheet. The pickers only write into the fields emptyShipDate,
 * emptyPort, objectivePort and photoUrl. Publishing takes two steps. publishShip checks for a
 * selected ship and a photo, upload posts the image, and on code 200 publish sends the form with
 * the returned file path and finishes the activity. The callbacks check `destroyed` before they
 * touch the UI.
 */
package com.obmetra.newshipoener.ui.frg

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CalendarView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseFragment
import com.obmetra.newshipoener.bean.SearchBean
import com.obmetra.newshipoener.bean.ShipListBean
import com.obmetra.newshipoener.bean.ShipListBean.ShipBean
import com.obmetra.newshipoener.common.MyGridLayoutManager
import com.obmetra.newshipoener.http.ArrayUtils
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.UrlConstainer
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.BazaarModel
import com.obmetra.newshipoener.model.ControlModel
import com.obmetra.newshipoener.utils.BottomView
import com.obmetra.newshipoener.utils.GlideImageLoader
import com.obmetra.newshipoener.utils.ImagePickerHelper
import com.obmetra.newshipoener.wiget.FullyGridLayoutManager
import com.obmetra.newshipoener.wiget.LoadDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.Response
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import control.AddShipActivity
import java.io.File
import org.json.JSONException
import org.json.JSONObject

class PublicFragment : BaseFragment<Any>(), View.OnClickListener {
    /**
     * getSearchList fills these three lists, and choosePort hands the same instances to its
     * adapters. If the load has not finished when the sheet opens, those sections are empty.
     */
    private val portInfoList = arrayListOf<SearchBean.PortInfo>()
    private val hotPortList = arrayListOf<SearchBean.HotPort>()
    private val historyChooseList = arrayListOf<String>()

    /**
     * publishShip creates this dialog. It is closed on each failure path of upload and publish,
     * and when the publish response arrives.
     */
    private var loadDialog: LoadDialog? = null

    //空船日期
    private var emptyShipDate = ""
    /**
     * The port pickers set these two fields, and so does chooseDate for emptyShipDate. Until the
     * user picks, they stay at their initial values and are sent that way.
     */
    var emptyPort = ""
    var objectivePort = ""
    /**
     * Holds the local file path from the image picker result. publishShip refuses to continue
     * while it is empty.
     */
    private var photoUrl: String = ""

    /**
     * This is lazy because `list` is declared further down, so its initializer runs later. An
     * eager initializer here would capture `list` before it is assigned.
     */
    val mAdapter: CommonAdapter<ShipBean> by lazy {
        object : CommonAdapter<ShipBean>(activity, R.layout.item_ship, list as MutableList<ShipBean>?) {
            override fun convert(holder: ViewHolder?, t: ShipBean?, position: Int) {
                holder?.let { it ->
                    val view = it.getView<TextView>(R.id.tv_pic)
                    // A checked ship gets the highlighted background. A null item also gets it.
                    if (t != null) {
                        if (t.ischeck) {
                            view.background = resources.getDrawable(R.drawable.item_rounds)
                        } else {
                            view.background = resources.getDrawable(R.drawable.item_round)
                        }
                    } else {
                        view.background = resources.getDrawable(R.drawable.item_rounds)
                    }

                    it.setText(R.id.tv_ship, t?.shipName)
                    // A tap walks the whole list. An entry whose sid matches the tapped ship flips
                    // the tapped ship's flag, and every other checked entry is cleared.
                    it.itemView.setOnClickListener {
                        t?.let {
                            list.forEach { b ->
                                if (b.sid == t.sid) {
                                    t.ischeck = !t.ischeck
                                } else {
                                    if (b.ischeck) {
                                        b.ischeck = false
                                    }
                                }
                            }
                            // Rebinding every row is needed because unchecking other ships changes
                            // their backgrounds too, not just the tapped row.
                            notifyDataSetChanged()
                        }
                    }
                }
            }

        }
    }
    /**
     * getAllShip fills this list, and mAdapter reads it. The selection state lives in each
     * ShipBean's ischeck flag.
     */
    var list = arrayListOf<ShipBean>()
    private val mLayoutManager by lazy {
        // The grid has three columns, and vertical scrolling is turned off, so the ship grid does
        // not scroll by itself.
        object : FullyGridLayoutManager(activity, 3, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_publish
    }

    override fun initViews() {

    }

    /**
     * 选择日期
     */
    private fun chooseDate() {
        val bottomView = BottomView(activity, R.style.BottomScheme, R.layout.choose_date)

        bottomView.setAnimation(R.style.AnimationBottomFade)
        bottomView.showBottomView(true)
        val calendarview: CalendarView = bottomView.view.findViewById(R.id.calendarview)
        // The listener keeps two formats. The value sent to the server is "year-month-day" with
        // the month shifted by one and no zero padding, so month index 0 with day 7 gives "-1-7".
        // The label uses the Chinese year and month characters instead.
        calendarview.setOnDateChangeListener { _, year, month, dayOfMonth ->
            // CalendarView months are zero-based
            emptyShipDate = "$year-${month + 1}-$dayOfMonth"
            requireView().findViewById<AppCompatTextView>(R.id.tv_choose_date).text = "${year}年${month + 1}月${dayOfMonth}"
            // The sheet closes as soon as a day is chosen, so each open allows one pick.
            bottomView.dismissBottomView()
        }
    }

    /**
     * 选择器
     */
    private fun choosePort(isEmptyPort: Boolean) {
        // Builds a single sheet with three sections: history picks, hot ports, and ports grouped
        // by province. isEmptyPort decides whether a tap writes the empty-port field and label or
        // the destination field and label.
        val bottomView = BottomView(activity, R.style.BottomScheme, R.layout.port_popuwindow)

        bottomView.setAnimation(R.style.AnimationBottomFade)
        bottomView.showBottomView(true)

        var rlHistoryChoose: RecyclerView = bottomView.view.findViewById(R.id.rl_history_choose)

        rlHistoryChoose.layoutManager = object : MyGridLayoutManager(activity, 4, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        rlHistoryChoose.adapter =
            object : CommonAdapter<String>(activity, R.layout.item_port, historyChooseList) {
                override fun convert(holder: ViewHolder?, t: String?, position: Int) {
                    holder?.let {
                        // String templates render a null entry as the text "null".
                        it.setText(R.id.content, "$t")
                        it.itemView.setOnClickListener {
                            if (isEmptyPort) {
                                requireView().findViewById<AppCompatTextView>(R.id.tv_choose_port).text = t.toString()
                                emptyPort = t.toString()
                            } else {
                                requireView().findViewById<AppCompatTextView>(R.id.tv_choose_destination).text = t.toString()
                                objectivePort = t.toString()
                            }
                            bottomView.dismissBottomView()
                        }
                    }
                }

            }

        var rlHotPort: RecyclerView = bottomView.view.findViewById(R.id.rl_hot_port)

        rlHotPort.layoutManager = object : MyGridLayoutManager(activity, 4, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        // In this section, calling toString() on a null dictLabel gives the string "null", which
        // is then stored as the port.
        rlHotPort.adapter =
            object : CommonAdapter<SearchBean.HotPort>(activity, R.layout.item_port, hotPortList) {
                override fun convert(holder: ViewHolder?, t: SearchBean.HotPort?, position: Int) {
                    holder?.let {
                        it.setText(R.id.content, t?.dictLabel)
                        it.itemView.setOnClickListener {
                            if (isEmptyPort) {
                                requireView().findViewById<AppCompatTextView>(R.id.tv_choose_port).text = t?.dictLabel
                                emptyPort = t?.dictLabel.toString()
                            } else {
                                requireView().findViewById<AppCompatTextView>(R.id.tv_choose_destination).text = t?.dictLabel.toString()
                                objectivePort = t?.dictLabel.toString()
                            }
                            bottomView.dismissBottomView()
                        }
                    }
                }

            }

        var rlchooseAdd: RecyclerView = bottomView.view.findViewById(R.id.rlchooseAdd)

        rlchooseAdd.layoutManager = object : MyGridLayoutManager(activity, 1, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // Each province row builds its own four-column inner grid over that province's ports, and
        // it does so again every time the row is bound.
        rlchooseAdd.adapter =
            object : CommonAdapter<SearchBean.PortInfo>(activity, R.layout.item_choose, portInfoList) {
                override fun convert(holder: ViewHolder?, t: SearchBean.PortInfo?, position: Int) {
                    holder?.let {
                        // This reads the list by position rather than through t. Both refer to the
                        // same row.
                        it.setText(R.id.tv_title, "${portInfoList[position].province}")
                        val reyclerView = it.itemView.findViewById<RecyclerView>(R.id.addRecyclerView)

                        val port = portInfoList[position].port
                        reyclerView.layoutManager = object : MyGridLayoutManager(activity, 4, RecyclerView.VERTICAL, false) {
                            override fun canScrollVertically(): Boolean {
                                return false
                            }
                        }
                        reyclerView.adapter =
                            object : CommonAdapter<SearchBean.Port>(activity, R.layout.item_port, port) {
                                override fun convert(holders: ViewHolder?, v: SearchBean.Port?, pos: Int) {
                                    holders?.let { holder ->
                                        holder.setText(R.id.content, v?.name)

                                        holder.itemView.setOnClickListener {
                                            if (isEmptyPort) {
                                                requireView().findViewById<AppCompatTextView>(R.id.tv_choose_port).text = v?.name.toString()
                                                emptyPort = v?.name.toString()
                                            } else {
                                                requireView().findViewById<AppCompatTextView>(R.id.tv_choose_destination).text = v?.name.toString()
                                                objectivePort = v?.name.toString()
                                            }
                                            bottomView.dismissBottomView()
                                        }
                                    }
                                }

                            }
                    }
                }
            }

    }

    /**
     * 选择图片
     */
    private fun choosePto() {
        // The two options start different picker calls. Their results come back through
        // onActivityResult, which accepts request codes 909 and 188.
        val bottomView = BottomView(activity, R.style.BottomScheme, R.layout.layout_select_photo)

        bottomView.setAnimation(R.style.AnimationBottomFade)
        bottomView.showBottomView(true)

        val takePhoto = bottomView.view.findViewById<TextView>(R.id.take_photo)
        takePhoto.setOnClickListener {
            ImagePickerHelper.getInstance().takeImage(this, false)
            bottomView.dismissBottomView()
        }
        val takePhotoAlbum = bottomView.view.findViewById<TextView>(R.id.take_photo_album)

        takePhotoAlbum.setOnClickListener {
            ImagePickerHelper.getInstance().takePicture(this, true)
            bottomView.dismissBottomView()
        }
        val cancel = bottomView.view.findViewById<TextView>(R.id.tv_cancle)
        cancel.setOnClickListener {
            bottomView.dismissBottomView()
        }

    }


    /**
     * 获取全部船只数据
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getAllShip() {
        // The loaded ships are appended without clearing the list, so calling this a second time
        // would repeat entries.
        val model = ControlModel { llBaseData ->
            if (destroyed) return@ControlModel
            // Only responses that pass filterError are parsed. Any other response leaves the grid
            // as it was.
            llBaseData?.let { base ->
                if (ApiHelper.filterError(base)) {
                    val bean = JSONUtils.getObject(base.responseData, ShipListBean::class.java)
                    list.addAll(bean.data)
                    mAdapter.notifyDataSetChanged()
                }
            }

        }
        model.getShipList()
    }

    /**
     * Clears all three port lists before refilling them. A section the server returns as null
     * becomes an empty list, not an error.
     */
    private fun getSearchList() {
        // This dialog is a local one, separate from the loadDialog field that publish closes. It
        // is dismissed once the response arrives, whatever its result.
        val loadDialog = LoadDialog(activity, false, "加载中...")
        loadDialog.show()
        BazaarModel(ApiHelper.ApiCallBackListener { llBaseData ->
            if (destroyed) return@ApiCallBackListener
            // The dialog is dismissed before the result is checked, so it closes even when the
            // call fails.
            loadDialog.dismiss()
            llBaseData?.let { base ->
                if (ApiHelper.filterError(base)) {
                    val searchBean = JSONUtils.getObject(base.responseData, SearchBean::class.java)
                    hotPortList.clear()
                    portInfoList.clear()
                    historyChooseList.clear()
                    hotPortList.addAll(if (searchBean.hotPort == null) arrayListOf() else searchBean.hotPort)
                    portInfoList.addAll(if (searchBean.ports == null) arrayListOf() else searchBean.ports)
                    historyChooseList.addAll(if (searchBean.historyChoose == null) arrayListOf() else searchBean.historyChoose)
                }
            }
        }).getSearchData()
    }

    /**
     * 发布
     */
    private fun publish(shipinfo: ShipBean, url: String) {
        // The response closes the shared dialog. Only a response that passes filterError shows the
        // server's msg and finishes the hosting activity, so on any other result the user stays on
        // the form.
        var model = BazaarModel(ApiHelper.ApiCallBackListener { llBaseData ->
            if (destroyed) return@ApiCallBackListener
            loadDialog?.dismiss()
            llBaseData?.let {
                if (ApiHelper.filterError(it)) {
                    ToastUtils.show(it.responseData.get("msg").toString())
                    activity?.finish()
                }
            }
        })
        // Removes every space, including spaces inside the text, so "a b" is sent as "ab".
        val remark = requireView().findViewById<AppCompatEditText>(R.id.et_remark).text.toString().replace(Regex(" "), "")
        // When any required ship field is null, no request is sent. The dialog must be closed
        // here, or it would stay open forever.
        if (shipinfo.shipName == null || shipinfo.sid == null || shipinfo.searchValue == null) {
            loadDialog?.dismiss()
        }
        shipinfo.shipName?.let { shipName ->
            shipinfo.sid?.let { sid ->
                shipinfo.searchValue?.let { searchValue ->
                    model.publishShip(
                        shipName,
                        sid, searchValue, emptyPort, objectivePort,
                        emptyShipDate, remark, url
                    )
                }
            }
        }
    }

    /**
     * 发布船只
     */
    private fun publishShip() {
        // If several ships are checked, the last one in list order is the one published.
        var shipBean: ShipBean? = null
        for (it in list) {
            if (it.ischeck) {
                shipBean = it
            }
        }
        if (shipBean == null) {
            ToastUtils.show("请选择需要发布的船只")
            return
        }
        // The photo is required, because publish only runs after the upload returns a server file
        // path.
        if (photoUrl.isEmpty()) {
            ToastUtils.show("请选择图片")
            return
        }
        // This dialog stays open through both upload and publish. Each of their exit paths closes
        // it.
        loadDialog = LoadDialog(activity, false, "发布中....")
        loadDialog?.show()
        upload(photoUrl, shipBean)
    }


    /**
     * Each call builds a new header set that holds a single token entry. requestHeaders returns it
     * for the upload.
     */
    private fun setHeader(): HttpHeaders {
        val headerLists = HttpHeaders()

        headerLists.put("token", "")
        return headerLists
    }

    /**
     * Sends the image as a multipart field named "file". The request is tagged with this fragment.
     */
    private fun upload(path: String, shipinfo: ShipBean) {

        val url = UrlConstainer.UPLOAD
        val file = File(path)

        OkGo.post<String>(url)
            .isMultipart(true)
            .tag(this)
            .headers(requestHeaders())
            .params("file", file)
            .execute(object : StringCallback() {
                // A transport or HTTP failure closes the dialog and shows a generic server-error
                // toast.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                    if (destroyed) return
                    loadDialog?.dismiss()
                    ToastUtils.show("服务器异常")
                }

                // The body is parsed as JSON. When code equals 200, publish is called with the
                // returned filePath. Any other code shows the server's msg, or the generic text if
                // there is none.
                override fun onSuccess(response: Response<String>) {
                    if (destroyed) return
                    try {
                        val obj = JSONObject(response.body())
                        val code = JSONUtils.getInt(obj, "code", 0)
                        if (code != 200) {
                            loadDialog?.dismiss()
                            ToastUtils.show(JSONUtils.getString(obj, "msg", "服务器异常"))
                        } else {
                            val filePath = JSONUtils.getString(obj, "filePath")
                            publish(shipinfo, filePath)
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        loadDialog?.dismiss()
                        ToastUtils.show("服务器异常")
                    }
                }
            })

    }

    fun requestHeaders(): HttpHeaders? {
        return setHeader()
    }

    override fun releaseResources() {

    }

    /**
     * Attaches the ship grid, registers this fragment as click listener for the seven controls,
     * and starts the ship and port loads.
     */
    override fun fetchData() {
        requireView().findViewById<RecyclerView>(R.id.rl_ship)?.run {
            layoutManager = mLayoutManager
            adapter = mAdapter
        }

        val tvCenter = requireView().findViewById<AppCompatTextView>(R.id.tvCenter)
        tvCenter.setOnClickListener(this)

        val tvAddBoat = requireView().findViewById<AppCompatTextView>(R.id.tv_add_boat)
        tvAddBoat.setOnClickListener(this)

        val tvChooseDate = requireView().findViewById<AppCompatTextView>(R.id.tv_choose_date)
        tvChooseDate.setOnClickListener(this)

        val tvChoosePort = requireView().findViewById<AppCompatTextView>(R.id.tv_choose_port)
        tvChoosePort.setOnClickListener(this)

        val tvChooseDestination = requireView().findViewById<AppCompatTextView>(R.id.tv_choose_destination)
        tvChooseDestination.setOnClickListener(this)

        val publicTv = requireView().findViewById<AppCompatTextView>(R.id.tv_public)
        publicTv.setOnClickListener(this)

        val ivPublic = requireView().findViewById<AppCompatImageView>(R.id.iv_public)
        ivPublic.setOnClickListener(this)
        getAllShip()
        getSearchList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled picks are ignored, so photoUrl keeps its previous value.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                909, 188 -> {

                    // 图片选择结果回调
                    val selectList: MutableList<LocalMedia> = PictureSelector.obtainSelectorList(data)
                    // Only the first selected item is used. An empty or null result leaves the
                    // current photo unchanged.
                    val result = ArrayUtils.getCloneList(selectList)
                    if (null != result && result.size > 0) {
                        val photo = result[0]
                        photoUrl = photo.realPath
                        // The preview loads into the same image view that opens the picker, with
                        // icon_pic as the placeholder.
                        GlideImageLoader.create(requireView().findViewById<AppCompatImageView>(R.id.iv_public)).loadImage(photoUrl, R.mipmap.icon_pic)

                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Dispatches by view id. tvCenter closes the activity, the date and port labels open their
     * pickers, tv_public starts publishing, and iv_public opens the photo picker.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvCenter -> activity?.finish()
            R.id.tv_add_boat -> {
                JumpToActivity(AddShipActivity::class.java)
            }
            R.id.tv_choose_date -> {
                chooseDate()
            }
            R.id.tv_choose_port -> {
                choosePort(true)
            }
            R.id.tv_choose_destination -> {
                choosePort(false)
            }
            R.id.tv_public -> {
                publishShip()
            }
            R.id.iv_public -> {
                choosePto()
            }

        }
    }
}
