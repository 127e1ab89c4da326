/*
 * Holds a page of insurance history rows with a total count, extending BaseBean.
 */
package com.obmetra.newshipoener.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.obmetra.newshipoener.base.BaseBean

class HistoryInsureBean(
    val rows: List<HistoryInsureInfo>,
    val total: Int
) : BaseBean() {

    data class HistoryInsureInfo(
        val insuredName: String,
        val insureName: String,
        val contactsPhone: String,
        val contacts: String,
        val updateTime: String,
        val createTime: String
    ) : MultiItemEntity {

        /**
         * Each row returns type 0, so a multi-item adapter gives every row one view type.
         */
        override fun getItemType(): Int {
            return 0
        }
    }
}
