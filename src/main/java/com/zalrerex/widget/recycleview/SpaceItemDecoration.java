package com.zalrerex.widget.recycleview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the items of a linear or grid list: horizontalSpace between columns, verticalSpace
 * between rows. With includeEdge the same space (or the edge space, when set) also goes around the
 * outer items.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;
    private final boolean includeEdge;
    private int edgeSpace = -1;

    public SpaceItemDecoration(int horizontalSpace, int verticalSpace) {
        this(horizontalSpace, verticalSpace, false);
    }

    public SpaceItemDecoration(int horizontalSpace, int verticalSpace, boolean includeEdge) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.includeEdge = includeEdge;
    }

    /**
     * The space around the outer items, in px, instead of the space between items.
     */
    public SpaceItemDecoration setEdgeSpace(int edgeSpace) {
        this.edgeSpace = edgeSpace;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed or not yet bound has no adapter position; it gets no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so grids are covered too; any other
        // manager counts as vertical with one span.
        boolean horizontal = layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL;
        int spanCount = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
        // Along the list the items are rows (or, in a horizontal list, columns); across it, cells.
        int along = horizontal ? horizontalSpace : verticalSpace;
        int across = horizontal ? verticalSpace : horizontalSpace;
        // edgeSpace stays -1 until set; 0 is a valid edge space and keeps the outer items flush.
        int alongEdge = edgeSpace >= 0 ? edgeSpace : along;
        int acrossEdge = edgeSpace >= 0 ? edgeSpace : across;
        // This assumes every item takes exactly one span.
        int column = position % spanCount;
        int before;
        int after;
        int start;
        int end;
        if (includeEdge) {
            // Each gap sums to across, and every cell loses the same amount. With across 30, 3
            // spans and edge 30, start/end are 30/10, 20/20, 10/30.
            start = column == 0 ? acrossEdge : across - column * across / spanCount;
            end = column == spanCount - 1 ? acrossEdge : (column + 1) * across / spanCount;
            before = position < spanCount ? alongEdge : 0;
            // Only the last row, found from the item count, gets the edge after it; every other
            // row gets along.
            after = position / spanCount == (state.getItemCount() - 1) / spanCount ? alongEdge : along;
        } else {
            // Without edges the cells share the gaps evenly. With across 30 and 3 spans, start/end
            // are 0/20, 10/10, 20/0: each cell loses 20 and each gap is 30.
            start = column * across / spanCount;
            end = across - (column + 1) * across / spanCount;
            // The first row gets nothing above it; every later row gets along before it.
            before = position >= spanCount ? along : 0;
            after = 0;
        }
        // In a horizontal list, before/after become left/right and start/end become top/bottom.
        if (horizontal) {
            outRect.set(before, start, after, end);
        } else {
            outRect.set(start, before, end, after);
        }
    }
}
