package com.alnenex.lichi.goble

/**
 * 首页推广入口
 */
data class PromotionsBean(
    var activityPage: String,       //活动链接地址
    var homeZoneId: String?,        //首页专区id
    var tagName: String?,           //首页专区名称
    var bannerUrl: String?,         //首页专区图片
    var id: String?,                //推广活动id
    var type: String?,              //推广活动类型
)
