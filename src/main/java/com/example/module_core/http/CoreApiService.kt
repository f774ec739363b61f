/*
 * Declares the Retrofit endpoint that posts a caller-built JSON body to the shop-cart add path and
 * returns a BaseResult.
 */
package com.example.module_core.http

import com.alnenex.common.base.BaseResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface CoreApiService {

    //购物车
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/shop-cart/add")
    suspend fun shopCartAdd(@Body route: RequestBody) : BaseResult<Any>


}
