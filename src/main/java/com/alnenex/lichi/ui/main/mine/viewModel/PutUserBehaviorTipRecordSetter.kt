/*
 * Takes a result of any type, or null, and stores it unchanged in the held LiveData of Any.
 */
package com.alnenex.lichi.ui.main.mine.viewModel

import androidx.lifecycle.MutableLiveData

internal class PutUserBehaviorTipRecordSetter(
    private val result: MutableLiveData<Any>
) : Function1<Any?, Unit> {

    override fun invoke(any: Any?) {
        result.value = any
    }
}
