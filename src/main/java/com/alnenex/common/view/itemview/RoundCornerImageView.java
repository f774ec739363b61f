/*
 * Clips the image to a rounded rectangle before ImageView draws it, with each corner radius read
 * from XML attributes in pixels. The shared radius attribute, default 0, is the fallback for each
 * corner attribute. onDraw rebuilds one reused Path on every draw from the current size and clips
 * the canvas to it.
 */
package com.alnenex.common.view.itemview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.alnenex.common.R;

/**
 * An image view clipped to rounded corners: radius sets all four, a corner's own radius wins.
 */
public class RoundCornerImageView extends AppCompatImageView {
    private int leftTopRadius, rightTopRadius, leftBottomRadius, rightBottomRadius;
    private final Path path = new Path();

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
        int radius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_radius, 0);
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_left_top_radius, radius);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_right_top_radius, radius);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_right_bottom_radius, radius);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_left_bottom_radius, radius);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // Views smaller than their corners are drawn unclipped.
        if (width >= Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius)
                && height >= Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius)) {
            // Reset because the Path is reused across draws; this is reached only when each side
            // fits its corners, e.g. width 100 with left corners 30 and 20 and right corners 40
            // and 50 needs 30 + 50 = 80.
            path.reset();
            // The outline runs clockwise from the end of the top-left corner; each quadTo uses the
            // corner point as its control, giving a quadratic curve rather than a circular arc.
            path.moveTo(leftTopRadius, 0);
            path.lineTo(width - rightTopRadius, 0);
            path.quadTo(width, 0, width, rightTopRadius);
            path.lineTo(width, height - rightBottomRadius);
            path.quadTo(width, height, width - rightBottomRadius, height);
            path.lineTo(leftBottomRadius, height);
            path.quadTo(0, height, 0, height - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            // Clipping before super.onDraw makes the image draw only inside the path; zero radii
            // give a plain rectangle.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
