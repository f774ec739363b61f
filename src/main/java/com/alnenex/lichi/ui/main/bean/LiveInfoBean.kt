/*
 * Holds live-stream details as nullable strings, such as a token, a key and several URLs.
 */
package com.alnenex.lichi.ui.main.bean

data class LiveInfoBean(
    val access_token: String?,
    val liveUrl: String?,
    val liveVideoUrl: String?,
    val miniprogramUrl: String?,
    val playbackUrl: String?,
    val access_key: String?
)
