/*
 * Adds user, channel and platform headers to every request before passing it down the chain.
 */
package com.alnenex.lichi.http

import com.example.module_core.utils.UserUtils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * description 网络请求拦截器---自定义
 */
class MyInterceptor : Interceptor {

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    //1.得到Request请求对象
    val request: Request = chain.request().newBuilder()
        .addHeader("USERID", UserUtils.getInstance().getToken())
        .addHeader("CHANNEl", "APP")
        .addHeader("PLATFORM", "Android")
        .build()
    //2.请求服务器,得到返回内容
    return chain.proceed(request)
  }
}
