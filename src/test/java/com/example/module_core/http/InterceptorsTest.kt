package com.example.module_core.http

import com.alibaba.fastjson.JSON
import com.alnenex.common.base.BaseApplication
import com.example.module_core.app.MyApp
import com.example.module_core.utils.AppConfigUtils
import com.example.module_core.utils.LocationUtils
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rules of the repositories' interceptors (RetrofitUtils): every call carries the user and
 * channel headers, a "baseUrl: v2" call goes to the log host with the client details, and a call
 * without that header goes to the chosen region's host unless the region is Shanghai.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InterceptorsTest.App::class)
class InterceptorsTest {

    /** The app's base application, save that Robolectric's onTerminate after each test must not exit the JVM. */
    class App : MyApp() {
        override fun onTerminate() {}
    }

    private fun send(request: Request): Request {
        var seen: Request? = null
        // The same order as the app: MyInterceptor, then MoreBaseUrlInterceptor. The last
        // interceptor records the request as it would leave and answers 200 without any network.
        val client = OkHttpClient.Builder()
            .addInterceptor(MyInterceptor())
            .addInterceptor(MoreBaseUrlInterceptor())
            .addInterceptor(Interceptor { chain ->
                seen = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                    .message("OK").body("".toResponseBody()).build()
            })
            .build()
        client.newCall(request).execute().close()
        // seen is set by the last interceptor on every executed call.
        return seen!!
    }

    /**
     * Only host and port are compared; path and query are checked separately.
     */
    private fun hostOf(u: HttpUrl) = "${u.host}:${u.port}"

    @Test
    fun headersAndHostSwitch() {
        val url = "http://shop.test:1/app/goods/list?page=2"

        val v2 = send(Request.Builder().url(url).header("baseUrl", "v2").build())
        // A v2 call goes to the log host with its path and query unchanged.
        assertEquals(hostOf(BaseApplication.hostUrl("https://applog.shop-service.example/").toHttpUrl()), hostOf(v2.url))
        assertEquals("/app/goods/list?page=2", v2.url.encodedPath + "?" + v2.url.encodedQuery)
        // User-Agent carries a JSON object of client details.
        assertEquals("Android", JSON.parseObject(v2.header("User-Agent")).getString("deviceType"))
        assertEquals(listOf("APP", "Android"), listOf(v2.header("CHANNEl"), v2.header("PLATFORM")))

        // The region is read from LocationUtils.location on each call.
        LocationUtils.location = "北京市"
        val bj = send(Request.Builder().url(url).build())
        // Any region but Shanghai gets the configured base URL's host.
        assertEquals(hostOf(AppConfigUtils.getInstance().getBaseUrlData().toHttpUrl()), hostOf(bj.url))

        LocationUtils.location = "上海市"
        // In Shanghai the request keeps its own host.
        assertEquals("shop.test:1", hostOf(send(Request.Builder().url(url).build()).url))
    }
}
