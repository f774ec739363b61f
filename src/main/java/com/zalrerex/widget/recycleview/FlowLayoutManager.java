/*
 * Places every adapter item in rows from the left of the padded area, starting a new row when the
 * next item would run past the right edge, and scrolls the whole block vertically.
 * onLayoutChildren computes positions and the total height. scrollVerticallyBy moves the attached
 * children and keeps scrollOffset between 0 and the height beyond the visible area. Both share
 * scrollOffset, so a relayout keeps the current scroll position.
 */
package com.zalrerex.widget.recycleview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out left to right and wraps to a new row when one does not fit; the list scrolls
 * vertically.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    /**
     * How far the content is scrolled up, in px; 0 puts the first row at the top padding.
     */
    private int scrollOffset;
    /**
     * Total height of the rows from the last layout, used by scrollVerticallyBy as the scroll
     * limit.
     */
    private int contentHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Lets RecyclerView measure itself by running this layout, so wrap_content follows the
        // rows.
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every item is attached and laid out again, not only those on screen.
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int childWidth = getDecoratedMeasuredWidth(child);
            int childHeight = getDecoratedMeasuredHeight(child);
            // x > 0 keeps an item wider than the row from wrapping forever; it gets a row of its
            // own at x = 0. E.g. with width 300 and items 120, 120 and 100, the third starts at
            // 240, and 240 + 100 > 300, so it opens a new row.
            if (x > 0 && x + childWidth > width) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            int left = getPaddingLeft() + x;
            int top = getPaddingTop() + y - scrollOffset;
            layoutDecoratedWithMargins(child, left, top, left + childWidth, top + childHeight);
            x += childWidth;
            // A row is as tall as its tallest item, and the next row starts below it.
            rowHeight = Math.max(rowHeight, childHeight);
        }
        contentHeight = y + rowHeight;
        int visible = getHeight() - getPaddingTop() - getPaddingBottom();
        int maxOffset = Math.max(0, contentHeight - visible);
        // When the content shrank below the scroll position, e.g. contentHeight 500, visible 400
        // and scrollOffset 150, the children move down by 50 and scrollOffset becomes 100.
        if (scrollOffset > maxOffset) {
            offsetChildrenVertical(scrollOffset - maxOffset);
            scrollOffset = maxOffset;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int visible = getHeight() - getPaddingTop() - getPaddingBottom();
        // dy is clamped to what is left in each direction. With scrollOffset 80 and a limit of
        // 100, dy 50 consumes 20 and dy -200 consumes -80. Returning less than dy tells
        // RecyclerView that an edge was reached.
        int consumed = Math.max(-scrollOffset, Math.min(dy, Math.max(0, contentHeight - visible) - scrollOffset));
        scrollOffset += consumed;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
