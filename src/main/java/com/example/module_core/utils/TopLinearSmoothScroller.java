/*
 * Smooth scroller for RecyclerView that, when scrolling vertically, always aligns the target
 * view's top with the list's top edge.
 */
package com.example.module_core.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopLinearSmoothScroller extends LinearSmoothScroller {

    public TopLinearSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
