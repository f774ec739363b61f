package com.alnenex.lichi.ui.main.bean

import java.io.Serializable

/**
 * 发现页轮播下面按钮
 */
data class FindDiamondMenuData(
    val coverUrl: String?,
    val createdTime: String?,
    val id: String?,
    val priority: String?,
    val skipPage: String?,
    val skipParam: String?,
    val title: String?
): Serializable
