/*
 * Merges four LiveData sources: an emission from any source reruns the combiner with the emitted
 * value in its own position and the latest values of the other three.
 */
package com.alnenex.common.ViewModelUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

@Suppress("UNCHECKED_CAST")
class CombineLiveDataOf4<T1, T2, T3, T4, R>(source1: LiveData<T1>, source2: LiveData<T2>, source3: LiveData<T3>, source4: LiveData<T4>,
                                            combiner: (T1, T2, T3, T4) -> R) : MediatorLiveData<R>() {
    /**
     * Sources are observed only while this mediator has an active observer, so no combination runs
     * before then.
     */
    init {
        addSource(source1) { value = combiner(it, source2.value as T2, source3.value as T3, source4.value as T4) }
        addSource(source2) { value = combiner(source1.value as T1, it, source3.value as T3, source4.value as T4) }
        addSource(source3) { value = combiner(source1.value as T1, source2.value as T2, it, source4.value as T4) }
        addSource(source4) { value = combiner(source1.value as T1, source2.value as T2, source3.value as T3, it) }
    }
}
