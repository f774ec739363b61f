/*
 * Builds the full addresses of the web pages the app opens, each by joining a base address from
 * AppConfigUtils, the hash route "#/" and a page path, sometimes with a query string. All
 * properties are filled in eagerly when a WebUrlString is constructed, so an object holds the
 * config values read at that moment. The companion's accessors build a fresh object on every call,
 * so each lookup reads the current config again.
 */
package com.example.module_core.constant

import com.example.module_core.utils.AppConfigUtils

/**
 * Every property reads AppConfigUtils during construction, so a later change to baseWebUrl does
 * not reach an object that already exists.
 */
class WebUrlString(){
    /**
     * This must stay above every property that uses it, because Kotlin initializes properties in
     * declaration order. A property placed above it would read it as null and build an address
     * containing "null".
     */
    val MIDDLE = "#/"

    /**
     * The join adds no separator of its own. With a base of "B", this yields
     * "B#/favourable-activity".
     */
    val FAVOURABLE_ACTIVITY = AppConfigUtils.getInstance().baseWebUrl+MIDDLE+"favourable-activity"

    val NOTICE = AppConfigUtils.getInstance().baseWebUrl+MIDDLE+"notice"
    val MSG_DETAILS = AppConfigUtils.getInstance().baseWebUrl+MIDDLE+"msg/details"
    val PROMOTION_NOTICE = AppConfigUtils.getInstance().baseWebUrl+MIDDLE+"msg/list/PROMOTION_NOTICE"
    val MALL_NOTICE = AppConfigUtils.getInstance().baseWebUrl+MIDDLE+"msg/list/MALL_NOTICE"
    val HOME_GROUPS_JRTH = AppConfigUtils.getInstance().baseWebUrl + MIDDLE+"productsHomeAct"
    val TYPE_GROUPS_JRTH = AppConfigUtils.getInstance().baseWebUrl + MIDDLE+"productActList"
    val HOME_GROUPS_XSTJ = AppConfigUtils.getInstance().baseWebUrl+ MIDDLE+"actXsth"
    val HOME_GROUPS_RMTJ = AppConfigUtils.getInstance().baseWebUrl+MIDDLE+"ProductsModule/getTjProducts"
    val HOME_GROUPS_XPSJ = AppConfigUtils.getInstance().baseWebUrl+MIDDLE+"ProductsModule/getXpProducts"
    val HOME_GROUPS_RMPH = AppConfigUtils.getInstance().baseWebUrl+MIDDLE+"ProductsModule/getRmProducts"
    val HOME_MENU_GROUP = AppConfigUtils.getInstance().baseWebUrl+MIDDLE+"group"
    val HOME_MENU_PROMOTION = AppConfigUtils.getInstance().baseWebUrl+MIDDLE+"promotion"
    val HOME_MENU_COLLECT = AppConfigUtils.getInstance().baseWebUrl+MIDDLE+"collect"
    val HOME_MENU_NIGHT = AppConfigUtils.getInstance().baseWebUrl + MIDDLE + "picture/night"
    /**
     * Same page as HOME_MENU_NIGHT, with the query tabindex=1 added.
     */
    val HOME_MENU_NIGHT_HIS = AppConfigUtils.getInstance().baseWebUrl + MIDDLE + "picture/night?tabindex=1"

    val SETTING = AppConfigUtils.getInstance().baseWebUrl+ MIDDLE+"account"

    val ALL_ORDERS = AppConfigUtils.getInstance().baseWebUrl+MIDDLE+"orders"

    /**
     * Writes the route literally rather than through MIDDLE; the result has the same form, base
     * followed by "#/address".
     */
    val ADDRESS =  AppConfigUtils.getInstance().baseWebUrl + "#/address"
    val COINS =  AppConfigUtils.getInstance().baseWebUrl + MIDDLE+"coins"
    val MY_COLLECTION =  AppConfigUtils.getInstance().baseWebUrl + MIDDLE+"collection"
    val INCOICE =  AppConfigUtils.getInstance().baseWebUrl + MIDDLE+"invoice"
    val COUPON =  AppConfigUtils.getInstance().baseWebUrl + MIDDLE+"coupon"
    val PROBLEM =  AppConfigUtils.getInstance().baseWebUrl + MIDDLE+"problem"
    val PICTURE =  AppConfigUtils.getInstance().baseWebUrl + MIDDLE+"messagePicture"
    val ORDER_DETAILS =  AppConfigUtils.getInstance().baseWebUrl + MIDDLE+"order/info"
    /**
     * Uses webMachiningUrl as its base instead of baseWebUrl, so this page follows a separately
     * configured address.
     */
    val ORDER_DETAILS_JI_JIA_GONG =  AppConfigUtils.getInstance().webMachiningUrl + MIDDLE+"order-detail"

    val APPLY_LIST =  AppConfigUtils.getInstance().baseWebUrl + MIDDLE+"applyList"

