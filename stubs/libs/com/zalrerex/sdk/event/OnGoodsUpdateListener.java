package com.zalrerex.sdk.event;

import com.zalrerex.sdk.config.LifeConfig;

import java.util.List;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): the room's goods list changed.
 */
public interface OnGoodsUpdateListener {
    void onGoodsUpdate(List<LifeConfig.GoodsBean> list);
}
