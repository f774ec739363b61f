package com.alnenex.lichi.ui.main.bean

import java.util.ArrayList

/**
 * 手价活动
 */
data class HandPriceActivity(
    val beginTime: String,//开始时间
    val details: ArrayList<HandPriceActivityDetail>,
    val endTime: String,//结束时间
    val id: String,
    val name: String,//活动名称
    val preheatTime: String,//预热开始时间
    val status: Int,//状态
    val systemTime: String,//当前时间
    val slogan: String,//口号语
    val type: Int//活动类型
)
