/*
 * Builds the address of each HTTP API endpoint the app calls, as string values held in one
 * companion object. A server head is chosen first, from the "shipoener.server" system property or
 * else from one of two fixed heads. Then getUrl joins that head, an optional "api/" segment and a
 * relative path. Each endpoint value calls getUrl once, in declaration order, when the companion
 * is first initialized, so all of them share the head and mode in force at that moment. Paths
 * ending in "/" or in "account=" expect the caller to append an id or a query value; nothing here
 * sends a request or checks that a path exists.
 */
package com.obmetra.newshipoener.http

/**
 * Holds only a companion object, so callers read endpoints as UrlConstainer.NAME without an
 * instance. A class that implements this interface gains no fields from it, because companion
 * members are not inherited. Adding an endpoint means declaring another val below HEAD_URL_HEADER
 * that passes its relative path to getUrl. That path must not start with "/", since getUrl adds no
 * separator of its own.
 */
interface UrlConstainer{

    /**
     * Kotlin runs the companion's property initializers once, top to bottom, on first access to
     * any non-const member. So TEST_MODE is set first, then HEAD_URL_HEADER, then every endpoint
     * val. HEAD_URL_HEADER must stay above the endpoint vals, or they would be built before the
     * head is assigned. Reading a const val such as ONLINE_HEAD_URL_FRONT is inlined at the call
     * site and does not start this initialization. Endpoint strings are computed then and are not
     * rebuilt afterwards. A later change to TEST_MODE affects only direct getUrl calls made after
     * it, and the stored vals keep the text they were built with.
     */
    companion object  {
        const val ONLINE_HEAD_URL_FRONT: String = "http://api.example/"
        /**
         * Test head with an explicit port, also ending in "/" so paths join without a separator.
         * It is used only when the system property is absent and TEST_MODE is true at the moment
         * HEAD_URL_HEADER is initialized. In test mode getUrl skips the "api/" segment, so for
         * example getUrl("ft/ship/list") would give this head followed directly by "ft/ship/list".
         */
        const val TEST_HEAD_URL_FRONT: String = "http://203.0.113.10:10012/"
        /**
         * getUrl reads this flag on every call, so it decides whether "api/" is inserted between
         * head and path. It is public and mutable, but HEAD_URL_HEADER reads it only once, during
         * companion initialization, and assigning it later leaves the head unchanged. Changing it
         * after initialization also leaves every endpoint val unchanged, because each was computed
         * once during that initialization; only fresh getUrl calls see the new value.
         */
        var TEST_MODE = false//默认不开启测试模式
        private var HEAD_URL_HEADER: String = System.getProperty("shipoener.server") ?: if(TEST_MODE) TEST_HEAD_URL_FRONT else ONLINE_HEAD_URL_FRONT


        // 正式环境的地址需要额外加上 "api/" 前缀
        fun getUrl(url: String):String =
             if(TEST_MODE) HEAD_URL_HEADER + url else HEAD_URL_HEADER + "api/" + url

        //////////////* 船舶列表  *//////////////
        val LIST_SHIP = getUrl("shipcontro/listShip")

        //////////////* 首页   *//////////////
        val FIRST_SHIP = getUrl("ft/ship/first")
        //////////////* 获取银行账号  *//////////////
        val ACCOUNT_LIST = getUrl("ft/bank/account/get/")
       //////////////* 船舶列表  *//////////////
        val GET_SHIP_LIST =getUrl("ft/ship/list")
        //////////////* 获取消息列表  *//////////////
        val GET_MSG_LIST = getUrl("ft/message/msgList")
        //////////////* 获取某船详情 */////////////
        val GET_SHIP_DETAIL = getUrl("ft/ship/query/")
        //////////////* 汇款账号列表  *//////////////
        val GET_ACCOUNT_LIST = getUrl("ft/bank/account/list/")
        //////////////* 获取个人账号  *//////////////
        val GET_ACCOUNT_MINE = getUrl("ft/bank/account/mine")
        //////////////* 收钱-船东-收钱账号列表  *//////////////
        val GET_COLLECTION_LIST =getUrl("ft/bank/account/agency")
        //////////////* 省市区地址  *//////////////
        val GET_DISTRICT = getUrl("district/list")
        //////////////* 根据账号获取银行名字  *//////////////
        val GET_BANK_NAME = getUrl("ft/bank/account/search/type?account=")
        //////////////* 获取船信息详情  *//////////////
        val GET_SHIP_DETAIL_INFO = getUrl("ft/ship/info")
        //////////////* 获取船信息详情-AIS  *//////////////
        val GET_SHIP_DETAIL_INFO_AIS = getUrl("ft/ship/mmsi")
        //////////////* 解绑账号  *//////////////
        val UNBIND_ACCOUNT = getUrl("ft/bank/account/unbind/")
        //////////////* 删除用户  *//////////////
        val DELETE_USER = getUrl("ship/user/")
        //////////////* 激活账号  *//////////////
        val ACTIVE_ACCOUNT = getUrl("ft/bank/account/active/")
        //////////////* 投诉  *//////////////
        val COMPLAINT = getUrl("api/complaint/add")
        //////////////* 投诉列表  *//////////////
        val COMPLAINT_LIST = getUrl("api/complaint/list")
        //////////////* 根据ID请求投诉详情  *//////////////
        val GET_FEEDBACK_DETAIL = getUrl("api/complaint/info")
        //////////////* 船舶注册  *//////////////
        val REGISTER_SHIP = getUrl("ft/ship/register")
        //////////////* 运单合同  *//////////////
        val GET_AGGREMENT = getUrl("ft/waybill/contract")
        //////////////* 获取船舶详情  *//////////////
        val SHIP_INFO = getUrl("shipcontro/info")
        //////////////* 获取APP客服联系方式  *//////////////
        val GET_CUSTOMER_SERVICE = getUrl("ft/getCustomerservice")
        //////////////* 获取APP客服联系方式  *//////////////
        val GET_CUSTOMER_SERVICE_NEW = getUrl("ft/customer/service")
        //////////////* 完善信息  *//////////////
        val IMPROVE_INFO = getUrl("ft/improve/user/info")
        //////////////* 消息列表  *//////////////
        val MESSAGE_LIST = getUrl("message/list")
        //////////////* 登录-密码登录  *//////////////
        val LOGIN_PWD = getUrl("ft/login/loginPwd")
        //////////////* 登录_验证码登录  *//////////////
        val LOGIN_CODE = getUrl("ft/login/loginCode")
        //////////////* 推送信息  *//////////////
        val PUSH_INFO = getUrl("user/pushInfo")
        //////////////* 首页轮播图  *//////////////
        val BANNER = getUrl("banner/img/list")
        //////////////* 注册  *//////////////
        val REGISTER = getUrl("ft/login/register")
        //////////////* 忘记密码重设  *//////////////
        val UPDATEPASSWORD = getUrl("ft/updatePassword")
        //////////////* 请求各订单数量  *//////////////
        val GET_WAYBILL_LIST_NUMBER = getUrl("ft/waybill/list/number")
        //////////////* 请求货代待提交订单列表  *//////////////
        val CHOOSE_PROCESS = getUrl("ft/waybill/process")
        //////////////* 消息功能  通过type获取详情  *//////////////
        val GET_LOG = getUrl("ft/message/list/")
        //////////////* 到期记录列表  *//////////////
        val GET_EXPIRATION = getUrl("api/expiration/list/")
        //////////////* 历史投保列表  *//////////////
        val GET_HISTORY_INSURE = getUrl("api/insure/appList/")
        //////////////* 设置消息为已读  *//////////////
        val READ_MESSAGE = getUrl("ft/message/read")
        //////////////* 未读消息数量  *//////////////
        val GET_UNREAD_NUMBER = getUrl("ft/message/number")
        //////////////* 货代--运输货品列表  *//////////////
        val GOODS_LIST = getUrl("supply/goods/list")
        //////////////* 货盘列表  *//////////////
        val NEW_GOODS_LIST = getUrl("ft/pallets/list")
        //////////////* 获取推荐货盘列表  *//////////////
        val RECOMMEND_GOODS_LIST = getUrl("ft/pallets/list/wh")
        //////////////* 货主 - 确认报价  *//////////////
        val QUOTE_CONFIRM = getUrl("ft/pallets/ship/quote/confirm")
        //////////////* 货代-我的运单-状态列表  *//////////////
        val WAY_BILL_LIST = getUrl("ft/waybill/list")
        //////////////* 货代货品搜索  *//////////////
        val SEARCH_LIST = getUrl("supply/goods/searchList")
        //////////////* 船公司- 我的派单 详情  *//////////////
        val GOODS_DETAILS = getUrl("ft/pallets/quote/")
        //////////////* 获取船舶派单列表  *//////////////
        val SHIP_LIST_DETAILS = getUrl("ft/ship/list")
        //////////////* 货盘详情 - 新  *//////////////
        val GOODS_DETAILS_NEW = getUrl("ft/pallets/wh/detail")
        //////////////* 货盘报价 - 船公司 - 申请船舶  *//////////////
        val APPLY_SHIP = getUrl("ft/pallets/apply")
        //////////////* 运单详情  *//////////////
        val WAY_BILL_DETAILS = getUrl("ft/waybill/")
        //////////////* 上传运单图片  *//////////////
        val UPDATE_WAYBILL_PIC = getUrl("ft/waybill/upload/img")
        //////////////* 航道  *//////////////
        val CHANNEL = getUrl("smart/channel")
        //////////////* 概览  *//////////////
        val SMART_INFO = getUrl("smart/navigation")
        //////////////* 桥梁  *//////////////
        val SMART_BRIDGE = getUrl("smart/bridge")
        //////////////* 安全  *//////////////
        val SMART_SAFE = getUrl("smart/event")
        //////////////* 油耗  *//////////////
        val FUELCONSUMPTION = getUrl("smart/fuelConsumption")
        //////////////* 停靠  *//////////////
        val STOPPINGSHIP = getUrl("smart/stoppingShip")
        //////////////* 我的关注列表  *//////////////
        val FOLLOWLIST = getUrl("me/followList")
        //////////////* 首页关注点赞更新  *//////////////
        val UPDATEFOLLOW = getUrl("me/updateFollow")
        //////////////* 关注的船舶 首页列表  *//////////////
        val ATTENTIONSHIPLIST = getUrl("me/attentionShipList")
        //////////////* 添加、取消关注、点赞  *//////////////
        val ATTENTIONSETTING = getUrl("me/attentionSetting")
        //////////////* 添加、取消关注、点赞 新  *//////////////
        val ATTENTIONSETTINGUPDATE = getUrl("me/attentionSettingUpdate")
        //////////////* 测深仪列表  *//////////////
        val LISTDEPTHFINDER = getUrl("shipcontro/listDepthFinder")
        //////////////* 测深仪查询  *//////////////
        val SEARCHDEPTHFINDER = getUrl("shipcontro/searchDepthFinder")
        //////////////* 发动机查询  *//////////////
        val SEARCHENGINES = getUrl("shipcontro/searchEngines")
        //////////////* 发动机查询(简要)  *//////////////
        val SEARCHENGINESSIMPLE = getUrl("shipcontro/searchEnginesSimple")
        //////////////* 支持  *//////////////
        val SUPPORT = getUrl("support")
        //////////////* 增加保险记录  *//////////////
        val ADD_INSURE = getUrl("api/insure/add")
        //////////////* 上传文件  *//////////////
        val UPLOAD = getUrl("common/upload")
        //////////////* 船舶  *//////////////
        val SHIP = getUrl("ship")
        //////////////* 字典  *//////////////
        val DICT = getUrl("shipcontro/dict")
        //////////////* AIS信息  *//////////////
        val AISINFO = getUrl("shipcontro/aisInfo")
        //////////////* AIS轨迹  *//////////////
        val AISLOCUS = getUrl("shipcontro/aisLocus")
        //////////////* 验证码发送  *//////////////
        val SENDCODE = getUrl("ft/login/sendCode")
        //////////////* 我的船舶列表  *//////////////
        val MYSHIPLISTS = getUrl("ship/myShiplists")
        //////////////* 合同列表  *//////////////
        val GET_CONTRACT = getUrl("ft/contract/list")
        //////////////* 移除船舶  *//////////////
        val SHIP_REMOVE = getUrl("ship/remove")
        //////////////* 预警功能列表  *//////////////
        val WARNINGPARAMETERS = getUrl("ship/warningParameters")
        //////////////* 更新和保存预警参数  *//////////////
        val SAVEANDUPDATEWARNINGPARAMETERS = getUrl("ship/saveAndUpdateWarningParameters")
        //////////////* 新闻list  *//////////////
        val NEW_LIST = getUrl("news/list")
        //////////////* 新闻详情  *//////////////
        val NEWSINFO = getUrl("news/newsInfo")
        //////////////* 新闻评论  *//////////////
        val ADDNEWSCOMMENT = getUrl("news/addNewsComment")
        //////////////* 新闻点赞  *//////////////
        val ADDNEWSLIKES = getUrl("news/addNewsLikes")
        //////////////* 获取船员圈朋友圈内容 list *////////
        val CIRCLEFRIENDS_LIST = getUrl("circleFriends/list")
        //////////////* 单独删除*////////
        val DELETECIRCLEFRIENDS = getUrl("circleFriends/deleteCircleFriends")
        //////////////* 朋友圈点赞 *////////
        val addCircleFriendsLikes = getUrl("circleFriends/addCircleFriendsLikes")
        //////////////* 发布朋友圈内容*////////
        val ADDCIRCLEFRIENDS = getUrl("circleFriends/addCircleFriends")
        //////////////*获取朋友圈评论列表*////////
        val CIRCLEFRIENDSCOMMENTLIST = getUrl("circleFriends/circleFriendsCommentList")
        //////////////*添加朋友圈评论*////////
        val ADDCIRCLEFRIENDSCOMMENT = getUrl("circleFriends/addCircleFriendsComment")
        //////////////*设置已读*////////
        val MESSAGE_READ = getUrl("message/read")
        //////////////*我的关注列表*////////
        val MY_FOLLWLIST = getUrl("me/followList")
        //////////////*关注和取消关注*////////
        val ME_ADDUSERATTENTION = getUrl("me/addUserAttention")
        //////////////*工具列表*////////
        val TOOLLIST = getUrl("me/toolList")
        //////////////*获取个人资料*////////
        val USER_INFO = getUrl("ft/ship/owner/info")
        //////////////*账号实名认证*////////
        val USER_STATE = getUrl("user/authInfo")
        //////////////*获取银行账户*////////
        val BANK_ACCOUNT = getUrl("ft/bank/account/ship/list/")
        //////////////*修改用户信息*////////
        val USER_UPDATE = getUrl("user/update")
        //////////////*修改头像*////////
        val PHOTO_UPDATE = getUrl("ft/ship/owner/update")
        //////////////*修改账户*////////
        val REVISE_ACCOUNT = getUrl("ft/bank/account/update")
        //////////////*添加账户*////////
        val ADD_ACCOUNT = getUrl("ft/bank/account/add")
        //////////////*上传图片接口*////////
        val COMMON_UPLOAD = getUrl("api/common/upload")
        //////////////*我的 - 修改密码*////////
        val USER_UPDATEPASSWORD = getUrl("user/updatePassword")
        //////////////*我的 - 用户列表*////////
        val USER_LIST = getUrl("user/list")
        //////////////*我的 - 船舶列表*////////
        val SHIP_LIST = getUrl("ship/list")
        /////////////////////////*运维 - 船员列表*////////
        val SHIP_USER_LIST = getUrl("ship/user/list")
        //////////////*用户添加*////////
        val USER_ADD = getUrl("user/add")
        //////////////*修改船舶*////////
        val SHIP_UPDATESHIP = getUrl("ship/updateShip")
        //////////////*运维*////////
        val SHIP_YUNWEI = getUrl("ship/yunwei")
        //////////////*船员*////////
        val SHIP_USER = getUrl("ship/user/")
        //////////////*船员*////////
        val SHIP_USER_ALL = getUrl("ship/user/all/")
        //////////////*可绑定的船员*////////
        val USER_ALL = getUrl("user/all")
        //////////////*绑定船员*////////
        val SHIP_USER_BIND = getUrl("ship/user")
        //////////////*摄像头列表*////////
        val SHIP_CAMERA_ALL = getUrl("ship/camera/all")
        //////////////*添加摄像头*////////
        val SHIP_CAMERA_ADD = getUrl("ship/camera")
        //////////////*我的LIST*////////
        val SHIP_MYSHIPLISTS = getUrl("ship/myShiplists")
        //////////////*获取货品列表*////////
        val SUPPLY_GOODS  = getUrl("supply/goods")
        //////////////*收货货主列表*////////
        val FOLLOW_CARGOOWNER  = getUrl("follow/cargoowner")
        //////////////*备选货品列表*////////
        val FOLLOW_GOODS = getUrl("follow/goods")
        //////////////*备选船舶接口*////////
        val FOLLOW_SHIP  = getUrl("follow/ship")
        /////////////*邀请接口*///////////
        val FOLLOW_APPLY  = getUrl("ft/invitation/apply")
        /////////////*取消邀请接口*///////////
        val FOLLOW_CANCEL = getUrl("ft/invitation/cancel")
        /////////////*关注货主列表接口*///////////
        val FOLLOW_CARGOOWNER_LIST  = getUrl("follow/cargoowner/list")
        /////////////* 关注的货主列表接口*///////////
        val FOLLOW_OWNERLIST  = getUrl("follow/ship/ownerList")
        /////////////* 码头列表*///////////
        val PORT_ALL  = getUrl("port/all")
        /////////////* 平均水位*///////////
        val SMART_WATERLEVEL  = getUrl("smart/waterlevel")
        /////////////* 天气*///////////
        val SMART_WEATHER  = getUrl("smart/weather")
        /////////////* 船舶接口*///////////
        val API_SHIP  = getUrl("ship/")
        /////////////* 根据sid获取支持信息*///////////
        val SUPPORT_SID  = getUrl("support/sid/")
        /////////////* 获取船舶的最新的一个点*///////////
        val SHIP_GPS  = getUrl("shipcontro/gps/")
        /////////////* 获取轨迹*///////////
        val GPS_TRAJECTORY  = getUrl("shipcontro/gps/trajectory")
        /////////////* 上传操作日志*///////////
        val OPERATER_LOG  = getUrl("com/operater/log")
        /////////////* 获取版本*///////////
        val APPVERSION  = getUrl("version/getAppVersion")
        /////////////* 船舶阶段*///////////
        val SHIP_STAGE  = getUrl("biz/ship/stage/")
        /////////////* 绑定手机*///////////
        val GET_SECRET_PHONE  = getUrl("secret/phone/bind")
        /////////////* 解绑手机*///////////
        val UNBIND_SECRET_PHONE  = getUrl("secret/phone/unbind")

    }
}
