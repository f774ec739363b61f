/*
 * Forwards the customer tag binding call to mService and returns the service's BaseResult
 * unchanged. Callers reach it only through one lazily created instance.
 */
package com.alnenex.lichi.http.repository

import com.alnenex.common.base.BaseResult

class LiChiLogRepository private constructor() : BaseRepository() {
    //客户标签绑定
    suspend fun bindCID(map: Map<String, Any?>): BaseResult<Any> {
        return mService.bindCID(map)
    }


    //此处为单例对象
    companion object {
        @Volatile
        private var INSTANCE: LiChiLogRepository? = null

        val instance: LiChiLogRepository
            get() {
                // The second null check inside the lock means two threads that both saw null still
                // create only one repository.
                return INSTANCE ?: synchronized(this) {
                    INSTANCE ?: LiChiLogRepository()
                        .also { INSTANCE = it }
                }
            }
    }
}
