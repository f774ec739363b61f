/*
 * Binds the activity_search_image_goods layout, whose root is a LinearLayout, to typed final
 * fields so callers need no findViewById calls. A caller either calls inflate, which builds the
 * layout and hands it to bind, or calls bind directly on a view tree it already has. bind looks up
 * thirteen child ids in a fixed order and runs the constructor only once all of them are found, so
 * every public field is non-null for the life of the object. The first id that cannot be found
 * ends binding with a NullPointerException naming that id's resource.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchImageGoodsBinding implements ViewBinding {
    /**
     * The inflated or supplied root, exposed only through getRoot. bind casts it to LinearLayout
     * after all the lookups succeed, so a tree with any other root type fails there with a
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPrice;

    @NonNull
    public final ImageView ivSearchGoods;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LinearLayout llSaleNum;

    @NonNull
    public final RelativeLayout llTitle;

    @NonNull
    public final RecyclerView recycleView;

    /**
     * Typed as the SmartRefreshLayout library class. The lookup casts to this type, so the layout
     * must declare that widget or a subclass under refreshLayout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlCart;

    @NonNull
    public final TextView tvCartNum;

    @NonNull
    public final TextView tvComprehensive;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSaleNum;

    /**
     * Private, so bind is the only way to get an instance, and bind passes each argument only
     * after checking it is non-null.
     */
    private ActivitySearchImageGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivPrice, @NonNull ImageView ivSearchGoods, @NonNull LinearLayout llPrice,
            @NonNull LinearLayout llSaleNum, @NonNull RelativeLayout llTitle, @NonNull RecyclerView recycleView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlCart, @NonNull TextView tvCartNum,
            @NonNull TextView tvComprehensive, @NonNull TextView tvPrice, @NonNull TextView tvSaleNum) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivPrice = ivPrice;
        this.ivSearchGoods = ivSearchGoods;
        this.llPrice = llPrice;
        this.llSaleNum = llSaleNum;
        this.llTitle = llTitle;
        this.recycleView = recycleView;
        this.refreshLayout = refreshLayout;
        this.rlCart = rlCart;
        this.tvCartNum = tvCartNum;
        this.tvComprehensive = tvComprehensive;
        this.tvPrice = tvPrice;
        this.tvSaleNum = tvSaleNum;
    }

    /**
     * Returns the exact root view that was given to bind, so this is the view to attach to a
     * window or parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container and stays
     * detached.
     */
    @NonNull
    public static ActivitySearchImageGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchImageGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here still lets a non-null parent supply layout params, but makes inflate
        // return the layout root itself and not the parent, so bind always sees the root.
        View root = inflater.inflate(R.layout.activity_search_image_goods, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly. The view is attached before bind runs, so it stays in the parent even if bind
        // then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchImageGoodsBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // The id here is the underscore form iv_back, while the field is ivBack, so a change
            // to this layout id must be made in this lookup.
            id = R.id.iv_back;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when the id is absent instead of throwing.
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivPrice;
            ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
            if (ivPrice == null) {
                break missingId;
            }

            id = R.id.ivSearchGoods;
            ImageView ivSearchGoods = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchGoods == null) {
                break missingId;
            }

            id = R.id.llPrice;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.llSaleNum;
            LinearLayout llSaleNum = ViewBindings.findChildViewById(rootView, id);
            if (llSaleNum == null) {
                break missingId;
            }

            id = R.id.llTitle;
            RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.recycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rlCart;
            RelativeLayout rlCart = ViewBindings.findChildViewById(rootView, id);
            if (rlCart == null) {
                break missingId;
            }

            id = R.id.tvCartNum;
            TextView tvCartNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCartNum == null) {
                break missingId;
            }

            id = R.id.tvComprehensive;
            TextView tvComprehensive = ViewBindings.findChildViewById(rootView, id);
            if (tvComprehensive == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvSaleNum;
            TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSaleNum == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null. The LinearLayout cast is
            // the last check that can fail.
            return new ActivitySearchImageGoodsBinding((LinearLayout) rootView, ivBack, ivPrice, ivSearchGoods,
                    llPrice, llSaleNum, llTitle, recycleView, refreshLayout, rlCart, tvCartNum, tvComprehensive,
                    tvPrice, tvSaleNum);
        }
        // getResourceName turns the failed int id into its full name, such as package:id/tvPrice,
        // so the message names the view and not a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in lookup order is reported, even if later views are also
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
