/*
 * Sets the given OftenBuyConfigBean as the LiveData value, which active observers receive at once
 * on the main thread.
 */
package com.alnenex.lichi.ui.main.cart.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.main.cart.bean.OftenBuyConfigBean

internal class GetMyOftenBuyConfigCallback(private val result: MutableLiveData<OftenBuyConfigBean>) : (OftenBuyConfigBean) -> Unit {
    override fun invoke(params: OftenBuyConfigBean) {
        result.value = params
    }
}
