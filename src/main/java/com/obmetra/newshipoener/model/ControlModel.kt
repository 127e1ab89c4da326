/*
 * Builds one HTTP request per call to the ship-management backend and hands it to
 * ApiHelper.callApi along with the callback given to the constructor, which is where any result
 * arrives. Every method first replaces the inherited baseRestApi field with a new BaseRestApi and
 * then dispatches that same object, so the field always holds the request made last. Read calls
 * are GET requests whose parameters are joined onto the URL by string concatenation. Write calls
 * fill a JSONObject, attach it as the request's jsonObject and send it as a JsonQuest POST or PUT.
 * No method returns a value, and the methods need no particular call order.
 */
package com.obmetra.newshipoener.model

import android.text.TextUtils
import com.obmetra.newshipoener.http.BaseApiModel
import com.obmetra.newshipoener.http.BaseRestApi
import com.obmetra.newshipoener.http.RestApi
import com.obmetra.newshipoener.http.UrlConstainer
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.http.listener.ICallback1
import org.json.JSONException
import org.json.JSONObject
import java.net.URLEncoder

/**
 * The callback is forwarded to BaseApiModel and reused for every request this instance issues.
 */
class ControlModel constructor(restApiCallback: ICallback1<BaseRestApi>) :
    BaseApiModel(restApiCallback) {

    fun getShipList() {
        baseRestApi =
            BaseRestApi(UrlConstainer.LIST_SHIP, RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun getShipContro(sid: String) {
        baseRestApi =
            BaseRestApi(UrlConstainer.SHIP_INFO + "?sid=" + sid, RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }
    fun deleteShip(id: String) {
        baseRestApi =
            BaseRestApi(UrlConstainer.SHIP_REMOVE + "?id=" + id, RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * Shares the SEARCHENGINES endpoint with getSearchEngine but sends number, iotNo and timeType,
     * in that order, instead of iotNo, type and date.
     */
    fun getSearchEngines(number: String, iotNo: String, timeType: String) {
        baseRestApi =
            BaseRestApi(
                UrlConstainer.SEARCHENGINES + "?number=" + number + "&iotNo=" + iotNo + "&timeType=" + timeType,
                RestApi.HttpMethod.GET
            )
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * The id goes into the path after SUPPORT and a slash rather than into a query string; SUPPORT
     * is also the target of publishMessage (POST) and updataPublishMessage (PUT).
     */
    fun getPublishMessage(id: String?) {
        baseRestApi = BaseRestApi(
            UrlConstainer.SUPPORT + "/" + id,
            RestApi.HttpMethod.GET
        )
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * sid is joined straight onto SUPPORT_SID, since the empty string adds nothing, so any
     * delimiter between them has to come from the constant itself.
     */
    fun getPubLishMessageState(sid: String?) {
        baseRestApi = BaseRestApi(
            UrlConstainer.SUPPORT_SID + "" + sid,
            RestApi.HttpMethod.GET
        )
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * searchName is URL-encoded as UTF-8, so a space becomes + and reserved characters become %XX
     * escapes; sid is appended as given.
     */
    fun getAisInfo(serchName: String, sid: String) {
        baseRestApi =
            BaseRestApi(UrlConstainer.AISINFO + "?searchName=" + URLEncoder.encode(serchName, "UTF-8") + "&sid=" + sid, RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * The overload is picked by argument types: this one queries AISLOCUS by mmsi and sid, while
     * the two-argument form queries GPS_TRAJECTORY by csn. The Int timeType is written in decimal,
     * so 3 becomes timeType=3.
     */
    fun getAisLocus(mmsi: String, sid: String, timeType: Int) {
        baseRestApi =
            BaseRestApi(UrlConstainer.AISLOCUS + "?mmsi=" + mmsi + "&sid=" + sid + "&timeType=" + timeType, RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun getAllPort() {
        baseRestApi =
            BaseRestApi(UrlConstainer.PORT_ALL, RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * Sends the five fields as a JSON body by POST to SUPPORT. With Android's JSONObject, putting
     * a null value removes the key, so a null sid leaves "sid" out of the body rather than sending
     * JSON null.
     */
    @Throws(JSONException::class)
    fun publishMessage(
        sid: String?,
        emptyShipDate: String,
        emptyPort: String,
        destiPort: String,
        remark: String
    ) {
        baseRestApi = BaseRestApi(
            UrlConstainer.SUPPORT,
            RestApi.HttpMethod.POST,
            RestApi.RequestType.JsonQuest
        )
        val jsonObject = JSONObject()
        jsonObject.put("sid", sid)
        jsonObject.put("emptyShipDate", emptyShipDate)
        jsonObject.put("emptyPort", emptyPort)
        jsonObject.put("destiPort", destiPort)
        jsonObject.put("remark", remark)
        baseRestApi.jsonObject = jsonObject
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * Uses the same SUPPORT URL and body as publishMessage but sends it by PUT, with status added
     * and shipSupportId stored under the key id. Any nullable argument passed as null is dropped
     * from the body by JSONObject.put, so only the non-null fields are sent.
     */
    @Throws(JSONException::class)
    fun updataPublishMessage(
        sid: String?, emptyShipDate: String?, emptyPort: String?,
        destiPort: String?, remark: String, status: Int, shipSupportId: String?
    ) {
        baseRestApi = BaseRestApi(
            UrlConstainer.SUPPORT,
            RestApi.HttpMethod.PUT,
            RestApi.RequestType.JsonQuest
        )
        val jsonObject = JSONObject()
        jsonObject.put("sid", sid)
        jsonObject.put("emptyShipDate", emptyShipDate)
        jsonObject.put("emptyPort", emptyPort)
        jsonObject.put("destiPort", destiPort)
        jsonObject.put("remark", remark)
        jsonObject.put("status", status)
        jsonObject.put("id", shipSupportId)
        baseRestApi.jsonObject = jsonObject
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * Equivalent to getNewShipList(""), which takes the empty branch and requests the unfiltered
     * list.
     */
    fun getNewShipList() {
        getNewShipList("")
    }

    /**
     * TextUtils.isEmpty treats "" as empty, and in that case no query is added. Otherwise the name
     * is URL-encoded, so "Sea Star" gives SHIP_MYSHIPLISTS?shipName=Sea+Star.
     */
    fun getNewShipList(shipName: String) {
        val url = if (TextUtils.isEmpty(shipName)) {
            UrlConstainer.SHIP_MYSHIPLISTS
        } else {
            UrlConstainer.SHIP_MYSHIPLISTS + "?shipName=" + URLEncoder.encode(shipName, "UTF-8")
        }
        baseRestApi =
            BaseRestApi(url, RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * Unlike the two-argument getAisInfo, CSN is appended straight onto SHIP_GPS as part of the
     * path, with no parameter name and no encoding.
     */
    fun getAisInfo(CSN: String) {
        baseRestApi =
            BaseRestApi(UrlConstainer.SHIP_GPS+ CSN, RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * POSTs the four insurance fields as a JSON body to ADD_INSURE. All four are non-null Strings,
     * so every key is always present.
     */
    fun addInsure(insureName:String,insuredName:String,contacts:String,contactsPhone:String) {
        baseRestApi = BaseRestApi(
            UrlConstainer.ADD_INSURE,
            RestApi.HttpMethod.POST,
            RestApi.RequestType.JsonQuest
        )
        val jsonObject = JSONObject()
        jsonObject.put("insureName", insureName)
        jsonObject.put("insuredName", insuredName)
        jsonObject.put("contacts", contacts)
        jsonObject.put("contactsPhone", contactsPhone)
        baseRestApi.jsonObject = jsonObject
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * Trajectory counterpart of the one-argument getAisInfo: both identify the vessel by csn
     * rather than by mmsi and sid.
     */
    fun getAisLocus(csn: String, timeType: Int) {
        baseRestApi =
            BaseRestApi(UrlConstainer.GPS_TRAJECTORY + "?csn=" + csn+"&&timeType="+timeType, RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun getWarningParameters(sid:String){
        baseRestApi = BaseRestApi(
            UrlConstainer.WARNINGPARAMETERS+ "?sid="+sid,
            RestApi.HttpMethod.GET
        )
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun getMyShipList() {
        baseRestApi =
            BaseRestApi(UrlConstainer.MYSHIPLISTS, RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * A second request to SEARCHENGINES, selected by an Int type and a date string rather than by
     * number and timeType.
     */
    fun getSearchEngine(iotNo: String,type: Int,date:String) {
        baseRestApi =
            BaseRestApi(
                UrlConstainer.SEARCHENGINES + "?" +
                        "iotNo=" + iotNo + "&type=" + type+"&date="+date,
                RestApi.HttpMethod.GET
            )
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun getSearchDepthFinder(iotNo: String,timeType: Int,type: Int) {
        baseRestApi =
            BaseRestApi(
                UrlConstainer.SEARCHDEPTHFINDER + "?" +
                        "IotNo=" + iotNo + "&timeType=" + timeType+"&type="+type,
                RestApi.HttpMethod.GET
            )
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * SEARCHENGINESSIMPLE takes the same three values as getSearchEngines, but in the order iotNo,
     * timeType, number.
     */
    fun getSearchEnginessSimple(iotNo: String, timeType: String,number:String) {
        baseRestApi =
            BaseRestApi(
                UrlConstainer.SEARCHENGINESSIMPLE + "?" +
                        "iotNo=" + iotNo + "&timeType=" + timeType+"&number="+number,
                RestApi.HttpMethod.GET
            )
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }
    /**
     * POSTs six threshold values as JSON strings to SAVEANDUPDATEWARNINGPARAMETERS. No ship id is
     * included, unlike getWarningParameters, which reads them by sid.
     */
    fun saveAndUpdataWarningPar(speed:String,waterTemperature:String,oilPressure:String,oilTemperature:String,
                                fuelPressure:String,airPressure:String) {
        baseRestApi = BaseRestApi(
            UrlConstainer.SAVEANDUPDATEWARNINGPARAMETERS,
            RestApi.HttpMethod.POST,
            RestApi.RequestType.JsonQuest
        )
        val jsonObject = JSONObject()
        jsonObject.put("speed", speed)
        jsonObject.put("waterTemperature", waterTemperature)
        jsonObject.put("oilPressure", oilPressure)
        jsonObject.put("oilTemperature", oilTemperature)
        jsonObject.put("fuelPressure", fuelPressure)
        jsonObject.put("airPressure", airPressure)
        baseRestApi.jsonObject = jsonObject
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }
    fun getListDepthFinder(sid: String) {
        baseRestApi =
            BaseRestApi(UrlConstainer.LISTDEPTHFINDER+ "?sid="+sid, RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * contractState is passed through as a plain string query value on GET_CONTRACT.
     */
    fun getContract(contractState: String){
        baseRestApi= BaseRestApi(UrlConstainer.GET_CONTRACT+"?contractState="+contractState,RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi,restApiCallback)
    }
}
