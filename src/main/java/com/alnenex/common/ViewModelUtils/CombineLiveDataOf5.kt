/*
 * Fans five LiveData sources into one result, recalculated on each emission from any source using
 * the new value plus the other sources' current values.
 */
package com.alnenex.common.ViewModelUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

@Suppress("UNCHECKED_CAST")
class CombineLiveDataOf5<T1, T2, T3, T4, T5, R>(source1: LiveData<T1>, source2: LiveData<T2>, source3: LiveData<T3>, source4: LiveData<T4>, source5: LiveData<T5>,
                                                combiner: (T1, T2, T3, T4, T5) -> R) : MediatorLiveData<R>() {
    init {
        // Each assignment replaces the previous result, so observers get one update per source
        // emission. This includes the emission a source delivers on activation if it already holds
        // data.
        addSource(source1) { value = combiner(it, source2.value as T2, source3.value as T3, source4.value as T4, source5.value as T5) }
        addSource(source2) { value = combiner(source1.value as T1, it, source3.value as T3, source4.value as T4, source5.value as T5) }
        addSource(source3) { value = combiner(source1.value as T1, source2.value as T2, it, source4.value as T4, source5.value as T5) }
        addSource(source4) { value = combiner(source1.value as T1, source2.value as T2, source3.value as T3, it, source5.value as T5) }
        addSource(source5) { value = combiner(source1.value as T1, source2.value as T2, source3.value as T3, source4.value as T4, it) }
    }
}
