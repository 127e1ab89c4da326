/*
 * Wraps each login, account, ship, bank-account, feedback and push-registration call to the
 * backend in one method that builds a request and hands it off. Every method follows the same
 * path. It replaces the inherited baseRestApi field with a new BaseRestApi that carries the URL,
 * the HTTP method and, for JSON calls, a request type. It then fills a JSONObject body, an OkGo
 * HttpParams set, or a query string appended to the URL, and passes that request with the
 * inherited restApiCallback to ApiHelper.callApi. No method returns a value, so a response can
 * reach the caller only through the callback given to the constructor.
 */
package com.obmetra.newshipoener.model

import android.text.TextUtils
import com.obmetra.newshipoener.http.BaseApiModel
import com.obmetra.newshipoener.http.BaseRestApi
import com.obmetra.newshipoener.http.RestApi
import com.obmetra.newshipoener.http.UrlConstainer
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.http.listener.ICallback1
import com.lzy.okgo.model.HttpParams
import org.json.JSONException
import org.json.JSONObject

/**
 * The one callback passed here is shared by every request method, so a caller that starts several
 * calls on one instance gets all their results through the same ICallback1<BaseRestApi>. The
 * baseRestApi field is reassigned by each call, so it refers only to the most recently started
 * request.
 */
class LoginModel(restApiCallback: ICallback1<BaseRestApi>) : BaseApiModel(restApiCallback) {
    fun loginCode(phone: String, code: String) {
        // Order matters: the body is attached to baseRestApi before it is handed to
        // ApiHelper.callApi, and every method in this class keeps that order.
        baseRestApi = BaseRestApi(UrlConstainer.LOGIN_CODE, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest)
        val jsonObject = JSONObject()
        // Code login sends the number under the key phone; compare login below, which sends the
        // same value under a different key.
        jsonObject.put("phone", phone)
        jsonObject.put("code", code)
        baseRestApi.jsonObject = jsonObject
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun login(phone: String, pwd: String) {
        baseRestApi = BaseRestApi(UrlConstainer.LOGIN_PWD, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest)
        val jsonObject = JSONObject()
        // The phone argument goes out under the key loginName, not phone as in loginCode, sendCode
        // and register.
        jsonObject.put("loginName", phone)
        jsonObject.put("pwd", pwd)
        baseRestApi.jsonObject = jsonObject
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }


    fun sendCode(phone: String, type: Int) {
        baseRestApi = BaseRestApi(UrlConstainer.SENDCODE, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest)
        val jsonObject = JSONObject()
        jsonObject.put("phone", phone)
        // type is an Int, so org.json writes it as a JSON number, e.g. type 2 becomes "type":2
        // rather than "type":"2".
        jsonObject.put("type", type)
        baseRestApi.jsonObject = jsonObject
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * register and updataPwd build bodies with the same four keys, and only the endpoint differs
     * (REGISTER vs UPDATEPASSWORD). Neither method compares confirmPwd with pwd; both values are
     * sent as given.
     */
    fun register(phone: String, code: String, confirmPwd: String, pwd: String) {
        baseRestApi = BaseRestApi(UrlConstainer.REGISTER, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest)
        val jsonObject = JSONObject()
        jsonObject.put("phone", phone)
        jsonObject.put("code", code)
        jsonObject.put("confirmPwd", confirmPwd)
        jsonObject.put("pwd", pwd)
        baseRestApi.jsonObject = jsonObject
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun updataPwd(phone: String, code: String, confirmPwd: String, pwd: String) {
        baseRestApi = BaseRestApi(UrlConstainer.UPDATEPASSWORD, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest)
        val jsonObject = JSONObject()
        jsonObject.put("phone", phone)
        jsonObject.put("code", code)
        jsonObject.put("confirmPwd", confirmPwd)
        jsonObject.put("pwd", pwd)
        baseRestApi.jsonObject = jsonObject
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun getBanner() {
        // GET calls with no parameters attach neither a body nor params, and pass no request type
        // to BaseRestApi.
        baseRestApi = BaseRestApi(UrlConstainer.BANNER, RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * 获取配置信息
     */
    fun getCustomerPhone() {
        baseRestApi = BaseRestApi(UrlConstainer.GET_CUSTOMER_SERVICE, RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        baseRestApi = BaseRestApi(UrlConstainer.USER_INFO, RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    //注册极光
    fun putRegistrationId(putRegistrationId: String?) {
        // The JSONObject is created outside the try, but every put and the callApi are inside it.
        val jsonObject = JSONObject()

        try {
            baseRestApi = BaseRestApi(UrlConstainer.PUSH_INFO, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest)

            // putRegistrationId may be null, and org.json's put with a null value removes the key,
            // so a null id sends a body with no registrationId field at all.
            jsonObject.put("registrationId", putRegistrationId)

            baseRestApi.jsonObject = jsonObject

            ApiHelper.callApi(baseRestApi, restApiCallback)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 获取转账信息
     */
    fun getCustomerPhoneNew() {
        baseRestApi = BaseRestApi(UrlConstainer.GET_CUSTOMER_SERVICE_NEW, RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * 修改密码
     */
    fun changePwd(oldPwd: String, pwd: String) {
        // changePwd and updataUser send their fields as OkGo HttpParams through requestHttpParams
        // instead of a JSON body, and they create BaseRestApi without a request type.
        baseRestApi = BaseRestApi(UrlConstainer.USER_UPDATEPASSWORD, RestApi.HttpMethod.POST)
        val httpParams = HttpParams()
        httpParams.put("oldPwd", oldPwd)
        httpParams.put("pwd", pwd)
        baseRestApi.requestHttpParams = httpParams
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun updataUser(id: Int, name: String, phone: String, sex: Int) {
        // Passes an empty avatar, which the check below treats as absent, so this overload never
        // sends photoUrl.
        updataUser(id, name, phone, sex, "")
    }

    fun updataUser(id: Int, name: String, phone: String, sex: Int, avatar: String) {
        baseRestApi = BaseRestApi(UrlConstainer.USER_UPDATE, RestApi.HttpMethod.POST)
        val httpParams = HttpParams()
        // id is sent on every call; every other field is optional.
        httpParams.put("id", id)
        // TextUtils.isEmpty is true for null or "", so an empty name or phone is left out rather
        // than sent as a blank value.
        if (!TextUtils.isEmpty(name)) {
            httpParams.put("name", name)
        }
        if (!TextUtils.isEmpty(phone)) {
            httpParams.put("phone", phone)
        }
        if (!TextUtils.isEmpty(avatar)) {
            httpParams.put("photoUrl", avatar)
        }
        // sex 0 means "not given" here: updataUser(5, "", "x", 0) sends only id=5 and phone=x.
        if (sex != 0) {
            httpParams.put("sex", sex)
        }
        baseRestApi.requestHttpParams = httpParams
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * 意见反馈
     */
    fun complaint(ccType: String?, ccContent: String?, ccImgOne: String?, ccImgTwo: String?, ccImgThree: String?) {
        try {
            baseRestApi = BaseRestApi(UrlConstainer.COMPLAINT, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest)
            val jsonObject = JSONObject()
            // Any of these five may be null, and org.json drops a key whose value is null, so
            // complaint("1", "text", null, null, null) sends only ccType and ccContent.
            jsonObject.put("ccType", ccType)
            jsonObject.put("ccContent", ccContent)
            jsonObject.put("ccImgOne", ccImgOne)
            jsonObject.put("ccImgTwo", ccImgTwo)
            jsonObject.put("ccImgThree", ccImgThree)
            baseRestApi.jsonObject = jsonObject
            ApiHelper.callApi(baseRestApi, restApiCallback)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * 驳回图片，修改图片，二次审核
     */
    @Throws(JSONException::class)
    fun updatePhoto(uid: String, name: String, photoUrl: String) {
        // Unlike complaint, this method has no try/catch. The @Throws annotation declares
        // JSONException for Java callers, and any exception thrown by put reaches the caller
        // before callApi runs.
        baseRestApi = BaseRestApi(UrlConstainer.PHOTO_UPDATE, RestApi.HttpMethod.PUT, RestApi.RequestType.JsonQuest)
        val jsonObject = JSONObject()
        jsonObject.put("uid", uid)
        jsonObject.put("name", name)
        jsonObject.put("photoUrl", photoUrl)

        baseRestApi.jsonObject = jsonObject
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * 驳回图片，修改图片，二次审核
     */
    fun updateInfo(
        uid: String,
        name: String,
        idNumber: String,
        frontCardImg: String,
        backCardImg: String,
        airworthinessCertificate: String,
        sign: String,
        approveState: String
    ) {
        // updatePhoto and updateInfo both PUT to PHOTO_UPDATE. updateInfo adds ID-card images, the
        // certificate, sign and approveState to the same uid and name pair.
        baseRestApi = BaseRestApi(UrlConstainer.PHOTO_UPDATE, RestApi.HttpMethod.PUT, RestApi.RequestType.JsonQuest)
        val jsonObject = JSONObject()
        jsonObject.put("uid", uid)
        jsonObject.put("name", name)
        jsonObject.put("idNumber", idNumber)
        jsonObject.put("frontCardImg", frontCardImg)
        jsonObject.put("backCardImg", backCardImg)
        jsonObject.put("airworthinessCertificate", airworthinessCertificate)
        jsonObject.put("sign", sign)
        jsonObject.put("approveState", approveState)

        baseRestApi.jsonObject = jsonObject
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * 获取账户信息
     */
    fun getBankAccount(sid: String) {
        // Query values are appended as given, so sid "12" gives the URL BANK_ACCOUNT + "?sid=12".
        baseRestApi = BaseRestApi(UrlConstainer.BANK_ACCOUNT + "?sid=" + sid, RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * 获取所有账户
     */
    fun getAccountList(accountType: String) {
        baseRestApi =
            BaseRestApi(UrlConstainer.GET_ACCOUNT_LIST + "?accountType=" + accountType, RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * 获取收款账户列表
     */
    fun getCollectionList() {
        baseRestApi = BaseRestApi(UrlConstainer.GET_COLLECTION_LIST, RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * 解绑账户
     */
    fun getUnbindAccount(id: String) {
        // The id is joined directly onto UNBIND_ACCOUNT, with no separator added in this method,
        // so any slash between them must already end the constant. The same holds for
        // GET_BANK_NAME, ACCOUNT_LIST and ACTIVE_ACCOUNT below.
        baseRestApi = BaseRestApi(UrlConstainer.UNBIND_ACCOUNT + id, RestApi.HttpMethod.DELETE)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * 根据账号拿银行信息
     */
    fun getBankName(account: String) {
        baseRestApi = BaseRestApi(UrlConstainer.GET_BANK_NAME + account, RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * 获取开户地信息
     */
    fun getDistrict() {
        baseRestApi = BaseRestApi(UrlConstainer.GET_DISTRICT, RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * 获取账户信息
     */
    fun getAccountInfo(id: String) {
        baseRestApi = BaseRestApi(UrlConstainer.ACCOUNT_LIST + id, RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * 激活账户信息
     */
    fun activeAccount(id: String) {
        // This is a PUT with no body: the account is identified only by the id in the path.
        baseRestApi = BaseRestApi(UrlConstainer.ACTIVE_ACCOUNT + id, RestApi.HttpMethod.PUT)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * 排首次信息
     */
    fun getFirstShipInfo(uid: String) {
        // uid travels in the query string here, while registerShip sends uid in its JSON body.
        baseRestApi = BaseRestApi(UrlConstainer.FIRST_SHIP + "?uid=" + uid, RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * 注册签到
     */
    fun registerShip(
        state: Int,
        uid: String,
        shipName: String,
        shipInspectionCertificate: String,
        shipInspectionCertificate2: String,
        operationCertificateHome: String,
        aisCertificate: String,
        mmsi: String,
        identificationNumber: String,
        sealingEquipment: String,
        tonnage: String,
        loadDraught: String,
        ownershipCertificateCover: String? = null,
        ownershipCertificateMortgage: String? = null,
        ownershipCertificateItem: String? = null,
        operationCertificateSub: String? = null
    ) {
        // state is an Int and goes out as a JSON number, while every other field here is a String.
        // The four trailing parameters default to null, so callers can leave them out by name.
        baseRestApi = BaseRestApi(UrlConstainer.REGISTER_SHIP, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest)
        val jsonObject = JSONObject()
        jsonObject.put("state", state)
        jsonObject.put("uid", uid)
        jsonObject.put("shipName", shipName)
        jsonObject.put("shipInspectionCertificate", shipInspectionCertificate)
        jsonObject.put("shipInspectionCertificate2", shipInspectionCertificate2)
        jsonObject.put("aisCertificate", aisCertificate)
        jsonObject.put("operationCertificateHome", operationCertificateHome)
        jsonObject.put("mmsi", mmsi)
        jsonObject.put("identificationNumber", identificationNumber)
        jsonObject.put("sealingEquipment", sealingEquipment)
        jsonObject.put("tonnage", tonnage)
        jsonObject.put("loadDraught", loadDraught)
        // A page left out (null) is not sent, so the server keeps the one it holds.
        jsonObject.put("ownershipCertificateCover", ownershipCertificateCover)
        jsonObject.put("ownershipCertificateMortgage", ownershipCertificateMortgage)
        jsonObject.put("ownershipCertificateItem", ownershipCertificateItem)
        jsonObject.put("operationCertificateSub", operationCertificateSub)

        baseRestApi.jsonObject = jsonObject
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    fun addAccount(
        name: String,
        bankName: String,
        bankBranchName: String,
        bankAccount: String,
        province: String,
        city: String,
        state: String,
        accountType: String
    ) {
        // addAccount and addAccountCollection both POST to ADD_ACCOUNT. The collection variant
        // adds sid, the collection holder's name, phone and ID number, and two card images on top
        // of these eight fields.
        baseRestApi = BaseRestApi(UrlConstainer.ADD_ACCOUNT, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest)
        val jsonObject = JSONObject()
        jsonObject.put("name", name)
        jsonObject.put("bankName", bankName)
        jsonObject.put("bankBranchName", bankBranchName)
        jsonObject.put("bankAccount", bankAccount)
        jsonObject.put("province", province)
        jsonObject.put("city", city)
        jsonObject.put("state", state)
        jsonObject.put("accountType", accountType)

        baseRestApi.jsonObject = jsonObject
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * 添加账户
     */
    fun addAccountCollection(
        sid: String,
        name: String,
        bankName: String,
        bankBranchName: String,
        bankAccount: String,
        province: String,
        city: String,
        state: String,
        accountType: String,
        collectionName: String,
        collectionPhone: String,
        collectionIdNumber: String,
        frontCardImg: String,
        backCardImg: String
    ) {
        baseRestApi = BaseRestApi(UrlConstainer.ADD_ACCOUNT, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest)
        val jsonObject = JSONObject()
        jsonObject.put("sid", sid)
        jsonObject.put("name", name)
        jsonObject.put("bankName", bankName)
        jsonObject.put("bankBranchName", bankBranchName)
        jsonObject.put("bankAccount", bankAccount)
        jsonObject.put("province", province)
        jsonObject.put("city", city)
        jsonObject.put("state", state)
        jsonObject.put("accountType", accountType)
        jsonObject.put("collectionName", collectionName)
        jsonObject.put("collectionPhone", collectionPhone)
        jsonObject.put("collectionIdNumber", collectionIdNumber)
        jsonObject.put("frontCardImg", frontCardImg)
        jsonObject.put("backCardImg", backCardImg)

        baseRestApi.jsonObject = jsonObject
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * 获取船舶信息
     */
    fun getShipInfoByMmsi(mmsi: String) {
        // mmsi goes into the query string here, while registerShip sends mmsi in a JSON body.
        baseRestApi = BaseRestApi(UrlConstainer.GET_SHIP_DETAIL_INFO_AIS + "?mmsi=" + mmsi, RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * 认证状态审批注册
     */
    fun getUserState() {
        baseRestApi = BaseRestApi(UrlConstainer.USER_STATE, RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * 获取船舶详情
     */
    fun getShipDetail(sid: String) {
        baseRestApi = BaseRestApi(UrlConstainer.GET_SHIP_DETAIL + "?sid=" + sid, RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * 获取我的船舶
     */
    fun getShipDetailInfo() {
        baseRestApi = BaseRestApi(UrlConstainer.GET_SHIP_DETAIL_INFO, RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * 获取所有船舶id
     */
    fun getShipList() {
        baseRestApi = BaseRestApi(UrlConstainer.GET_SHIP_LIST, RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * 获取消息列表
     */
    fun getMsgList() {
        baseRestApi = BaseRestApi(UrlConstainer.GET_MSG_LIST, RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * 获取我的账户信息
     */
    fun getAccountMine() {
        baseRestApi = BaseRestApi(UrlConstainer.GET_ACCOUNT_MINE, RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * 完善资料
     */
    fun improveInfo(
        id: String,
        name: String,
        phone: String,
        type: String,
        frontCardImg: String,
        backCardImg: String,
        businessLicense: String,
        idNumber: String,
        sign: String
    ) {
        // All nine values are Strings, so id goes out as a JSON string even when it holds digits.
        baseRestApi = BaseRestApi(UrlConstainer.IMPROVE_INFO, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest)
        val jsonObject = JSONObject()
        jsonObject.put("id", id)
        jsonObject.put("name", name)
        jsonObject.put("phone", phone)
        jsonObject.put("type", type)
        jsonObject.put("frontCardImg", frontCardImg)
        jsonObject.put("backCardImg", backCardImg)
        jsonObject.put("businessLicense", businessLicense)
        jsonObject.put("idNumber", idNumber)
        jsonObject.put("sign", sign)

        baseRestApi.jsonObject = jsonObject
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * 意见反馈列表
     *
     * @param pageNum  页数
     * @param pageSize 每页数据条数
     */
    fun getFeedbackList(pageNum: Int, pageSize: Int) {
        // pageNum 2 and pageSize 10 give COMPLAINT_LIST + "?pageNum=2&pageSize=10"; string
        // concatenation turns the Int values into text.
        baseRestApi = BaseRestApi(
            UrlConstainer.COMPLAINT_LIST + "?pageNum=" + pageNum + "&pageSize=" + pageSize,
            RestApi.HttpMethod.GET
        )
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * 意见反馈详情
     */
    fun getFeedbackDetail(id: String) {
        baseRestApi = BaseRestApi(UrlConstainer.GET_FEEDBACK_DETAIL + "?id=" + id, RestApi.HttpMethod.GET)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * 修改账户信息
     */
    fun reviseAccountCollection(
        sid: String,
        id: String,
        name: String,
        bankName: String,
        bankBranchName: String,
        bankAccount: String,
        province: String,
        city: String,
        state: String,
        collectionName: String,
        collectionPhone: String,
        collectionIdNumber: String,
        frontCardImg: String,
        backCardImg: String
    ) {
        // reviseAccountCollection and reviseAccount both PUT to REVISE_ACCOUNT, with id naming the
        // account. Neither sends accountType, unlike the two add methods.
        baseRestApi = BaseRestApi(UrlConstainer.REVISE_ACCOUNT, RestApi.HttpMethod.PUT, RestApi.RequestType.JsonQuest)
        val jsonObject = JSONObject()
        jsonObject.put("sid", sid)
        jsonObject.put("id", id)
        jsonObject.put("name", name)
        jsonObject.put("bankName", bankName)
        jsonObject.put("bankBranchName", bankBranchName)
        jsonObject.put("bankAccount", bankAccount)
        jsonObject.put("province", province)
        jsonObject.put("city", city)
        jsonObject.put("state", state)
        jsonObject.put("collectionName", collectionName)
        jsonObject.put("collectionPhone", collectionPhone)
        jsonObject.put("collectionIdNumber", collectionIdNumber)
        jsonObject.put("frontCardImg", frontCardImg)
        jsonObject.put("backCardImg", backCardImg)

        baseRestApi.jsonObject = jsonObject
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * 修改账户信息
     */
    fun reviseAccount(
        id: String,
        name: String,
        bankName: String,
        bankBranchName: String,
        bankAccount: String,
        province: String,
        city: String,
        state: String
    ) {
        // This body carries the same eight keys as addAccount, except that accountType is replaced
        // by id.
        baseRestApi = BaseRestApi(UrlConstainer.REVISE_ACCOUNT, RestApi.HttpMethod.PUT, RestApi.RequestType.JsonQuest)
        val jsonObject = JSONObject()
        jsonObject.put("id", id)
        jsonObject.put("name", name)
        jsonObject.put("bankName", bankName)
        jsonObject.put("bankBranchName", bankBranchName)
        jsonObject.put("bankAccount", bankAccount)
        jsonObject.put("province", province)
        jsonObject.put("city", city)
        jsonObject.put("state", state)

        baseRestApi.jsonObject = jsonObject
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }

    /**
     * 退出登录
     */
    fun deletePushInfo() {
        // This sends a DELETE to the same PUSH_INFO path that putRegistrationId POSTs to, and
        // attaches no body or params.
        baseRestApi = BaseRestApi(UrlConstainer.PUSH_INFO, RestApi.HttpMethod.DELETE)
        ApiHelper.callApi(baseRestApi, restApiCallback)
    }
}
