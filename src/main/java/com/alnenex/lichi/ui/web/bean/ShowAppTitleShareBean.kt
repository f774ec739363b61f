/*
 * Holds the share and title settings for a web page as a mutable data class, so its fields can be
 * reassigned after construction.
 */
package com.alnenex.lichi.ui.web.bean

import java.io.Serializable

/**
 * All ten fields are non-null, and it is Serializable so whole instances can pass through Java
 * serialization.
 */
data class ShowAppTitleShareBean(
        //分享链接
        var shareUrl: String,
        //显示的标题
        var title: String,
        //内容，多个标题时换行加入
        var content: String,
        //图片地址
        var imgUrl: String,
        //微信路径
        var path: String,
        //微信回话Id
        var wxUserName: String,
        //数据类型0-web,1-小程序,
        var shareType: String,
        //是否添加baseUrl
        var isAddBaseUrl: Boolean,
        //是否显示标题
        var isShow: Boolean,
        //微信小程序数据
        var backup: String
) : Serializable
