/*
 * A lazily created singleton repository using double-checked locking. Its Retrofit CoreApiService
 * is built from RetrofitUtils the first time it is accessed.
 */
package com.example.module_core.http

import com.alnenex.common.base.BaseModel

open class CoreRepository : BaseModel() {

    companion object {
        @Volatile
        private var INSTANCE: CoreRepository? = null

        fun getInstance(): CoreRepository {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: CoreRepository()
                    .also { INSTANCE = it }
            }
        }
    }

    /**
     * Open so subclasses can override the service; each instance, including a subclass singleton,
     * builds its own on first use.
     */
    open val mService: CoreApiService by lazy {
        RetrofitUtils.getInstance().create(
            CoreApiService::class.java
        )
    }
}
