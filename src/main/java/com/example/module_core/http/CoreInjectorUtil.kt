/*
 * Exposes the shared LiveRepository singleton both as a property and as a getter; the JVM name
 * keeps the two from clashing.
 */
package com.example.module_core.http

object CoreInjectorUtil {
    val liveRepository: LiveRepository
        @JvmName("liveRepositoryValue") get() = LiveRepository.getInstance()

    /** 同 liveRepository，供 getLiveRepository() 写法调用 */
    fun getLiveRepository(): LiveRepository = liveRepository
}
