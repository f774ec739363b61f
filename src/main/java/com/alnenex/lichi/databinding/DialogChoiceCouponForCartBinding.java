/*
 * Gives typed access to the views of the dialog_choice_coupon_for_cart layout: two ImageViews,
 * three LinearLayouts, a RecyclerView and three TextViews. Either inflate overload inflates the
 * layout and passes its root to bind. bind resolves each required child by ID in a fixed order and
 * builds the binding only if all eight lookups succeed. Otherwise it throws, naming the first
 * missing ID, and the fields never change after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class DialogChoiceCouponForCartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAllCheck;

    @NonNull
    public final ImageView ivClose;

    /**
     * Refers to the root view itself, not to a child: bind assigns it from the cast root, so ll
     * and getRoot() return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llCheck;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUseMaxCoupon;

    private DialogChoiceCouponForCartBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAllCheck, @NonNull ImageView ivClose, @NonNull LinearLayout ll,
            @NonNull LinearLayout llCheck, @NonNull LinearLayout llContent,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvAdd, @NonNull TextView tvTitle,
            @NonNull TextView tvUseMaxCoupon) {
        this.rootView = rootView;
        this.ivAllCheck = ivAllCheck;
        this.ivClose = ivClose;
        this.ll = ll;
        this.llCheck = llCheck;
        this.llContent = llContent;
        this.recyclerView = recyclerView;
        this.tvAdd = tvAdd;
        this.tvTitle = tvTitle;
        this.tvUseMaxCoupon = tvUseMaxCoupon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is created with no parent and returned
     * detached.
     */
    @NonNull
    public static DialogChoiceCouponForCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChoiceCouponForCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the root is added to the parent only when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_choice_coupon_for_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChoiceCouponForCartBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the ID of the lookup in progress, so breaking out of the block leaves it on
        // the missing view's ID for the message below.
        missingId: {
            id = R.id.ivAllCheck;
            ImageView ivAllCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivAllCheck == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // No lookup happens for ll, so it can never trigger the missing-view error. The cast
            // throws ClassCastException if the root is not a LinearLayout.
            LinearLayout ll = (LinearLayout) rootView;

            id = R.id.llCheck;
            LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
            if (llCheck == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvAdd;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUseMaxCoupon;
            TextView tvUseMaxCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvUseMaxCoupon == null) {
                break missingId;
            }

            return new DialogChoiceCouponForCartBinding((LinearLayout) rootView, ivAllCheck,
                    ivClose, ll, llCheck, llContent, recyclerView, tvAdd, tvTitle, tvUseMaxCoupon);
        }
        // getResourceName converts the numeric ID to its full package:type/name form, so a missing
        // tvAdd produces a message ending in tvAdd's resource name rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
