// Stand-in for the Qiyu customer-service SDK's EventCallback: the handler's answer, go on or stop.
package com.qiyukf.unicorn.api.event;

public interface EventCallback<T> {
    void onProcessEventSuccess(T event);

    void onInterceptEvent();
}
