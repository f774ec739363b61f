/*
 * Merges nine LiveData sources into one value. Whenever any source emits, the combiner runs with
 * that emission plus the current values of the other eight, and its result becomes this LiveData's
 * value. A source that has not emitted yet is passed as null. Sources are observed only while this
 * mediator has an active observer.
 */
package com.alnenex.common.ViewModelUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class CombineLiveDataOf9<T1, T2, T3, T4, T5, T6, T7, T8, T9, R>(source1: LiveData<T1>,
                                     source2: LiveData<T2>,
                                     source3: LiveData<T3>,
                                     source4: LiveData<T4>,
                                     source5: LiveData<T5>,
                                     source6: LiveData<T6>,
                                     source7: LiveData<T7>,
                                     source8: LiveData<T8>,
                                     source9: LiveData<T9>,
                                     combiner: (T1?, T2?, T3?, T4?, T5?, T6?, T7?, T8?, T9?) -> R) : MediatorLiveData<R>() {
    /**
     * Passing the same LiveData as two of the sources makes the second addSource call throw,
     * because MediatorLiveData rejects a source that is already added with a different observer.
     */
    init {

        // For example, if source1 emits 5 while only source3 holds "x", the combiner gets (5,
        // null, "x", null, …). Setting value requires the main thread.
        addSource(source1) { value = combiner(it, source2.value, source3.value, source4.value, source5.value, source6.value, source7.value, source8.value, source9.value) }
        addSource(source2) { value = combiner(source1.value, it, source3.value, source4.value, source5.value, source6.value, source7.value, source8.value, source9.value) }
        addSource(source3) { value = combiner(source1.value, source2.value, it, source4.value, source5.value, source6.value, source7.value, source8.value, source9.value) }
        addSource(source4) { value = combiner(source1.value, source2.value, source3.value, it, source5.value, source6.value, source7.value, source8.value, source9.value) }
        addSource(source5) { value = combiner(source1.value, source2.value, source3.value, source4.value, it, source6.value, source7.value, source8.value, source9.value) }
        addSource(source6) { value = combiner(source1.value, source2.value, source3.value, source4.value, source5.value, it, source7.value, source8.value, source9.value) }
        addSource(source7) { value = combiner(source1.value, source2.value, source3.value, source4.value, source5.value, source6.value, it, source8.value, source9.value) }
        addSource(source8) { value = combiner(source1.value, source2.value, source3.value, source4.value, source5.value, source6.value, source7.value, it, source9.value) }
        // Each source gets its own observer, so every emission from any source sets a new value.
        addSource(source9) { value = combiner(source1.value, source2.value, source3.value, source4.value, source5.value, source6.value, source7.value, source8.value, it) }
    }
}
