/*
 * Binds the header_search_goods_for_ai layout, whose LinearLayout root has thirteen required
 * children that become public final fields. They are a CardView, a ConstraintLayout, an ImageView,
 * two LinearLayouts, a FrameLayout, a RoundRectProgressView, a RecyclerView, four TextViews and a
 * plain View. inflate creates the tree and optionally attaches it. bind then performs the thirteen
 * lookups in declaration order and builds the binding only if all of them succeed. Every field is
 * final and set once in the constructor, so a binding always refers to the single tree it was made
 * from.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.goods.widget.RoundRectProgressView;

public final class HeaderSearchGoodsForAiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivOpen;

    @NonNull
    public final LinearLayout llEmptyView;

    @NonNull
    public final LinearLayout llMoreTypeOpen;

    @NonNull
    public final FrameLayout llTab;

    @NonNull
    public final RoundRectProgressView progressView;

    @NonNull
    public final RecyclerView recyclerTab;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvOpen;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as a plain View, so a view of any class under this id satisfies the binding.
     */
    @NonNull
    public final View viewZhe;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every parameter.
     */
    private HeaderSearchGoodsForAiBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cardView, @NonNull ConstraintLayout clContent,
            @NonNull ImageView ivOpen, @NonNull LinearLayout llEmptyView,
            @NonNull LinearLayout llMoreTypeOpen, @NonNull FrameLayout llTab,
            @NonNull RoundRectProgressView progressView, @NonNull RecyclerView recyclerTab,
            @NonNull TextView tvContent, @NonNull TextView tvOpen, @NonNull TextView tvTips,
            @NonNull TextView tvTitle, @NonNull View viewZhe) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.clContent = clContent;
        this.ivOpen = ivOpen;
        this.llEmptyView = llEmptyView;
        this.llMoreTypeOpen = llMoreTypeOpen;
        this.llTab = llTab;
        this.progressView = progressView;
        this.recyclerTab = recyclerTab;
        this.tvContent = tvContent;
        this.tvOpen = tvOpen;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.viewZhe = viewZhe;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HeaderSearchGoodsForAiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderSearchGoodsForAiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. The explicit addView does it instead, which requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.header_search_goods_for_ai, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderSearchGoodsForAiBinding bind(@NonNull View rootView) {
        int id;
        // Each null result breaks to the throw after the block, so later lookups are skipped. id
        // keeps the value of the lookup that failed.
        missingId: {
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.clContent;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.ivOpen;
            ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
            if (ivOpen == null) {
                break missingId;
            }

            id = R.id.llEmptyView;
            LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyView == null) {
                break missingId;
            }

            id = R.id.llMoreTypeOpen;
            LinearLayout llMoreTypeOpen = ViewBindings.findChildViewById(rootView, id);
            if (llMoreTypeOpen == null) {
                break missingId;
            }

            id = R.id.llTab;
            FrameLayout llTab = ViewBindings.findChildViewById(rootView, id);
            if (llTab == null) {
                break missingId;
            }

            id = R.id.progressView;
            // The generic lookup's result is cast at this assignment. A view with this id but
            // another class throws ClassCastException instead of reaching the missing-id message.
            RoundRectProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.recyclerTab;
            RecyclerView recyclerTab = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTab == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvOpen;
            TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewZhe;
            View viewZhe = ViewBindings.findChildViewById(rootView, id);
            if (viewZhe == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, which matches the field order.
            // Many of these views share a type, so swapping two of them would still compile but
            // bind the wrong views.
            return new HeaderSearchGoodsForAiBinding((LinearLayout) rootView, cardView, clContent,
                    ivOpen, llEmptyView, llMoreTypeOpen, llTab, progressView, recyclerTab,
                    tvContent, tvOpen, tvTips, tvTitle, viewZhe);
        }
        // Reached only through break. For example, id is R.id.tvTips when tvContent and tvOpen
        // were found but tvTips was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
