package com.alnenex.lichi.utils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app-wide event bus of the web shell: register hands out the events of one type.
 */
public class RxBus {

    private static final RxBus INSTANCE = new RxBus();
    /**
     * Serialized, so events from several threads reach subscribers one at a time. A PublishSubject
     * replays nothing to late subscribers.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public <T> Observable<T> register(Class<T> type) {
        return bus.ofType(type);
    }
}
