/*
 * Sends the ship maintenance requests (ships, their cameras and the users bound to them), each as
 * one REST call whose result comes back through the callback given at construction, not as a
 * return value. Every method follows the same order. It builds a new BaseRestApi from a
 * UrlConstainer URL and an HTTP method, attaches a JSONObject body for POST and PUT calls, and
 * then hands the request to ApiHelper.callApi together with restApiCallback. The baseRestApi field
 * inherited from BaseApiModel is replaced on every call, so it holds only the most recent request.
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

class MaintenanceModel : BaseApiModel {
    /**
     * The callback is handed to BaseApiModel and reused for every request this model sends, so all
     * of its responses reach the same listener.
     */
    constructor(restApiCallback: ICallback1<BaseRestApi>) : super(restApiCallback) {}

    fun addShip(
        shipName: String,
        csn: String,
        idNumber: String
    ) {
        // JsonQuest goes with the JSONObject built below; callApi receives the request only as
        // this object, so the body must be assigned to it before the call.
        baseRestApi = BaseRestApi(
            UrlConstainer.SHIP_YUNWEI,
            RestApi.HttpMethod.POST,
            RestApi.RequestType.JsonQuest
        )
        // Keys are the field names of the JSON body, and all three values are sent as strings
        // exactly as passed.
        val jsonObject = JSONObject()
        jsonObject.put("shipName", shipName)
        jsonObject.put("csn", csn)
        jsonObject.put("idNumber", idNumber)
        baseRestApi.jsonObject = jsonObject
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun updateShip(
        id: Int,
        shipName: String,
        csn: String,
        idNumber: String
    ) {
        baseRestApi = BaseRestApi(
            UrlConstainer.SHIP_UPDATESHIP,
            RestApi.HttpMethod.PUT,
            RestApi.RequestType.JsonQuest
        )
        val jsonObject = JSONObject()
        // id selects the ship to change and is written as a JSON number because it is an Int,
        // while the other fields stay strings.
        jsonObject.put("id", id)
        jsonObject.put("shipName", shipName)
        jsonObject.put("csn", csn)
        jsonObject.put("idNumber", idNumber)
        baseRestApi.jsonObject = jsonObject
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun getShipList(
        pageNum: Int,
        shipName: String?
    ) {
        val stringBuilder: StringBuilder
        // TextUtils.isEmpty is true for both null and "", so either one drops the name filter;
        // page 2 with null gives "pageNum=2&pageSize=10", and with "A" gives
        // "pageNum=2&pageSize=10&shipName=A", the page size always being 10.
        stringBuilder = if (TextUtils.isEmpty(shipName)) {
            StringBuilder()
                .append("pageNum=").append(pageNum)
                .append("&pageSize=").append("10")
        } else {
            StringBuilder()
                .append("pageNum=").append(pageNum)
                .append("&pageSize=").append("10")
                .append("&shipName=").append(shipName)
        }
        // The query built above is joined after "?"; this GET request uses the two-argument
        // constructor, so no request type or body is set.
        baseRestApi = BaseRestApi(
            UrlConstainer.SHIP_LIST + "?" + stringBuilder.toString(),
            RestApi.HttpMethod.GET
        )
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun getBindShipList() {
        // Same SHIP_LIST URL as getShipList but sent with no paging or name parameters.
        baseRestApi = BaseRestApi(
            UrlConstainer.SHIP_LIST,
            RestApi.HttpMethod.GET
        )
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun addBCamera(
        csn: String,
        channel: String,
        location: String,
        sid: String,
        type: String
    ) {
        baseRestApi = BaseRestApi(
            UrlConstainer.SHIP_CAMERA_ADD,
            RestApi.HttpMethod.POST,
            RestApi.RequestType.JsonQuest
        )
        // All five values are sent as strings as given; nothing here checks them before the call.
        val jsonObject = JSONObject()
        jsonObject.put("csn", csn)
        jsonObject.put("channel", channel)
        jsonObject.put("location", location)
        jsonObject.put("sid", sid)
        jsonObject.put("type", type)
        baseRestApi.jsonObject = jsonObject
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun updataCamera(
        csn: String,
        channel: String,
        location: String,
        id: Int,
        type: String,
        sid: String
    ) {
        // Same URL as addBCamera but with PUT, and the body also carries the camera id as a
        // number.
        baseRestApi = BaseRestApi(
            UrlConstainer.SHIP_CAMERA_ADD,
            RestApi.HttpMethod.PUT,
            RestApi.RequestType.JsonQuest
        )
        val jsonObject = JSONObject()
        jsonObject.put("csn", csn)
        jsonObject.put("channel", channel)
        jsonObject.put("location", location)
        jsonObject.put("id", id)
        jsonObject.put("sid", sid)
        jsonObject.put("type", type)
        baseRestApi.jsonObject = jsonObject
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * sid is the only query parameter and is appended unchanged; sid "5" gives "?sid=5".
     */
    fun getAllCameras(sid: String) {
        baseRestApi = BaseRestApi(
            UrlConstainer.SHIP_CAMERA_ALL + "?sid=" + sid,
            RestApi.HttpMethod.GET
        )
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun addShiper(
        name: String,
        phone: String
    ) {
        baseRestApi = BaseRestApi(
            UrlConstainer.USER_ADD.toString(),
            RestApi.HttpMethod.POST,
            RestApi.RequestType.JsonQuest
        )
        val jsonObject = JSONObject()
        jsonObject.put("name", name)
        jsonObject.put("phone", phone)
        baseRestApi.jsonObject = jsonObject
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun getShiperList(
        pageNum: Int,
        name: String?
    ) {
        val stringBuilder: StringBuilder
        // Same paging rule as getShipList: ten per page, with "&name=" added only when name is
        // neither null nor empty.
        stringBuilder = if (TextUtils.isEmpty(name)) {
            StringBuilder()
                .append("pageNum=").append(pageNum)
                .append("&pageSize=").append("10")
        } else {
            StringBuilder()
                .append("pageNum=").append(pageNum)
                .append("&pageSize=").append("10")
                .append("&name=").append(name)
        }
        baseRestApi = BaseRestApi(
            UrlConstainer.USER_LIST + "?" + stringBuilder.toString(),
            RestApi.HttpMethod.GET
        )
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun getAllShiper() {
        baseRestApi = BaseRestApi(
            UrlConstainer.USER_ALL,
            RestApi.HttpMethod.GET
        )
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * Unlike getAllShiper this reads SHIP_USER_LIST, again with no query parameters.
     */
    fun getUserList() {
        baseRestApi = BaseRestApi(
            UrlConstainer.SHIP_USER_LIST,
            RestApi.HttpMethod.GET
        )
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun getBindShiper(sid: String) {
        // Users bound to the ship given by sid, passed as a "?sid=" query.
        baseRestApi = BaseRestApi(
            UrlConstainer.SHIP_USER_ALL + "?sid=" + sid,
            RestApi.HttpMethod.GET
        )
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun deleteUser(id: String) {
        // id is appended directly to DELETE_USER with no separator added here, so id "7" simply
        // adds "7" to the end of the constant.
        baseRestApi = BaseRestApi(
            UrlConstainer.DELETE_USER + id,
            RestApi.HttpMethod.DELETE
        )
        ApiHelper.callApi(
            baseRestApi,
            restApiCallback
        )
    }

    fun addBindShiper(
        sid: String,
        uid: String
    ) {
        baseRestApi = BaseRestApi(
            UrlConstainer.SHIP_USER_BIND,
            RestApi.HttpMethod.POST,
            RestApi.RequestType.JsonQuest
        )
        val jsonObject = JSONObject()
        // Binds an existing user, given by uid, to the ship given by sid.
        jsonObject.put("sid", sid)
        jsonObject.put("uid", uid)
        baseRestApi.jsonObject = jsonObject
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun addUser(
        sid: String,
        name: String,
        phone: String
    ) {
        // Same bind URL and method as addBindShiper, but the body carries name and phone in place
        // of uid.
        baseRestApi = BaseRestApi(
            UrlConstainer.SHIP_USER_BIND,
            RestApi.HttpMethod.POST,
            RestApi.RequestType.JsonQuest
        )
        val jsonObject = JSONObject()
        jsonObject.put("sid", sid)
        jsonObject.put("name", name)
        jsonObject.put("phone", phone)
        baseRestApi.jsonObject = jsonObject
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }
}
