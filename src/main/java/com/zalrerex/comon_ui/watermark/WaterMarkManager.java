/*
 * Creates watermark text views inside given containers, keeps them in one list, and starts or
 * stops them as a group. createWaterMark adds a new view to its parent and records it. startAll
 * only switches each view into showing mode, and its motion begins on the view's next layout pass.
 * stopAll halts each attached view and detaches it, and reset stops everything before forgetting
 * the list.
 */
package com.zalrerex.comon_ui.watermark;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 水印管理类
 */
public class WaterMarkManager {
    private final Context mContext;
    private final List<WaterMarkTextView> textViewList = new ArrayList<>();

    public WaterMarkManager(Context context) {
        mContext = context;
    }

    public void createWaterMark(ViewGroup parent, String channelName, int type) {
        WaterMarkTextView textView = new WaterMarkTextView(mContext);
        textView.setWaterMarkType(type);
        // The view was constructed just above, so its parent is null here and it is always added.
        if (textView.getParent() == null) { //已经加过就不用加了
            parent.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        textView.setText(channelName);
        textViewList.add(textView);
    }

    /**
     * 开始展示
     */
    public void startAll() {
        for (WaterMarkTextView watermarkItem : textViewList) {
            watermarkItem.startShowWaterMark();
        }
    }

    public void reset() {
        stopAll();
        // Stopping first detaches the views and cancels their motion; clearing first would drop
        // the references while they stay attached and moving.
        textViewList.clear();
    }

    /**
     * 停止展示水印 隐藏控件
     */
    public void stopAll() {
        for (WaterMarkTextView watermarkView : textViewList) {
            // Views that are already detached are skipped, so a second stopAll does nothing.
            if (watermarkView != null && watermarkView.getParent() != null) {
                watermarkView.stopShowWaterMark();
                ((ViewGroup) watermarkView.getParent()).removeView(watermarkView);
            }
        }
    }
}
