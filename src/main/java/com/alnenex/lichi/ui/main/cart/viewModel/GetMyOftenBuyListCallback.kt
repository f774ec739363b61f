/*
 * Hands an OftenBuyBean result to the wrapped LiveData, replacing any value its observers saw
 * before.
 */
package com.alnenex.lichi.ui.main.cart.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.main.cart.bean.OftenBuyBean

internal class GetMyOftenBuyListCallback(private val result: MutableLiveData<OftenBuyBean>) : (OftenBuyBean) -> Unit {
    override fun invoke(params: OftenBuyBean) {
        result.value = params
    }
}
