/*
 * Places the untyped download-certificate response, which may be null, into the wrapped LiveData
 * when invoked.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData

class SendRecordDownloadCertificateResultObserver(private val result: MutableLiveData<Any>) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        result.value = p1
    }
}
