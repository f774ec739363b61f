/*
 * Takes an ArrayList of UserInvoiceBean and stores it in a LiveData typed as List. Setting the
 * value must happen on the main thread.
 */
package com.alnenex.lichi.ui.order.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.order.bean.UserInvoiceBean

class GetUserInvoiceListCallback(private val result: MutableLiveData<List<UserInvoiceBean>>) : (ArrayList<UserInvoiceBean>) -> Unit {
    override fun invoke(p1: ArrayList<UserInvoiceBean>) {
        result.value = p1
    }
}
