/*
 * Emits the combiner's result whenever either of two LiveData sources emits, pairing the new value
 * with the other source's current value.
 */
package com.alnenex.common.ViewModelUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

@Suppress("UNCHECKED_CAST")
class CombineLiveDataOf2<T1, T2, R>(source1: LiveData<T1>, source2: LiveData<T2>, combiner: (T1, T2) -> R) : MediatorLiveData<R>() {
    init {
        addSource(source1) { value = combiner(it, source2.value as T2) }
        addSource(source2) { value = combiner(source1.value as T1, it) }
    }
}
