/*
 * Binds each MessageInfo to an item_message_list row through CommonAdapter's convert callback. A
 * row shows the date and description text, a count badge hidden when num is 0, and a title and
 * icon chosen by type 1 to 4. Tapping a row of any type except 2 opens MessageDetailActivity
 * through the owning MessageActivity, passing type and title as string extras.
 */
package control

import android.app.Activity
import android.content.Intent
import android.view.View

import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.bean.MessageInfo
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * activity is kept for navigation via JumpToActivity. context and list go to CommonAdapter, and
 * list is the same instance MessageActivity refills.
 */
class MessageAdapter(
    private val activity: MessageActivity,
    context: Activity,
    list: ArrayList<MessageInfo>
) :
    CommonAdapter<MessageInfo>(context, R.layout.item_message_list, list) {
    override fun convert(holder: ViewHolder?, bean: MessageInfo?, position: Int) {
        holder?.run {
            // The date shows only when descinfo is non-null; otherwise the field is blanked.
            holder.setText(R.id.tv_date, if (bean?.descinfo == null) "" else bean?.createTime)
            // An empty descinfo shows a fixed placeholder text, and a non-empty one is shown as it
            // is.
            holder.setText(R.id.tv_tip, when {
                bean?.descinfo?.isEmpty() == true -> "暂无消息"
                bean?.descinfo?.isNotEmpty() == true -> bean?.descinfo
                else -> bean?.descinfo
            })

            if (bean?.num == 0) {
                holder.setVisible(R.id.tv_num, false)
            } else {
                holder.setVisible(R.id.tv_num, true)
            }
            holder.setText(R.id.tv_num, bean?.num.toString())

            // For example, type 3 shows bean.title with the bidder icon, while type 5 or a null
            // bean only clears the title.
            when (bean?.type) {
                1 -> {
                    holder.setText(R.id.tv_title, bean.title)
                    holder.setImageResource(R.id.ivMessage, R.mipmap.icon_sailing_msg)
                }
                2 -> {
                    holder.setText(R.id.tv_title, bean.title)
                    holder.setImageResource(R.id.ivMessage, R.mipmap.icon_pallets_msg)
                }
                3 -> {
                    holder.setText(R.id.tv_title, bean.title)
                    holder.setImageResource(R.id.ivMessage, R.mipmap.icon_bidder_msg)
                }
                4 -> {
                    holder.setText(R.id.tv_title, bean.title)
                    holder.setImageResource(R.id.ivMessage, R.mipmap.icon_book_msg)
                }
                else -> holder.setText(R.id.tv_title, "")
            }
            holder.itemView.setOnClickListener(View.OnClickListener {
                // Type 2 rows ignore taps. Both extras are sent through toString, so
                // MessageDetailActivity reads them back with getStringExtra.
                if (bean?.type != 2) {
                    var intent = Intent()
                    intent.putExtra("type", bean?.type.toString())
                    intent.putExtra("title", bean?.title.toString())
                    activity.JumpToActivity(MessageDetailActivity::class.java, intent)
                }
            })
        }
    }
}
