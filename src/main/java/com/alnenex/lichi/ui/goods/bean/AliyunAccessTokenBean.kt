/*
 * Holds an access token with its expiry time and app key.
 */
package com.alnenex.lichi.ui.goods.bean

data class AliyunAccessTokenBean(
    val accessToken: String,
    val expireTime: Long,
    val appKey: String
)
