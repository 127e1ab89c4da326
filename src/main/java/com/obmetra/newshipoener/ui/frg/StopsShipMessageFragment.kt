/*
 * Shows a list of stop entries below a map view and switches it between a collapsed two-row list
 * and the full list. requestData fills addDataList with placeholder strings, copies the first two
 * into dataList, attaches the adapter and wires the two click targets. onClick rebuilds dataList
 * in place from addDataList and refreshes the adapter. The lifecycle overrides pass create,
 * resume, pause, save and destroy through to mapView.
 */
package com.obmetra.newshipoener.ui.frg

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.LazyLoadFragment
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.fragment_stop_ship.view.*

class StopsShipMessageFragment : LazyLoadFragment(), View.OnClickListener {

    // The adapter is built over this same list instance, so it must be changed in place and then
    // notified, never reassigned.
    val dataList = ArrayList<String>()
    // Holds every entry; indices 0 and 1 are what the collapsed state shows.
    val addDataList = ArrayList<String>()
    override fun getLayoutId(): Int {
        return R.layout.fragment_stop_ship
    }

    override fun initViews() {

    }

    override fun requestData() {
        view!!.tvChooseDate.text = "2021/07"
        addDataList.add("aaa")
        addDataList.add("aaa")
        addDataList.add("aaa")
        addDataList.add("aaa")
        addDataList.add("aaa")
        addDataList.add("aaa")
        addDataList.add("aaa")
        addDataList.add("aaa")
        addDataList.add("aaa")
        addDataList.add("aaa")
        dataList.add(addDataList[0])
        dataList.add(addDataList[1])

        // This first access of mAdapter creates it over the dataList filled just above.
        view!!.recyclerView.adapter = mAdapter
        view!!.recyclerView.layoutManager = LinearLayoutManager(activity)
        view!!.tvAddMore.setOnClickListener(this)
        view!!.viewLine.setOnClickListener(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(v: View?) {
        // A null view gives a null id, which matches neither branch.
        when (v?.id) {
            R.id.tvAddMore -> {
                view!!.tvAddMore.visibility = View.GONE
                view!!.cardViewTime.visibility = View.GONE
                view!!.viewLine.visibility = View.VISIBLE
                // Clearing and refilling keeps the list the adapter holds, so notifyDataSetChanged
                // sees the ten entries.
                dataList.clear()
                dataList.addAll(addDataList)
                mAdapter.notifyDataSetChanged()
            }
            R.id.viewLine -> {
                view!!.viewLine.visibility = View.GONE
                view!!.tvAddMore.visibility = View.VISIBLE
                view!!.cardViewTime.visibility = View.VISIBLE
                dataList.clear()
                // Needs addDataList to hold at least two items, which requestData provides.
                dataList.add(addDataList[0])
                dataList.add(addDataList[1])
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    // Built lazily so that activity is available and dataList already exists when the adapter is
    // first used.
    val mAdapter: CommonAdapter<String> by lazy {
        object : CommonAdapter<String>(activity, R.layout.item_stop_message, dataList) {
            override fun convert(holder: ViewHolder?, t: String?, position: Int) {
                if (holder != null) {
                    val view2 = holder.getView<View>(R.id.view2)
                    val view3 = holder.getView<View>(R.id.view1)
                    // With two rows, row 0 hides view2 and row 1 hides view1; a single row would
                    // hide both.
                    if (position == 0) {
                        view2.visibility = View.INVISIBLE
                    } else {
                        view2.visibility = View.VISIBLE
                    }
                    if (position == dataList.size - 1) {
                        view3.visibility = View.INVISIBLE
                    } else {
                        view3.visibility = View.VISIBLE
                    }
                    // Each row shows the same fixed texts whatever its item t holds.
                    holder.setText(R.id.tvStopContext, "武汉市武昌区****")
                    holder.setText(R.id.tvTime, "08/05 16:30—20:30")
                    holder.setText(R.id.tvStopTime, "5小时")
                }
            }
        }
    }

    override fun fetchData() {

    }

    override fun releaseResources() {

    }

    override fun onPause() {
        super.onPause()
        view!!.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        view!!.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        view?.mapView?.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // The map is destroyed before super.onDestroyView so that view can still reach mapView.
        view?.mapView?.onDestroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //执行mapView.onCreate(savedInstanceState)，创建地图
        this.view!!.mapView.onCreate(savedInstanceState)
    }

}
