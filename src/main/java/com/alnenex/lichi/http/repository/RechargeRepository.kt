/*
 * Shared singleton repository whose three suspend functions forward requests to the inherited
 * getMService(). Two of them take a parameter map and one takes a prebuilt RequestBody, and each
 * returns the service call's result unchanged.
 */
package com.alnenex.lichi.http.repository

import java.util.HashMap

import okhttp3.RequestBody

class RechargeRepository : BaseRepository() {
    companion object {
        @Volatile
        private var instance: RechargeRepository? = null

        /**
         * Uses the same double-checked locking as the volatile field pattern above. The lock is
         * taken only while instance is null, and a re-check inside it ensures only one object is
         * built.
         */
        fun getInstance(): RechargeRepository {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = RechargeRepository()
                    }
                }
            }
            return instance!!
        }
    }

    suspend fun getCurrencyPayList(map: Map<String, Any?>) = getMService().getCurrencyPayList(map)
    suspend fun orderSubmitSpecial(body: RequestBody) = getMService().orderSubmitSpecial(body)
    suspend fun orderSpecialDetail(map: Map<String, Any?>) = getMService().orderSpecialDetail(map)

}
