/*
 * Routes each request to a host chosen from its "baseUrl" header. For the logging hosts it also
 * attaches a JSON User-Agent describing the user, app and device. "v2" or "sensor" swaps in a
 * fixed logging host, while "base" or any other value leaves the request untouched. No header at
 * all switches to the configured base URL unless LocationUtils reports "SH". Only scheme, host and
 * port are replaced, so the original path and query are kept, and any exception is logged and
 * rethrown.
 */
package com.example.module_core.http

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_core.app.MyApp
import com.example.module_core.utils.AppConfigUtils
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseApplication
import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class MoreBaseUrlInterceptor : Interceptor {

    companion object {
        /**
         * These are the header values intercept recognises, though the branches below compare
         * against literal strings with the same text.
         */
        const val HEAD_URL_TAG_SENSOR = "sensor"
        const val HEAD_URL_TAG_V2 = "v2"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val request = chain.request()
            val httpUrl = request.url
            val builder = request.newBuilder()
            // headers() returns every value of the header; only the first one picks the route.
            val urlName: List<String>? = request.headers("baseUrl")
            var response = if (urlName != null) {
                if (urlName.size > 0) {
                    if (urlName!![0] == "v2") {
                        // The fixed address passes through BaseApplication.hostUrl first. If the
                        // result doesn't parse as a URL, !! throws, and the catch block below logs
                        // and rethrows.
                        val newBaseUrl = BaseApplication.hostUrl("https://applog.shop-service.example/").toHttpUrlOrNull()!!
                        val newHttpUrl = httpUrl.newBuilder()
                            .scheme(newBaseUrl.scheme)
                            .host(newBaseUrl.host)
                            .port(newBaseUrl.port)
                            .build()


                        // These fields are the same as in the sensor branch below and are
                        // serialized into the User-Agent header value.
                        var json = JSONObject()
                        json.put("userId",  UserUtils.getInstance().getToken())
                        json.put("userToken",  UserUtils.getInstance().getToken())
                        json.put("appVer", AppUtils.getAppVersionName())
                        val did = BaseApplication.DID_DATA
                        json.put("deviceID", did)
                        json.put("deviceType", "Android")
                        json.put("deviceInfo", DeviceUtils.getManufacturer()) //设备制造商
                        json.put("deviceModel", DeviceUtils.getModel())
                        json.put("sysInfo", DeviceUtils.getSDKVersionCode().toString())
                        json.put("deviceIP", NetworkUtils.getIPAddress(true) ?: "")
                        // Province and city are URL-encoded because OkHttp rejects header values
                        // that contain non-ASCII characters.
                        json.put(
                            "deviceLocation",
                            EncodeUtils.urlEncode(MyApp.getInstance().getPROVINCE_CITY())
                        )
                        json.put("deviceLat", MyApp.getInstance().getLOCATION_LAT())
                        json.put("deviceLng", MyApp.getInstance().getLOCATION_LNG())

                        // addHeader appends, so any User-Agent already on the request stays
                        // alongside this one.
                        chain.proceed(
                            builder.url(newHttpUrl).addHeader("User-Agent", json.toString()).build()
                        )
                    } else if (urlName[0] == "sensor") {
                        val newBaseUrl = BaseApplication.hostUrl("https://log.shop-service.example/").toHttpUrlOrNull()!!
                        val newHttpUrl = httpUrl.newBuilder()
                            .scheme(newBaseUrl.scheme)
                            .host(newBaseUrl.host)
                            .port(newBaseUrl.port)
                            .build()


                        var json = JSONObject()
                        json.put("userId",  UserUtils.getInstance().getToken())
                        json.put("userToken",  UserUtils.getInstance().getToken())
                        json.put("appVer", AppUtils.getAppVersionName())
                        val did = BaseApplication.DID_DATA
                        json.put("deviceID", did)
                        json.put("deviceType", "Android")
                        json.put("deviceInfo", DeviceUtils.getManufacturer()) //设备制造商
                        json.put("deviceModel", DeviceUtils.getModel())
                        json.put("sysInfo", DeviceUtils.getSDKVersionCode().toString())
                        json.put("deviceIP", NetworkUtils.getIPAddress(true) ?: "")
                        json.put(
                            "deviceLocation",
                            EncodeUtils.urlEncode(MyApp.getInstance().getPROVINCE_CITY())
                        )
                        json.put("deviceLat", MyApp.getInstance().getLOCATION_LAT())
                        json.put("deviceLng", MyApp.getInstance().getLOCATION_LNG())

                        chain.proceed(
                            builder.url(newHttpUrl).addHeader("User-Agent", json.toString()).build()
                        )
                    } else if (urlName!![0] == "base") {
                        chain.proceed(request)
                    } else {
                        chain.proceed(request)
                    }
                } else {
                    // With an empty header list and any location code other than "SH", the host
                    // comes from the AppConfigUtils base URL. With "SH", the request keeps its
                    // original host.
                    if ("SH" != LocationUtils.getLocation()) {
                        val newBaseUrl =
                            AppConfigUtils.getInstance().getBaseUrlData().toHttpUrlOrNull()!!
                        val newHttpUrl = httpUrl.newBuilder()
                            .scheme(newBaseUrl.scheme)
                            .host(newBaseUrl.host)
                            .port(newBaseUrl.port)
                            .build()
                        chain.proceed(builder.url(newHttpUrl).build())
                    } else {
                        chain.proceed(request)
                    }

                }
            } else {
                if ("SH" != LocationUtils.getLocation()) {
                    val newBaseUrl = AppConfigUtils.getInstance().getBaseUrlData().toHttpUrlOrNull()!!
                    val newHttpUrl = httpUrl.newBuilder()
                        .scheme(newBaseUrl.scheme)
                        .host(newBaseUrl.host)
                        .port(newBaseUrl.port)
                        .build()
                    chain.proceed(builder.url(newHttpUrl).build())
                } else {
                    chain.proceed(request)
                }

            }


            return response!!
        }catch (e:Exception){
        LogUtils.e("MoreBaseUrlInterceptor","请求异常：${e.message}")
        throw e
        }
    }
}
