/*
 * Writes each Int, or null, into the held LiveData; callers must be on the main thread.
 */
package com.alnenex.lichi.ui.main.mine.viewModel

import androidx.lifecycle.MutableLiveData

internal class CrcReceiveMarkSetter(
    private val result: MutableLiveData<Int>
) : Function1<Int?, Unit> {

    override fun invoke(integer: Int?) {
        result.value = integer
    }
}
