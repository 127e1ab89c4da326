/*
 * Builds and sends the app's HTTP requests for bills, ships, goods, private-number calls and
 * dictionaries. Each method creates a new BaseRestApi from a UrlConstainer address and an HTTP
 * method, then adds a query string, form params or a JSON body. It passes that request with the
 * constructor's callback to ApiHelper.callApi. Every call overwrites the inherited baseRestApi, so
 * that property only holds the most recent request. All results come back through the single
 * restApiCallback.
 */
package com.obmetra.newshipoener.model

import android.text.TextUtils
import com.google.gson.Gson
import com.obmetra.newshipoener.bean.PublisMessageInfo
import com.obmetra.newshipoener.http.BaseApiModel
import com.obmetra.newshipoener.http.BaseRestApi
import com.obmetra.newshipoener.http.RestApi.HttpMethod
import com.obmetra.newshipoener.http.RestApi.RequestType
import com.obmetra.newshipoener.http.UrlConstainer
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.http.listener.ICallback1
import com.lzy.okgo.model.HttpParams
import org.json.JSONException
import org.json.JSONObject
import java.net.URLEncoder

/**
 * One instance reuses the same restApiCallback for every request, so the receiver must tell
 * responses apart itself. baseRestApi is not declared here and is assigned on each call.
 */
