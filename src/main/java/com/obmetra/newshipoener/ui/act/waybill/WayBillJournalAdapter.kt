/*
 * Binds each MessageInfo from the list given by WayBillJournalActivity to an item_journal row. The
 * row shows its time and description, and its state picks one of eight icons.
 */
package com.obmetra.newshipoener.ui.act.waybill

import android.app.Activity

import androidx.appcompat.widget.AppCompatImageView

import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.bean.MessageBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class WayBillJournalAdapter(activity: Activity, list: ArrayList<MessageBean.MessageInfo>?): CommonAdapter<MessageBean.MessageInfo>(activity,
    R.layout.item_journal,list) {
    override fun convert(holder: ViewHolder?, t: MessageBean.MessageInfo?, position: Int) {
        holder?.apply {
            // A null item passes null text to both views.
            setText(R.id.tvTime,t?.createTime)
            setText(R.id.tvname,t?.descinfo)
            val imageView = getView<AppCompatImageView>(R.id.ivhead)
            // A state outside "1" to "8", or null, sets no image, so a reused row keeps the icon
            // it showed for an earlier item.
            when(t?.state){
                "1" ->{imageView.setImageResource(R.mipmap.yd01)}
                "2" ->{imageView.setImageResource(R.mipmap.yd02)}
                "3" ->{imageView.setImageResource(R.mipmap.yd03)}
                "4" ->{imageView.setImageResource(R.mipmap.yd04)}
                "5" ->{imageView.setImageResource(R.mipmap.yd05)}
                "6" ->{imageView.setImageResource(R.mipmap.yd06)}
                "7" ->{imageView.setImageResource(R.mipmap.yd07)}
                "8" ->{imageView.setImageResource(R.mipmap.yd08)}

            }
        }
    }
}
