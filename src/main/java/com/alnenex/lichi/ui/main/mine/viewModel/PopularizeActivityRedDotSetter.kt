/*
 * Stores each String result, or null, in the held LiveData so that observers receive it on the
 * main thread.
 */
package com.alnenex.lichi.ui.main.mine.viewModel

import androidx.lifecycle.MutableLiveData

internal class PopularizeActivityRedDotSetter(
    private val result: MutableLiveData<String>
) : Function1<String?, Unit> {

    override fun invoke(string: String?) {
        result.value = string
    }
}
