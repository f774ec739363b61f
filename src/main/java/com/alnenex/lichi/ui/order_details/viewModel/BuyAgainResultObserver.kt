/*
 * Forwards a buy-again product list into the wrapped LiveData. A null list is stored as is, and
 * setValue requires the main thread.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.bean.ShopCartProduct

class BuyAgainResultObserver(private val result: MutableLiveData<ArrayList<ShopCartProduct>>) : (ArrayList<ShopCartProduct>?) -> Unit {
    override fun invoke(p1: ArrayList<ShopCartProduct>?) {
        result.value = p1
    }
}
