/*
 * A single-line TextView whose marquee repeats without end and runs only while the view is
 * selected; start and stop toggle the selection.
 */
package com.zalrerex.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text that scrolls sideways between start() and stop().
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee indefinitely.
        setMarqueeRepeatLimit(-1);
    }

    public void start() {
        // The text scrolls only when it is wider than the view.
        setSelected(true);
    }

    public void stop() {
        setSelected(false);
    }
}
