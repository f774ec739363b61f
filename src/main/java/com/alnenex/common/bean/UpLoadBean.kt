package com.alnenex.common.bean

import java.io.Serializable

/**
 * 应用更新信息
 * @param url 安装包地址
 * @param code 版本号
 * @param message 更新说明
 * @param appMd5Hex 安装包的 md5，用于判断本地安装包是否已下载完整
 * @param isStrong 是否强制更新
 * @param appSilentDown 是否后台静默下载
 */
data class UpLoadBean(
    val url: String,
    val code: String,
    val message: String,
    val appMd5Hex: String,
    val isStrong: Boolean,
    val appSilentDown: Boolean
) : Serializable
