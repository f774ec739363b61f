/*
 * A text view whose whole drawing, background and text, is clipped to the rounded shape held by
 * RoundViewDelegate. The delegate takes the radius from the layout attributes and rebuilds the
 * path on each size change. It clips the canvas before super.draw paints anything.
 */
package com.zalrerex.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A AppCompatTextView drawn with rounded corners (see {@link RoundViewDelegate}).
 */
public class RoundTextView extends AppCompatTextView {
    private final RoundViewDelegate delegate;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    /**
     * Exposes the delegate so callers can set the background and pressed colors.
     */
    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The path is rebuilt for the new size.
        delegate.onSizeChanged(w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        // Clipping first keeps the background inside the rounded shape as well.
        delegate.clip(canvas);
        super.draw(canvas);
    }
}
