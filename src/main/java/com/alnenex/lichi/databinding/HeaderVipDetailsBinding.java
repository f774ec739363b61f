/*
 * Binds the header_vip_details layout, a FrameLayout root with fourteen required children. They
 * are a SquareImageView from the common item-view package, three ImageViews, a ConstraintLayout,
 * three LinearLayouts, two RecyclerViews, three TextViews and one plain View. The inflate
 * overloads produce the tree and delegate to bind. bind checks the children one by one in
 * declaration order and, only when all fourteen are present, casts the root and constructs the
 * binding. Any absent id ends the sequence with a NullPointerException naming that id.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.common.view.itemview.SquareImageView;
import com.alnenex.lichi.R;

public final class HeaderVipDetailsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SquareImageView ivHead;

    @NonNull
    public final ImageView ivQuanyiXiangqing;

    @NonNull
    public final ImageView ivShouldBuyTips;

    @NonNull
    public final ImageView ivVipTips;

    /**
     * Typed as a ConstraintLayout, unlike the three LinearLayout fields that follow; the lookup's
     * assignment in bind enforces that class.
     */
    @NonNull
    public final ConstraintLayout llBuy;

    @NonNull
    public final LinearLayout llNotBuy;

    @NonNull
    public final LinearLayout llOpenHis;

    @NonNull
    public final LinearLayout llQunyi;

    @NonNull
    public final RecyclerView recyclerViewQy;

    @NonNull
    public final RecyclerView recyclerviewQyBuy;

    @NonNull
    public final TextView tvIsVips;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserName;

    /**
     * Its layout id is view_vip_details_bgd in snake case, while the field uses the camel-case
     * form, so a search of the layout for the field name will not find it.
     */
    @NonNull
    public final View viewVipDetailsBgd;

    /**
     * Parameter order mirrors the field order and the argument order in bind. Several parameters
     * share a type (ImageView, LinearLayout, RecyclerView, TextView), so a reordering would still
     * compile.
     */
    private HeaderVipDetailsBinding(@NonNull FrameLayout rootView, @NonNull SquareImageView ivHead,
            @NonNull ImageView ivQuanyiXiangqing, @NonNull ImageView ivShouldBuyTips,
            @NonNull ImageView ivVipTips, @NonNull ConstraintLayout llBuy,
            @NonNull LinearLayout llNotBuy, @NonNull LinearLayout llOpenHis,
            @NonNull LinearLayout llQunyi, @NonNull RecyclerView recyclerViewQy,
            @NonNull RecyclerView recyclerviewQyBuy, @NonNull TextView tvIsVips,
            @NonNull TextView tvTime, @NonNull TextView tvUserName, @NonNull View viewVipDetailsBgd) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivQuanyiXiangqing = ivQuanyiXiangqing;
        this.ivShouldBuyTips = ivShouldBuyTips;
        this.ivVipTips = ivVipTips;
        this.llBuy = llBuy;
        this.llNotBuy = llNotBuy;
        this.llOpenHis = llOpenHis;
        this.llQunyi = llQunyi;
        this.recyclerViewQy = recyclerViewQy;
        this.recyclerviewQyBuy = recyclerviewQyBuy;
        this.tvIsVips = tvIsVips;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
        this.viewVipDetailsBgd = viewVipDetailsBgd;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HeaderVipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderVipDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; the addView below does, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.header_vip_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderVipDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each miss breaks to the throw after this block, skipping the remaining lookups, and id
        // still names the view that was not found.
        missingId: {
            id = R.id.ivHead;
            // The generic lookup is cast to SquareImageView at this assignment, so a view of
            // another class under ivHead throws ClassCastException rather than taking the
            // missing-id path.
            SquareImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivQuanyiXiangqing;
            ImageView ivQuanyiXiangqing = ViewBindings.findChildViewById(rootView, id);
            if (ivQuanyiXiangqing == null) {
                break missingId;
            }

            id = R.id.ivShouldBuyTips;
            ImageView ivShouldBuyTips = ViewBindings.findChildViewById(rootView, id);
            if (ivShouldBuyTips == null) {
                break missingId;
            }

            id = R.id.ivVipTips;
            ImageView ivVipTips = ViewBindings.findChildViewById(rootView, id);
            if (ivVipTips == null) {
                break missingId;
            }

            id = R.id.llBuy;
            ConstraintLayout llBuy = ViewBindings.findChildViewById(rootView, id);
            if (llBuy == null) {
                break missingId;
            }

            id = R.id.llNotBuy;
            LinearLayout llNotBuy = ViewBindings.findChildViewById(rootView, id);
            if (llNotBuy == null) {
                break missingId;
            }

            id = R.id.llOpenHis;
            LinearLayout llOpenHis = ViewBindings.findChildViewById(rootView, id);
            if (llOpenHis == null) {
                break missingId;
            }

            id = R.id.llQunyi;
            LinearLayout llQunyi = ViewBindings.findChildViewById(rootView, id);
            if (llQunyi == null) {
                break missingId;
            }

            id = R.id.recyclerViewQy;
            RecyclerView recyclerViewQy = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewQy == null) {
                break missingId;
            }

            id = R.id.recyclerviewQyBuy;
            RecyclerView recyclerviewQyBuy = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewQyBuy == null) {
                break missingId;
            }

            id = R.id.tvIsVips;
            TextView tvIsVips = ViewBindings.findChildViewById(rootView, id);
            if (tvIsVips == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Example: if every earlier view exists but this one does not, the break leaves id as
            // R.id.view_vip_details_bgd, and the message ends in id/view_vip_details_bgd.
            id = R.id.view_vip_details_bgd;
            View viewVipDetailsBgd = ViewBindings.findChildViewById(rootView, id);
            if (viewVipDetailsBgd == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after all fourteen lookups succeed, so the returned
            // binding's getRoot is the same object that was passed to bind.
            return new HeaderVipDetailsBinding((FrameLayout) rootView, ivHead, ivQuanyiXiangqing,
                    ivShouldBuyTips, ivVipTips, llBuy, llNotBuy, llOpenHis, llQunyi,
                    recyclerViewQy, recyclerviewQyBuy, tvIsVips, tvTime, tvUserName,
                    viewVipDetailsBgd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
