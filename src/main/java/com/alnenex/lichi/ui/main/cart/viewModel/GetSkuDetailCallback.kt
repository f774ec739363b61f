/*
 * Forwards an AddGoodsForCodeBean result into the getSkuDetail LiveData; inactive observers get
 * only the latest value once they become active.
 */
package com.alnenex.lichi.ui.main.cart.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.cart.bean.AddGoodsForCodeBean

internal class GetSkuDetailCallback(private val getSkuDetail: MutableLiveData<AddGoodsForCodeBean>) : (AddGoodsForCodeBean) -> Unit {
    override fun invoke(params: AddGoodsForCodeBean) {
        getSkuDetail.value = params
    }
}
