/*
 * Sets the received ZhuanShuGroupBean as the LiveData value, so this object can be passed wherever
 * a ZhuanShuGroupBean callback is expected.
 */
package com.alnenex.lichi.ui.main.cart.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.main.cart.bean.ZhuanShuGroupBean

internal class MarketingShoppingCallback(private val result: MutableLiveData<ZhuanShuGroupBean>) : (ZhuanShuGroupBean) -> Unit {
    override fun invoke(params: ZhuanShuGroupBean) {
        result.value = params
    }
}
