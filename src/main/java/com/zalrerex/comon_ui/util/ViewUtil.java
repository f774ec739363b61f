/*
 * Positions a view by copying its layout params with new left and top margins, then installing
 * them as FrameLayout params.
 */
package com.zalrerex.comon_ui.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ViewUtil {

    /**
     * 设置View左上的绝对坐标
     */
    public static void setViewXY(View view, int leftMargin, int topMargin) {
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(
                view.getLayoutParams());
        margin.leftMargin = leftMargin; // 直接设置坐标
        margin.topMargin = topMargin;
        view.setLayoutParams(new FrameLayout.LayoutParams(margin));
    }
}
