/*
 * Keeps up to three status views as extra children of this frame, next to the content children
 * declared in the layout, and switches among them by visibility. Each show call records the status
 * and walks all children. A status view is visible only if it belongs to that status, and every
 * other child is visible only for STATUS_CONTENT. Loading and empty views are passed in
 * ready-made; the error view is inflated from a layout id when first needed.
 */
package com.zalrerex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows either its content (the children given in the layout) or one of a loading, an empty and
 * an error view in their place.
 */
public class MultipleStatusLayout extends FrameLayout {
    public static final int STATUS_CONTENT = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_EMPTY = 2;
    public static final int STATUS_ERROR = 3;

    private View loadingView;
    private View emptyView;
    private View errorView;
    /**
     * NO_ID means no error layout is set, so showError has nothing to inflate.
     */
    private int errorLayoutId = NO_ID;
    private int status = STATUS_CONTENT;

    public MultipleStatusLayout(Context context) {
        this(context, null);
    }

    public MultipleStatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getStatus() {
        return status;
    }

    public void setLoadingView(View view) {
        loadingView = replace(loadingView, view);
    }

    public void setEmptyView(View view) {
        emptyView = replace(emptyView, view);
    }

    /**
     * The error view is inflated from this layout the first time it is shown.
     */
    public void setErrorLayoutId(int layoutId) {
        errorLayoutId = layoutId;
        // The old error view is removed so that the next showError inflates the new layout.
        errorView = replace(errorView, null);
    }

    public void showContent() {
        show(STATUS_CONTENT);
    }

    public void showLoading() {
        show(STATUS_LOADING);
    }

    public void showEmpty() {
        show(STATUS_EMPTY);
    }

    public void showError() {
        // With neither an error view nor a layout, show still runs: the status becomes
        // STATUS_ERROR and every child, content included, is hidden.
        if (errorView == null && errorLayoutId != NO_ID) {
            errorView = replace(null, LayoutInflater.from(getContext()).inflate(errorLayoutId, this, false));
        }
        show(STATUS_ERROR);
    }

    /**
     * Removes the previous view of a status and appends the new one after the content children, so
     * it draws above them. Returns the new view; a null view clears that status.
     */
    private View replace(View old, View view) {
        if (old != null) {
            removeView(old);
        }
        if (view != null) {
            // A view set while its status is current stays hidden until the next show call.
            view.setVisibility(GONE);
            addView(view);
        }
        return view;
    }

    private void show(int status) {
        this.status = status;
        View shown = status == STATUS_LOADING ? loadingView : status == STATUS_EMPTY ? emptyView
                : status == STATUS_ERROR ? errorView : null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Any child that is none of the three status views counts as content. E.g. in
            // STATUS_EMPTY the empty view is shown, and the loading view, the error view and the
            // content are hidden.
            boolean statusView = child == loadingView || child == emptyView || child == errorView;
            boolean visible = statusView ? child == shown : status == STATUS_CONTENT;
            child.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
