package com.zalrerex.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * A FrameLayout drawn with rounded corners (see {@link RoundViewDelegate}).
 */
public class RoundFrameLayout extends FrameLayout {
    private final RoundViewDelegate delegate;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The path stays empty until the first size change.
        delegate = new RoundViewDelegate(this, context, attrs);
        // A layout without a background would otherwise skip draw() and go unclipped.
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The clip shape follows each new size.
        delegate.onSizeChanged(w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        // Clipping in draw() rather than onDraw() also rounds the background and the children,
        // which super.draw() draws.
        delegate.clip(canvas);
        super.draw(canvas);
    }
}
