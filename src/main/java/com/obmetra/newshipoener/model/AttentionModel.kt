/*
 * Builds REST requests for following cargo owners and ships, collecting and applying for cargo,
 * attention settings, ship states, operation logs and a tool list, and hands each one to
 * ApiHelper.callApi. Every method first overwrites the inherited baseRestApi field with a new
 * BaseRestApi, so that field holds only the most recent request. POST and PUT calls attach a
 * JSONObject body and use RequestType.JsonQuest, while GET calls carry their parameters in the URL
 * query string. The single restApiCallback given to the constructor is passed to every call, so a
 * caller issuing several requests must tell their results apart through that one callback.
 */
package com.obmetra.newshipoener.model

import android.net.Uri
import android.text.TextUtils
import com.obmetra.newshipoener.http.BaseApiModel
import com.obmetra.newshipoener.http.BaseRestApi
import com.obmetra.newshipoener.http.RestApi
import com.obmetra.newshipoener.http.UrlConstainer
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.http.listener.ICallback1
import org.json.JSONObject

/**
 * The callback goes to the base class and is reused unchanged by every request method below.
 */
class AttentionModel(restApiCallback:ICallback1<BaseRestApi>):BaseApiModel(restApiCallback){
    /**关注货主*/
     fun addUserAttention(id:Int){
        // The owner id travels in the JSON body under the key cargoOwnerId, not in the URL.
        baseRestApi= BaseRestApi(UrlConstainer.FOLLOW_CARGOOWNER, RestApi.HttpMethod.POST,RestApi.RequestType.JsonQuest)
        var jsonObject=JSONObject()
        jsonObject.put("cargoOwnerId",id)
        baseRestApi.jsonObject=jsonObject
        ApiHelper.callApi(baseRestApi,restApiCallback)
    }
    /**获取关注的货主列表*/
    fun getCargoownerList(kage:Int){
        // Page size is fixed at 10 and kage only picks the page, so kage=2 yields
        // ?pageNum=2&pageSize=10.
        baseRestApi= BaseRestApi("${UrlConstainer.FOLLOW_CARGOOWNER_LIST}?pageNum=${kage}&pageSize=10",RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi,restApiCallback)
    }
    /**收藏货源*/
     fun collectGoods(sgid:String){
        baseRestApi= BaseRestApi(UrlConstainer.FOLLOW_GOODS, RestApi.HttpMethod.POST,RestApi.RequestType.JsonQuest)
        var jsonObject=JSONObject()
        jsonObject.put("sgid",sgid)
        baseRestApi.jsonObject=jsonObject
        ApiHelper.callApi(baseRestApi,restApiCallback)
    }
    /**申请货源*/
     fun goodsApply(sid:String,id:String){
        baseRestApi= BaseRestApi(UrlConstainer.FOLLOW_APPLY, RestApi.HttpMethod.POST,RestApi.RequestType.JsonQuest)
        var jsonObject=JSONObject()
        jsonObject.put("sid",sid)
        // The id parameter is sent under the key palletsId, next to the source id sid.
        jsonObject.put("palletsId",id)
        baseRestApi.jsonObject=jsonObject
        ApiHelper.callApi(baseRestApi,restApiCallback)
    }
    /**取消货源收藏*/
     fun goodsCancel(id:String){
        // Cancelling uses PUT with the record id in the JSON body, unlike the POST used to
        // collect.
        baseRestApi= BaseRestApi(UrlConstainer.FOLLOW_CANCEL, RestApi.HttpMethod.PUT,RestApi.RequestType.JsonQuest)
        var jsonObject=JSONObject()
        jsonObject.put("id",id)
        baseRestApi.jsonObject=jsonObject
        ApiHelper.callApi(baseRestApi,restApiCallback)
    }
    /**关注船舶*/
     fun followShip(sid:String){
        baseRestApi= BaseRestApi(UrlConstainer.FOLLOW_SHIP, RestApi.HttpMethod.POST,RestApi.RequestType.JsonQuest)
        var jsonObject=JSONObject()
        jsonObject.put("sid",sid)
        baseRestApi.jsonObject=jsonObject
        ApiHelper.callApi(baseRestApi,restApiCallback)
    }
    /**获取我的关注船舶列表*/
     fun getShipownerList(kage: Int){
        // Same paging as getCargoownerList: pageNum comes from kage and pageSize is fixed at 10.
        baseRestApi= BaseRestApi("${UrlConstainer.FOLLOW_OWNERLIST}?pageNum=${kage}&pageSize=10",RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi,restApiCallback)
    }
    /**  我的关注 关注列表*/
    fun getFollowList(kage: Int){
        baseRestApi=  BaseRestApi("${UrlConstainer.MY_FOLLWLIST}?pageNum=${kage}&pageSize=10", RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi,restApiCallback)
    }
    /**获取我的关注列表*/
    fun getAttentionList(attentionUserUid: String?) {
        baseRestApi=BaseRestApi("${UrlConstainer.ATTENTIONSHIPLIST}?attentionUserUid=${attentionUserUid}",RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi,restApiCallback)

    }
    /**更新关注 */
    fun getUpdateFollow(id:Int, type:Int){
        baseRestApi=  BaseRestApi("${UrlConstainer.UPDATEFOLLOW}?id=${id}&type=${type}", RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi,restApiCallback)
    }
    /**查看关注设置*/
    fun getSettingList() {
        baseRestApi=BaseRestApi(UrlConstainer.ATTENTIONSETTING,RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi,restApiCallback)
    }

