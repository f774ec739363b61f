/*
 * Holds direct references to the child views of the item_main_order layout, so callers can read
 * and set them without repeated id lookups. Both inflate overloads inflate that layout and pass
 * the resulting root to bind, and bind can also be given a view inflated elsewhere. bind looks up
 * each required child id in a fixed order. It then either builds the holder through the private
 * constructor with every field filled, or throws naming the first id it could not find. After
 * construction the holder does not change, and getRoot returns the ConstraintLayout that bind was
 * given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;
import com.alnenex.lichi.view.widget.OrderListMoreGoodsView;
import com.alnenex.lichi.view.widget.OrderListOneGoodsView;

/**
 * Every public field is final and set once by the private constructor, which only bind calls, so
 * any holder a caller receives has all its child references non-null.
 */
public final class ItemMainOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Several fields map to snake_case ids in the layout (fl_goods, ll_order_num, ll_person,
     * tv_copy_order_num, tv_order_num, tv_order_status, tv_person_name, tv_time), while the field
     * names are camelCase, so search the layout by the id used in bind, not by the field name.
     */
    @NonNull
    public final FrameLayout flGoods;

    /**
     * goodsListView and oneGoodsView are both required by bind, so the layout must declare both
     * ids and each must be of its declared widget class.
     */
    @NonNull
    public final OrderListMoreGoodsView goodsListView;

    @NonNull
    public final ImageView ivWuliu;

    /**
     * The ids ending in 2 (ivWuliu2, llWuliu2, tvWuliuContent2, tvWuliuTitle2) are separate views
     * from their unsuffixed counterparts, and each has its own lookup in bind.
     */
    @NonNull
    public final ImageView ivWuliu2;

    @NonNull
    public final LinearLayout llGroupActivityInfo;

    @NonNull
    public final LinearLayout llGroupActivityInfoCenter;

    @NonNull
    public final LinearLayout llOrderNum;

    @NonNull
    public final LinearLayout llPerson;

    @NonNull
    public final LinearLayout llWuliu;

    @NonNull
    public final LinearLayout llWuliu2;

    @NonNull
    public final OrderListOneGoodsView oneGoodsView;

    @NonNull
    public final TextView tvBuyAgainRed;

    @NonNull
    public final TextView tvCancelOrder;

    @NonNull
    public final TextView tvConfig;

    @NonNull
    public final TextView tvCopyOrderNum;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvExportOrder;

    @NonNull
    public final TextView tvFapiao;

    @NonNull
    public final TextView tvGroupActivityButton;

    @NonNull
    public final TextView tvGroupActivityContent;

    @NonNull
    public final TextView tvGroupActivityTitle;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvOrderNum;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvPackage1;

    @NonNull
    public final TextView tvPackage2;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPersonName;

    @NonNull
    public final TextView tvShouhou;

    @NonNull
    public final TextView tvShouhouzhong;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvWuliuContent;

    @NonNull
    public final TextView tvWuliuContent2;

    @NonNull
    public final TextView tvWuliuTitle;

    @NonNull
    public final TextView tvWuliuTitle2;

    @NonNull
    public final TextView tvZhuchezheng;

    /**
     * Only stores the given references and checks nothing itself, so the non-null guarantee rests
     * on bind having found each argument first. Many arguments share the TextView type, so
     * swapping two at the call site would still compile and bind the wrong views.
     */
    private ItemMainOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flGoods, @NonNull OrderListMoreGoodsView goodsListView,
            @NonNull ImageView ivWuliu, @NonNull ImageView ivWuliu2,
            @NonNull LinearLayout llGroupActivityInfo,
            @NonNull LinearLayout llGroupActivityInfoCenter, @NonNull LinearLayout llOrderNum,
            @NonNull LinearLayout llPerson, @NonNull LinearLayout llWuliu,
            @NonNull LinearLayout llWuliu2, @NonNull OrderListOneGoodsView oneGoodsView,
            @NonNull TextView tvBuyAgainRed, @NonNull TextView tvCancelOrder,
            @NonNull TextView tvConfig, @NonNull TextView tvCopyOrderNum,
            @NonNull TextView tvDelete, @NonNull TextView tvExportOrder, @NonNull TextView tvFapiao,
            @NonNull TextView tvGroupActivityButton, @NonNull TextView tvGroupActivityContent,
            @NonNull TextView tvGroupActivityTitle, @NonNull TextView tvMore,
            @NonNull TextView tvOrderNum, @NonNull TextView tvOrderStatus,
            @NonNull TextView tvPackage1, @NonNull TextView tvPackage2, @NonNull TextView tvPay,
            @NonNull TextView tvPersonName, @NonNull TextView tvShouhou,
            @NonNull TextView tvShouhouzhong, @NonNull TextView tvTime,
            @NonNull TextView tvWuliuContent, @NonNull TextView tvWuliuContent2,
            @NonNull TextView tvWuliuTitle, @NonNull TextView tvWuliuTitle2,
            @NonNull TextView tvZhuchezheng) {
        this.rootView = rootView;
        this.flGoods = flGoods;
        this.goodsListView = goodsListView;
        this.ivWuliu = ivWuliu;
        this.ivWuliu2 = ivWuliu2;
        this.llGroupActivityInfo = llGroupActivityInfo;
        this.llGroupActivityInfoCenter = llGroupActivityInfoCenter;
        this.llOrderNum = llOrderNum;
        this.llPerson = llPerson;
        this.llWuliu = llWuliu;
        this.llWuliu2 = llWuliu2;
        this.oneGoodsView = oneGoodsView;
        this.tvBuyAgainRed = tvBuyAgainRed;
        this.tvCancelOrder = tvCancelOrder;
        this.tvConfig = tvConfig;
        this.tvCopyOrderNum = tvCopyOrderNum;
        this.tvDelete = tvDelete;
        this.tvExportOrder = tvExportOrder;
        this.tvFapiao = tvFapiao;
        this.tvGroupActivityButton = tvGroupActivityButton;
        this.tvGroupActivityContent = tvGroupActivityContent;
        this.tvGroupActivityTitle = tvGroupActivityTitle;
        this.tvMore = tvMore;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderStatus = tvOrderStatus;
        this.tvPackage1 = tvPackage1;
        this.tvPackage2 = tvPackage2;
        this.tvPay = tvPay;
        this.tvPersonName = tvPersonName;
        this.tvShouhou = tvShouhou;
        this.tvShouhouzhong = tvShouhouzhong;
        this.tvTime = tvTime;
        this.tvWuliuContent = tvWuliuContent;
        this.tvWuliuContent2 = tvWuliuContent2;
        this.tvWuliuTitle = tvWuliuTitle;
        this.tvWuliuTitle2 = tvWuliuTitle2;
        this.tvZhuchezheng = tvZhuchezheng;
    }

    /**
     * Returns the very instance bind received, unchanged; the narrowed return type lets callers
     * use it as a ConstraintLayout without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent and no attaching, the inflater has no container to build the root's layout
     * parameters from; the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static ItemMainOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with a null parent and attachToParent
     * true, parent.addView throws NullPointerException.
     */
    @NonNull
    public static ItemMainOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching, because LayoutInflater then
        // returns the inflated item root rather than parent, which is what bind needs; a non-null
        // parent still supplies layout parameters for that root.
        View root = inflater.inflate(R.layout.item_main_order, parent, false);
        // The view is added before bind runs, so if bind then throws for a missing child, the
        // inflated view is already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each child is found with ViewBindings.findChildViewById, which searches below rootView. The
     * result is assigned to the declared field type, so a view with the right id but another class
     * throws ClassCastException instead of counting as missing.
     */
    @NonNull
    public static ItemMainOrderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Each failed lookup breaks straight out to the error code after the block; that code is
        // reached only by break, because a run with every view present returns from inside the
        // block.
        missingId: {
            // id is set before each lookup, not after, so when a lookup returns null the break
            // leaves id holding exactly that view's id; the order of these steps is the order in
            // which missing views are reported.
            id = R.id.fl_goods;
            FrameLayout flGoods = ViewBindings.findChildViewById(rootView, R.id.fl_goods);
            if (flGoods == null) {
                break missingId;
            }

            // Example: if fl_goods is found but goodsListView is not, id is R.id.goodsListView at
            // the break, and the error names that id even when later views such as ivWuliu are
            // missing too.
            id = R.id.goodsListView;
            OrderListMoreGoodsView goodsListView = ViewBindings.findChildViewById(rootView, R.id.goodsListView);
            if (goodsListView == null) {
                break missingId;
            }

            id = R.id.ivWuliu;
            ImageView ivWuliu = ViewBindings.findChildViewById(rootView, R.id.ivWuliu);
            if (ivWuliu == null) {
                break missingId;
            }

            id = R.id.ivWuliu2;
            ImageView ivWuliu2 = ViewBindings.findChildViewById(rootView, R.id.ivWuliu2);
            if (ivWuliu2 == null) {
                break missingId;
            }

            id = R.id.llGroupActivityInfo;
            LinearLayout llGroupActivityInfo = ViewBindings.findChildViewById(rootView, R.id.llGroupActivityInfo);
            if (llGroupActivityInfo == null) {
                break missingId;
            }

            id = R.id.llGroupActivityInfoCenter;
            LinearLayout llGroupActivityInfoCenter = ViewBindings.findChildViewById(rootView, R.id.llGroupActivityInfoCenter);
            if (llGroupActivityInfoCenter == null) {
                break missingId;
            }

            id = R.id.ll_order_num;
            LinearLayout llOrderNum = ViewBindings.findChildViewById(rootView, R.id.ll_order_num);
            if (llOrderNum == null) {
                break missingId;
            }

            id = R.id.ll_person;
            LinearLayout llPerson = ViewBindings.findChildViewById(rootView, R.id.ll_person);
            if (llPerson == null) {
                break missingId;
            }

            id = R.id.llWuliu;
            LinearLayout llWuliu = ViewBindings.findChildViewById(rootView, R.id.llWuliu);
            if (llWuliu == null) {
                break missingId;
            }

            id = R.id.llWuliu2;
            LinearLayout llWuliu2 = ViewBindings.findChildViewById(rootView, R.id.llWuliu2);
            if (llWuliu2 == null) {
                break missingId;
            }

            id = R.id.oneGoodsView;
            OrderListOneGoodsView oneGoodsView = ViewBindings.findChildViewById(rootView, R.id.oneGoodsView);
            if (oneGoodsView == null) {
                break missingId;
            }

            id = R.id.tvBuyAgainRed;
            TextView tvBuyAgainRed = ViewBindings.findChildViewById(rootView, R.id.tvBuyAgainRed);
            if (tvBuyAgainRed == null) {
                break missingId;
            }

            id = R.id.tvCancelOrder;
            TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, R.id.tvCancelOrder);
            if (tvCancelOrder == null) {
                break missingId;
            }

            id = R.id.tvConfig;
            TextView tvConfig = ViewBindings.findChildViewById(rootView, R.id.tvConfig);
            if (tvConfig == null) {
                break missingId;
            }

            id = R.id.tv_copy_order_num;
            TextView tvCopyOrderNum = ViewBindings.findChildViewById(rootView, R.id.tv_copy_order_num);
            if (tvCopyOrderNum == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, R.id.tvDelete);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvExportOrder;
            TextView tvExportOrder = ViewBindings.findChildViewById(rootView, R.id.tvExportOrder);
            if (tvExportOrder == null) {
                break missingId;
            }

            id = R.id.tvFapiao;
            TextView tvFapiao = ViewBindings.findChildViewById(rootView, R.id.tvFapiao);
            if (tvFapiao == null) {
                break missingId;
            }

            id = R.id.tvGroupActivityButton;
            TextView tvGroupActivityButton = ViewBindings.findChildViewById(rootView, R.id.tvGroupActivityButton);
            if (tvGroupActivityButton == null) {
                break missingId;
            }

            id = R.id.tvGroupActivityContent;
            TextView tvGroupActivityContent = ViewBindings.findChildViewById(rootView, R.id.tvGroupActivityContent);
            if (tvGroupActivityContent == null) {
                break missingId;
            }

            id = R.id.tvGroupActivityTitle;
            TextView tvGroupActivityTitle = ViewBindings.findChildViewById(rootView, R.id.tvGroupActivityTitle);
            if (tvGroupActivityTitle == null) {
                break missingId;
            }

            id = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, R.id.tvMore);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_order_num;
            TextView tvOrderNum = ViewBindings.findChildViewById(rootView, R.id.tv_order_num);
            if (tvOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_order_status;
            TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, R.id.tv_order_status);
            if (tvOrderStatus == null) {
                break missingId;
            }

            id = R.id.tvPackage1;
            TextView tvPackage1 = ViewBindings.findChildViewById(rootView, R.id.tvPackage1);
            if (tvPackage1 == null) {
                break missingId;
            }

            id = R.id.tvPackage2;
            TextView tvPackage2 = ViewBindings.findChildViewById(rootView, R.id.tvPackage2);
            if (tvPackage2 == null) {
                break missingId;
            }

            id = R.id.tvPay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, R.id.tvPay);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_person_name;
            TextView tvPersonName = ViewBindings.findChildViewById(rootView, R.id.tv_person_name);
            if (tvPersonName == null) {
                break missingId;
            }

            id = R.id.tvShouhou;
            TextView tvShouhou = ViewBindings.findChildViewById(rootView, R.id.tvShouhou);
            if (tvShouhou == null) {
                break missingId;
            }

            id = R.id.tvShouhouzhong;
            TextView tvShouhouzhong = ViewBindings.findChildViewById(rootView, R.id.tvShouhouzhong);
            if (tvShouhouzhong == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvWuliuContent;
            TextView tvWuliuContent = ViewBindings.findChildViewById(rootView, R.id.tvWuliuContent);
            if (tvWuliuContent == null) {
                break missingId;
            }

            id = R.id.tvWuliuContent2;
            TextView tvWuliuContent2 = ViewBindings.findChildViewById(rootView, R.id.tvWuliuContent2);
            if (tvWuliuContent2 == null) {
                break missingId;
            }

            id = R.id.tvWuliuTitle;
            TextView tvWuliuTitle = ViewBindings.findChildViewById(rootView, R.id.tvWuliuTitle);
            if (tvWuliuTitle == null) {
                break missingId;
            }

            id = R.id.tvWuliuTitle2;
            TextView tvWuliuTitle2 = ViewBindings.findChildViewById(rootView, R.id.tvWuliuTitle2);
            if (tvWuliuTitle2 == null) {
                break missingId;
            }

            id = R.id.tvZhuchezheng;
            TextView tvZhuchezheng = ViewBindings.findChildViewById(rootView, R.id.tvZhuchezheng);
            if (tvZhuchezheng == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The ConstraintLayout cast of rootView
            // happens here, after all the searches, so a root of another type throws
            // ClassCastException only once every child has been found.
            return new ItemMainOrderBinding((ConstraintLayout) rootView, flGoods, goodsListView,
                    ivWuliu, ivWuliu2, llGroupActivityInfo, llGroupActivityInfoCenter, llOrderNum,
                    llPerson, llWuliu, llWuliu2, oneGoodsView, tvBuyAgainRed, tvCancelOrder,
                    tvConfig, tvCopyOrderNum, tvDelete, tvExportOrder, tvFapiao,
                    tvGroupActivityButton, tvGroupActivityContent, tvGroupActivityTitle, tvMore,
                    tvOrderNum, tvOrderStatus, tvPackage1, tvPackage2, tvPay, tvPersonName,
                    tvShouhou, tvShouhouzhong, tvTime, tvWuliuContent, tvWuliuContent2, tvWuliuTitle,
                    tvWuliuTitle2, tvZhuchezheng);
        }
        // getResourceName turns the numeric id into the package:id/entry form, so the message
        // reads, for example, Missing required view with ID: <package>:id/goodsListView.
        String missingId = rootView.getResources().getResourceName(id);
        // One exception names one id; with several views missing, each run after adding the named
        // view reports the next missing one in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
