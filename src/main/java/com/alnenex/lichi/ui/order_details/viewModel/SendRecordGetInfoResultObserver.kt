/*
 * Forwards the send-record info bean to the wrapped LiveData. Because setValue is used, it must
 * run on the main thread.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.mine.send_document.bean.SendRecordGetInfoBean

class SendRecordGetInfoResultObserver(private val result: MutableLiveData<SendRecordGetInfoBean>) : (SendRecordGetInfoBean?) -> Unit {
    override fun invoke(p1: SendRecordGetInfoBean?) {
        result.value = p1
    }
}
