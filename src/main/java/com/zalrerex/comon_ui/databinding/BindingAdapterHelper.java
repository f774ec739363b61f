/*
 * Lets layouts bind view attributes directly to setter calls, with each static adapter forwarding
 * the bound value unchanged. The two app:rv_ adapters apply to RoundTextView and set colors
 * through its delegate, while the others act on the view itself.
 */
package com.zalrerex.comon_ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.zalrerex.widget.round.RoundTextView;

public class BindingAdapterHelper {

    private static final String TAG = "BindingAdapterHelper";

    /**
     * 添加一个 selected 的特性
     */
    @BindingAdapter(value = "android:selected")
    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    @BindingAdapter(value = "android:textColor")
    public static void setTextColor(TextView view, int resid) {
        view.setTextColor(resid);
    }

    /**
     * Layout attributes must use this exact spelling, backgroudColor, for data binding to route
     * them to this adapter.
     */
    @BindingAdapter(value = "android:backgroudColor")
    public static void setBackgroudColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    @BindingAdapter(value = "app:rv_backgroundColor")
    public static void setRvBackgroundColor(RoundTextView view, int color) {
        // The color goes to the object returned by getDelegate() rather than to
        // View.setBackgroundColor.
        view.getDelegate().setBackgroundColor(color);
    }

    @BindingAdapter(value = "app:rv_backgroundPressColor")
    public static void setRvBackgroundPressColor(RoundTextView view, int color) {
        view.getDelegate().setBackgroundPressColor(color);
    }

}
