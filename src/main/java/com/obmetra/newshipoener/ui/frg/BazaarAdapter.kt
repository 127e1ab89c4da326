/*
 * Binds each NewBazaarInfo to an item_bazaar row for BazaarFragment's list and makes the whole row
 * open BazaarDetailsActivity. The fragment is kept so the click handler can call its
 * JumpToActivity.
 */
package com.obmetra.newshipoener.ui.frg

import android.content.Intent
import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.bean.NewBazaarInfo
import com.obmetra.newshipoener.ui.act.bazaar.BazaarDetailsActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class BazaarAdapter(


    val fragment: BazaarFragment,
    activity: FragmentActivity?,
    list: java.util.ArrayList<NewBazaarInfo>,
) : CommonAdapter<NewBazaarInfo>(activity, R.layout.item_bazaar, list) {

    override fun convert(holder: ViewHolder?, t: NewBazaarInfo?, position: Int) {
        // A null item binds nothing, so the recycled row keeps its previous text and click
        // listener.
        t?.let {
            holder?.setText(R.id.tv_start_port, t.originPlace)
                ?.setText(R.id.tv_end_port, t.destinationPlace)
                ?.setText(R.id.tv_date, t.loadDate)
                ?.setText(R.id.tv_goods, t.goodsType)
                ?.setText(R.id.tv_tongs,t.goodsWeight.toString() + "吨")
                ?.itemView?.setOnClickListener {
                    // The id is converted to a String before it goes into the extra under the key
                    // "id".
                    val intent = Intent()
                    Log.e("dev", t.id.toString())
                    intent.putExtra("id", t.id.toString())
                    fragment.JumpToActivity(BazaarDetailsActivity::class.java,intent)
                }
        }


    }

}
