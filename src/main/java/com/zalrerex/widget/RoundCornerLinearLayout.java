/*
 * Clips a LinearLayout, its background and its children to a rectangle inset by the padding, with
 * rounded corners taken from styled attributes. The constructor reads the radii once.
 * onSizeChanged rebuilds the clip path for each new size, and draw applies it before anything is
 * painted.
 */
package com.zalrerex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 圆角布局
 */
public class RoundCornerLinearLayout extends LinearLayout {
    /**
     * Fallback for every radius attribute, so an absent attribute leaves that corner square.
     */
    private static float DEFAULT_CORNER_RADIUS = 0;
    private float mRadius = 0;
    private float mTopLeftRadius = 0;
    private float mTopRightRadius = 0;
    private float mBottomLeftRadius = 0;
    private float mBottomRightRadius = 0;
    private Path mPath;

    public RoundCornerLinearLayout(Context context) {
        this(context, null);
    }

    public RoundCornerLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerLayout);
        // A positive uniform radius here wins over all four per-corner values in onSizeChanged.
        mRadius = typedArray.getDimension(R.styleable.RoundCornerLayout_cornerRadius, DEFAULT_CORNER_RADIUS);
        mTopLeftRadius = typedArray.getDimension(R.styleable.RoundCornerLayout_cornerTopLeftRadius, DEFAULT_CORNER_RADIUS);
        mTopRightRadius = typedArray.getDimension(R.styleable.RoundCornerLayout_cornerTopRightRadius, DEFAULT_CORNER_RADIUS);
        mBottomLeftRadius = typedArray.getDimension(R.styleable.RoundCornerLayout_cornerBottomLeftRadius, DEFAULT_CORNER_RADIUS);
        mBottomRightRadius = typedArray.getDimension(R.styleable.RoundCornerLayout_cornerBottomRightRadius, DEFAULT_CORNER_RADIUS);
        mPath = new Path();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mPath.reset();
        // Padding is excluded, so the padded margin lies outside the clip and is not drawn.
        RectF rectF = new RectF(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        if (mRadius > 0) {
            mPath.addRoundRect(rectF, mRadius, mRadius, Path.Direction.CW);
        } else if (mTopLeftRadius > 0 || mTopRightRadius > 0 || mBottomLeftRadius > 0 || mBottomRightRadius > 0) {
            // Radii go in x,y pairs clockwise from the top-left corner: top-left, top-right,
            // bottom-right, bottom-left.
            mPath.addRoundRect(rectF, new float[]{mTopLeftRadius, mTopLeftRadius, mTopRightRadius, mTopRightRadius, mBottomRightRadius, mBottomRightRadius, mBottomLeftRadius, mBottomLeftRadius}, Path.Direction.CW);
        } else {
            // With no positive radius the path is a plain rectangle, so clipping only trims away
            // the padding.
            mPath.addRect(rectF, Path.Direction.CW);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Clipping before super.draw makes the background, the children and the foreground all
        // follow the rounded outline.
        canvas.clipPath(mPath);
        super.draw(canvas);
    }
}
