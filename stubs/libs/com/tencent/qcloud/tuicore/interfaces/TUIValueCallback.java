// Stand-in for TUIKit core's TUIValueCallback: the result callback the tree's album picker passes on.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUIValueCallback<T> {
    public abstract void onSuccess(T object);

    public abstract void onError(int errorCode, String errorMessage);
}
