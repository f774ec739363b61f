/*
 * Turns a flow of server responses into a flow of their data. Upstream work runs on
 * Dispatchers.IO, and a non-success response throws a ResponseThrowable that ends the flow.
 */
@file:JvmName("ExtendKt")

package com.alnenex.common.utils

import com.alnenex.common.base.IBaseResponse
import com.alnenex.common.network.ResponseThrowable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

fun <T> Flow<IBaseResponse<T>>.applyTransform(): Flow<T> {
    // flowOn applies only to operators above it, so the map below runs in the collector's context.
    return this.flowOn(Dispatchers.IO)
        .map {
            if (it.isSuccess()) {
                it.data()
            } else {
                throw ResponseThrowable(it.code(), it.msg())
            }
        }
}