class BazaarModel(restApiCallback: ICallback1<BaseRestApi>) : BaseApiModel(restApiCallback) {
    /**
     * The only POST here that sends form parameters (HttpParams) rather than a JSON body;
     * mobileType is always the literal 10.
     */
    fun update(versionCode: String) {
        baseRestApi = BaseRestApi(UrlConstainer.APPVERSION, HttpMethod.POST)
        val httpParams = HttpParams()
        httpParams.put("mobileType", 10)
        httpParams.put("versionCode", versionCode)
        baseRestApi.setRequestHttpParams(httpParams)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun getWBillDetails(sid: String, id: Int) {
        // The path is plain concatenation with no encoding. For example, sid "S1" and id 5 append
        // "S1/5" directly after WAY_BILL_DETAILS.
        baseRestApi = BaseRestApi(UrlConstainer.WAY_BILL_DETAILS + sid + "/" + id, HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun wayBillList(state: String, searchName: String, pageNum: Int) {
        // Only searchName is URL-encoded as UTF-8, so spaces become "+"; state is inserted raw.
        // For example, state "1", searchName "a b" and pageNum 2 give
        // "?state=1&searchValue=a+b&pageSize=20&pageNum=2".
        val url = "?state=$state&searchValue=${URLEncoder.encode(searchName, "UTF-8")}&pageSize=20&pageNum=$pageNum"
        baseRestApi = BaseRestApi(UrlConstainer.WAY_BILL_LIST + url, HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun geShipList() {
        baseRestApi = BaseRestApi(UrlConstainer.SHIP_LIST_DETAILS, HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * JSONObject.put declares JSONException, which is passed on to the caller instead of being
     * caught.
     */
    @Throws(JSONException::class)
    fun publishShip(shipName: String, sid: String, searchValue: String, emptyPort: String, destiPort: String, emptyShipDate: String, remark: String, photoUrl: String) {
        baseRestApi = BaseRestApi(UrlConstainer.SUPPORT, HttpMethod.POST, RequestType.JsonQuest)
        val jsonObject = JSONObject()
        jsonObject.put("shipName", shipName)
        jsonObject.put("sid", sid)
        jsonObject.put("searchValue", searchValue)
        jsonObject.put("emptyPort", emptyPort)
        jsonObject.put("destiPort", destiPort)
        jsonObject.put("emptyShipDate", emptyShipDate)
        jsonObject.put("remark", remark)
        jsonObject.put("photoUrl", photoUrl)
        baseRestApi.setJsonObject(jsonObject)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * callee and bid may be null. Android's JSONObject.put with a null value removes the key, so
     * those fields are left out of the body rather than sent as null.
     */
    fun getSecretPhone(caller: String, callee: String?, bid: String?, type: String, waybillDetailId: String) {
        baseRestApi = BaseRestApi(UrlConstainer.GET_SECRET_PHONE, HttpMethod.POST, RequestType.JsonQuest)
        val jsonObject = JSONObject()
        jsonObject.put("caller", caller)
        jsonObject.put("callee", callee)
        jsonObject.put("bid", bid)
        jsonObject.put("type", type)
        jsonObject.put("waybillDetailId", waybillDetailId)
        baseRestApi.setJsonObject(jsonObject)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun unbindSecretPhone(bindId: String) {
        baseRestApi = BaseRestApi(UrlConstainer.UNBIND_SECRET_PHONE, HttpMethod.POST, RequestType.JsonQuest)
        val jsonObject = JSONObject()
        jsonObject.put("bindId", bindId)
        baseRestApi.setJsonObject(jsonObject)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * Every value is sent as a string exactly as given. This uses the same SHIP endpoint as
     * addShip but with a flat set of fields instead of a serialized PublisMessageInfo.
     */
    fun settingShip(shipName: String, tonnage: String, shipGatheringPort: String, shapeDepth: String, ckLoadDraught: String, shipSize: String, loadDraught: String, cockpit: String, sealingEquipment: String, remark: String, iotNo: String, mac: String) {
        baseRestApi = BaseRestApi(UrlConstainer.SHIP, HttpMethod.POST, RequestType.JsonQuest)
        val jsonObject = JSONObject()
        jsonObject.put("shipName", shipName)
        jsonObject.put("tonnage", tonnage)
        jsonObject.put("shipGatheringPort", shipGatheringPort)
        jsonObject.put("shapeDepth", shapeDepth)
        jsonObject.put("ckLoadDraught", ckLoadDraught)
        jsonObject.put("shipSize", shipSize)
        jsonObject.put("loadDraught", loadDraught)
        jsonObject.put("cockpit", cockpit)
        jsonObject.put("sealingEquipment", sealingEquipment)
        jsonObject.put("remark", remark)
        jsonObject.put("iotNo", iotNo)
        jsonObject.put("mac", mac)
        baseRestApi.setJsonObject(jsonObject)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    @JvmOverloads
    fun getGoodsList(destiPort: String, goodsType: String, loadDate: String, startPort: String, tonnage: String, pageNum: Int, type: Int, sid: String? = "") {
        // Page size is fixed at 10 here, while the other list methods use 20. pageNum and type are
        // always present; each filter below is appended only when non-empty and is not
        // URL-encoded.
        var goodsUrl = "?pageNum=$pageNum&pageSize=10&type=$type"
        if (!TextUtils.isEmpty(loadDate)) {
            goodsUrl = "$goodsUrl&loadDate=$loadDate"
        }
        if (!TextUtils.isEmpty(destiPort)) {
            goodsUrl = "$goodsUrl&destiPort=$destiPort"
        }
        if (!TextUtils.isEmpty(goodsType)) {
            goodsUrl = "$goodsUrl&goodsType=$goodsType"
        }
        // For example, pageNum 1, type 2, startPort "X" and every other filter empty give
        // "?pageNum=1&pageSize=10&type=2&startPort=X".
        if (!TextUtils.isEmpty(startPort)) {
            goodsUrl = "$goodsUrl&startPort=$startPort"
        }
        if (!TextUtils.isEmpty(tonnage)) {
            goodsUrl = "$goodsUrl&tonnage=$tonnage"
        }
        // TextUtils.isEmpty treats null as empty, so a null sid is skipped the same way as "".
        if (!TextUtils.isEmpty(sid)) {
            goodsUrl = "$goodsUrl&sid=$sid"
        }
        baseRestApi = BaseRestApi(UrlConstainer.GOODS_LIST + goodsUrl, HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun quoteConfirm(bcShipId: String, bankAccountId: String) {
        baseRestApi = BaseRestApi(UrlConstainer.QUOTE_CONFIRM, HttpMethod.POST, RequestType.JsonQuest)
        val jsonObject = JSONObject()
        jsonObject.put("bcShipId", bcShipId)
        jsonObject.put("bankAccountId", bankAccountId)
        baseRestApi.setJsonObject(jsonObject)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun applyShip(bid: String, sid: String, shipName: String, expectTonnage: String, freightPrice: String, bankAccountId: String) {
        baseRestApi = BaseRestApi(UrlConstainer.APPLY_SHIP, HttpMethod.POST, RequestType.JsonQuest)
        val jsonObject = JSONObject()
        jsonObject.put("bid", bid)
        jsonObject.put("sid", sid)
        jsonObject.put("shipName", shipName)
        jsonObject.put("expectTonnage", expectTonnage)
        jsonObject.put("freightPrice", freightPrice)
        jsonObject.put("bankAccountId", bankAccountId)
        baseRestApi.setJsonObject(jsonObject)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    @Throws(JSONException::class)
    fun addShip(shipName: String, idNumber: String, csn: String, inspectionCertificateUrls: List<String>) {
        baseRestApi = BaseRestApi(UrlConstainer.SHIP, HttpMethod.POST, RequestType.JsonQuest)
        // The body is produced by Gson-serializing PublisMessageInfo and re-parsing the result
        // into a JSONObject so it can go through setJsonObject. The JSON keys are therefore
        // whatever that class serializes to.
        val message = PublisMessageInfo(shipName, idNumber, csn, inspectionCertificateUrls)
        val gson = Gson()
        val jsonObject = JSONObject(gson.toJson(message))
        baseRestApi.setJsonObject(jsonObject)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    @Throws(JSONException::class)
    fun updateShip(shipName: String, idNumber: String, csn: String, inspectionCertificateUrls: List<String>, id: Int, sid: String?) {
        baseRestApi = BaseRestApi(UrlConstainer.SHIP_UPDATESHIP, HttpMethod.PUT, RequestType.JsonQuest)
        val message = PublisMessageInfo(shipName, idNumber, csn, inspectionCertificateUrls)
        val gson = Gson()
        val jsonObject = JSONObject(gson.toJson(message))
        // id and sid are added on top of the serialized fields; a null sid removes the key instead
        // of sending null.
        jsonObject.put("id", id)
        jsonObject.put("sid", sid)
        baseRestApi.setJsonObject(jsonObject)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun getShipMessage(id: Int) {
        // id is appended directly to API_SHIP with no separator added here.
        baseRestApi = BaseRestApi(UrlConstainer.API_SHIP + id, HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun getSearchData() {
        baseRestApi = BaseRestApi(UrlConstainer.SEARCH_LIST, HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun getGoodsDetails(id: String) {
        baseRestApi = BaseRestApi(UrlConstainer.GOODS_DETAILS + id, HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * 获取字典list
     */
    fun getDict() {
        // A GET with no parameters; the callback receives the raw response.
        baseRestApi = BaseRestApi(UrlConstainer.DICT, HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun getGoodsDetailsNew(bid: String, bcShipId: String) {
        // bid and bcShipId are concatenated without URL encoding, so values containing "&" or "="
        // would change the query string.
        baseRestApi = BaseRestApi(UrlConstainer.GOODS_DETAILS_NEW + "?bid=" + bid + "&bcShipId=" + bcShipId, HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun goodsList(type: String, searchName: String, pageNum: Int) {
        // The query has the same shape as wayBillList but uses the key searchName instead of
        // searchValue.
        val url = "?type=$type&searchName=${URLEncoder.encode(searchName, "UTF-8")}&pageSize=20&pageNum=$pageNum"
        baseRestApi = BaseRestApi(UrlConstainer.NEW_GOODS_LIST + url, HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun goodsWsList(type: String, searchName: String, pageNum: Int) {
        // The query string is identical to goodsList; only the base URL differs.
        val url = "?type=$type&searchName=${URLEncoder.encode(searchName, "UTF-8")}&pageSize=20&pageNum=$pageNum"
        baseRestApi = BaseRestApi(UrlConstainer.RECOMMEND_GOODS_LIST + url, HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun getDoodsDetails(id: Int, sid: String) {
        // Unlike getWBillDetails, this method inserts "/" before both id and sid. For example, id
        // 7 and sid "S1" append "/7/S1" to SUPPLY_GOODS.
        baseRestApi = BaseRestApi(UrlConstainer.SUPPLY_GOODS + "/" + id + "/" + sid, HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

}
