/*
 * Sends waybill requests: the list count, paged logs, expiration and insurance-history lists,
 * agreements, process steps, picture updates and detail lookups. Each method joins a UrlConstainer
 * constant with a query or path suffix, adds a JSONObject body for PUT and POST calls, and passes
 * the request to ApiHelper.callApi with the constructor's callback. Replies arrive through that
 * callback, not as return values. The inherited baseRestApi field is overwritten by every call.
 */
package com.obmetra.newshipoener.model

import com.obmetra.newshipoener.http.BaseApiModel
import com.obmetra.newshipoener.http.BaseRestApi
import com.obmetra.newshipoener.http.RestApi
import com.obmetra.newshipoener.http.UrlConstainer
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.http.listener.ICallback1
import org.json.JSONException
import org.json.JSONObject

/**
 * 运单
 *
 */
class WayBillModel : BaseApiModel {
    constructor(restApiCallback: ICallback1<BaseRestApi>) : super(restApiCallback) {}

    fun getWayBillListNumber() {
        baseRestApi = BaseRestApi(
            UrlConstainer.GET_WAYBILL_LIST_NUMBER,
            RestApi.HttpMethod.GET
        )
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * 获取日志
     */
    fun getLog(type: String, waybillDetailId: String, pageNum: Int) {
        // Parameters are appended in a fixed order with a page size of 20; type "A", id "9" and
        // page 3 give "?type=A&waybillDetailId=9&pageSize=20&pageNum=3".
        var targetUrl = ""
        targetUrl = targetUrl + "?type=" + type
        targetUrl = targetUrl + "&waybillDetailId=" + waybillDetailId
        targetUrl = "$targetUrl&pageSize=20"
        targetUrl = "$targetUrl&pageNum=$pageNum"
        baseRestApi = BaseRestApi(
            UrlConstainer.GET_LOG + targetUrl,
            RestApi.HttpMethod.GET
        )
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun getExpirationList(pageNum: Int) {
        // Builds "?pageSize=20&pageNum=N"; page 1 gives "?pageSize=20&pageNum=1".
        var targetUrl = ""
        targetUrl += "?pageSize=20"
        targetUrl = "$targetUrl&pageNum=$pageNum"
        baseRestApi = BaseRestApi(
            UrlConstainer.GET_EXPIRATION + targetUrl,
            RestApi.HttpMethod.GET
        )
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun getHistoryInsureList(pageNum: Int) {
        var targetUrl = ""
        // Same 20-per-page query as getExpirationList, sent to the history insurance URL.
        targetUrl += "?pageSize=20"
        targetUrl = "$targetUrl&pageNum=$pageNum"
        baseRestApi = BaseRestApi(
            UrlConstainer.GET_HISTORY_INSURE + targetUrl,
            RestApi.HttpMethod.GET
        )
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * agreement
     *
     */
    fun getAggrement(id: String) {
        // id is added as a path segment after "/", so id "4" appends "/4".
        baseRestApi = BaseRestApi(
            UrlConstainer.GET_AGGREMENT + "/" + id,
            RestApi.HttpMethod.GET
        )
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     *
     * 选择系船   离开 到达 上传拍照
     *
     */
    fun chooseProcess(
        state: String,
        invitationId: String,
        waybillDetailId: String,
        waterWaybillUrl: String, leavePortRecordUrl: String,
        loadingGoodsWeight: String, arrivalPortRecordUrl: String,
        dischargeGoodsWeight: String
    ) {
        baseRestApi = BaseRestApi(
            UrlConstainer.CHOOSE_PROCESS,
            RestApi.HttpMethod.PUT,
            RestApi.RequestType.JsonQuest
        )
        // All eight fields are sent whatever the state is, each as a string, the two weights
        // included.
        val jsonObject = JSONObject()
        jsonObject.put("state", state)
        jsonObject.put("invitationId", invitationId)
        jsonObject.put("waybillDetailId", waybillDetailId)
        jsonObject.put("waterWaybillUrl", waterWaybillUrl)
        jsonObject.put("leavePortRecordUrl", leavePortRecordUrl)
        jsonObject.put("loadingGoodsWeight", loadingGoodsWeight)
        jsonObject.put("arrivalPortRecordUrl", arrivalPortRecordUrl)
        jsonObject.put("dischargeGoodsWeight", dischargeGoodsWeight)
        baseRestApi.jsonObject = jsonObject
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    @Throws(JSONException::class)
    fun updatePic(waybillDetailId: Int, type: Int, img: String) {
        baseRestApi = BaseRestApi(
            UrlConstainer.UPDATE_WAYBILL_PIC,
            RestApi.HttpMethod.POST,
            RestApi.RequestType.JsonQuest
        )
        val jsonObject = JSONObject()
        // waybillDetailId and type are written as JSON numbers, img as a string.
        jsonObject.put("waybillDetailId", waybillDetailId)
        jsonObject.put("type", type)
        jsonObject.put("img", img)
        baseRestApi.jsonObject = jsonObject
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * Waybill详情合同详情
     *
     */
    fun waybillDetail(id: Int) {
        // id is appended directly after WAY_BILL_DETAILS with no separator added here.
        baseRestApi = BaseRestApi(
            UrlConstainer.WAY_BILL_DETAILS + id,
            RestApi.HttpMethod.GET
        )
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }
}
