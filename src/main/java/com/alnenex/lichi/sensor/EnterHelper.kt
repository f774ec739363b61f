/*
 * Gathers fixed label strings into nested annotation classes inside one object, so call sites can
 * name a page, page type, page key, search entry point, page module or entry source by constant
 * instead of by literal. Each annotation class is kept only in source and marks parameters, fields
 * and functions that carry such a string, while its companion object holds the const values that
 * callers actually pass. No state is kept and no call order applies, because every value is a
 * compile-time constant. Several groups reuse the same text, so a string on its own does not
 * always tell which group or constant it came from.
 */
package com.alnenex.lichi.sensor

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Acts only as a namespace: it has no members of its own besides the nested annotation classes, so
 * a value is written in full as, for example, EnterHelper.PagerName.PAGE_NAME_HOME, and nothing is
 * created or set up at runtime.
 */
object EnterHelper {

    /**
     * SOURCE retention means the marker is dropped before bytecode is produced, so reflection
     * cannot see it at runtime and annotated parameters just receive plain Strings; nothing in the
     * annotation itself stops a caller from passing text that is not one of the constants below.
     */
    @Retention(AnnotationRetention.SOURCE)
    @MustBeDocumented
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
    annotation class PagerName {
        /**
         * Every value here is a const val, so the compiler copies it into each caller; changing a
         * string means recompiling every module that uses it. PAGE_NAME_GOODS_DETAILS and
         * PRODUCT_DETAILS_VIEW both hold "商品详情页", so an equality check on the value cannot tell
         * them apart. ORDER_DETAILS_VIEW is "订单详情页" while PAGE_NAME_ORDER_DETAILS is "订单详情"; they
         * differ by one trailing character, so comparing one against the other gives false.
         */
        companion object {
            /**
             * 页面名称 : 分类
             */
            const val PAGE_NAME_TYPE = "分类"

            /**
             * 页面名称 : 探索
             */
            const val PAGE_NAME_FIND = "探索"

            /**
             * 页面名称 : 购物车
             */
            const val PAGE_NAME_CART = "购物车"

            /**
             * 页面名称 : 我的
             */
            const val PAGE_NAME_MINE = "我的"

            /**
             * 页面名称 : 首页
             */
            const val PAGE_NAME_HOME = "首页"

            /**
             * 页面名称 : 商品详情页
             */
            const val PAGE_NAME_GOODS_DETAILS = "商品详情页"

            /**
             * 页面名称 : 商品分类
             */
            const val PAGE_NAME_GOODS_TYPE = "商品分类"

            /**
             * 页面名称 : 商品详情
             */
            const val PRODUCT_DETAILS_VIEW = "商品详情页"

            /**
             * 页面名称 : 订单详情
             */
            const val PAGE_NAME_ORDER_DETAILS = "订单详情"

            /**
             * 页面名称 : 售后订单详情
             */
            const val PAGE_NAME_AFTER_ORDER_DETAILS = "售后订单详情"

            /**
             * 订单详情
             */
            const val ORDER_DETAILS_VIEW = "订单详情页"

            /**
             * 管理页面
             */
            const val Management_View = "管理"

            /**
             *注册页面
             */
             const val Registration_View = "注册页"

            /**
             * 设备维修列表
             */
            const val Device_Repair_View = "设备维修列表"

            /**
             *设备维修订单
             */
            const val Device_Repairorder_View = "设备维修订单"

            /**
             *售后服务
             */
            const val AFTER_SALES_SERVICE = "退款/售后"

            /**
             *售后记录详情
             */
            const val AFTER_SALES_DETAILS_SERVICE = "售后记录详情"

            /**
             * 账户设置
             */
            const val User_Settings_View = "账户设置"

            /**
             * 账号安全
             */
            const val Account_Security_View = "账号安全"

            /**
             * 地址管理
             */
            const val Address_View = "收货地址"

            /**
             * 发票服务
             */
            const val Invoice_Service_View = "发票服务"

            /**
             * 缺货登记
             */
            const val Backorder_Request_View = "缺货登记"

            /**
             * 联系客服
             */
            const val Contact_Customer_Service_View = "联系客服"

            /**
             * FAQ
             */
            const val FAQ_View = "常见问题"

            /**
             * Share
             */
            const val Share_View = "分享"

            /**
             * 我的收藏
             */
            const val My_Favorites_View = "我的收藏"

            /**
             * 订单列表
             */
            const val Order_List_View = "订单列表页"

            /**
             * 浏览记录
             */
            const val History_View = "浏览记录"

            /**
             * 搜索
             */
            const val Search_View = "搜索页"

            /**
             * 登录
             */
            const val Login_View = "登录页"
            /**
             * 搜索结果
             */
            const val Search_Results_View = "搜索结果页"

            /**
             * 我的优惠券
             */
            const val Coupons_View = "优惠券"

            /**
             *分类结果页
             */
            const val Category_Results_View = "分类结果页"

            /**
             * 我常买
             */
            const val Frequently_Purchased_View = "我常买"

            /**
             * 品牌索引
             */
            const val Brand_Index_View = "品牌索引"

            /**
             * 北京
             */
            const val Beijing_View = "北京"

            /**
             * 广州
             */
            const val Guangzhou_View = "广州"

            /**
             * 上海
             */
            const val Shanghai_View = "上海"

            /**
             * 广州华西仓
             */
            const val Guangzhou_Huaxi_View = "广州华西仓"

            /**
             * 广州华南仓
             */
            const val Guangzhou_South_View = "广州华南仓"

            /**
             * 《活动抽奖》
             */
            const val Activity_Lottery_View = "活动抽奖"

            /**
             * 《编码购》
             */
            const val Code_Purchase_View = "编码购"
            /**
             * 《门诊软件》
             */
            const val SAAS_View = "门诊软件"
        }
    }

