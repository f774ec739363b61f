/*
 * Shows an adapter's items as the pages of a ViewFlipper, sliding each new page in over the old
 * one. setAdapter builds every page up front, and setOrientation picks the in and out slide
 * animations. The constructor sets HORIZONTAL, so pages slide left until setOrientation(VERTICAL)
 * is called.
 */
package com.alnenex.lichi.ui.main.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A ViewFlipper fed by a RecyclerView adapter: one page per item, flipped in turn every few
 * seconds, sliding up (VERTICAL) or to the left (HORIZONTAL).
 */
public class ViewsFlipper extends ViewFlipper {
    /**
     * Milliseconds for each slide, in and out.
     */
    private static final long ANIMATION_DURATION = 500;

    private RecyclerView.Adapter adapter;
    private int orientation;

    public ViewsFlipper(Context context) {
        this(context, null);
    }

    public ViewsFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    /**
     * Replaces the pages with the adapter's items, each bound once at its own position.
     */
    @SuppressWarnings("unchecked")
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Old pages are removed first, so a null adapter leaves the flipper empty.
        removeAllViews();
        this.adapter = adapter;
        if (adapter == null) {
            return;
        }
        // Each item gets its own holder, bound once. Nothing here observes the adapter, so data
        // changes show only after setAdapter is called again.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(this, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        boolean vertical = orientation == LinearLayout.VERTICAL;
        // The new page moves from one full width or height beyond its place (1f) to rest (0f). The
        // old page moves from 0f to -1f, so both travel up or left together.
        setInAnimation(slide(vertical, 1f, 0f));
        setOutAnimation(slide(vertical, 0f, -1f));
    }

    private static Animation slide(boolean vertical, float from, float to) {
        Animation animation = vertical
                ? new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to)
                : new TranslateAnimation(Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(ANIMATION_DURATION);
        return animation;
    }
}
