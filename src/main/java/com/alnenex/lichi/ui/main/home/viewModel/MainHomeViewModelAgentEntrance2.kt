/*
 * Callback that writes each received Boolean, null included, into the LiveData supplied at
 * construction.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import androidx.lifecycle.MutableLiveData

internal class MainHomeViewModelAgentEntrance2(private val result: MutableLiveData<Boolean>) : Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        result.value = p1
    }
}
