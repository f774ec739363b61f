package com.alnenex.lichi.ui.main.home.bean

/**
 * 名称：首页搜索的业务
 */
data class HomeSearchComponentBea(
    val content: String,
    val showType: String,
    val skipPage: String,
    val skipParam: String,
    val imgHeight: Int,
    val imgWidth: Int,
    val sortNo: String
)
