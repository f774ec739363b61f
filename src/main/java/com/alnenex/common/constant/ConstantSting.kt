/*
 * Collects string constants under one object: tags named with LE_, keys named with AS_, and short
 * order and activity codes. They hold no state, and in this object no two constants share a value.
 * Because each is a const val, its value is inlined into every reading site at compile time. A
 * changed value therefore takes effect only in code that is recompiled.
 */
package com.alnenex.common.constant

object ConstantSting {


    /**
     * The value equals the name. It is a different string from LE_MAIN_CHANGE_TAB, whose value is
     * main_change_tab.
     */
    const val LE_CHANGE_MAIA_TAB = "LE_CHANGE_MAIA_TAB"


    /**
     * Nested interface used only as a namespace. Its companion object holds two strings, read as
     * ConstantSting.ChangeBaseUrlType.TYPE_LOGIN or TYPE_HOME.
     */
    interface ChangeBaseUrlType {
        companion object {
            const val TYPE_LOGIN = "TYPE_LOGIN"
            const val TYPE_HOME = "TYPE_HOME"
        }
    }


    const val LE_DELETE_ADDRESS = "LE_DELETE_ADDRESS"//删除收货地址
    /**
     * Its value is camelCase and is not derived from the constant's name.
     */
    const val MSG_FINISH_ACTIVITY = "finishActivity"
    const val LE_CHANGE_EMAIL = "LE_CHANGE_EMAIL"


    const val LE_REFRESH_WEB_FOR_GROUP = "LE_REFRESH_WEB_FOR_GROUP"
    const val LE_HUAWEI_TOKEN = "le_huawei_token"
    const val LE_SERVICE_DOWNLOAD_APK_END = "service_download_apk_end"
    const val LE_OPEN_INSTALL_APP = "LE_OPEN_INSTALL_APP"
    const val LE_CHANGE_BASE_URL = "change_base_url"  //切换地址
    const val LE_WEB_GO_BACK = "web_go_back"
    const val LE_APP_RUN_IN_BACKGROUND = "app_run_in_background"
    const val LE_TOKEN_ERROR = "token_error"
    const val LE_RECHARGE_SUCCESS = "recharge_success"
    /**
     * The four pay_order entries are separate strings. pay_order is only a prefix of the other
     * three and equals none of them.
     */
    const val LE_PAY_ORDER = "pay_order"
    const val LE_PAY_ORDER_ERROR = "pay_order_error"
    const val LE_PAY_ORDER_RECHARGE = "pay_order_recharge"
    const val LE_PAY_ORDER_WEB = "pay_order_web"
    const val LICHI_SERVICE_EXPLAIN_ISSHOW = "service_explain_isshow"
    const val LE_SKU_CHANGE = "sku_change" //规格改变
    const val LE_SEARCH_GOODS_WORDS = "search_goods_words" //选择搜索的词
    const val LE_CHANGE_WARE_HOUSE = "LE_CHANGE_WARE_HOUSE" //切换仓库
    const val LE_FULL_EXCHANGE_CHOICE_END =
        "LE_FULL_EXCHANGE_CHOICE_END" //选择完换购 更新购物车数据
    const val LE_MAIN_CHANGE_TAB = "main_change_tab"
    const val LE_LOGIN_OUT = "login_out"
    const val LICHI_SERVICE_EXPLAIN = "service_explain"
    /**
     * These two lowercase names are kept as they stand, and each value repeats its name exactly.
     */
    const val is_keep_use = "is_keep_use"
    const val lastUpdateTime = "lastUpdateTime"
    const val LE_LOGIN_SUCCESS = "login_success"
    const val LE_CHOICE_INVOICE = "choice_invoice"//选择的开票id
    const val LE_DELETE_INVOICE = "LE_DELETE_INVOICE"//删除开票id
    const val LE_LOGIN_OUT_END = "login_out_end"
    const val SEARCH_LIST = "searchList"
    const val SEARCH_LIST_ORDER = "searchListOrder"
    const val LE_EDIT_ADDRESS = "edit_address"

    const val LE_WEIXIU_PAY_SUCCESS = "weixiu_pay_success"
    const val LE_DELETE_FULL_EXCHANGE_DATA = "LE_DELETE_FULL_EXCHANGE_DATA" //删除换购数据


    const val SEARCH_LIST_FIND = "SEARCH_LIST_FIND" //Find 语义跳转

