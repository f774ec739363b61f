/*
 * Callback that stores whatever value it receives, null included, into the LiveData given at
 * construction.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import androidx.lifecycle.MutableLiveData

internal class MainHomeViewModelAddHandPriceActivityRemind2(private val result: MutableLiveData<Any?>) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
       result.value = p1
    }
}