    /**
     * Marks a page's type rather than its name, with its own set of strings. Many values are the
     * same text as PagerName ones, for example "首页", "分类", "我的", "购物车", "商品详情页", "售后订单详情", "账户设置"
     * and "分类结果页". A value taken from one group therefore compares equal to the matching value in
     * the other group.
     */
    @Retention(AnnotationRetention.SOURCE)
    @MustBeDocumented
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
    annotation class PagerType {
        /**
         * Eleven constants, far fewer than PagerName, so many pages have no matching type constant
         * here. Some texts are shorter forms of the page names: PAGE_TYPE_SEARCH is "搜索" where
         * PagerName.Search_View is "搜索页", and PAGE_TYPE_ORDER_DETAILS is "订单" where
         * PAGE_NAME_ORDER_DETAILS is "订单详情".
         */
        companion object {

            /**
             * 页面类型 : 首页
             */
            const val PAGE_TYPE_HOME = "首页"

            /**
             * 页面类型 : 分类
             */
            const val PAGE_TYPE_TYPE = "分类"

            /**
             * 页面类型 : 搜索
             */
            const val PAGE_TYPE_SEARCH = "搜索"

            /**
             * 页面类型 : 我的
             */
            const val PAGE_TYPE_MINE = "我的"

            /**
             * 页面类型 : 分类结果页
             */
            const val PAGE_TYPE_TYPE_GOODS_LIST = "分类结果页"

            /**
             * 页面类型 : 购物车
             */
            const val PAGE_TYPE_CART = "购物车"

            /**
             * 页面类型 : 订单
             */
            const val PAGE_TYPE_ORDER_DETAILS = "订单"

            /**
             * 商品详情页面
             */
            const val PAGE_TYPE_GOODS_DETAILS = "商品详情页"

            /**
             *售后订单详情
             */
            const val PAGE_TYPE_AFTER_ORDER_DETAILS = "售后订单详情"

            /**
             * 账户设置
             */
            const val PAGE_TYPE_SETTING = "账户设置"

            /**
             * One type covers both login and registration, while PagerName keeps them apart as
             * Login_View "登录页" and Registration_View "注册页". The slash is part of the value itself,
             * so any code that splits strings on "/" would break this value in two.
             */
            const val PAGE_TYPE_LOGIN = "登录/注册"
        }
    }

