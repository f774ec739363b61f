/*
 * Adapts a View click to the Listener callback, passing along the source id fixed at construction
 * so one Listener can tell apart the views it serves.
 */
package com.zalrerex.cloudlive.lifelive.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg);
    }
}
