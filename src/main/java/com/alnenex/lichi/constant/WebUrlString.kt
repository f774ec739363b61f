/*
 * Builds the addresses of the web pages the app opens. Each property joins three parts: WEB_URL
 * from BaseApplication, the hash route marker in MIDDLE, and a route path, so with a base of B,
 * ALL_ORDERS becomes B#/orders. All properties are worked out once, when an instance is
 * constructed, and getInstance constructs a new one on every call. ACTIVITY ends in "homeZoneId=",
 * so it is only complete once a zone id is appended to it.
 */
package com.alnenex.lichi.constant

import com.alnenex.common.base.BaseApplication

/**
 * The URLs are plain vals on each instance rather than constants, because they read WEB_URL from
 * the BaseApplication instance, which a const val cannot do.
 */
class WebUrlString {

    /**
     * Kotlin runs property initializers in declaration order, so MIDDLE must stay above every URL
     * property. If it were moved below them, it would still be null when they are built, and each
     * URL would contain "null" in place of "#/".
     */
    val MIDDLE = "#/"

    companion object {
        /**
         * No instance is cached, so each call builds every URL again and reads WEB_URL as it
         * stands at that moment. A URL string kept from an earlier call does not follow later
         * changes to WEB_URL.
         */
        fun getInstance(): WebUrlString {
            // A caller that needs a single URL still pays for building the whole set, since every
            // property is initialized in the constructor.
            return WebUrlString()
        }
    }

    /**
     * 即将过期
     */
    val FAVOURABLE_ACTIVITY = BaseApplication.getInstance().WEB_URL + MIDDLE+"favourable-activity"

    /**
     * 公告
     */
    val NOTICE = BaseApplication.getInstance().WEB_URL + MIDDLE+"notice"

    /**
     * 消息 - 站内详情
     */
    val MSG_DETAILS = BaseApplication.getInstance().WEB_URL + MIDDLE+"msg/details"

    /**
     * 消息 - 营销通知
     */
    val PROMOTION_NOTICE = BaseApplication.getInstance().WEB_URL + MIDDLE+"msg/list/PROMOTION_NOTICE"


    /**
     * 消息 - 商城公告
     */
    val MALL_NOTICE = BaseApplication.getInstance().WEB_URL + MIDDLE+"msg/list/MALL_NOTICE"

    /**
     * 首页 - 节日团购 促销秒杀 拼团
     */
    val HOME_GROUPS_JRTH = BaseApplication.getInstance().WEB_URL + MIDDLE+"productsHomeAct"


    /**
     * 首页 - 节日团购 促销秒杀 搜索
     */
    val TYPE_GROUPS_JRTH = BaseApplication.getInstance().WEB_URL + MIDDLE+"productActList"

    /**
     * 首页 - 新商推荐 新品上市 拼团
     */
    val HOME_GROUPS_XSTJ = BaseApplication.getInstance().WEB_URL + MIDDLE+"actXsth"

    /**
     * 首页 - 热门推荐 拼团
     */
    val HOME_GROUPS_RMTJ = BaseApplication.getInstance().WEB_URL + MIDDLE+"ProductsModule/getTjProducts"

    /**
     * 首页 - 新品上市 拼团
     */
    val HOME_GROUPS_XPSJ = BaseApplication.getInstance().WEB_URL + MIDDLE+"ProductsModule/getXpProducts"

    /**
     * 首页 - 热门排行 拼团
     */
    val HOME_GROUPS_RMPH = BaseApplication.getInstance().WEB_URL + MIDDLE+"ProductsModule/getRmProducts"

    /**
     * 首页 - 拼团活动
     */
    val HOME_MENU_GROUP = BaseApplication.getInstance().WEB_URL + MIDDLE+"group"

    /**
     * 首页 - 促销活动
     */
    val HOME_MENU_PROMOTION = BaseApplication.getInstance().WEB_URL + MIDDLE+"promotion"

