package com.alnenex.common.base

import com.alnenex.common.network.ResponseThrowable

abstract class BaseModel {
    fun onCleared() {}

    /**
     * 缓存取网络处理调用
     * @param isUseCache 返回 true 时使用缓存数据；返回 false 时请求网络数据
     * @param remoto 请求API数据接口
     * @param local  获取本地缓存数据接口
     * @param save   保存返回的接口
     */
    suspend fun <T : Any> cacheNetCall(
        remoto: suspend () -> IBaseResponse<T>,
        local: suspend () -> T,
        save: suspend (T) -> Unit,
        isUseCache: (T) -> Boolean = { true }): T {
        // Local data is always read first; the remote call runs only when isUseCache rejects it.
        return local().let {
                if (isUseCache(it)) {
                    it
                } else {
                    val data = remoto()
                    // A failed response throws before anything is saved, so the cache keeps its
                    // old value.
                    if (!data.isSuccess()) throw ResponseThrowable(data)
                    data.data().let {
                        save(it)
                        it
                    }
                }
        }
    }
}
