package com.zalrerex.sdk.event;

import com.zalrerex.sdk.config.LifeConfig;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): the popup switch changed.
 */
public interface OnPopupConfigListener {
    void onPopupConfigUpdate(LifeConfig.GlobalBean.SwitchBean.PopUpBean popup);
}
