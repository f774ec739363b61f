/*
 * Publishes a group activity detail bean to the wrapped LiveData. As a plain (T?) -> Unit, it can
 * be passed wherever a result lambda is expected.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.order_details.bean.MultipleGroupActivityBean

class MultipleGroupActivityDetailResultObserver(private val result: MutableLiveData<MultipleGroupActivityBean>) : (MultipleGroupActivityBean?) -> Unit {
    override fun invoke(p1: MultipleGroupActivityBean?) {
        result.value = p1
    }
}
