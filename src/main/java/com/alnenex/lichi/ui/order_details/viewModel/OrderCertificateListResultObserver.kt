/*
 * Forwards a certificate list to the wrapped LiveData. Unlike the ArrayList-typed observers in
 * this package, it accepts any read-only List.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.order_details.bean.OrderCertificateBean

class OrderCertificateListResultObserver(private val result: MutableLiveData<List<OrderCertificateBean>>) : (List<OrderCertificateBean>?) -> Unit {
    override fun invoke(p1: List<OrderCertificateBean>?) {
        result.value = p1
    }
}
