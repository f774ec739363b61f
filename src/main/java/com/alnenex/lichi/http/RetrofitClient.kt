/*
 * Builds a single Retrofit instance whose OkHttp client runs logging, header and base-URL
 * interceptors in the order they are added. Because the logger comes first, it logs each request
 * before MyInterceptor and MoreBaseUrlInterceptor change it.
 */
package com.alnenex.lichi.http

import com.alnenex.common.base.BaseApplication
import com.example.module_core.BuildConfig
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitClient {
    /**
     * Bodies are logged only in debug builds, and the pool keeps at most 8 idle connections for 15
     * seconds each.
     */
    private fun getOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor().setLevel(if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE))
            .addInterceptor(MyInterceptor()) //添加头
            .addInterceptor(MoreBaseUrlInterceptor()) //多地址配置
            .writeTimeout(20, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(8, 15, TimeUnit.SECONDS))
            .build()
    }

    /**
     * The shared retrofit field is set only by this constructor, which runs when instance is first
     * read.
     */
    init {
        retrofit = Retrofit.Builder()
            .client(getOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(BaseApplication.getInstance().BASE_URL)
            .build()
    }

    /**
     * A null service fails on !! with a NullPointerException before Retrofit is called.
     */
    fun <T> create(service: Class<T>?): T {
        val t = retrofit.create(service!!)
        return if (t != null) {
            t
        } else {
            throw RuntimeException("Api service is null!")
        }
    }

    companion object {
        /**
         * Reading instance loads SingletonHolder for the first time, and the JVM builds the client
         * then, once and thread-safely.
         */
        val instance: RetrofitClient
            get() = SingletonHolder.INSTANCE
        private lateinit var retrofit: Retrofit
    }

    // 延迟创建的单例持有者
    private object SingletonHolder {
        val INSTANCE = RetrofitClient()
    }
}
