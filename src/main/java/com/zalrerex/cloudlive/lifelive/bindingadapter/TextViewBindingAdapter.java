package com.zalrerex.cloudlive.lifelive.bindingadapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

public class TextViewBindingAdapter {

    /**
     * Shows the drawable resource above the text and keeps the other compound drawables; 0 clears
     * the top one.
     */
    @BindingAdapter(value = {"drawable_top"})
    public static void setDrawableTop(TextView textView, int drawableTop) {
        // Relative order is start, top, end, bottom, so slots 0, 2 and 3 keep the existing start,
        // end and bottom drawables.
        Drawable[] drawables = textView.getCompoundDrawablesRelative();
        Drawable top = drawableTop == 0 ? null : ContextCompat.getDrawable(textView.getContext(), drawableTop);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], top, drawables[2], drawables[3]);
    }
}