    /**
     * Holds ASCII keys next to PagerName's display labels. Most constant names are the same in
     * both groups, so one name selects the label in one group and the key in the other:
     * PagerName.Login_View is "登录页" and PagerUrl.Login_View is "Login_View". Some pages are named
     * differently in each group, such as PAGE_NAME_CART here versus PAGE_SHOPPING_CART_VIEW, so
     * the pairing has to be checked name by name.
     */
    @Retention(AnnotationRetention.SOURCE)
    @MustBeDocumented
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
    annotation class PagerUrl {
        /**
         * Most values repeat their own constant name, so a key seen in data leads straight back to
         * its constant. The PAGE_-prefixed entries are the exception: their values leave out that
         * prefix.
         */
        companion object {
            /**
             * The value "Shopping_Cart_View" drops the PAGE_ prefix of the name. Searching the
             * code for the stored text will not find this constant's name, and searching for the
             * name will not find the text.
             */
            const val PAGE_SHOPPING_CART_VIEW = "Shopping_Cart_View"

            /**
             * 页面url :商品分类
             */
            const val PAGE_PRODUCT_CATEGORIES_VIEW = "Product_Categories_View"

            /**
             * 页面url :用户页
             */
            const val PAGE_MY_HOME_VIEW = "My_home_View"

            /**
             * 页面url :首页
             */
            const val PAGE_URL_HOME = "Home_View"

            /**
             * 订单详情
             */
            const val ORDER_DETAILS_VIEW = "Order_Details_View"

            /**
             * 售后服务
             */
            const val AFTER_SALES_SERVICE = "After_Sales_Service"

            /**
             *售后记录详情
             */
            const val AFTER_SALES_DETAILS_SERVICE = "After_Sales_Detail_Service"

            /**
             * 商品详情
             */
            const val PRODUCT_DETAILS_VIEW = "Product_Details_View"

            /**
             * 设备维修订单
             */
            const val Device_Repairorder_View = "Device_Repairorder_View"

            /**
             * 设备维修列表
             */
            const val Device_Repair_View = "Device_Repair_View"

            /**
             * 管理页面
             */
            const val Management_View = "Management_View"

            /**
             * 注册页面
             */
            const val Registration_View = "Registration_View"

            /**
             * 账户设置
             */
            const val User_Settings_View = "User_Settings_View"

            /**
             * 账号安全
             */
            const val Account_Security_View = "Account Security_View"

            /**
             * 地址管理
             */
            const val Address_View = "Address_View"

            /**
             * 发票服务
             */
            const val Invoice_Service_View = "Invoice_Service_View"

            /**
             * 缺货登记
             */
            const val Backorder_Request_View = "Backorder_Request_View"

            /**
             * 联系客服
             */
            const val Contact_Customer_Service_View = "Contact_Customer_Service_View"

            /**
             * FAQ
             */
            const val FAQ_View = "FAQ_View"

            /**
             * 分享
             */
            const val Share_View = "Share_View"

            /**
             * 我的收藏
             */
            const val My_Favorites_View = "My_Favorites_View"

            /**
             * 订单列表
             */
            const val Order_List_View = "Order_List_View"

            /**
             * 浏览记录
             */
            const val History_View = "History_View"

            /**
             * 搜索
             */
            const val Search_View = "Search_View"

            /**
             * 登录
             */
            const val Login_View = "Login_View"
            /**
             * 《搜索结果》
             */
            const val Search_Results_View = "Search_Results_View"

            /**
             * 我的优惠券
             */
            const val Coupons_View = "Coupons_View"

            /**
             *分类结果页
             */
            const val Category_Results_View = "Category_Results_View"
            /**
             * 我常买
             */
            const val Frequently_Purchased_View = "Frequently_Purchased_View"

            /**
             * 品牌索引
             */
            const val Brand_Index_View = "Brand_Index_View"

            /**
             * 北京
             */
            const val Beijing_View = "Beijing_View"

            /**
             * 广州
             */
            const val Guangzhou_View = "Guangzhou_View"

            /**
             * 上海
             */
            const val Shanghai_View = "Shanghai_View"

            /**
             * 广州华西仓
             */
            const val Guangzhou_Huaxi_View = "Guangzhou_Huaxi_View"

            /**
             * 广州华南仓
             */
            const val Guangzhou_South_View = "Guangzhou_South_View"

            /**
             * 《活动抽奖》
             */
            const val Activity_Lottery_View = "Activity_Lottery_View"

            /**
             * 《编码购》
             */
            const val Code_Purchase_View = "Code_Purchase_View"
            /**
             * 《门诊软件》
             */
            const val SAAS_View = "SAAS_View"
        }
    }
    /**
     * Names the spot a search was started from. There are four values, each a "页顶部" or "顶部"
     * position on a particular page.
     */
    @Retention(AnnotationRetention.SOURCE)
    @MustBeDocumented
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
    annotation class SearchEnterType {
        /**
         * Like the other groups, these are plain Strings chosen at the call site; no code here
         * maps a page to its entry value.
         */
        companion object {
            /**
             * The search was started from the top of the home page.
             */
            const val ENTER_TYPE_HOME_TOP = "首页顶部"

            const val ENTER_TYPE_TYPE_TOP = "分类页顶部"

            /**
             * The value is the top of the search results page ("搜索结果页顶部"), even though the name
             * says SEARCH_END.
             */
            const val ENTER_TYPE_SEARCH_END_TOP = "搜索结果页顶部"

            /**
             * The value is the top of the category results page ("分类结果页顶部"), not the search
             * results page, even though the name only says RESULT.
             */
            const val ENTER_TYPE_RESULT_TOP = "分类结果页顶部"
        }
    }

