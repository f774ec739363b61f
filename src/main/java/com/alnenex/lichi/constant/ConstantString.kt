/*
 * Shared string codes for home zones, jump targets, notice and activity kinds, member pages and
 * push messages. Most values equal their constant names, but the GROUP_ constants drop that
 * prefix, so GROUP_LIVE holds "LIVE". Being const vals, they are inlined into the code that uses
 * them.
 */
package com.alnenex.lichi.constant

object ConstantString {

    /**
     * 精选品牌
     */
    const val BRAND_PREFERENCE = "BRAND_PREFERENCE"

    /**
     * 节假日优选
     */
    const val HOLIDAY_PREFERENCE = "HOLIDAY_PREFERENCE"

    /**
     * 本周特惠
     */
    const val WEEKLY_SPECIAL = "WEEKLY_SPECIAL"

    /**
     * 当月特惠
     */
    const val MONTHLY_SPECIAL_OFFER = "MONTHLY_SPECIAL_OFFER"

    /**
     * 临期清仓
     */
    const val INVENTORY_CLEARANCE = "INVENTORY_CLEARANCE"

    /**
     * 每日精选
     */
    const val DAILY_SPECIALS = "DAILY_SPECIALS"

    /**
     * app引导页配置
     */
    const val PRODUCT_LIST = "PRODUCT_LIST"

    /**
     * 组合商品
     */
    const val COMBINATION_SKU = "COMBINATION_SKU"

    /**
     * 不使用
     */
    const val NONE = "NONE"

    /**
     * 自定义
     */
    const val USER_DEFINED = "USER_DEFINED"

    /**
     * 商品详情
     */
    const val PRO_DETAIL = "PRO_DETAIL"

    /**
     * 活动专区
     */
    const val ACTIVITY_PAGE = "ACTIVITY_PAGE"

    /**
     * 外链
     */
    const val LINK = "LINK"

    /**
     * 站内通知
     */
    const val WEBSITE_NOTICE = "WEBSITE_NOTICE"

    /**
     * 商城公告
     */
    const val PROMOTION_NOTICE = "PROMOTION_NOTICE"

    /**
     * 这里的活动 全称应该是优惠活动
     */
    const val PROMOTION_ACTIVITY = "PROMOTION_ACTIVITY"

    /**
     * 官方活动
     */
    const val OPERATION_ACTIVITY = "OPERATION_ACTIVITY"

    /**
     * 余额支付
     */
    const val CURRENCY_PAY = "CURRENCY_PAY"

    /**
     * 平台维护
     */
    const val MAINTAIN_PLATFORM = "MAINTAIN_PLATFORM"

    /**会员中心*/
    const val MENBER_CENTER = "MENBER_CENTER"

    /**我的优惠券*/
    const val MY_COUPON = "MY_COUPON"

    /**我的p币*/
    const val MY_CURRENCY = "MY_CURRENCY"

    /**我的积分*/
    const val MY_INTEGRAL = "MY_INTEGRAL"

    /**我的收藏*/
    const val MY_FAVORITE = "MY_FAVORITE"

    /**售后单列表*/
    const val AFTER_ORDER_LIST = "AFTER_ORDER_LIST"

    /**
     * 搜索界面点击标签
     */
    const val DEDUCTION_PROMOTION = "DEDUCTION_PROMOTION"

    /**
     * 组团
     */
    const val GROUP_GROUP = "GROUP"
    /**
     * 直播
     */
    const val GROUP_LIVE = "LIVE"


    /**
     * 优惠券
     */
    const val GROUP_COUPON = "COUPON"

    /**
     * 广告
     */
    const val GROUP_ADVERTISE = "ADVERTISE"

    /**
     * 有新品发布推动的那个页面有点击该页面传的参数
     */
    const val EQUITY_ACTIVITY = "EQUITY_ACTIVITY"

    /**
     * Push event codes. Each value is its name without PUSH_NODE_, so PUSH_NODE_ORDER_SEND is
     * "ORDER_SEND", and the trailing notes give the order or after-sale event each one marks.
     */
    const val PUSH_NODE_ORDER_SEND= "ORDER_SEND";//订单发货
    const val PUSH_NODE_WAIT_PAY= "WAIT_PAY";//等待支付（订单代付款）
    const val PUSH_NODE_COMFIRM_ORDER= "COMFIRM_ORDER";//已收货（订单确认收货）
    const val PUSH_NODE_ARRIVAL_NOTICE= "ARRIVAL_NOTICE";//到货通知（购买就商品有货）
    const val PUSH_NODE_AFTER_ORDER_AUDIT= "AFTER_ORDER_AUDIT";//售后审核结果通知

    /**
     * A second push group, separate from the event codes above. Here the value is the name without
     * PUSH_, so PUSH_ORDER_LIST is "ORDER_LIST".
     */
    const val PUSH_TYPE= "TYPE";
    const val PUSH_INDEX= "INDEX";
    const val PUSH_MY= "MY";
    const val PUSH_SHOPING= "SHOPING";
    const val PUSH_ORDER_LIST= "ORDER_LIST";


    /**
     * FAQ belongs to neither push group, and its value is the same as its name.
     */
    const val FAQ = "FAQ"
}
