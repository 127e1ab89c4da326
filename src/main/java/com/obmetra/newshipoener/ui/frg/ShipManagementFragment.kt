/*
 * Lists the user's ships in a RecyclerView backed by the shared shipList and a CommonAdapter.
 * fetchData wires the add button and the adapter, shows a loading dialog and calls
 * ControlModel.getShipList. A successful reply replaces shipList's contents in place and notifies
 * the adapter. A ShipManagerReshlish event repeats the request without showing a dialog.
 * NewAddShipActivity opens with type 1 from the add button, or with type 2 and the tapped ShipBean
 * from a row.
 */
package com.obmetra.newshipoener.ui.frg

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseFragment
import com.obmetra.newshipoener.bean.ShipInfoBean
import com.obmetra.newshipoener.bean.ShipListBean
import com.obmetra.newshipoener.eventbus.ShipManagerReshlish
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.ControlModel
import com.obmetra.newshipoener.wiget.LoadDialog
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import control.NewAddShipActivity

import kotlinx.android.synthetic.main.fragment_ship_management.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ShipManagementFragment : BaseFragment<Any>(), View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.fragment_ship_management


    override fun initViews() {
        // If an event arrives before fetchData runs, shipAdapter and loadDialog are still null, so
        // the reload fills shipList with nothing to notify or dismiss.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    override fun fetchData() {

        tvAdd.setOnClickListener(this)
        // The adapter keeps this exact shipList object, so updates must mutate it in place;
        // assigning a new list would leave the adapter showing the old one.
        shipAdapter = object : CommonAdapter<ShipListBean.ShipBean>(requireActivity(), R.layout.item_ship_manager, shipList) {
            override fun convert(holder: ViewHolder?, shipBean: ShipListBean.ShipBean?, position: Int) {
                holder?.let {
                    it.setText(R.id.tvShipName, shipBean?.shipName)
                        .itemView.setOnClickListener {
                            // A tap on a row whose bean is null does nothing.
                            if (null != shipBean) {
                                val intent = Intent()
                                intent.putExtra("shipBean", shipBean)
                                intent.putExtra("type", 2)
                                JumpToActivity(NewAddShipActivity::class.java, intent)
                            }
                        }
                }

            }
        }
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.adapter = shipAdapter
        // The dialog shows only on this first load; event-driven reloads call dismiss on an
        // already dismissed dialog, which has no effect.
        loadDialog = LoadDialog(requireActivity(), false, "加载中...")
        loadDialog?.show()
        getShipList_2()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvAdd -> {
                val intent = Intent(requireActivity(), NewAddShipActivity::class.java)
                intent.putExtra("type", 1)
                startActivity(intent)

            }
        }
    }

    /**
     * The list is public and shared with the adapter by reference, so it must not be reassigned.
     */
    var shipList: ArrayList<ShipListBean.ShipBean> = ArrayList<ShipListBean.ShipBean>()
    private var shipAdapter: CommonAdapter<ShipListBean.ShipBean>? = null



    var listPic: ArrayList<ShipInfoBean.Camera> = ArrayList()
    var list: ArrayList<ShipInfoBean.Engines> = ArrayList()

    private var loadDialog: LoadDialog? = null

    override fun releaseResources() {}
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun reshShipManager(shipManagerReshlish: ShipManagerReshlish) {
           getShipList_2()


    }


    // 获取船列表信息
    @SuppressLint("NotifyDataSetChanged")
    private fun getShipList_2() {
        ControlModel {
            // The guard runs first, so a reply after destruction touches neither the dialog nor
            // the list.
            if (destroyed) return@ControlModel
            loadDialog?.dismiss()
            it?.let { it1 ->
                if (ApiHelper.filterError(it1)) {
                    val resultBean = JSONUtils.getObject(
                        it1.responseData,
                        ShipListBean::class.java
                    )
                    val datas = resultBean.data
                    // Clearing then adding replaces the whole list, so 5 rows followed by a 3-ship
                    // reply shows 3. A reply rejected by filterError keeps the old rows.
                    shipList.clear()
                    shipList.addAll(datas)
                    // A full refresh is used because the whole list changed, which is why the lint
                    // check is suppressed.
                    shipAdapter?.notifyDataSetChanged()
                }
            }
        }.getShipList()
    }

    private var sid: String = ""
}
