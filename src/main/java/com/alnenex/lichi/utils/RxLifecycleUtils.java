package com.alnenex.lichi.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.subjects.CompletableSubject;

/**
 * Ties a timer or request to a screen: used with Observable.as, the stream ends when the owner is
 * destroyed, so no tick reaches a closed screen.
 */
public class RxLifecycleUtils {

    public static <T> ObservableConverter<T, Observable<T>> bindLifecycle(LifecycleOwner owner) {
        CompletableSubject destroyed = CompletableSubject.create();
        // Lifecycle observers must be added on the main thread, so build the converter there.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                destroyed.onComplete();
            }
        });
        // takeUntil disposes the upstream at ON_DESTROY, cancelling a running timer or request.
        return upstream -> upstream.takeUntil(destroyed.toObservable());
    }
}
