/*
 * Shows one category of messages, chosen by the "type" and "title" extras of the hosting activity.
 * loadListData maps the type to a request and sends the parsed rows to setListData. BindViewHolder
 * gives every row the same title and makes only type 3 rows tappable.
 */
package com.obmetra.newshipoener.ui.frg

import android.content.Intent

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseViewHolder
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.RecyclerViewBaseFragment
import com.obmetra.newshipoener.bean.MessageBean
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.WayBillModel
import com.obmetra.newshipoener.ui.act.bazaar.BazaarDetailsActivity

class MessageDetailFragment  : RecyclerViewBaseFragment<MessageBean.MessageInfo>() {
	/**
	 * Read from the activity intent; toString turns a missing extra into the text "null".
	 */
	private var type: String? = null
	private var   title: String? = null
	override fun BindViewHolder(
		helper: BaseViewHolder?,
		itemBean: Any?
	) {
		val info = itemBean as MessageBean.MessageInfo
		helper?.apply {//消息title ,消息内容， 时间
            val title1 = helper.getView<AppCompatTextView>(R.id.tv_title)
			// Every row shows the page title from the intent, not a title from its own item.
			title1.text=title
			setText(R.id.tv_date, info.createTime)
				.setText(R.id.tv_bilge, info.descinfo)
			// Clearing the listener first stops a recycled view from keeping the tap action of an
			// earlier type 3 row.
			helper.itemView.setOnClickListener(null)
			// Only type 3 rows open BazaarDetailsActivity, passing the ids and states that row
			// needs.
			if (info.type==3){
				helper.itemView.setOnClickListener {
					JumpToActivity(
						BazaarDetailsActivity::class.java,
						Intent().apply {
							putExtra("id", info.palletsId)
							putExtra("bcState", info.bcState)
							putExtra("bcShipId", info.bcShipId)
							putExtra("intentState", info.psState)

						})
				}

			}
		}
	}

	override fun initViews() {
		super.initViews()
		type =  activity?.intent?.getStringExtra("type").toString()
		title =  activity?.intent?.getStringExtra("title").toString()

	}


	override fun loadListData() {
		// Re-reading type here means the branch does not rely on initViews having set it already.
		type =  activity?.intent?.getStringExtra("type").toString()
		// Any type not handled below makes no request, and the list is never filled.
		when(type) {
			"1" -> {
				// Types "1" and "3" call getLog with the same type string and kPage; only the type
				// argument differs.
				WayBillModel {
					if (!destroyed && it != null && ApiHelper.filterError(it)) {
						val data: MessageBean =
							JSONUtils.getObject(it.responseData, MessageBean::class.java)
						setListData(data.rows)

					}
				}.getLog("1", "", kPage)
				return

			}
			"2" -> {//类型2不加载数据
				return
			}

			"3" -> {
				WayBillModel {
					if (!destroyed && it != null && ApiHelper.filterError(it)) {
						val data: MessageBean =
							JSONUtils.getObject(it.responseData, MessageBean::class.java)
						setListData(data.rows)

					}
				}.getLog("3", "", kPage)
				return
			}
			"4" -> {
				// Type "4" uses getExpirationList but parses the reply as MessageBean, like the
				// other branches.
				WayBillModel {
					if (!destroyed && it != null && ApiHelper.filterError(it)) {
						val data: MessageBean =
							JSONUtils.getObject(it.responseData, MessageBean::class.java)
						setListData(data.rows)

					}
				}.getExpirationList(kPage)
				return

			}
		}
	}

	override fun getAdapterView(): Int {
		return R.layout.item_message_detail
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

}
