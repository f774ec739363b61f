package com.example.module_core.http

object CoreInjectorUtil {
    /**
     * Getter, not a stored value: each read goes through getInstance, which returns the shared
     * instance.
     */
    val liveRepository: LiveRepository get() = LiveRepository.getInstance()
}