    /**
     * Names a section within a page rather than a page. The existing comments group the constants
     * by page, in this order: goods details, AI features, category levels, the mine page, the
     * cart, then the home page.
     */
    @Retention(AnnotationRetention.SOURCE)
    @MustBeDocumented
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
    annotation class ModuleType {
        /**
         * Some texts here also appear in other groups. "商品详情" equals
         * AddCartEnterType.ENTER_GOODS_DETAILS, and "中间位组件" and "精品专区" equal
         * GoodsDetailsEnterType.ENTER_HOME_CENTER and ENTER_HOME_CXZQ. MODULE_TYPE_HOME_GOODS_LIST
         * "商品列表区" and MODULE_TYPE_HOME_GOODS_LIST_2 "商品列表" are different strings, so the two never
         * compare equal.
         */
        companion object {
            /**
             * 商品详情
             */
            const val MODULE_TYPE_GOODS_DETAILS = "商品详情"

            /**
             * 商品主图
             */
            const val MODULE_TYPE_GOODS_IMG = "商品主图"

            /**
             * 商品基础信息
             */
            const val MODULE_TYPE_GOODS_BASIC_INFO = "商品基础信息"

            /**
             * 商品参数信息
             */
            const val MODULE_TYPE_GOODS_PARAMS_INFO = "商品参数区"

            /**
             * 商品问答
             */
            const val MODULE_TYPE_GOODS_REQUEST = "商品问答"

            /**
             * 商详底部
             */
            const val MODULE_TYPE_GOODS_BOTTOM_TAB = "商详底部导航"

            /**
             * AI回复
             */
            const val MODULE_TYPE_AI_RESULT = "AI回复"

            /**
             * AI搜索
             */
            const val MODULE_TYPE_SEARCH_AI = "AI搜索"

            /**
             * 品牌筛选
             */
            const val MODULE_TYPE_BRAND_SEARCH = "品牌筛选"

            /**
             * 一级分类
             */
            const val MODULE_TYPE_FIRST_CLASSIFICATION = "一级分类"

            /**
             * 二级分类
             */
            const val MODULE_TYPE_SECOND_CLASSIFICATION = "二级分类"

            /**
             * 三级分类
             */
            const val MODULE_TYPE_THIRD_CLASSIFICATION = "三级分类"

            /**
             * 我的功能栏
             */
            const val MODULE_TYPE_MINE_MENU = "功能栏"

            /**
             * 我的订单
             */
            const val MODULE_TYPE_MINE_MY_ORDER = "我的订单"

            /**
             * 钱包
             */
            const val MODULE_TYPE_MINE_QIANBAO = "钱包"

            /**
             * 我的顶部导航
             */
            const val MODULE_TYPE_MINE_TOP = "我的顶部导航"

            /**
             * 购物车商品
             */
            const val MODULE_TYPE_SHOP_CART_GOODS = "购物车商品"

            /**
             * 购物车更多按钮
             */
            const val MODULE_TYPE_SHOP_MORE = "更多按钮"

            /**
             * 购物车下单
             */
            const val MODULE_TYPE_SHOP_CREATE_ORDER = "下单"


            /**
             * 首页顶部
             */
            const val MODULE_TYPE_HOME_TOP_CITY = "顶部导航"

            /**
             * 首页筛选工具
             */
            const val MODULE_TYPE_HOME_SAIXUAN = "筛选"

            /**
             * 首页中间位组件
             */
            const val MODULE_TYPE_HOME_MODULE = "中间位组件"

            /**
             * 首页精品专区
             */
            const val MODULE_TYPE_HOME_BOUTIQUE = "精品专区"

            /**
             * 首页金刚区
             */
            const val MODULE_TYPE_JINGGANG = "金刚区"

            /**
             * 首页腰封
             */
            const val MODULE_TYPE_HOME_YAOFENG = "腰封"

            /**
             * 推荐
             */
            const val MODULE_TYPE_RECOMMENDATION = "推荐"

            /**
             * 活动专区
             */
            const val MODULE_TYPE_GROUP = "活动专区"

            /**
             * 首页商品列表
             */
            const val MODULE_TYPE_HOME_GOODS_LIST = "商品列表区"

            /**
              * 首页商品列表
             */
            const val MODULE_TYPE_HOME_GOODS_LIST_2 = "商品列表"
            /**
             * 首页售后政策
             */
            const val MODULE_TYPE_HOME_SHOUHOU = "售后政策"

            /**
             * 首页悬浮按钮
             */
            const val MODULE_TYPE_HOME_XUANFU = "悬浮按钮"

            /**
             * 首页促销通知
             */
            const val MODULE_TYPE_HOME_CHUXIAO = "促销通知"

            /**
             * AI清单购
             */
            const val MODULE_TYPE_AI_IMAGE_SEARCH = "AI清单购"
        }
    }

