/*
 * A ship search screen that sends the typed text through ControlModel.getNewShipList and shows the
 * returned ships in a list. Pressing Enter in the search field or tapping the search button starts
 * a request. A successful reply replaces the contents of shipList, which the adapter reads
 * directly, and then refreshes the list and its empty view. Tapping a row posts that ship's data
 * as a GetShipBean on the default EventBus and closes the screen. The loading dialog is shared
 * with onDestroy so that a request still running at teardown does not leave it showing.
 */
package control

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.bean.ShipListBean
import com.obmetra.newshipoener.eventbus.GetShipBean
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.ControlModel
import com.obmetra.newshipoener.wiget.LoadDialog
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import org.greenrobot.eventbus.EventBus

class SearchShipActivity : BaseActivity<Any>(),View.OnClickListener {

    /**
     * Built in init around shipList itself, so getShipList changes that same list and then calls
     * notifyDataSetChanged instead of creating a new adapter.
     */
    var adapter: CommonAdapter<ShipListBean.ShipBean>? = null
    val shipList = arrayListOf<ShipListBean.ShipBean>()
    private var loadDialog: LoadDialog? = null
    override fun init() {
        setNavTitle("搜索船只")
        // The empty view stays visible until a search returns at least one ship.
        findViewById<LinearLayout>(R.id.llEmpty).visibility = View.VISIBLE
        findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tvSearch).setOnClickListener(this)
        findViewById<AppCompatEditText>(R.id.etSearch)
            .setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                    // The listener gets both the key-down and the key-up for Enter, so checking
                    // ACTION_UP sends one request per press. Returning false still passes the key
                    // on to the field.
                    val inputMethodManager: InputMethodManager = this.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    //隐藏软键盘
                    inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 2)
                    getShipList(findViewById<AppCompatEditText>(R.id.etSearch).text.toString())
                }
                return@OnKeyListener false
            })
        adapter = object : CommonAdapter<ShipListBean.ShipBean>(
            this,
            R.layout.item_ship_search,
            shipList
        ) {

            override fun convert(
                holder: ViewHolder?,
                shipBean: ShipListBean.ShipBean?,
                position: Int
            ) {
                holder?.getView<AppCompatTextView>(R.id.tv_shipname)?.text =
                    shipBean?.shipName.toString()
                holder?.getView<AppCompatTextView>(R.id.tv_mmsi)?.text = shipBean?.mmsi ?: ""
                // A gpsFlag other than -1, 0 or 1 matches none of these branches, so the row keeps
                // the text and icon visibility its reused views already had.
                if (shipBean?.gpsFlag == "-1") {
                    //1-设备定位,0-ais定位
                    holder?.getView<AppCompatTextView>(R.id.tvState)?.text = ""
                    // GONE takes the location icon out of the layout, while INVISIBLE keeps the
                    // camera icon's space so the row width does not change.
                    holder?.getView<AppCompatImageView>(R.id.ivLocation)?.visibility = View.GONE
                    holder?.getView<AppCompatImageView>(R.id.ivCamera)?.visibility = View.INVISIBLE
                }
                if (shipBean?.gpsFlag == "0") {
                    holder?.getView<AppCompatTextView>(R.id.tvState)?.text = "ais定位${"  "}"
                    holder?.getView<AppCompatImageView>(R.id.ivLocation)?.visibility = View.VISIBLE
                    holder?.getView<AppCompatImageView>(R.id.ivCamera)?.visibility = View.VISIBLE
                }
                if (shipBean?.gpsFlag == "1") {
                    holder?.getView<AppCompatTextView>(R.id.tvState)?.text = "设备定位"
                    holder?.getView<AppCompatImageView>(R.id.ivLocation)?.visibility = View.VISIBLE
                    holder?.getView<AppCompatImageView>(R.id.ivCamera)?.visibility = View.VISIBLE
                }
                // The click handler is bound to this row's shipBean. The selection leaves this
                // screen only through the EventBus post, with gpsTime passed as the eighth
                // positional argument.
                holder?.itemView?.setOnClickListener {
                    EventBus.getDefault().post(
                        GetShipBean(
                            shipName = shipBean?.shipName,
                            sid = shipBean?.sid,
                            csn = shipBean?.csn,
                            mmsi = shipBean?.mmsi,
                            gpsFlag = shipBean?.gpsFlag,
                            longitude = shipBean?.longitude,
                            latitude = shipBean?.latitude,shipBean?.gpsTime
                        )
                    )
                    finish()
                }
            }
        }
        // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
        // activity's field needs the this@ qualifier.
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@SearchShipActivity)
            adapter = this@SearchShipActivity.adapter
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_ship
    }

    override fun onDestroy() {
        loadDialog?.dismiss()
        loadDialog = null
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // Clearing the text leaves the current results and the empty view as they are.
            R.id.ivClose -> findViewById<AppCompatEditText>(R.id.etSearch).setText(
                Editable.Factory.getInstance().newEditable(
                "")
            )
            R.id.tvSearch -> {
                getShipList(findViewById<AppCompatEditText>(R.id.etSearch).text.toString())
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getShipList(str: String) {
        // loadDialog keeps only the dialog from the latest call, and that is the one onDestroy
        // dismisses.
        val dialog = LoadDialog(this, false, "加载中....")
        dialog.show()
        loadDialog = dialog
        ControlModel {
            // The callback can arrive after the screen is gone, so it returns before touching
            // views. The dialog was already dismissed in onDestroy.
            if (destroyed) {
                return@ControlModel
            }
            dialog.dismiss()
            if (it != null) {
                // If the response is null or filterError rejects it, the dialog is closed but the
                // list and empty view stay unchanged.
                if (ApiHelper.filterError(it)) {
                    JSONUtils.getObject(
                        it.responseData,
                        ShipListBean::class.java
                    ).let { data ->

                        shipList.clear()
                        // The reply replaces the old results instead of adding to them. For
                        // example, with 5 ships showing and a reply of 0, the list ends up empty
                        // and llEmpty becomes visible.
                        shipList.addAll(data.data)
                        if (shipList.size == 0) {
                            findViewById<LinearLayout>(R.id.llEmpty).visibility = View.VISIBLE
                        } else {
                            findViewById<LinearLayout>(R.id.llEmpty).visibility = View.GONE
                        }
                        // A full refresh is used because every item may have changed.
                        adapter?.notifyDataSetChanged()
                    }
                }
            }

        }.getNewShipList(str)
    }
}
