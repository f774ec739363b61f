/*
 * Immutable start-up settings: user, apk, optional room and device, plus defaulted WebView minimum
 * and port.
 */
package com.altemex.imsdk

data class BasicConfig (
    val userId: String, //用户ID
    val apkId : String,
    val roomId: String?, //房间号
    val roomName : String?,//房屋名字
    val deviceId: String,
    val systemWebViewMinSupportSdkVersion: Int = 30,            // 当前最低支持的系统webview版本是30
    val port: Port = Port.PORT8080
)
