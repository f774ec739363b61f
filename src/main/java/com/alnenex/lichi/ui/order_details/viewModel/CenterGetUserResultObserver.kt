/*
 * Publishes the user bean it is invoked with to the wrapped LiveData. A null result sets the value
 * to null, and observers receive that too.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.mine.person_center.bean.CenterUserBean

class CenterGetUserResultObserver(private val result: MutableLiveData<CenterUserBean>) : (CenterUserBean?) -> Unit {
    override fun invoke(p1: CenterUserBean?) {
        result.value = p1
    }
}
