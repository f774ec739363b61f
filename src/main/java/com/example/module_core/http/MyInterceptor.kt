/*
 * Adds identification headers to each request passing through: the user token, fixed channel and
 * platform values, app version name, a JSON device summary and the warehouse field of the current
 * AreaWarehouse. The request continues down the chain with these headers appended.
 */
package com.example.module_core.http

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.example.module_core.helper.AreaWareHouseHelper
import com.example.module_core.utils.UserUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class MyInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val json = JSONObject()
        // This field carries the numeric version code, while the APPVERSION header below carries
        // the version name.
        json.put("appVersion", AppUtils.getAppVersionCode())
        json.put("deviceModel", DeviceUtils.getModel())
        json.put("systemVersion", DeviceUtils.getSDKVersionCode().toString())
        val request = chain.request().newBuilder()
            .addHeader("USERID", UserUtils.getInstance().getToken())
            .addHeader("CHANNEl", "APP")
            .addHeader("PLATFORM", "Android")
            .addHeader("APPVERSION", AppUtils.getAppVersionName())
            .addHeader("DEVICES", json.toString())
            .addHeader("WAREHOUSE",
                AreaWareHouseHelper.getAreaWareHouseStr().warehouse
            )
            .build()

        return chain.proceed(request)
    }
}
