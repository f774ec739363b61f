package com.altemex.imsdk.net

import retrofit2.Retrofit

/**
 * Retrofit instances registered per service interface name, and the service proxies made from
 * them (created on first use).
 */
object RequestManager {
    val retrofitMap: MutableMap<String, Retrofit> = HashMap()

    /**
     * Uses the same keys as retrofitMap, so a proxy lines up with its Retrofit.
     */
    val requestMap: MutableMap<String, Any> = HashMap()
}