    /**修改关注设置*/
    fun updataSetting(shipControllVisible: Int, smartVisible: Int, sids: String){
        // All three settings are sent through a GET query string rather than a body.
        baseRestApi= BaseRestApi("${UrlConstainer.ATTENTIONSETTINGUPDATE}?shipControllVisible=${shipControllVisible}&smartVisible=${smartVisible}&sids=${sids}", RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi,restApiCallback)
    }
    /**获取船舶状态*/
    fun getShipStage(sid:String){
        // The sid is appended directly to the SHIP_STAGE path, and putShipStage below posts to the
        // same constant with a JSON body instead.
        baseRestApi=BaseRestApi("${UrlConstainer.SHIP_STAGE}${sid}",RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi,restApiCallback)
    }
    /**提交船舶状态 */
    fun putShipStage(bizShipId:String,state:String){
        baseRestApi=BaseRestApi(UrlConstainer.SHIP_STAGE,RestApi.HttpMethod.POST,RestApi.RequestType.JsonQuest)
        var jsonObject=JSONObject()
        jsonObject.put("bizShipId",bizShipId)
        jsonObject.put("state",state)
        baseRestApi.jsonObject=jsonObject
        ApiHelper.callApi(baseRestApi,restApiCallback)
    }
    /**记录操作*/
    fun operaterLog(type: Int, operater: Int){
        // Both codes are sent as JSON integers.
        baseRestApi=BaseRestApi(UrlConstainer.OPERATER_LOG,RestApi.HttpMethod.POST,RestApi.RequestType.JsonQuest)
        var jsonObject= JSONObject()
        jsonObject.put("type",type)
        jsonObject.put("operater",operater)
        baseRestApi.jsonObject=jsonObject
        ApiHelper.callApi(baseRestApi,restApiCallback)
    }
    /**获取工具列表*/
    fun getToolList(){
        baseRestApi=BaseRestApi(UrlConstainer.TOOLLIST,RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi,restApiCallback)
    }
    /*关注列表*/
    fun getFollList(type:Int,searchName:String){
        // type is always present, so the query string starts with ?; for example type=1 and
        // searchName "a b" give ?type=1&searchName=a%20b.
        var search="?type=$type"
        // An empty searchName adds no searchName parameter at all.
        if(!TextUtils.isEmpty(searchName)){
            // Uri.encode percent-escapes the name so characters such as spaces or & cannot split
            // the query.
            search+="&searchName=${Uri.encode(searchName)}"
        }
        baseRestApi= BaseRestApi("${UrlConstainer.FOLLOWLIST}${search}", RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi,restApiCallback)
    }
}
