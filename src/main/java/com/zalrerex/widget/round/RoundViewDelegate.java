package com.zalrerex.widget.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.zalrerex.widget.R;

/**
 * The rounded shape of the round views: cornerRadius from the layout, or half the height when it
 * is not given, so that the view is drawn as a pill.
 */
public class RoundViewDelegate {
    private final View view;
    private final float cornerRadius;
    private final Path path = new Path();

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerLayout);
        // This is -1 when the attribute is absent; any negative radius selects the automatic one.
        cornerRadius = typedArray.getDimension(R.styleable.RoundCornerLayout_cornerRadius, -1);
        // A TypedArray must not be used after recycle(), so the radius is read first.
        typedArray.recycle();
    }

    public void setBackgroundColor(int color) {
        view.setBackgroundColor(color);
    }

    /**
     * Shows the color while the view is pressed, over the background it already has.
     */
    public void setBackgroundPressColor(int color) {
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(color));
        // A StateListDrawable uses the first state that matches. The empty set always matches, so
        // it must come after the pressed state.
        background.addState(new int[0], view.getBackground());
        view.setBackground(background);
    }

    void onSizeChanged(int w, int h) {
        // The radius is half the shorter side: a 200x60 view gets radius 30, so its ends are
        // semicircles.
        float radius = cornerRadius < 0 ? Math.min(w, h) / 2f : cornerRadius;
        // Without the reset, the previous size's shape would stay in the path.
        path.reset();
        path.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
    }

    /**
     * Clips everything the view draws, background included, to the rounded shape.
     */
    void clip(Canvas canvas) {
        // The path is in the view's own coordinates, from (0, 0) to its width and height.
        canvas.clipPath(path);
    }
}
