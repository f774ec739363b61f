package com.zalrerex.cloudlive.lifelive.bindingadapter;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class TextViewBindingAdapter {

    /**
     * Puts the drawable above the text; 0 removes it.
     */
    @BindingAdapter(value = {"drawable_top"})
    public static void setDrawableTop(TextView textView, int drawableRes) {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
    }
}
