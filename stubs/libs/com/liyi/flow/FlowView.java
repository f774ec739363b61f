/*
 * Stand-in for FlowView (com.liyi.flow), which no registry serves: only the members this app calls.
 */
package com.liyi.flow;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.liyi.flow.adapter.BaseFlowAdapter;

/**
 * Lays its adapter's items out left to right, wrapping to a new row when one does not fit, and
 * reports taps by position. With a max row count above 0, items past that many rows are not shown.
 */
public class FlowView extends ViewGroup {

    private BaseFlowAdapter adapter;
    private int maxRow = -1;
    private OnItemClickListener itemClickListener;
    private int[] rows = new int[0];
    private int[] rowTops = new int[1];

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillItems();
        }
    };

    public FlowView(Context context) {
        this(context, null);
    }

    public FlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseFlowAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        fillItems();
    }

    public BaseFlowAdapter getAdapter() {
        return adapter;
    }

    /** -1 (or 0) shows every row. */
    public void setMaxRow(int maxRow) {
        this.maxRow = maxRow;
        requestLayout();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private void fillItems() {
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            final View item = adapter.getView(this, i);
            item.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, item);
                }
            });
            addView(item);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int right = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight();
        int count = getChildCount();
        rows = new int[count];
        rowTops = new int[count + 2];
        int x = getPaddingLeft();
        int row = 0;
        int rowHeight = 0;
        int widest = 0;
        rowTops[0] = getPaddingTop();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            if (x + w > right && x > getPaddingLeft()) {
                rowTops[row + 1] = rowTops[row] + rowHeight;
                row++;
                x = getPaddingLeft();
                rowHeight = 0;
            }
            rows[i] = row;
            x += w;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            if (shown(row)) {
                widest = Math.max(widest, x);
            }
        }
        rowTops[row + 1] = rowTops[row] + rowHeight;
        int shownRows = maxRow > 0 ? Math.min(maxRow, row + 1) : row + 1;
        int height = count == 0 ? getPaddingTop() : rowTops[shownRows];
        setMeasuredDimension(resolveSize(widest + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingBottom(), heightMeasureSpec));
    }

    private boolean shown(int row) {
        return maxRow <= 0 || row < maxRow;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!shown(rows[i])) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            if (i > 0 && rows[i] != rows[i - 1]) {
                x = getPaddingLeft();
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = x + lp.leftMargin;
            int top = rowTops[rows[i]] + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x = left + child.getMeasuredWidth() + lp.rightMargin;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
