/*
 * Binds the head_goods_group layout, a LinearLayout root with one required TextView, tvCouponText.
 * inflate creates the tree, attaches it to a parent only on request, and passes the root to bind.
 * bind finds the child or throws a NullPointerException naming the missing resource.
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

public final class HeadGoodsGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCouponText;

    private HeadGoodsGroupBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCouponText) {
        this.rootView = rootView;
        this.tvCouponText = tvCouponText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadGoodsGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadGoodsGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false third argument makes inflate return the layout root, never the parent, so bind
        // searches the right tree.
        View root = inflater.inflate(R.layout.head_goods_group, parent, false);
        // A null parent with attachToParent true fails here in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadGoodsGroupBinding bind(@NonNull View rootView) {
        int id_tvCouponText = R.id.tvCouponText;
        // The lookup searches under rootView for this id. A null result means the layout lacks the
        // view and leads to the exception below.
        TextView tvCouponText = ViewBindings.findChildViewById(rootView, id_tvCouponText);
        if (tvCouponText == null) {
            String missingId = rootView.getResources().getResourceName(id_tvCouponText);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The binding is built only after the child is found, and the root must be a LinearLayout
        // for the cast.
        return new HeadGoodsGroupBinding((LinearLayout) rootView, tvCouponText);
    }
}
