/*
 * Sends message requests for listing, marking as read and counting unread messages. Each one is
 * built as a BaseRestApi, sent through ApiHelper.callApi, and its answer goes to the constructor's
 * callback.
 */
package com.obmetra.newshipoener.model

import android.text.TextUtils
import com.obmetra.newshipoener.http.BaseApiModel
import com.obmetra.newshipoener.http.BaseRestApi
import com.obmetra.newshipoener.http.RestApi
import com.obmetra.newshipoener.http.UrlConstainer
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.http.listener.ICallback1
import org.json.JSONObject

/**
 * 消息
 *
 */
class MessageModel : BaseApiModel {
    constructor(restApiCallback: ICallback1<BaseRestApi>) : super(restApiCallback) {}

    fun getMessageList(type: String) {
        val targetUrl: String
        // An empty type adds no query, so the list is unfiltered; type "A" gives "?type=A".
        targetUrl = if (TextUtils.isEmpty(type)) {
            ""
        } else "?type=" + type
        baseRestApi = BaseRestApi(
            UrlConstainer.MESSAGE_LIST + targetUrl,
            RestApi.HttpMethod.GET
        )
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun messageRed(id: Int) {
        // Sends the id as a GET query parameter, while messageRead sends it as messageId in a POST
        // body.
        baseRestApi = BaseRestApi(
            UrlConstainer.MESSAGE_READ + "?id=" + id,
            RestApi.HttpMethod.GET
        )
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * 获取未读消息数量
     */
    fun getUnRead() {
        // JsonQuest is set, but no jsonObject is assigned before the call.
        baseRestApi = BaseRestApi(
            UrlConstainer.GET_UNREAD_NUMBER,
            RestApi.HttpMethod.GET,
            RestApi.RequestType.JsonQuest
        )
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun messageRead(id: Int) {
        baseRestApi = BaseRestApi(
            UrlConstainer.READ_MESSAGE,
            RestApi.HttpMethod.POST,
            RestApi.RequestType.JsonQuest
        )
        val jsonObject = JSONObject()
        // The Int id goes under the key messageId as a JSON number.
        jsonObject.put("messageId", id)
        baseRestApi.jsonObject = jsonObject
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }
}
