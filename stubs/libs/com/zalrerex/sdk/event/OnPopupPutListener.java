package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.PopupItem;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): a popup was dispatched or the dispatched list changed.
 */
public interface OnPopupPutListener {
    void onPopupPut(PopupItem popupItem);
    void onPopupUpdate();
}
