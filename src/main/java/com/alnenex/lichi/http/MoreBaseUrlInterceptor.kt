/*
 * Sends each request on to a different scheme, host and port, chosen by the first value of its
 * "baseUrl" header or, when that header is absent, by the stored location. A "v2" value sends the
 * request to the log host and adds a User-Agent header holding a JSON string of user, app and
 * device fields. Since only scheme, host and port are copied, the original path and query are
 * kept.
 */
package com.alnenex.lichi.http

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.NetworkUtils
import com.alnenex.common.base.BaseApplication
import com.example.module_core.app.MyApp
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * 描述：多 BaseUrl 配置
 */
class MoreBaseUrlInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        var url: HttpUrl = request.url
        val builder: Request.Builder = request.newBuilder()
        // An empty list means the header is absent, and only its first value is compared below.
        val headerValues: List<String> = request.headers("baseUrl")
        if (headerValues.isNotEmpty()) {
            if (headerValues[0] == "v2") {
                val newBaseUrl = BaseApplication.hostUrl("http://log.api.example:8081/")
                val newUrl: HttpUrl = newBaseUrl.toHttpUrl()
                val newFullUrl: HttpUrl = url.newBuilder()
                    .scheme(newUrl.scheme)
                    .host(newUrl.host)
                    .port(newUrl.port)
                    .build()
                // This object is serialized and sent as the User-Agent value.
                val obj = JSONObject()
                obj["userId"] = UserUtils.getInstance().getToken()
                obj["userToken"] = UserUtils.getInstance().getToken()
                obj["appVer"] = AppUtils.getAppVersionName()
                obj["deviceID"] = BaseApplication.DID_DATA
                obj["deviceType"] = "Android"
                obj["deviceInfo"] = DeviceUtils.getManufacturer()
                obj["deviceModel"] = DeviceUtils.getModel()
                // 获取Android设备的SDK版本号
                obj["sysInfo"] = DeviceUtils.getSDKVersionCode().toString()
                // getIPAddress(true) asks for an IPv4 address, and a null result becomes an empty
                // string.
                obj["deviceIP"] = NetworkUtils.getIPAddress(true) ?: ""
                obj["deviceLocation"] =
                    EncodeUtils.urlEncode(MyApp.getInstance().PROVINCE_CITY);
                obj["deviceLat"] = MyApp.getInstance().LOCATION_LAT
                obj["deviceLng"] = MyApp.getInstance().LOCATION_LNG

                return chain.proceed(
                    builder.url(newFullUrl)
                        .addHeader("User-Agent", obj.toString())
                        .build()
                )
            } else if (headerValues[0] == "base") {
                return chain.proceed(request)
            }
            // Values other than "v2", "base" included, pass the request on unchanged, with the
            // baseUrl header still on it.
            return chain.proceed(request)

        } else {
            // 没有 baseUrl 请求头时走这里（headerValues.size() == 0）
            // 非上海地区切换到 BASE_URL
            if ("SH" != LocationUtils.getLocation()) {
                // BASE_URL is parsed again on every request, so a changed value takes effect on
                // the next call.
                val newBaseUrl: HttpUrl = BaseApplication.getInstance().BASE_URL.toHttpUrl()

                val newFullUrl: HttpUrl = url.newBuilder()
                    .scheme(newBaseUrl.scheme)
                    .host(newBaseUrl.host)
                    .port(newBaseUrl.port)
                    .build()
                //重建新的HttpUrl，修改需要修改的url部分
                return chain.proceed(builder.url(newFullUrl).build())
            } else {
                return chain.proceed(request)
            }
        }
    }
}
