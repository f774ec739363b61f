/*
 * Gives every repository subclass a Retrofit ApiService that is built lazily on first access and
 * then reused by that repository instance.
 */
package com.alnenex.lichi.http.repository

import com.example.module_core.http.RetrofitUtils
import com.alnenex.common.base.BaseModel
import com.alnenex.lichi.http.ApiService

open class BaseRepository : BaseModel(){

    /**
     * Renaming the property getter on the JVM avoids a signature clash with the explicit
     * getMService() declared below.
     */
    @get:JvmName("mServiceValue")
    val mService: ApiService by lazy {
        RetrofitUtils.getInstance().create(ApiService::class.java)
    }

    /** 同 mService，供 getMService() 写法调用 */
    fun getMService(): ApiService = mService

    companion object{

        @Volatile
        private var instance: BaseRepository? = null

        fun getInstance() = instance ?: synchronized(this){
            instance ?: BaseRepository().also { instance = it }
        }
    }
}
