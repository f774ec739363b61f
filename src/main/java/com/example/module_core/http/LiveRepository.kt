/*
 * A separate singleton subclass of CoreRepository that forwards cart-add requests to its inherited
 * CoreApiService. Its INSTANCE is independent of CoreRepository's.
 */
package com.example.module_core.http

import com.alnenex.common.base.BaseResult
import okhttp3.RequestBody

open class LiveRepository : CoreRepository() {

    companion object {
        @Volatile
        private var INSTANCE: LiveRepository? = null

        fun getInstance(): LiveRepository {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: LiveRepository().also { INSTANCE = it }
            }
        }
    }

    suspend fun shopCartAdd(route: RequestBody): BaseResult<Any> {
        return mService.shopCartAdd(route)
    }

}
