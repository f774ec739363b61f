package com.altemex.imsdk.net.bean.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/* 基础通用返回数据类，使用一个可空泛型实现一些基础数据返回 */
data class BaseResponseBean<D>(
    /* 注意这里value为status，使用alternate作为别名，反序列化时别名也可识别 */
    @SerializedName(value = "status", alternate = ["retcode", "returnCode"]) var status: Int? = null,
    @SerializedName(value = "message", alternate = ["msg"]) var message: String? = null,
    @SerializedName(value = "data") var data: D? = null
) : Serializable
