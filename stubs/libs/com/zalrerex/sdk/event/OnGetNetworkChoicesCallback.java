package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.NetWorkEntity;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): the answer to getNetworkList.
 */
public interface OnGetNetworkChoicesCallback {
    void onGetChoicesSuccess(NetWorkEntity netWorkEntity);
    void onGetChoicesError(String errMsg);
}
