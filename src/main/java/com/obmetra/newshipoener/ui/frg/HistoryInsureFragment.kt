/*
 * Lists insurance records fetched through WayBillModel, one row per record, showing names,
 * contacts and date. The base class calls loadListData, the parsed rows go to setListData, and
 * BindViewHolder fills each row.
 */
package com.obmetra.newshipoener.ui.frg

import com.chad.library.adapter.base.BaseViewHolder
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.RecyclerViewBaseFragment
import com.obmetra.newshipoener.bean.HistoryInsureBean
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.WayBillModel

class HistoryInsureFragment : RecyclerViewBaseFragment<HistoryInsureBean.HistoryInsureInfo>() {

	override fun BindViewHolder(helper: BaseViewHolder?,
	                            itemBean: Any?) {
		// Items must be HistoryInsureInfo; anything else fails this cast.
		val info = itemBean as HistoryInsureBean.HistoryInsureInfo

		helper?.run {
			setText(R.id.tv_insureName, info.insureName)
					.setText(R.id.tv_insuredName, info.insuredName)
					.setText(R.id.tv_contacts, info.contacts)
					.setText(R.id.tv_contactsPhone, info.contactsPhone)
					.setText(R.id.tv_date, info.createTime)


		}
	}

	override fun loadListData() {
		WayBillModel {
			// Late or failed responses are ignored, leaving the current list untouched.
			if (!destroyed && it != null && ApiHelper.filterError(it)) {
				val data: HistoryInsureBean = JSONUtils.getObject(it.responseData, HistoryInsureBean::class.java)
				setListData(data.rows)

			}
		}.getHistoryInsureList(kPage)
	}

	override fun getAdapterView(): Int {
		return R.layout.item_history_insure
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

}
