/*
 * Wraps the dialog_selector_goods layout. The inflate methods build the view tree and pass its
 * root to bind. bind looks up each required child by ID and hands the views to the private
 * constructor, which stores them in public final fields. Because bind is the only way to get an
 * instance, a binding exists only when every listed view was found and the root is a LinearLayout;
 * otherwise bind throws before returning.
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

/**
 * 商品筛选弹窗
 */
public final class DialogSelectorGoodsBinding implements ViewBinding {

    /**
     * Private root of the inflated layout, exposed through getRoot; bind stores the same object in
     * ll as well.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView flowViewType;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivShowBrand;

    @NonNull
    public final ImageView ivShowType;

    /**
     * Not found by ID: bind fills it with the root view itself, so ll and getRoot() refer to one
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llShowBrand;

    @NonNull
    public final LinearLayout llShowType;

    @NonNull
    public final RecyclerView recycleViewBrand;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvPp;

    @NonNull
    public final TextView tvReSet;

    @NonNull
    public final TextView tvSearchTextRight;

    @NonNull
    public final TextView tvShowBrand;

    @NonNull
    public final TextView tvShowType;

    @NonNull
    public final TextView tvTitle;

    private DialogSelectorGoodsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView flowViewType,
            @NonNull ImageView ivClose, @NonNull ImageView ivShowBrand, @NonNull ImageView ivShowType,
            @NonNull LinearLayout ll, @NonNull LinearLayout llContent, @NonNull LinearLayout llShowBrand,
            @NonNull LinearLayout llShowType, @NonNull RecyclerView recycleViewBrand, @NonNull TextView tvConfirm,
            @NonNull TextView tvPp, @NonNull TextView tvReSet, @NonNull TextView tvSearchTextRight,
            @NonNull TextView tvShowBrand, @NonNull TextView tvShowType, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flowViewType = flowViewType;
        this.ivClose = ivClose;
        this.ivShowBrand = ivShowBrand;
        this.ivShowType = ivShowType;
        this.ll = ll;
        this.llContent = llContent;
        this.llShowBrand = llShowBrand;
        this.llShowType = llShowType;
        this.recycleViewBrand = recycleViewBrand;
        this.tvConfirm = tvConfirm;
        this.tvPp = tvPp;
        this.tvReSet = tvReSet;
        this.tvSearchTextRight = tvSearchTextRight;
        this.tvShowBrand = tvShowBrand;
        this.tvShowType = tvShowType;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the LinearLayout root that bind received, a narrower type than the View the
     * ViewBinding interface declares.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attach; with a null parent the inflater has no
     * parent to build the root's layout parameters from.
     */
    @NonNull
    public static DialogSelectorGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectorGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because LayoutInflater would
        // otherwise return the parent instead of the new root; the root is added by hand below, so
        // bind always receives the layout's own top view.
        View root = inflater.inflate(R.layout.dialog_selector_goods, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the views in declaration order and builds the binding; the first missing one ends the
     * search and becomes an exception, so no partly bound instance is ever returned.
     */
    @NonNull
    public static DialogSelectorGoodsBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out of it to the error code below, skipping the
        // return.
        missingId: {
            // id is set before each lookup so that after a break it still holds the ID that was
            // not found; if ivShowBrand is absent, id equals R.id.ivShowBrand when control leaves
            // the block.
            id = R.id.flowViewType;
            RecyclerView flowViewType = ViewBindings.findChildViewById(rootView, id);
            if (flowViewType == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivShowBrand;
            ImageView ivShowBrand = ViewBindings.findChildViewById(rootView, id);
            if (ivShowBrand == null) {
                break missingId;
            }

            id = R.id.ivShowType;
            ImageView ivShowType = ViewBindings.findChildViewById(rootView, id);
            if (ivShowType == null) {
                break missingId;
            }

            // The root is taken as ll without a lookup; a root that is not a LinearLayout fails
            // here with ClassCastException rather than the missing-view error.
            LinearLayout ll = (LinearLayout) rootView;

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llShowBrand;
            LinearLayout llShowBrand = ViewBindings.findChildViewById(rootView, id);
            if (llShowBrand == null) {
                break missingId;
            }

            id = R.id.llShowType;
            LinearLayout llShowType = ViewBindings.findChildViewById(rootView, id);
            if (llShowType == null) {
                break missingId;
            }

            id = R.id.recycleViewBrand;
            RecyclerView recycleViewBrand = ViewBindings.findChildViewById(rootView, id);
            if (recycleViewBrand == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvPp;
            TextView tvPp = ViewBindings.findChildViewById(rootView, id);
            if (tvPp == null) {
                break missingId;
            }

            id = R.id.tvReSet;
            TextView tvReSet = ViewBindings.findChildViewById(rootView, id);
            if (tvReSet == null) {
                break missingId;
            }

            id = R.id.tvSearchTextRight;
            TextView tvSearchTextRight = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchTextRight == null) {
                break missingId;
            }

            id = R.id.tvShowBrand;
            TextView tvShowBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvShowBrand == null) {
                break missingId;
            }

            id = R.id.tvShowType;
            TextView tvShowType = ViewBindings.findChildViewById(rootView, id);
            if (tvShowType == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogSelectorGoodsBinding((LinearLayout) rootView, flowViewType, ivClose, ivShowBrand,
                    ivShowType, ll, llContent, llShowBrand, llShowType, recycleViewBrand, tvConfirm, tvPp, tvReSet,
                    tvSearchTextRight, tvShowBrand, tvShowType, tvTitle);
        }
        // Turns the numeric ID into its full resource name, such as one ending in id/ivShowBrand,
        // so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
