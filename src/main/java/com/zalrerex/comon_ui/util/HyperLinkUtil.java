package com.zalrerex.comon_ui.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;

/**
 * Finds the web links in a text and makes them coloured and clickable.
 */
public class HyperLinkUtil {

    /**
     * The text with a link span of the given color over each web address in it.
     */
    public static Spannable transUrlSpan(CharSequence text, final int color) {
        // A Spannable argument is changed in place and returned; any other text is copied into a
        // new SpannableString.
        Spannable spannable = text instanceof Spannable ? (Spannable) text : new SpannableString(text);
        Linkify.addLinks(spannable, Linkify.WEB_URLS);
        // Each URLSpan is swapped for a LinkSpan over the same range. The link then takes the
        // given color without underline, and clicks go to the listener instead of opening a
        // browser.
        for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            spannable.removeSpan(span);
            spannable.setSpan(new LinkSpan(span.getURL(), color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * A click on one of the links of the text reports its address to the listener.
     */
    public static void setUrlClickListener(Spannable text, OnUrlClickListener listener) {
        // Affects only links made by transUrlSpan, and a later call replaces the listener of every
        // link. Clicks reach the spans only in a TextView with a LinkMovementMethod.
        for (LinkSpan span : text.getSpans(0, text.length(), LinkSpan.class)) {
            span.listener = listener;
        }
    }

    public interface OnUrlClickListener {
        void onUrlClick(View view, String url);
    }

    private static class LinkSpan extends ClickableSpan {
        private final String url;
        private final int color;
        private OnUrlClickListener listener;

        LinkSpan(String url, int color) {
            this.url = url;
            this.color = color;
        }

        @Override
        public void onClick(View widget) {
            // Until a listener is set, a click does nothing.
            if (listener != null) {
                listener.onUrlClick(widget, url);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }
}
