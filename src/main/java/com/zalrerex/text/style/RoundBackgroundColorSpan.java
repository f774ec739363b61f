/*
 * A text span that replaces its characters with a rounded box in backgroundColor and redraws the
 * text inside it, shifted right by padding. getSize reserves the text width plus padding on both
 * sides. draw calls getSize again, so the box matches the space the layout gave the span.
 */
package com.zalrerex.text.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws the spanned text on a rounded background of its own color, padded left and right.
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {
    private final int backgroundColor;
    private final int radius;
    private final int padding;

    public RoundBackgroundColorSpan(int backgroundColor, int radius, int padding) {
        this.backgroundColor = backgroundColor;
        this.radius = radius;
        this.padding = padding;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Font metrics are left untouched, so the line height comes from the text. E.g. text 40 px
        // wide with padding 8 takes 56 px.
        return (int) paint.measureText(text, start, end) + 2 * padding;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The paint is shared with the surrounding text, so its color is put back before the
        // glyphs are drawn.
        int textColor = paint.getColor();
        paint.setColor(backgroundColor);
        // The box covers the whole line height, from top to bottom.
        canvas.drawRoundRect(new RectF(x, top, x + getSize(paint, text, start, end, null), bottom), radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, y, paint);
    }
}
