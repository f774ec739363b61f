/*
 * A RecyclerView that reads optional maximum width and height from XML attributes and clamps its
 * measured size to them. It draws no bottom fading edge and leaves the top one as RecyclerView
 * computes it.
 */
package com.zalrerex.comon_ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.comon_ui.R;

/**
 * 只显示顶部渐变边缘，并可限制最大宽高的RecyclerView
 */
public class FadingEdgeRecyclerView extends RecyclerView {

    private int maxWidth;
    private int maxHeight;

    public FadingEdgeRecyclerView(Context context) {
        this(context, null);
    }

    /**
     * Calls super directly instead of chaining, and passes 0 as the default style.
     */
    public FadingEdgeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public FadingEdgeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FadingEdgeRecyclerView, defStyle, 0);

        // -1 stands for no limit; a set attribute is converted to pixels.
        maxWidth = a.getDimensionPixelSize(R.styleable.FadingEdgeRecyclerView_recyclerview_maxWidth, -1);
        maxHeight = a.getDimensionPixelSize(R.styleable.FadingEdgeRecyclerView_recyclerview_maxHeight, -1);

        a.recycle();
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        return super.getTopFadingEdgeStrength();
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        // Zero strength means the bottom fade is never drawn.
        return 0F;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        boolean measure = (maxWidth >= 0 || maxHeight >= 0);
        if (measure) {
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            // Each axis is clamped on its own after the normal measure; for example, maxHeight 300
            // turns a measured 500 into 300 and keeps a measured 200.
            setMeasuredDimension(getMeasuredWidth() > maxWidth && maxWidth != -1 ? maxWidth : width, getMeasuredHeight() > maxHeight && maxHeight != -1 ? maxHeight : height);
        }
    }

}
