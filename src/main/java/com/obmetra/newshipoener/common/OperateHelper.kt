/*
 * Records an operation by building an AttentionModel and calling its operaterLog with the given
 * type and operater.
 */
package com.obmetra.newshipoener.common

import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.AttentionModel

/**
 * 类描述：操作辅助类
 */
class OperateHelper {

    fun operate(type: Int, operater: Int) {
        // The lambda passed to the AttentionModel constructor hands its argument on to
        // ApiHelper.filterError.
        AttentionModel { ApiHelper.filterError(it) }.operaterLog(type, operater);
    }

}
