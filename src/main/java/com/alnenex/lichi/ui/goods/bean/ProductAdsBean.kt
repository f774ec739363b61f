/*
 * Immutable record holding mobile and PC image paths, a redirect type and URL, an integer status,
 * and user/time string pairs for create, update, disable and use.
 */
package com.alnenex.lichi.ui.goods.bean

data class ProductAdsBean(
    val createTime: String,
    val createUser: String,
    val disableTime: String,
    val disableUser: String,
    val id: String,
    val imgMobilePath: String,
    val imgPcPath: String,
    val num: String,
    val redirectType: String,
    val redirectUrl: String,
    val status: Int,
    val title: String,
    val type: String,
    val updateTime: String,
    val updateUser: String,
    val useTime: String,
    val useUser: String
)
