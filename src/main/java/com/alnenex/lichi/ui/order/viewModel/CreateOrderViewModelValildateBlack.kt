/*
 * Suspending extension on CreateOrderViewModel that sends a request body through the coupon
 * repository and publishes the reply.
 */
package com.alnenex.lichi.ui.order.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.common.base.BaseResult
import okhttp3.RequestBody

private suspend fun CreateOrderViewModel.valildateBlack(
    result: MutableLiveData<BaseResult<ArrayList<String>>>,
    body: RequestBody
) {
    // Setting value directly requires a main-thread caller.
    result.value = couponRepository.valildateBlack(body)
}
