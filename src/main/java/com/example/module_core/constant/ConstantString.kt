/*
 * Holds string keys that name push and page-jump types, each value an uppercase token. Most values
 * equal their constant name, but the PUSH_ and GROUP_ constants drop their prefix in the value
 * (GROUP_COUPON is "COUPON"), so matching must use the value rather than the name. Some values
 * keep spellings such as "SHOPING", "COMFIRM_ORDER" and "MENBER_CENTER"; changing one changes
 * which string the constant stands for.
 */
package com.example.module_core.constant

object ConstantString {



    // PushType
    /**
     * 支付货币 PushType
     */
    const val CURRENCY_PAY = "CURRENCY_PAY"

    /**
     * 赚取货币记录
     */
    const val MY_CURRENCY = "MY_CURRENCY"

    /**
     * 商品详情
     */
    const val PRO_DETAIL = "PRO_DETAIL"

    /**
     * 库存清仓
     */
    const val INVENTORY_CLEARANCE = "INVENTORY_CLEARANCE"

    /**
     * 每日特价
     */
    const val DAILY_SPECIALS = "DAILY_SPECIALS"

    /**
     * 每月特价
     */
    const val MONTHLY_SPECIAL_OFFER = "MONTHLY_SPECIAL_OFFER"

    /**
     * 推广消息管理
     */
    const val PROMOTION_NOTICE = "PROMOTION_NOTICE"

    /**
     * 下单成功进行推广活动游戏——活动抽奖
     */
    const val SUBMIT_ORDER_AWARD_GAME = "SUBMIT_ORDER_AWARD_GAME"

    /**
     * 商品列表
     */
    const val PRODUCT_LIST = "PRODUCT_LIST"

    /**
     * Like MAINTAIN_PLATFORM and ACTIVITY_PAGE, this key has no doc comment; its value equals its
     * name.
     */
    const val HAND_PRICE_ACTIVITY_REMIND = "HAND_PRICE_ACTIVITY_REMIND"

    /**
     * 我的收藏
     */
    const val MY_FAVORITE = "MY_FAVORITE"

    /**
     * 发票
     */
    const val ORDER_ISSUE_INVOICE = "ORDER_ISSUE_INVOICE"

    const val MAINTAIN_PLATFORM = "MAINTAIN_PLATFORM"

    /**
     * 每周特价
     */
    const val WEEKLY_SPECIAL = "WEEKLY_SPECIAL"

    /**
     * 每日推送和品牌偏好
     */
    const val BRAND_PREFERENCE = "BRAND_PREFERENCE"

    /**
     * Distinct from PROMOTION_ACTIVITY and JJ_ACTIVITY_PAGE further down; each is a separate key.
     */
    const val ACTIVITY_PAGE = "ACTIVITY_PAGE"

    /**
     * From here to PUSH_NODE_COUPON_BACK, the value drops the PUSH_ or PUSH_NODE_ prefix, so
     * PUSH_TYPE holds "TYPE"; USER_DEFINED has no prefix and keeps its full name.
     */
    const val PUSH_TYPE = "TYPE"
    /**
     * The value is spelled "SHOPING" with one P, matching the suffix of the constant name.
     */
    const val PUSH_SHOPING = "SHOPING"
    const val PUSH_MY = "MY"
    const val PUSH_INDEX = "INDEX"
    const val PUSH_ORDER_LIST = "ORDER_LIST"
    const val USER_DEFINED = "USER_DEFINED"
    const val PUSH_NODE_WAIT_PAY = "WAIT_PAY"
    const val PUSH_NODE_ORDER_SEND = "ORDER_SEND"
    /**
     * Both the name and the value use the spelling COMFIRM.
     */
    const val PUSH_NODE_COMFIRM_ORDER = "COMFIRM_ORDER"
    const val PUSH_NODE_COUPON_OVERDUE_REMIND = "COUPON_OVERDUE_REMIND"
    const val PUSH_NODE_COUPON_BACK = "COUPON_BACK"

    //新商品到货到货提醒
    const val PUSH_NODE_ARRIVAL_NOTICE = "ARRIVAL_NOTICE"

    //新商品通知
    const val PUSH_NEW_PRODUCT_INFORM = "NEW_PRODUCT_INFORM"

    //售后审核
    const val PUSH_NODE_AFTER_ORDER_AUDIT = "AFTER_ORDER_AUDIT"


    /**
     * 活动页面跳转的webview
     */
    const val LINK = "LINK"

    /**
     * 不需要跳转
     */
    const val NONE = "NONE"

    /**
     * 网站公告
     */
    const val WEBSITE_NOTICE = "WEBSITE_NOTICE"


    /**
     * 优惠券
     */
    const val GROUP_COUPON = "COUPON"

    /**
     * 官网公告
     */
    const val GROUP_ADVERTISE = "ADVERTISE"

    /**
     * Unlike the GROUP_ constants around it, this value keeps its full name.
     */
    const val MY_INTEGRAL = "MY_INTEGRAL"

    /**
     * 成为社区团长
     */
    const val GROUP_GROUP = "GROUP"

    /**
     * 社区拼团
     */
    const val GROUP_LIVE = "LIVE"

    /**
     * 组合sku
     */
    const val COMBINATION_SKU = "COMBINATION_SKU"

    /**
     * 积分商城
     */
    const val INTEGRAL_SHOPPING = "INTEGRAL_SHOPPING"


    /**
     * 常见问题/自定义页面
     */
    const val FAQ ="FAQ"

    /**
     * 会员中心
     */
    const val MENBER_CENTER = "MENBER_CENTER"

    /**
     * 优惠抵扣
     */
    const val DEDUCTION_PROMOTION="DEDUCTION_PROMOTION"

    /**
     * 操作活动
     */
    const val OPERATION_ACTIVITY = "OPERATION_ACTIVITY"

    /**
     * 权益活动
     */
    const val EQUITY_ACTIVITY = "EQUITY_ACTIVITY"
    /**
     *我的优惠券
     */
    const val MY_COUPON = "MY_COUPON"

    /**
     * 活动页面
     */
    const val PROMOTION_ACTIVITY = "PROMOTION_ACTIVITY"

    /**
     * 节假日偏好
     */
    const val HOLIDAY_PREFERENCE = "HOLIDAY_PREFERENCE"

    /**
     * 售后列表
     */
    const val AFTER_ORDER_LIST = "AFTER_ORDER_LIST"

    /**
     * 精锦活动
     */
    const val JJ_ACTIVITY_PAGE = "JJ_ACTIVITY_PAGE"

    /**
     * 杭州进药-购药记录页面
     */
    const val HANGZHOU_MEDICINE_SHOPPING = "HANGZHOU_MEDICINE_SHOPPING"

    /**
     * 杭州进货-优惠劵页面
     */
    const val HANGZHOU_COUPON = "HANGZHOU_COUPON"

    /**
     * 杭州进货-商品详情页面
     */
    const val HANGZHOU_PRO_DETAIL = "HANGZHOU_PRO_DETAIL"


}