    /**
     * 首页 - 领取优惠券
     */
    val HOME_MENU_COLLECT = BaseApplication.getInstance().WEB_URL + MIDDLE+"collect"

    /**
     * 首页 - 夜间模式
     */
    val HOME_MENU_NIGHT = BaseApplication.getInstance().WEB_URL + MIDDLE+"picture/night"


    /**
     * 我的 - 设置
     */
    val SETTING = BaseApplication.getInstance().WEB_URL + MIDDLE+"account"

    /**
     * 我的 - 全部订单
     */
    val ALL_ORDERS = BaseApplication.getInstance().WEB_URL + MIDDLE+"orders"

    /**
     * 我的 - 地址
     */
    val ADDRESS = BaseApplication.getInstance().WEB_URL + MIDDLE+"address"

    /**
     * 我的 - 铜币
     */
    val COINS = BaseApplication.getInstance().WEB_URL + MIDDLE+"coins"

    /**
     * 我的 - 我的收藏
     */
    val MY_COLLECTION = BaseApplication.getInstance().WEB_URL + MIDDLE+"collection"

    /**
     * 我的 - 发票
     */
    val INCOICE = BaseApplication.getInstance().WEB_URL + MIDDLE+"invoice"

    /**
     * 我的 - 优惠券
     */
    val COUPON = BaseApplication.getInstance().WEB_URL + MIDDLE+"coupon"

    /**
     * 我的 - 常见问题
     */
    val PROBLEM = BaseApplication.getInstance().WEB_URL + MIDDLE+"problem"

    /**
     * 我的 - 图文客服
     */
    val PICTURE = BaseApplication.getInstance().WEB_URL + MIDDLE+"messagePicture"


    /**
     * 我的 - 订单详情
     */
    val ORDER_DETAILS = BaseApplication.getInstance().WEB_URL + MIDDLE+"order/info"

    /**
     * 我的 - 申请列表
     */
    val APPLY_LIST = BaseApplication.getInstance().WEB_URL + MIDDLE+"applyList"

    /**
     * 我的 - 会员中心
     */
    val MEMBER_CENTER = BaseApplication.getInstance().WEB_URL + MIDDLE + "member-center"

    /**
     * 我的 - 积分规则
     */
    val INTEGRAL_RULES = BaseApplication.getInstance().WEB_URL + MIDDLE + "integral-rules"

    /**
     * 我的 - 会员积分
     */
    val MEMBER_INTEGRAL = BaseApplication.getInstance().WEB_URL + MIDDLE + "member-integral"

    /**
     * 我的 - 个人中心
     */
    val PERSONAL = BaseApplication.getInstance().WEB_URL + MIDDLE + "personal"
    //-----------------------------------------------------------------------

    /**
     * 文件 - 用户协议
     */
    val USER_AGREEMENT = BaseApplication.getInstance().WEB_URL + MIDDLE + "fileagreement"

    /**
     * 文件 - 隐私政策
     */
    val FILE_POLICY = BaseApplication.getInstance().WEB_URL + MIDDLE + "filepolicy"

    /**
     * 文件 - 商品说明
     */
    val FILE_STATE = BaseApplication.getInstance().WEB_URL + MIDDLE + "filestate"

    /**
     * 消息 - 服务规则
     */
    val AGREEMENT_TOPUP = BaseApplication.getInstance().WEB_URL + MIDDLE + "agreement/topup"

    /**
     * 消息 - 平台维护
     */
    val MAIN_TAIN = BaseApplication.getInstance().WEB_URL + MIDDLE + "Maintain"

    /**
     * 服务单列表
     */
    val SERVICE_ORDER = BaseApplication.getInstance().WEB_URL + MIDDLE + "service-order"

    /**
     * 服务单详情
     */
    val SERVICE_ORDER_DETAILS = BaseApplication.getInstance().WEB_URL + MIDDLE + "service-order/details"

    /**
     * 平台活动页
     */
    val ACTIVITY = BaseApplication.getInstance().WEB_URL + MIDDLE + "Activity?homeZoneId="
}