    val MEMBER_CENTER = AppConfigUtils.getInstance().baseWebUrl + "#/member-center"

    val INTEGRAL_RULES = AppConfigUtils.getInstance().baseWebUrl + "#/integral-rules"
    val MEMBER_INTEGRAL = AppConfigUtils.getInstance().baseWebUrl + "#/member-integral"
    val MY_INTEGRAL = AppConfigUtils.getInstance().baseWebUrl + "#/my-integral"

    val PERSONAL = AppConfigUtils.getInstance().baseWebUrl + MIDDLE +"personal"

    val USER_AGREEMENT =AppConfigUtils.getInstance().baseWebUrl + MIDDLE +"fileagreement"
    val FILE_POLICY =AppConfigUtils.getInstance().baseWebUrl + MIDDLE +"filepolicy"
    val FILE_STATE =AppConfigUtils.getInstance().baseWebUrl + MIDDLE +"filestate"

    val AGREEMENT_TOPUP =AppConfigUtils.getInstance().baseWebUrl + MIDDLE +"agreement/topup"

    val MAIN_TAIN =AppConfigUtils.getInstance().baseWebUrl + MIDDLE +"Maintain"

    val SERVICE_ORDER =AppConfigUtils.getInstance().baseWebUrl + MIDDLE +"service-order"
    val SERVICE_ORDER_DETAILS =AppConfigUtils.getInstance().baseWebUrl + MIDDLE +"service-order/details"

    /**
     * Ends in "=", so callers append the value. Appending 7 gives base followed by
     * "#/Activity?homeZoneId=7".
     */
    val ACTIVITY = AppConfigUtils.getInstance().baseWebUrl + MIDDLE +"Activity?homeZoneId="


    /**
     * Fixes skipType and template in the query and leaves activityId open for the caller to
     * append.
     */
    val ACTIVITY_PAGE = AppConfigUtils.getInstance().baseWebUrl + MIDDLE +"Activity?skipType=activityPage&template=1&activityId="


    val FILL_RAPAIR = AppConfigUtils.getInstance().baseWebUrl + MIDDLE +"fillRepair"
    /**
     * The order type is fixed at EMO, and the order id is expected to be appended after the
     * trailing "=".
     */
    val MAINTENANCE_PAY_SUCCESS = AppConfigUtils.getInstance().baseWebUrl + MIDDLE +"payResult?orderType=EMO&orderId="
    val LIMIT_ACTIVOTY = AppConfigUtils.getInstance().baseWebUrl + MIDDLE +"limitActivity"
    val RANK_LIST = AppConfigUtils.getInstance().baseWebUrl + MIDDLE +"rankList?id="
    val OTHER_PAY = AppConfigUtils.getInstance().baseWebUrl + MIDDLE +"otherPay?optType=send&orderId="
    val DECORATION_BANNER_URL = AppConfigUtils.getInstance().baseWebUrl + MIDDLE +"clinic-decoration"
    val VERSION_DESC = AppConfigUtils.getInstance().baseWebUrl + MIDDLE +"versionDesc"
    val RANK_DETAILS = AppConfigUtils.getInstance().baseWebUrl + MIDDLE +"chartActivity?id="
    val REQUEST_AFTERSALE = AppConfigUtils.getInstance().baseWebUrl + MIDDLE +"apply"
    val ORDER_REFUND = AppConfigUtils.getInstance().baseWebUrl + MIDDLE +"apply/refund"
    val SHARE_SHOP_CART = AppConfigUtils.getInstance().baseWebUrl + MIDDLE +"shareCart?id="
    val DAILY_NEWS = AppConfigUtils.getInstance().baseWebUrl + MIDDLE +"dailyNews?id="

    val AI_HELP = AppConfigUtils.getInstance().baseWebUrl + MIDDLE +"aiHelp"

    val VIP_POLICY = AppConfigUtils.getInstance().baseWebUrl + MIDDLE + "vippolicy"
    val VIP_CONSUME_PRIZE = AppConfigUtils.getInstance().baseWebUrl + MIDDLE + "vipConsumePrize"
    val OPTIONAL_ACTIVE =AppConfigUtils.getInstance().baseWebUrl + MIDDLE +"optionalActive?id="


    val WEB_TUAN_DETAIL =AppConfigUtils.getInstance().baseWebUrl + MIDDLE +"tuan/detail"



    companion object {
        /**
         * Constructs a new object on each call instead of caching one, so all of the addresses are
         * rebuilt from the config every time.
         */
        fun  getInstance() : WebUrlString {
            return WebUrlString()
        }

        /** 同 getInstance()，供属性写法调用 */
        val instance: WebUrlString
            /**
             * The JvmName is needed because the default JVM getter for this property would also be
             * named getInstance with no parameters. That would clash with the function above, so
             * the getter gets a different JVM name.
             */
            @JvmName("instanceValue") get() = getInstance()
    }



}
