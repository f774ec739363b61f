package com.alnenex.lichi.ui.order.viewModel

import com.alnenex.common.network.ResponseThrowable

import kotlinx.coroutines.CoroutineScope

/**
 * Failures while loading the home config are dropped, so the LiveData keeps its previous value.
 */
class GetHomeConfigErrorHandler {
    /**
     * Neither the scope nor the error is used.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope, it: ResponseThrowable) {
        // errors while loading the home config are ignored
    }
}
