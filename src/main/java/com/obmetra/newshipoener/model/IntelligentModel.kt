/*
 * Issues the news, smart-ship and circle-of-friends requests, one BaseRestApi per call. Each
 * request is stored in the inherited baseRestApi field and dispatched through ApiHelper.callApi to
 * the constructor's callback. Reads are GET requests with query strings. The three posting actions
 * send a JSONObject body by POST as JsonQuest. Paging is driven by page numbers from the caller,
 * and wherever a page size appears it is fixed in the URL.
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

class IntelligentModel constructor(restApiCallback: ICallback1<BaseRestApi>) :
    BaseApiModel(restApiCallback) {

    /**
     * Both Ints are written in decimal, so type 1 and page 2 give NEW_LIST?type=1&page=2.
     */
    fun getNewList(type:Int,page:Int){
        baseRestApi= BaseRestApi(UrlConstainer.NEW_LIST+"?type="+type+"&page="+page,RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi,restApiCallback)
    }

    fun getNewInfo(nid:String,page:Int){
        baseRestApi= BaseRestApi(UrlConstainer.NEWSINFO+"?nid="+nid+"&page="+page,RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi,restApiCallback)
    }

    /**
     * A like is sent as a GET with nid in the query, with no body.
     */
    fun addLikes(nid:String){
        baseRestApi= BaseRestApi(UrlConstainer.ADDNEWSLIKES+"?nid="+nid,RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi,restApiCallback)
    }

    /**
     * nid, parentId and text become the three keys of one JSON body POSTed to ADDNEWSCOMMENT.
     */
    fun addNewComment(nid:String,parentId:String,text:String){
        baseRestApi = BaseRestApi(
            UrlConstainer.ADDNEWSCOMMENT,
            RestApi.HttpMethod.POST,
            RestApi.RequestType.JsonQuest
        )
        val jsonObject = JSONObject()
        jsonObject.put("nid", nid)
        jsonObject.put("parentId", parentId)
        jsonObject.put("text", text)
        baseRestApi.jsonObject = jsonObject
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * Marked JsonQuest like the two paged calls below, yet sent as GET with no jsonObject set, so
     * sid travels only in the URL.
     */
    fun getSmartInfo(sid:String){
        baseRestApi= BaseRestApi(UrlConstainer.SMART_INFO+"?sid="+sid,RestApi.HttpMethod.GET,RestApi.RequestType.JsonQuest)
        ApiHelper.callApi(baseRestApi,restApiCallback)
    }

    /**
     * The page size is fixed at 20 here and in getSmartSafe, so only pageNum varies between calls.
     */
    fun getSmartBridge(sid:String,pageNum:Int){
        baseRestApi= BaseRestApi(UrlConstainer.SMART_BRIDGE+"?sid="+sid+"&pageSize=20&pageNum="+pageNum,RestApi.HttpMethod.GET,RestApi.RequestType.JsonQuest)
        ApiHelper.callApi(baseRestApi,restApiCallback)
    }

    fun getSmartSafe(sid:String,pageNum:Int){
        baseRestApi= BaseRestApi(UrlConstainer.SMART_SAFE+"?sid="+sid+"&pageSize=20&pageNum="+pageNum,RestApi.HttpMethod.GET,RestApi.RequestType.JsonQuest)
        ApiHelper.callApi(baseRestApi,restApiCallback)
    }

    fun getWeather(sid:String){
        baseRestApi= BaseRestApi(UrlConstainer.SMART_WEATHER+"?sid="+sid,RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi,restApiCallback)
    }

    fun getChannel(){
        baseRestApi= BaseRestApi(UrlConstainer.CHANNEL,RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi,restApiCallback)
    }

    /**
     * kage is sent as pageNum, with pageSize fixed at 10.
     */
    fun getChannelMessage(kage:Int){
        baseRestApi= BaseRestApi(UrlConstainer.SMART_WATERLEVEL+"?pageNum="+kage+"&pageSize=10",RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi,restApiCallback)
    }

    /**
     * With an empty date the URL carries only sid, and type is left out as well. With a date D and
     * type 2 it becomes FUELCONSUMPTION?sid=…&date=D&type=2.
     */
    fun getFuelConsumption(sid: String,date: String,type: Int) {
        var url="?sid="+sid
        if (!TextUtils.isEmpty(date)){
            url+="&date="+date+"&type="+type
        }
        baseRestApi =
            BaseRestApi(UrlConstainer.FUELCONSUMPTION+url, RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * Follows the same rule as getFuelConsumption but without type: an empty date yields just
     * ?sid=….
     */
    fun getStopShip(sid: String,date: String) {
        var url="?sid="+sid
        if (!TextUtils.isEmpty(date)){
            url+="&date="+date
        }
        baseRestApi =
            BaseRestApi(UrlConstainer.STOPPINGSHIP+url, RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * POSTs content as the only key of the JSON body to ADDCIRCLEFRIENDS.
     */
    fun addCircleFriends(content:String){
        baseRestApi= BaseRestApi(UrlConstainer.ADDCIRCLEFRIENDS,RestApi.HttpMethod.POST,RestApi.RequestType.JsonQuest)
        val jsonObject=JSONObject()
        jsonObject.put("content",content)
        baseRestApi.jsonObject=jsonObject
        ApiHelper.callApi(baseRestApi,restApiCallback)
    }

    fun friendList(page:Int){
        baseRestApi= BaseRestApi(UrlConstainer.CIRCLEFRIENDS_LIST+"?page="+page,RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi,restApiCallback)
    }

    /**
     * Mirrors addNewComment, but is keyed by cfid and posted to ADDCIRCLEFRIENDSCOMMENT.
     */
    fun addFrientComment( cfid:String,parentId:String,text:String){
        baseRestApi= BaseRestApi(UrlConstainer.ADDCIRCLEFRIENDSCOMMENT,RestApi.HttpMethod.POST,RestApi.RequestType.JsonQuest)
        val jsonObject=JSONObject()
        jsonObject.put("cfid",cfid)
        jsonObject.put("parentId",parentId)
        jsonObject.put("text",text)
        baseRestApi.jsonObject=jsonObject
        ApiHelper.callApi(baseRestApi,restApiCallback)
    }

    /**
     * Deletion is sent as a GET with id in the query.
     */
    fun deleteFriend(id:String?){
        baseRestApi= BaseRestApi(UrlConstainer.DELETECIRCLEFRIENDS+"?id="+id,RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi,restApiCallback)
    }

    fun addFriendLikes(cfid:String){
        baseRestApi= BaseRestApi(UrlConstainer.addCircleFriendsLikes+"?cfid="+cfid,RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi,restApiCallback)
    }

    /**
     * Comments are fetched one page at a time, selected by cfid and page.
     */
    fun circleFriendsCommentList(cfid:String,page:Int){
        baseRestApi= BaseRestApi(UrlConstainer.CIRCLEFRIENDSCOMMENTLIST+"?cfid="+cfid+"&page="+page,RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi,restApiCallback)
    }
}
