package com.alnenex.lichi.ui.main.bean

/**
 * @description 首页配置参数
 */
data class HomeConfigBean(
    val APP_ANDROID_UPDATE_PATH:String?,//应用市场路径
    val APP_IOS_UPDATE_PATH:String?,//ios 应用路径
    val APP_VERSION:String?,//版本号
    val FORCED_UPDATE:Int?,//是否强制更新
    val DEDUCTION_PROMOTION:String?,
    val UPDATE_CONTEXT:String?,//升级内容
    val HOME_POP_UP_ANDROID_PROP:String?,
    val CHANGE_AREA_CONTENT:String?,//切换区域文案
    val EXPRESS_FEE:Double,//物流费用
    val EXPRESS_FEE_LIMIT:String?,//物流限制
    val LICHI_SERVICE_EXPLAIN:String?,//荔枝服务文案
    val ORIGINAL_USE_H5:Boolean?,//查看原文 是否使用webView
    val USER_AUTH_ORDER_COPYWRITER:String?,//个人认证 商户认证 订单个数
    val BURIED_POINT_RECORD_ANDROID:Boolean?,//埋点数据收集开关
    val USER_AUTH_SWITCH:String?,//用户认证开关
    val LOWEST_FORCED_VERSION:String?,//最低强制更新版本号
    val USER_AUTH_DEVICE_LICENCE_HINT:String?,//机器信息 行政区域文案
    val USER_AUTH_DEVICE_LICENCE_SWITCH:String?,//机器信息 行政区域文案开关
    val USER_AUTH_BUSINESS_LICENCE_HINT:String?,//营业执照 行政区域文案
    val USER_AUTH_BUSINESS_LICENCE_SWITCH:String?,//营业执照 行政区域文案开关
    val USER_AUTH_INSTITUTION_LICENCE_HINT:String?,//证件信息 行政区域文案
    val USER_AUTH_INSTITUTION_LICENCE_SWITCH:String?,//证件信息 行政区域文案开关
    val USER_AUTH_COPYWRITER_ANDROID:String?//C端登录提示文案
)
