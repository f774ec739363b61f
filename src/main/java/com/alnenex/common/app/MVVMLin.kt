/*
 * Holds the process-wide GlobalConfig, which install sets and getConfig reads.
 */
package com.alnenex.common.app

object MVVMLin {
    private lateinit var mConfig: GlobalConfig

    fun install(config: GlobalConfig) {
        mConfig = config
    }

    fun getConfig(): GlobalConfig {
        // Throws UninitializedPropertyAccessException if install has not run yet.
        return mConfig
    }
}
