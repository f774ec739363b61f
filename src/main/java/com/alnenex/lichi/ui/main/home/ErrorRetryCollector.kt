/*
 * Flow collector that ignores each emitted value, waits three seconds, then asks the fragment to
 * repeat its request.
 */
package com.alnenex.lichi.ui.main.home

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** 错误重试：延迟 3 秒后再次请求 */
internal class ErrorRetryCollector(private val fragment: MainHomeFragment) : kotlinx.coroutines.flow.FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // If the collecting coroutine is cancelled during this wait, the retry call is skipped.
        delay(3000)
        fragment.errorRequestAgain()
    }
}
