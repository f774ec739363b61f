/*
 * Moves the live video view into a draggable system overlay window and manages that window's
 * lifetime. showFloatingWindowView removes any earlier window, reparents the video view and adds a
 * 160x90dp window at the saved or default position. DragListener moves the window with the finger
 * and tells a drag from a tap: a drag stores the position in LifeLiveActivity.LIVE_LP_X/LIVE_LP_Y
 * and in preferences, and a tap brings the live room back to the front. dismiss empties and
 * removes the window, and the close button calls it before finishing the activity.
 */
package com.zalrerex.cloudlive.lifelive.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.example.module_core.utils.AsShardPreUtils;
import com.zalrerex.cloudlive.lifelive.activity.LifeLiveActivity;
import com.zalrerex.cloudlive.lifelive.databinding.WidgetFloatingWindowBinding;
import com.zalrerex.widget.util.DensityUtil;

/**
 * Plays the live video in a small window over other apps while the live room is in the
 * background. The window can be dragged (its place is kept in LIVE_LP_X/LIVE_LP_Y), a tap returns
 * to the live room and its close button leaves the live room.
 */
public class FloatingHelper {
    private final Activity activity;
    private final WindowManager windowManager;
    /**
     * Non-null only while a window is shown, which is how dismiss knows there is something to
     * remove.
     */
    private WidgetFloatingWindowBinding binding;
    /**
     * Shared with DragListener, which moves the window by changing x and y here and passing the
     * params back to the window manager.
     */
    private WindowManager.LayoutParams layoutParams;

    public FloatingHelper(Activity activity) {
        this.activity = activity;
        // The application context's window manager is used, so the overlay does not depend on the
        // activity's own window.
        this.windowManager = (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Moves the video view into the floating window and shows it.
     */
    public void showFloatingWindowView(ViewGroup videoView) {
        // Removing any earlier window first keeps at most one overlay shown by this helper.
        dismiss();
        // The window view is inflated from the application context, not the activity.
        binding = WidgetFloatingWindowBinding.inflate(LayoutInflater.from(activity.getApplicationContext()));
        if (videoView.getParent() != null) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
        }
        // A view can have only one parent, so the video view is detached from the live room layout
        // above before it is added here.
        binding.videoLayout.addView(videoView);
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
            activity.finish();
        });
        binding.getRoot().setOnTouchListener(new DragListener());

        layoutParams = new WindowManager.LayoutParams();
        // From API 26 overlays over other apps must use TYPE_APPLICATION_OVERLAY, and older
        // versions use TYPE_PHONE.
        layoutParams.type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // The window never takes focus, so key and text input keep going to whatever is
        // underneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.width = DensityUtil.dip2px(activity, 160);
        layoutParams.height = DensityUtil.dip2px(activity, 90);
        // A negative stored coordinate counts as unset: x falls back to 0 and y to 80dp, so a
        // first window opens at the top left edge, 80dp down.
        layoutParams.x = LifeLiveActivity.LIVE_LP_X >= 0 ? LifeLiveActivity.LIVE_LP_X : 0;
        layoutParams.y = LifeLiveActivity.LIVE_LP_Y >= 0 ? LifeLiveActivity.LIVE_LP_Y : DensityUtil.dip2px(activity, 80);
        windowManager.addView(binding.getRoot(), layoutParams);
    }

    /**
     * Removes the window; the video view is released so the live room can take it back.
     */
    public void dismiss() {
        if (binding == null) {
            return;
        }
        // Removing the video view here leaves it without a parent, so the live room can add it
        // back to its own layout.
        binding.videoLayout.removeAllViews();
        windowManager.removeView(binding.getRoot());
        binding = null;
    }

    private class DragListener implements View.OnTouchListener {
        private float downX;
        private float downY;
        private int startX;
        private int startY;
        private boolean moved;

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Raw screen coordinates are used because the window itself moves under the finger,
            // which would make view-relative coordinates drift.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = layoutParams.x;
                    startY = layoutParams.y;
                    moved = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    int dx = (int) (event.getRawX() - downX);
                    int dy = (int) (event.getRawY() - downY);
                    // Once either offset exceeds 10 pixels, moved stays true for the rest of the
                    // gesture. For example, a down at (100, 200) with the window at (0, 240) and a
                    // move to (130, 205) gives dx 30 and dy 5, sets moved, and places the window
                    // at (30, 245).
                    moved |= Math.abs(dx) > 10 || Math.abs(dy) > 10;
                    layoutParams.x = startX + dx;
                    layoutParams.y = startY + dy;
                    windowManager.updateViewLayout(view, layoutParams);
                    return true;
                case MotionEvent.ACTION_UP:
                    if (moved) {
                        // The final position is stored both in the static fields, which the next
                        // window uses, and in preferences under AS_LIVE_LP_X/AS_LIVE_LP_Y.
                        LifeLiveActivity.LIVE_LP_X = layoutParams.x;
                        LifeLiveActivity.LIVE_LP_Y = layoutParams.y;
                        AsShardPreUtils.getInstant().setIntPreference("AS_LIVE_LP_X", layoutParams.x);
                        AsShardPreUtils.getInstant().setIntPreference("AS_LIVE_LP_Y", layoutParams.y);
                    } else {
                        Intent intent = new Intent(activity, activity.getClass());
                        // FLAG_ACTIVITY_REORDER_TO_FRONT brings the running live room instance
                        // forward instead of creating another one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                    return true;
                default:
                    // Other actions, such as cancel, are not handled, so an interrupted drag moves
                    // the window but does not save its position.
                    return false;
            }
        }
    }
}