    /**
     * Names the place from which the goods details page was entered. The values are not always the
     * same text as the matching PagerName labels: ENTER_SEARCH is "搜索结果页面" while
     * PagerName.Search_Results_View is "搜索结果页".
     */
    @Retention(AnnotationRetention.SOURCE)
    @MustBeDocumented
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
    annotation class GoodsDetailsEnterType {
        /**
         * Three constants share the comment 订单详情 but hold different texts: "订单详情", "相关推荐" and
         * "商品推荐". ENTER_LINK is the only separator in the group, a single hyphen. Joining "订单详情",
         * ENTER_LINK and "相关推荐" gives "订单详情-相关推荐", so a joined value splits back on "-" only if
         * none of its parts contains a hyphen.
         */
        companion object {
            /**
             * 商品分类页
             */
            const val ENTER_TYPE = "分类页"

            /**
             * 搜索页
             */
            const val ENTER_SEARCH = "搜索结果页面"

            /**
             * 购物车
             */
            const val ENTER_CART = "购物车列表"

            /**
             * 订单详情
             */
            const val ENTER_ORDER_DETAILS = "订单详情"

            /**
             * 订单详情
             */
            const val ENTER_ORDER_DETAILS_TAB1 = "相关推荐"

            /**
             * 订单详情
             */
            const val ENTER_ORDER_DETAILS_TAB2 = "商品推荐"

            /**
             * 我的收藏
             */
            const val ENTER_COLLECT = "我的收藏"

            /**
             * 浏览记录
             */
            const val ENTER_FOOT_HIS = "浏览记录"

            /**
             * 我常买
             */
            const val ENTER_OFTEN_BUY = "我常买"

            /**
             * 满赠列表
             */
            const val ENTER_MAN_ZENG = "满赠列表"

            /**
             * 满购列表
             */
            const val ENTER_MAN_GOUT = "满购列表"

            /**
             * 换购列表
             */
            const val ENTER_HUAN_GOU = "全场换购列表"

            /**
             * 品牌页面
             */
            const val ENTER_SEARCH_BANK = "品牌结果页"

            /**
             * 分类结果页面
             */
            const val ENTER_SEARCH_TYPE = "分类结果页"

            /**
             * 中间位组件
             */
            const val ENTER_HOME_CENTER = "中间位组件"

            /**
             * 精品专区
             */
            const val ENTER_HOME_CXZQ = "精品专区"

            /**
             * 限时特价
             */
            const val ENTER_HOME_XSTJ = "限时特价"

            /**
             * 限时到手价
             */
            const val ENTER_HOME_XIANSHI = "限时到手价"

            /**
             * 热门排行
             */
            const val ENTER_HOME_RANK = "热门排行"

            /**
             * 新品上架
             */
            const val ENTER_HOME_NEW = "新品上架"

            /**
             * 热门推荐
             */
            const val ENTER_HOME_HOT = "热门推荐"

            /**
             * 增值中心
             */
            const val ENTER_ZZZX = "增值中心"

            /**
             * 连接符
             */
            const val ENTER_LINK = "-"
        }
    }


    /**
     * Names where an add-to-cart action came from. It has one value, the same text "商品详情" as
     * ModuleType.MODULE_TYPE_GOODS_DETAILS.
     */
    @Retention(AnnotationRetention.SOURCE)
    @MustBeDocumented
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
    annotation class AddCartEnterType {
        /**
         * Has a single entry. Adding more entry points means adding const vals here, and callers
         * must be recompiled to see any change to the existing value.
         */
        companion object {
            /**
             * 商品页面
             */
            const val ENTER_GOODS_DETAILS = "商品详情"

        }
    }
}
