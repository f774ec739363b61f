/*
 * Stores each received String in the given LiveData on the main thread.
 */
package com.alnenex.lichi.ui.order.viewModel

import androidx.lifecycle.MutableLiveData

class GetWxSchemeCallback(private val result: MutableLiveData<String>) : (String) -> Unit {
    override fun invoke(p1: String) {
        result.value = p1
    }
}
