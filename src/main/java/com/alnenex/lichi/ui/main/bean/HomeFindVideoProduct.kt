package com.alnenex.lichi.ui.main.bean

import java.io.Serializable

/**
 * 首页发现视频商品数据类
 */
data class HomeFindVideoProduct(
    val productName: String,
    val productSku: String
): Serializable