    const val SEARCH_LIST_AI = "SEARCH_LIST_AI" //ai 语义跳转

    const val LE_CHECK_UPDATE = "LE_CHECK_UPDATE"


    /**
     * The AS_ entries mix lowercase and uppercase values. For example, AS_TIME_CACHE holds
     * as_time_cache while AS_CLOSE_LIVE_ID holds its own name, so a value cannot be worked out
     * from its name.
     */
    const val AS_TIME_CACHE = "as_time_cache"
    const val AS_INVOICE_CACHE_VALUE = "as_invoice_cache_value"
    const val AS_PAY_TYPE_CACHE_VALUE = "as_pay_type_cache_value"
    const val AS_FIRST_OPEN_APP = "as_first_open_app"
    const val AS_BEAN_HOME_MENU = "as_bean_home_menu"
    const val AS_BEAN_BANNER = "as_bean_banner"
    const val AS_CLOSE_LIVE_ID = "AS_CLOSE_LIVE_ID"
    const val AS_AGREE_RECHARGE = "as_agree_recharge"
    const val AS_COUPON_NEW_USER = "as_coupon_new_user"//优惠券新成员领取
    const val AS_PUSH_SWITCH_STATUS_PERSONALIZED =
        "as_push_switch_status_personalized" //首页 push 个性化
    const val AS_PUSH_SWITCH_STATUS_ADVERTISING =
        "as_push_switch_status_advertising" //首页 push 广告
    /**
     * This value is a prefix of the two entries above it but is a separate string.
     */
    const val AS_PUSH_SWITCH_STATUS = "as_push_switch_status" //首页 push
    const val AS_UPDATE_COUNT = "as_update_count" //app 启动到点击的次数
    const val AS_INSTALL_COUNT = "AS_INSTALL_COUNT" // app 覆盖安装以后的安装次数
    const val AS_LAST_TIME_DEFAULT_INVOICE_ID_BEAN = "AS_LAST_TIME_DEFAULT_INVOICE_ID_BEAN"
    //Live页面相关
    const val AS_LIVE_LP_X = "AS_LIVE_LP_X"//直播x轴
    const val AS_LIVE_LP_Y = "AS_LIVE_LP_Y"//直播y轴
    const val AS_LICHI_POINT_114_MINE = "AS_LICHI_POINT_114_MINE"
    const val AS_UPDATE_VERSION_NAME_LIST = "as_update_version_name_list"

    // 顶部 bar 服务中心  问题反馈 标志红点
    const val AS_COMPLAINT_ADVICE_RED_FIRST = "AS_COMPLAINT_ADVICE_RED_FIRST"
    const val AS_LICHI_SAAS_RED_FIRST = "AS_LICHI_SAAS_RED_FIRST" //返回任务指引红点

    const val AS_MAIN_TYPE_MENU_STATUS = "AS_MAIN_TYPE_MENU_STATUS"
    const val AS_MAIN_TYPE_GUIDE = "AS_MAIN_TYPE_GUIDE" //分类引导


    const val LE_CHANGE_CHILD_USER = "LE_CHANGE_CHILD_USER" //切换子用户。
    const val LE_CHANGE_TYPE_STATUS = "LE_CHANGE_TYPE_STATUS"


    //显示是否维护
    const val AS_USE_MAINTENANCE = "use_maintenance"


    /**
     * These entries also mix cases. Most values are lowercase, while AS_REQUEST_LOCATION and
     * AS_LOCATION_BEAN repeat their names.
     */
    const val SPF_LOCATION = "spf_location"
    const val sys_info = "sys_info"
    const val LAST_LOCATION = "last_location" //上次查找位置
    const val BEFORE_LOCATION = "before_location"
    const val AS_PROVINCE_CITY = "as+province_city" //省份
    const val AS_REQUEST_LOCATION = "AS_REQUEST_LOCATION" //是否第一次请求地理位置信息
    const val AS_LOCATION_BEAN = "AS_LOCATION_BEAN"
    const val AS_DEVICE_LAT = "as_deviceLat"
    const val AS_DEVICE_LNG = "as_deviceLng"


    const val GO_TO_INSTALL = "GO_TO_INSTALL" //去安装
    const val AS_IS_CLOSE_COUPON_TIPS_IN_CREATE_ORDER =
        "AS_IS_CLOSE_COUPON_TIPS_IN_CREATE_ORDER" //创建订单的时候 不再提示选择优惠券


