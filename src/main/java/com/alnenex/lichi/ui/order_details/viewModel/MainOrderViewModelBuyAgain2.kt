/*
 * Callback that publishes a nullable list of cart products into the given LiveData, so its
 * observers receive each result, including null.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.bean.ShopCartProduct
import kotlin.jvm.functions.Function1

internal class MainOrderViewModelBuyAgain2(private val result: MutableLiveData<ArrayList<ShopCartProduct>>) :
    Function1<ArrayList<ShopCartProduct>?, Unit> {
    override fun invoke(list: ArrayList<ShopCartProduct>?) {
        result.value = list
    }
}
