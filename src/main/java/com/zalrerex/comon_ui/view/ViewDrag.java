/*
 * Lets a view be dragged by the finger while keeping it inside a bounding rectangle. On each press
 * it records the grab point and computes the bounds, from the supplied ViewGroup or else from the
 * parent's visible area. Each move shifts the view's left and top and writes the clamped result
 * through ViewUtil.setViewXY.
 */
package com.zalrerex.comon_ui.view;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.zalrerex.comon_ui.util.ViewUtil;

public class ViewDrag implements View.OnTouchListener {
    private ViewGroup viewGroup;
    private View view;
    private Rect rect = new Rect();
    private int touchSlop = ViewConfiguration.getTouchSlop();
    private int lastX, lastY;
    private int width, height;

    public ViewDrag(View view) {
        // With a null view, no listener is attached and the object does nothing.
        if (view == null) return;
        this.view = view;
        this.view.setOnTouchListener(this);
    }

    public ViewDrag(View view, ViewGroup viewGroup) {
        this.view = view;
        this.viewGroup = viewGroup;
        if (view != null) this.view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                if (viewGroup == null) {
                    if (view.getParent() == null) {
                        // Without a parent there are no bounds, and a null rect makes moves do
                        // nothing.
                        rect = null;
                    } else {
                        ((ViewGroup) view.getParent()).getLocalVisibleRect(rect);
                    }
                } else {
                    viewGroup.getGlobalVisibleRect(rect);
                    if (view.getParent() instanceof View) {
                        int[] parentLocation = new int[2];
                        ((View) view.getParent()).getLocationInWindow(parentLocation);
                        // Shifts the global rect by the parent's window position so it uses the
                        // same coordinates as the view's left and top.
                        rect.offset(-parentLocation[0], -parentLocation[1]);
                    }
                }
                width = view.getWidth();
                height = view.getHeight();
                break;

            case MotionEvent.ACTION_MOVE:
                // Event coordinates are relative to the view, and the view follows the finger, so
                // this offset is how far the finger has moved from the grab point.
                int dx = x - lastX;
                int dy = y - lastY;
                if (rect != null) {
                    int left = view.getLeft() + dx;
                    int top = view.getTop() + dy;
                    //下面判断移动是否超出范围
                    if (left < rect.left) {
                        left = rect.left;
                    } else if (left >= rect.right - width) {
                        left = rect.right - width;
                    }
                    if (top < rect.top) {
                        top = rect.top;
                    } else if (top >= rect.bottom - height) {
                        top = rect.bottom - height;
                    }
                    ViewUtil.setViewXY(view, left, top);
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                // Cancel returns false; every other action, including up, is reported as handled.
                return false;
        }
        return true;
    }
}