    //活动相关
    const val CUSTOM_DISCOUNT = "CUSTOM_DISCOUNT"//自定义优惠
    const val ORDER_DISCOUNT = "ORDER_DISCOUNT"//订单整单赠送优惠金流程
    /**
     * The PAY_ entries hold short codes instead of the constant name. For example, PAY_EMO holds
     * EMO and PAY_PAY holds PAY, so the PAY_ prefix is not part of any value.
     */
    const val PAY_EMO = "EMO"//全员积分
    const val PAY_SVIP = "SVIP"//SVIP抽奖金
    const val PAY_JG_PAY = "JG_PAY"//拼团发起人支付
    /**
     * JG is a separate value from JG_PAY above, and an equality check on JG does not match JG_PAY.
     */
    const val PAY_JG = "JG"//拼团
    const val PAY_KT = "KT"//自由搭配
    const val PAY_PAY = "PAY"//全款支付

    /**
     * Unlike the PAY_ codes, this entry and the activity entries below use their own names as
     * values.
     */
    const val GROUP_ACTIVITY = "GROUP_ACTIVITY"

    const val ORDER_LOTTERY = "ORDER_LOTTERY"//实物抽奖
    const val GAME_LOTTERY = "GAME_LOTTERY"//小游戏抽奖
    const val FULL_REDUCTION = "FULL_REDUCTION"//满减流程
    const val FULL_PURCHASE = "FULL_PURCHASE"// 满购流程
    const val FULL_GIFT = "FULL_GIFT"//满赠流程

    const val FIXED_PRICE = "FIXED_PRICE"// 一口价流程
    const val FULL_DISCOUNT = "FULL_DISCOUNT"//满折流程
    const val PRODUCT_HAND_PRICE = "PRODUCT_HAND_PRICE"//商品底价


    //购物车相关
    const val LE_CART_CHOICE_GIFT = "cart_choice_gift" //选择成功后 更新购物车数据


    /**
     * This entry and the one below have the same note but hold different values:
     * delete_cart_list_and_count and refresh_cart_list_and_count.
     */
    const val LE_DELETE_CART_LIST_AND_COUNT =
        "delete_cart_list_and_count" //eventBus 修改购物车数据

    const val LE_REFRESH_CART_LIST_AND_COUNT =
        "refresh_cart_list_and_count" //eventBus 修改购物车数据，刷新列表，和数量

    const val LE_CREATE_ORDER_REFRESH_CART = "LE_CREATE_ORDER_REFRESH_CART" //创单刷新购物车

    const val LE_REFRESH_GOODS_LIST_CART_COUNT =
        "refresh_goods_list_cart_count" //eventBus 更新商品加入购物车后的猜你喜欢，商品列表

    const val LE_ORDER_DETAILS_REFRESH_OERDER_LIST = "LE_ORDER_DETAILS_REFRESH_OERDER_LIST"

    //课程订单-粗蓝字 
    const val LE_COURSE_ORDER_BLUE = "LE_COURSE_ORDER_BLUE" //课程订单-确认下单 粗蓝字变了
    const val LE_COURSE_ORDER_CREATE_SUCCESS = "LE_COURSE_ORDER_CREATE_SUCCESS"
    const val LE_VIP_ORDER_PAY_SUCCESS = "LE_VIP_ORDER_PAY_SUCCESS"


    //vip订单-粗蓝字 

    const val LE_VIP_ORDER_BLUE = "LE_VIP_ORDER_BLUE" //vip订单-确认下单 粗蓝字变了


    //刷新商详
    const val LE_REFRESH_GOODS_DETAILS = "LE_REFRESH_GOODS_DETAILS"


    //切换地址
    const val LE_CHOICE_ADDRESS = "choice_address"

    //change book mark success

    const val LE_CHANGE_BOOK_MARK_SUCCESS = "change_book_mark_success"


    //修改个人资料
    const val LE_CHANGE_PERSON_DATA = "change_person_data"
    /**
     * A separate string from LE_CHANGE_BASE_URL, whose value is change_base_url, so the two never
     * compare equal.
     */
    const val LE_CHANG_BASE_RUL = "LE_CHANG_BASE_RUL"
    /**
     * Its value differs from LE_CHANGE_PERSON_DATA above only by the _success suffix.
     */
    const val LE_CHANGE_PERSON_DATA_SUCCESS = "change_person_data_success"
}
