/*
 * Recomputes a combined value from three LiveData sources each time any one of them emits, reading
 * all three current values.
 */
package com.alnenex.common.ViewModelUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

@Suppress("UNCHECKED_CAST")
class CombineLiveDataOf3<T1, T2, T3, R>(source1: LiveData<T1>, source2: LiveData<T2>, source3: LiveData<T3>,
                                        combiner: (T1, T2, T3) -> R) : MediatorLiveData<R>() {
    init {
        // A source that has never been set yields null here, and because the cast is erased, that
        // null reaches the combiner.
        addSource(source1) { value = combiner(source1.value as T1, source2.value as T2, source3.value as T3) }
        addSource(source2) { value = combiner(source1.value as T1, source2.value as T2, source3.value as T3) }
        addSource(source3) { value = combiner(source1.value as T1, source2.value as T2, source3.value as T3) }
    }
}
