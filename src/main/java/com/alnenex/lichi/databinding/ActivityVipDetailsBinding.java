/*
 * Holds the views of the VIP details layout, found by id, without data binding or observers. bind
 * looks up each required child in a fixed order and builds the holder only when every one is
 * present; otherwise it throws, naming the first missing id. The inflate methods inflate
 * activity_vip_details and pass the result to bind. The layout's root must be a LinearLayout,
 * because bind casts it to one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class ActivityVipDetailsBinding implements ViewBinding {

    /**
     * Returned by getRoot. The other fields are named children found inside it.
     */
    private final LinearLayout rootView;

    public final ConstraintLayout clBottom;

    public final ImageView ivBack;

    public final ImageView ivCheckAgreement;

    public final ImageView ivShare;

    public final LinearLayout llCheckAgreement;

    public final RecyclerView recyclerTab;

    public final RecyclerView recyclerViewForGroup;

    public final TextView tvAgreement;

    public final TextView tvGoPay;

    public final TextView tvPrice;

    public final TextView tvPriceTips;

    public final View viewBottomTop;

    public final View viewTitleBgd;

    /**
     * Only bind calls this, after each view has been checked for null.
     */
    private ActivityVipDetailsBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clBottom, @NonNull ImageView ivBack, @NonNull ImageView ivCheckAgreement, @NonNull ImageView ivShare, @NonNull LinearLayout llCheckAgreement, @NonNull RecyclerView recyclerTab, @NonNull RecyclerView recyclerViewForGroup, @NonNull TextView tvAgreement, @NonNull TextView tvGoPay, @NonNull TextView tvPrice, @NonNull TextView tvPriceTips, @NonNull View viewBottomTop, @NonNull View viewTitleBgd) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.ivBack = ivBack;
        this.ivCheckAgreement = ivCheckAgreement;
        this.ivShare = ivShare;
        this.llCheckAgreement = llCheckAgreement;
        this.recyclerTab = recyclerTab;
        this.recyclerViewForGroup = recyclerViewForGroup;
        this.tvAgreement = tvAgreement;
        this.tvGoPay = tvGoPay;
        this.tvPrice = tvPrice;
        this.tvPriceTips = tvPriceTips;
        this.viewBottomTop = viewBottomTop;
        this.viewTitleBgd = viewTitleBgd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachment off even when attaching, so the call returns the layout's own
        // root rather than parent; the root is then added with addView. Passing parent still
        // supplies layout params, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_vip_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipDetailsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // view that was not found.
        int id;
        // A lookup that returns null breaks out of missingId and skips the constructor. Views are
        // checked in this order, so the first absent one is reported.
        missingId: {
            id = R.id.clBottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ivCheckAgreement;
            ImageView ivCheckAgreement = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckAgreement == null) {
                break missingId;
            }
            id = R.id.ivShare;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }
            id = R.id.llCheckAgreement;
            LinearLayout llCheckAgreement = ViewBindings.findChildViewById(rootView, id);
            if (llCheckAgreement == null) {
                break missingId;
            }
            id = R.id.recyclerTab;
            RecyclerView recyclerTab = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTab == null) {
                break missingId;
            }
            id = R.id.recyclerViewForGroup;
            RecyclerView recyclerViewForGroup = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewForGroup == null) {
                break missingId;
            }
            id = R.id.tvAgreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }
            id = R.id.tvGoPay;
            TextView tvGoPay = ViewBindings.findChildViewById(rootView, id);
            if (tvGoPay == null) {
                break missingId;
            }
            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.tvPriceTips;
            TextView tvPriceTips = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceTips == null) {
                break missingId;
            }
            id = R.id.view_bottom_top;
            View viewBottomTop = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomTop == null) {
                break missingId;
            }
            id = R.id.viewTitleBgd;
            View viewTitleBgd = ViewBindings.findChildViewById(rootView, id);
            if (viewTitleBgd == null) {
                break missingId;
            }
            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new ActivityVipDetailsBinding((LinearLayout) rootView, clBottom, ivBack,
                    ivCheckAgreement, ivShare, llCheckAgreement, recyclerTab, recyclerViewForGroup,
                    tvAgreement, tvGoPay, tvPrice, tvPriceTips, viewBottomTop, viewTitleBgd);
        }
        // Converts the numeric id into its resource name for the message. Example: if tvPrice is
        // absent, the loop stops with id equal to R.id.tvPrice, and the exception names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
