/*
 * Delivers each value at most once: setValue raises a pending flag, and observers only see a value
 * while they can clear that flag.
 */
package com.alnenex.common.event

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 只分发一次的 LiveData：每次 setValue 之后只通知观察者一次，页面重建后不会再收到旧事件
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val mPending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // The flag is shared by all observers, so each value reaches whichever wrapped observer
        // runs first; a page that subscribes again finds the flag already cleared.
        super.observe(owner) { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        mPending.set(true)
        super.setValue(t)
    }

    /**
     * 不带数据的事件
     */
    @MainThread
    fun call() {
        value = null
    }
}
