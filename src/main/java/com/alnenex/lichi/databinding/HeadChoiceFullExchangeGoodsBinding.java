/*
 * Binds the head_choice_full_exchange_goods layout, whose root must be a LinearLayout, and exposes
 * its one required child, the tvContent TextView. Both inflate overloads end in bind. bind looks
 * up tvContent under the root and throws a NullPointerException naming the resource when it is
 * absent, so a returned binding never holds a null view.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class HeadChoiceFullExchangeGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    private HeadChoiceFullExchangeGoodsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadChoiceFullExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadChoiceFullExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that a non-null parent only supplies layout params;
        // with true, inflate would return the parent instead of the layout's own root, and bind
        // would then search the wrong view.
        View root = inflater.inflate(R.layout.head_choice_full_exchange_goods, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadChoiceFullExchangeGoodsBinding bind(@NonNull View rootView) {
        int id_tvContent = R.id.tvContent;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id_tvContent);
        if (tvContent == null) {
            String missingId = rootView.getResources().getResourceName(id_tvContent);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
        return new HeadChoiceFullExchangeGoodsBinding((LinearLayout) rootView,
                tvContent);
    }
}
