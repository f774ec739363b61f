package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.PopupItem;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): a dispatched popup was withdrawn.
 */
public interface OnPopupDeleteListener {
    void onPopupDeleteListener(PopupItem popupItem);
}
