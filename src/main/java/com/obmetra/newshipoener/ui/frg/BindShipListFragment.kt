/*
 * Declares a list fragment over BindCameraInfo items. It overrides the three hooks
 * RecyclerViewBaseFragment requires: loading list data, choosing the row layout and binding a row.
 */
package com.obmetra.newshipoener.ui.frg

import com.chad.library.adapter.base.BaseViewHolder
import com.obmetra.newshipoener.base.RecyclerViewBaseFragment
import com.obmetra.newshipoener.bean.BindCameraInfo

class BindShipListFragment : RecyclerViewBaseFragment<BindCameraInfo>() {
    override fun loadListData() {
        TODO("Not yet implemented")
    }

    override fun getAdapterView(): Int {
        TODO("Not yet implemented")
    }

    override fun BindViewHolder(helper: BaseViewHolder?, itemBean: Any?) {
        TODO("Not yet implemented")
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
