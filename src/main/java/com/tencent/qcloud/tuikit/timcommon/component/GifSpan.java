/*
 * Shows a drawable inline in text as a span, starting it at construction when it is Animatable,
 * and reports a size that centres the drawable's bound height on the text's vertical midpoint
 * rather than resting it on the baseline.
 */
package com.tencent.qcloud.tuikit.timcommon.component;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

public class GifSpan extends DynamicDrawableSpan {

    private static final String TAG = "EmojiGifSpan";

    private final Drawable mGifDrawable;

    public GifSpan(Drawable gifDrawable) {
        mGifDrawable = gifDrawable;

        if (gifDrawable instanceof Animatable) {
            ((Animatable) gifDrawable).start();
        }
    }

    @Override
    public Drawable getDrawable() {
        return mGifDrawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = rect.height();
            // This is the midpoint between ascent and descent: ascent -20 and descent 6 give -7,
            // so a 30px-tall drawable gets ascent -22 and descent 8.
            int centerY = (fmPaint.ascent + fmPaint.descent) / 2;

            fm.ascent = centerY - fontHeight / 2;
            fm.descent = centerY + fontHeight / 2;

            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }

        return rect.right;
    }
}
