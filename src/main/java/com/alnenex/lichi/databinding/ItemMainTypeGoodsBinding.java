/*
 * Holds references to the views of the item_main_type_goods layout, whose root is a LinearLayout.
 * Either inflate overload inflates the layout and passes the root to bind, and bind can also be
 * given a view inflated elsewhere. bind searches for sixteen required children in a fixed order.
 * It either returns a holder with all of them set or throws, naming the first id it could not
 * find.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.mine.vip.widget.VipPriceWidget;
import com.alnenex.lichi.view.itemView.MySketchImageView;
import com.alnenex.lichi.view.itemView.SDAdaptiveTextView;

/**
 * Fields are final and set only in the private constructor that bind calls, so callers never see a
 * partly filled holder.
 */
public final class ItemMainTypeGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The declared type, not the name prefix, decides what a field holds: ivActivity and ivCanPre
     * are TextViews and tvVipPriceTag is an ImageView, so calling ImageView methods on ivActivity
     * will not compile.
     */
    @NonNull
    public final TextView ivActivity;

    @NonNull
    public final ImageView ivAddGoods;

    @NonNull
    public final TextView ivCanPre;

    @NonNull
    public final MySketchImageView ivImage;

    @NonNull
    public final ImageView ivIsNope;

    /**
     * Nothing in this class sets an adapter or layout manager on recyclerCard; those are left to
     * whoever uses the holder.
     */
    @NonNull
    public final RecyclerView recyclerCard;

    @NonNull
    public final RelativeLayout rlAddGoods;

    @NonNull
    public final TextView tvCartNum;

    @NonNull
    public final TextView tvCouponTitle;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceUnit;

    @NonNull
    public final TextView tvTag114Name;

    /**
     * tvTitle is declared as SDAdaptiveTextView, so the view with id tvTitle must be that class or
     * a subclass; a plain TextView there makes bind throw ClassCastException.
     */
    @NonNull
    public final SDAdaptiveTextView tvTitle;

    @NonNull
    public final TextView tvTitleTag;

    @NonNull
    public final ImageView tvVipPriceTag;

    @NonNull
    public final VipPriceWidget vipPriceWidget;

    /**
     * Stores references only, with no checks; that every one is non-null rests on bind having
     * found each argument first.
     */
    private ItemMainTypeGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView ivActivity,
            @NonNull ImageView ivAddGoods, @NonNull TextView ivCanPre,
            @NonNull MySketchImageView ivImage, @NonNull ImageView ivIsNope,
            @NonNull RecyclerView recyclerCard, @NonNull RelativeLayout rlAddGoods,
            @NonNull TextView tvCartNum, @NonNull TextView tvCouponTitle,
            @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit,
            @NonNull TextView tvTag114Name, @NonNull SDAdaptiveTextView tvTitle,
            @NonNull TextView tvTitleTag, @NonNull ImageView tvVipPriceTag,
            @NonNull VipPriceWidget vipPriceWidget) {
        this.rootView = rootView;
        this.ivActivity = ivActivity;
        this.ivAddGoods = ivAddGoods;
        this.ivCanPre = ivCanPre;
        this.ivImage = ivImage;
        this.ivIsNope = ivIsNope;
        this.recyclerCard = recyclerCard;
        this.rlAddGoods = rlAddGoods;
        this.tvCartNum = tvCartNum;
        this.tvCouponTitle = tvCouponTitle;
        this.tvPrice = tvPrice;
        this.tvPriceUnit = tvPriceUnit;
        this.tvTag114Name = tvTag114Name;
        this.tvTitle = tvTitle;
        this.tvTitleTag = tvTitleTag;
        this.tvVipPriceTag = tvVipPriceTag;
        this.vipPriceWidget = vipPriceWidget;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root LinearLayout gets no layout parameters from a container until the
     * caller adds it to one.
     */
    @NonNull
    public static ItemMainTypeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainTypeGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the returned view the item root; attaching
        // happens through addView below, which throws NullPointerException if attachToParent is
        // true and parent is null.
        View root = inflater.inflate(R.layout.item_main_type_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups use ViewBindings.findChildViewById, searching below rootView, and each result is
     * assigned to its declared type, so a view with the right id but the wrong class throws
     * ClassCastException rather than being reported missing.
     */
    @NonNull
    public static ItemMainTypeGoodsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.ivActivity;
            TextView ivActivity = ViewBindings.findChildViewById(rootView, R.id.ivActivity);
            if (ivActivity == null) {
                break missingId;
            }

            id = R.id.ivAddGoods;
            ImageView ivAddGoods = ViewBindings.findChildViewById(rootView, R.id.ivAddGoods);
            if (ivAddGoods == null) {
                break missingId;
            }

            // Example: if ivActivity and ivAddGoods are found but ivCanPre is not, id equals
            // R.id.ivCanPre at the break and the message names it, whatever is missing after it.
            id = R.id.ivCanPre;
            TextView ivCanPre = ViewBindings.findChildViewById(rootView, R.id.ivCanPre);
            if (ivCanPre == null) {
                break missingId;
            }

            id = R.id.ivImage;
            MySketchImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.ivImage);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ivIsNope;
            ImageView ivIsNope = ViewBindings.findChildViewById(rootView, R.id.ivIsNope);
            if (ivIsNope == null) {
                break missingId;
            }

            id = R.id.recyclerCard;
            RecyclerView recyclerCard = ViewBindings.findChildViewById(rootView, R.id.recyclerCard);
            if (recyclerCard == null) {
                break missingId;
            }

            id = R.id.rlAddGoods;
            RelativeLayout rlAddGoods = ViewBindings.findChildViewById(rootView, R.id.rlAddGoods);
            if (rlAddGoods == null) {
                break missingId;
            }

            id = R.id.tvCartNum;
            TextView tvCartNum = ViewBindings.findChildViewById(rootView, R.id.tvCartNum);
            if (tvCartNum == null) {
                break missingId;
            }

            id = R.id.tvCouponTitle;
            TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, R.id.tvCouponTitle);
            if (tvCouponTitle == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tvPrice);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvPriceUnit;
            TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, R.id.tvPriceUnit);
            if (tvPriceUnit == null) {
                break missingId;
            }

            id = R.id.tvTag114Name;
            TextView tvTag114Name = ViewBindings.findChildViewById(rootView, R.id.tvTag114Name);
            if (tvTag114Name == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            SDAdaptiveTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleTag;
            TextView tvTitleTag = ViewBindings.findChildViewById(rootView, R.id.tvTitleTag);
            if (tvTitleTag == null) {
                break missingId;
            }

            id = R.id.tvVipPriceTag;
            ImageView tvVipPriceTag = ViewBindings.findChildViewById(rootView, R.id.tvVipPriceTag);
            if (tvVipPriceTag == null) {
                break missingId;
            }

            id = R.id.vipPriceWidget;
            VipPriceWidget vipPriceWidget = ViewBindings.findChildViewById(rootView, R.id.vipPriceWidget);
            if (vipPriceWidget == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed; the LinearLayout cast comes last, so
            // a root of another type throws ClassCastException after the searches rather than the
            // missing-view error.
            return new ItemMainTypeGoodsBinding((LinearLayout) rootView, ivActivity, ivAddGoods,
                    ivCanPre, ivImage, ivIsNope, recyclerCard, rlAddGoods, tvCartNum, tvCouponTitle,
                    tvPrice, tvPriceUnit, tvTag114Name, tvTitle, tvTitleTag, tvVipPriceTag,
                    vipPriceWidget);
        }
        // getResourceName gives the package:id/entry form, so the message ends, for example, in
        // :id/ivCanPre.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
