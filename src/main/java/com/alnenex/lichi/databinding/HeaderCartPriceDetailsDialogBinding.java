/*
 * Wraps the header_cart_price_details_dialog layout so callers can reach its root LinearLayout,
 * the ivMore image and the tvWu text without their own lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind finds each child by id, then casts the root and stores all
 * three views in final fields. If the layout lacks a required id, bind throws a
 * NullPointerException instead of returning an object.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class HeaderCartPriceDetailsDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final TextView tvWu;

    private HeaderCartPriceDetailsDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivMore, @NonNull TextView tvWu) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.tvWu = tvWu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HeaderCartPriceDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderCartPriceDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, but passing parent still lets it build layout params
        // for root. Attaching is done once, by the addView below, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.header_cart_price_details_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderCartPriceDetailsDialogBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block to the throw. id still holds the id just tried,
        // so the message names the first missing view in lookup order.
        missingId: {
            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.tv_wu;
            TextView tvWu = ViewBindings.findChildViewById(rootView, id);
            if (tvWu == null) {
                break missingId;
            }

            return new HeaderCartPriceDetailsDialogBinding((LinearLayout) rootView, ivMore, tvWu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, package, type and entry, for the id that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
