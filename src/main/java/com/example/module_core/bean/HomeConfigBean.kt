package com.example.module_core.bean

import java.io.Serializable

/**
 * 首页配置
 */
data class HomeConfigBean(
    val APP_ANDROID_UPDATE_PATH: String?,//安卓商城更新包路径
    val APP_IOS_UPDATE_PATH: String?,//苹果商城更新包路径
    val APP_VERSION: String?,//商城最新版本号
    val FORCED_UPDATE: Int?,//是否强制更新(0非强制，1强制)
    val DEDUCTION_PROMOTION: String?,//显示可抵扣金额活动(1显示，0不显示)
    val UPDATE_CONTEXT: String?,//更新内容 区分换行
    val HOME_POP_UP_ANDROID_PROP: String?,//首页弹窗
    val CHANGE_AREA_CONTENT: String?,//换区提示
    val EXPRESS_FEE: Double,//运费设置
    val EXPRESS_FEE_LIMIT: String?,//购物车运费上限
    val LICHI_SERVICE_EXPLAIN: String?,//云上礼仪说明
    val ORIGINAL_USE_H5: Boolean,//商品原图
    val USER_AUTH_ORDER_COPYWRITER: String?,//认证后是否可下单文案提示 1是 0否
    val BURIED_POINT_RECORD_ANDROID: Boolean?,//埋点环境 true 开发 false 正式
    val USER_AUTH_SWITCH: String?,//用户认证总开关
    val LOWEST_FORCED_VERSION: String?,//最低强更版本号
    val USER_AUTH_DEVICE_LICENCE_HINT: String?,//设备代理商认证提示文字
    val USER_AUTH_DEVICE_LICENCE_SWITCH: String?, //	设备代理商认证开关
    val USER_AUTH_BUSINESS_LICENCE_HINT: String?,//经销商认证提示文字
    val USER_AUTH_BUSINESS_LICENCE_SWITCH: String?,//经销商认证开关
    val USER_AUTH_INSTITUTION_LICENCE_HINT: String?,//医疗机构认证提示文字
    val USER_AUTH_INSTITUTION_LICENCE_SWITCH: String?,//医疗机构认证开关
    val USER_AUTH_COPYWRITER_ANDROID: String?,//APP个人中心的用户认证提示文字（认证的时候）
    val CONFIRM_ORDER_INVOICE_REMARK: String?,//发票说明
    val CONFIRM_ORDER_INVOICE_CONTENT_ENABLE: Int,//要求填写增票内容 0:否;1:是
    val CONFIRM_ORDER_INVOICE_CONTENT: String?,//补充填写内容 枚举值: 	徽章,	劳保鞋,	手套,	额温枪,	工作服
    val CONFIRM_ORDER_INVOICE_TYPE: String?,//发票类型 枚举值: 	普通发票,	增值税发票
    val CONFIRM_ORDER_INVOICE_CUSTOMIZE: String?,//自定义发票类型 如果没有传普通发票增值税发票的类型：那么需要以自定义的类型为准
    val SHOPPING_CART_PROMOTION_REMARK: String?,//购物车赠品备注
    val SHOPPING_CART_FULL_PURCHASE_TITLE: String?,//满赠列表
    val SHOPPING_CART_FULL_GIFT_TITLE: String?,//换购
    val APP_INDEX_SERVICE_PROMISE_ENABLE: Int?,//	是否添加服务承诺在首页 1:是;0:否
    val APP_INDEX_SERVICE_PROMISE_URL: String?,//服务承诺链接
    val COUPON_ACTIVITY_USE_TITLE: String?,//优惠券与其它活动联合使用
    val PAY_TYPE_COMPANY_ACCOUNT_NAME: String?,//	对公账户名称
    val PAY_TYPE_COMPANY_ACCOUNT: String?,//	对公账号
    val PAY_TYPE_COMPANY_BANK_NAME: String?,//	对公开户行名称
    val PAY_TYPE_COMPANY_BANK_NO: String?,//	对公开户行号
    val ORDER_ZF_INVOICE_ELECTRONIC: String?,//		订单86能否开电子发票(0/1)
    val ORDER_ZF_INVOICE_CHANGE: String?,//订单86能否换开电子发票(0/1)
    val CONFIRM_ORDER_BOOKING_TITLE: String?,//确认订单预约提示			保存订单页预约提示
    val PROMOTION_GIFT_SUBMIT_ON_OFF: Int,//赠送组合/赠品，是否要求提交确认弹出弹窗。(0:否不弹;1:是弹出)
    val PROMOTION_GIFT_TIPS_ON_OFF: Int,//赠送组合/赠品，是否要求在业务页面展示协议。(0:否不展示;1:是展示)
    val PROMOTION_GIFT_TITLE_ON_OFF: String,//赠送组合/赠品，业务页面展示协议标题
    val OPEN_SAAS_ENABLE: Int,//是否允许开通saas:1 是，0否
    val MY_FOOT_MARK_SWICH: Int,//我的足迹开关 1:开  0:关
    val INTEGRAL_SHOPPING_H5_URL: String,//G3积分商城入口H5地址
    val INTEGRAL_SWITCH: Boolean,//	G3新版积分开关(0:G3旧版，1:G3新版)
    val ORDER_SUCCESS_LOTTERY_URL: String,//抽奖H5地址配置
    val MINE_ACTIVITY_LOTTERY_URL: String,//我的活动抽奖H5地址配置
    val POPOLARIZE_ACTIVITY_URL: String,//app推广地址
    val LIVE_HIDE_ANDROID_VERSION: String?,//直播隐藏黑名单版本号
    val LIVE_HIDE_CHANNEL: String?,//直播隐藏黑名单渠道号（多个使用英文,隔开）
    val SEARCH_SHOW_MORE_ENABLE: Boolean,//更多筛选选项
    val PAY_TYPE_ENABLE: String,//支持的支付方式
    val APPLY_FOR_LOCATION_PERMISSION: String?,//定位权限申请的文案
    val SELF_PICK_CONFIG: String?,//货比三家商圈自提开关
    val COMPANY_RECORD_NUMBER: String?,//公司备案号
    val SHOPPING_QUERY_BUTTON: String?,//商品详情查询按钮配置
    val ORDER_DETAIL_USE_RULE: String,//订单对应优惠券使用规则
    val CLIENT_NAME_UPDATE_AUDIT_SWITCH: String?,//我的页面修改姓名开关 0 关闭, 1 开启
    val CURRENCY_MENU_HIDE_SWITCH: String?,//金额信息的开关，0关，1开
    val CLIENT_USER_CANCEL_ACCOUNT_SWITCH: String?,//	我的页面注销账户开关，0 关闭, 1 开启
    val CLIENT_NAME_UPDATE_AUDIT_COPYWRITER: String?,//修改姓名的文案提示
    val CLIENT_USER_CANCEL_ACCOUNT_COPYWRITER_ANDROID: String?,//注销账号的文案提示
    val PRODUCT_PRICE_REMARK: String?,//商品详情页通用价展示文案及排除地址
    val INVOICE_SAVE_ALBUM_SWICH: String?,//订单详情中发票保存相册的开关
    val FAVORITE_ADD_SHOPPING_CART_SWITCH: String?,//商品收藏列表加入购物车开关 0 关闭, 1 开启
    val MY_SHOPPING_ICON_SWICH: String?,//购物车 是否显示图标 0 关闭, 1 开启
    val SHOP_CART_SHARE_SWITCH: Boolean,//购物车分享开关 1 开 0 关
    val SHOP_CART_SHARE_TIPS: String?,//购物车分享对应的文案提示
    val ICP_URL: String?,//ICP备案号的跳转地址
    val COMPANY_QUALIFICATION_DOCUMENTS: String?,//首页文字跳转地址
    val TALK_FUN_LIVE_URL: String?,//侃话直播地址
    val VAS_DISCOVER_SWITCH: String?,//侃话是否隐藏 true 显示 false 隐藏
    val LIVE_SUSPENDED_FRAME_SWITCH: String?,//直播悬浮窗开关 true 显示 false 隐藏
    val NEW_LIVE_SUSPENDED_FRAME_SWITCH: String?,//直播悬浮窗开关 true 显示 false 隐藏
    val LIVE_PLATFORM_SWITCH: String?,//直播平台开关 true 显示 false 隐藏
    val SAAS_REGISTER_SWITCH: String?,//登录页面显示注册 true 显示 false 隐藏
    val AI_SWITCH: String?,//AI 开关 true 开 false 关
    val AFTER_SALE_EXPRESS_TIPS: String,//填写售后物流确认提示内容
    val VOICE_SEARCH_SWITCH: Boolean?,//是否显示语音搜索：true：显示语音图标  false：不显示语音图标
    val IMAGE_SEARCH_CONFIG: String?,//以图搜图配置
    val SUPER_VIP_CONFIG: String?,//T3超级会员开关 true 开启 false 关闭
    val SUPER_VIP_SKU_COPY_WRITER: String?,//商品详情页会员提示文案提示
    val SUPER_VIP_GIFT_RECEIVE_WRITER: String?,//会员券礼包使用文档
    val SUPER_VIP_PRICE_SHOW_SWITCH : Boolean,//是否显示会员价 true 展示 false 不展示
    val VAS_VIDEO_SHOW_SWITCH: Boolean?,//是否隐藏侃话视频 true 显示 false 隐藏
    val CUSTOMER_SERVICE_CONTACT: String?,//客服手机号配置
    val ON_LINE_AGENT_CONFIG: String?,//络动代开关配置
    val FULL_PURCHASE_COPY_WRITER: String?,//满赠提示文案
    val EXCHANGE_PURCHASE_COPY_WRITER: String? ,//换购提示文案
    val FREE_GIFT_COPY_WRITER: String? ,//赠品提示文案
    val AI_SEARCH_SWITCH: Boolean,//ai详情搜索开关
    val CONFIRM_ORDER_CERTIFICATE_TYPE: Boolean , //证件类型开关 true:开
    val CONFIRM_ORDER_REMARK_HINT: String?,//备注提示文本
    val AI_SEARCH_CONFIG: String?,//ai详情搜索配置
    val REGIONAL_PRODUCT_BLACKLIST: Boolean,//区域商品黑名单下订单提示开关 0:无提示 1:弹框提示
    val DDSO_MEMBER_REMARK: String, //特惠会员说明
) : Serializable
