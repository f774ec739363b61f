/*
 * Stand-in for RxLife 1.x (com.rxjava.rxlife), which no registry serves: only the members this app
 * calls.
 */
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Maybe;
import io.reactivex.SingleConverter;

public final class RxLife {

    private RxLife() {
    }

    /**
     * Ties a Single to owner's lifecycle: when owner is destroyed the subscription is disposed,
     * with no success or error delivered. Subscribe on the main thread.
     */
    public static <T> SingleConverter<T, Maybe<T>> as(final LifecycleOwner owner) {
        return upstream -> upstream.toMaybe().takeUntil(Maybe.<Lifecycle.Event>create(emitter -> {
            final Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                emitter.onSuccess(Lifecycle.Event.ON_DESTROY);
                return;
            }
            final LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onSuccess(event);
                }
            };
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> lifecycle.removeObserver(observer));
        }));
    }
}
