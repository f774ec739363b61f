/*
 * Builds one Retrofit lazily on the first getInstance call and hands out service proxies from it
 * through create. Every service shares a single OkHttpClient with its connection pool, and the
 * base URL is resolved once, when the instance is built.
 */
package com.example.module_core.http

import com.alnenex.common.base.BaseApplication
import com.example.module_core.BuildConfig
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit of the app's repositories (ApiService, CoreApiService): the API host
 * (BuildConfig.HOST_URL, or the `lichi.host` setting), Gson replies, the request headers of
 * [MyInterceptor] and the host switching of [MoreBaseUrlInterceptor].
 */
class RetrofitUtils private constructor() {

    /**
     * Interceptors run in the order added, so the logger sees each request before MyInterceptor
     * and MoreBaseUrlInterceptor change it. Bodies are logged only in debug builds. The pool keeps
     * at most 8 idle connections, each for up to 15 seconds.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .client(
            OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(
                    HttpLoggingInterceptor().setLevel(
                        if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY
                        else HttpLoggingInterceptor.Level.NONE
                    )
                )
                .addInterceptor(MyInterceptor())
                .addInterceptor(MoreBaseUrlInterceptor())
                .connectionPool(ConnectionPool(8, 15, TimeUnit.SECONDS))
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(BaseApplication.hostUrl(BuildConfig.HOST_URL))
        .build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    companion object {
        @Volatile
        private var instance: RetrofitUtils? = null

        // Double-checked locking: the volatile read skips the lock once set, and the second check
        // inside synchronized stops concurrent first callers from building two instances.
        @JvmStatic
        fun getInstance(): RetrofitUtils = instance ?: synchronized(this) {
            instance ?: RetrofitUtils().also { instance = it }
        }
    }
}
