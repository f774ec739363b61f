/*
 * Holds a direct reference to each view with an id in the course order details layout, so callers
 * can read and set those views without repeated lookups. Callers start from one of the two inflate
 * methods, which turn the layout resource into a view tree and pass its root to bind, or they call
 * bind directly on a tree built elsewhere. bind looks up each required child by id in a fixed
 * order, fails on the first one that is absent, and calls the private constructor only after every
 * lookup succeeds. As a result, each child field of a returned binding is non-null, and every
 * field is final and set once.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;

/**
 * 课程订单详情
 */
public final class ActivityCourseOrderDetailsBinding implements ViewBinding {
    /**
     * Outermost view of the layout. bind casts the view it receives to LinearLayout, so the
     * layout's root must be one, and getRoot returns this same object.
     */
    @NonNull
    
    private final LinearLayout rootView;

    
    /**
     * Each child field below is typed by the class its view is cast to in bind, which can differ
     * from what its prefix suggests. For example, llGoodsImg is a CardView and tvZhuanzhang is a
     * LinearLayout.
     */
    public final ConstraintLayout flGoods;

    
    public final ImageView ivImage;

    
    public final ImageView ivStatusLeft;

    
    public final ImageView ivStatusRight;

    
    public final LinearLayout llBottomButton;

    
    public final LinearLayout llCoupon;

    
    /**
     * A CardView, although its name starts with ll. Code that treats it as a LinearLayout will not
     * compile.
     */
    public final CardView llGoodsImg;

    
    public final LinearLayout llOrderNum;

    
    public final LinearLayout llPayPrice;

    
    public final LinearLayout llPayTime;

    
    public final LinearLayout llPayType;

    
    public final LinearLayout llPerson;

    
    public final LinearLayout llPrice;

    
    public final LinearLayout llRemark;

    
    public final LinearLayout llTuikuan;

    
    /**
     * The title view class comes from com.alnenex.common.view.itemview. Like every other child, it
     * must be present under its id or bind throws.
     */
    public final MyTitleView myTitleView;

    
    public final TextView tvAccountName;

    
    public final TextView tvBackReason;

    
    public final TextView tvBackRemark;

    
    public final TextView tvBackStatus;

    
    public final TextView tvBankDeposit;

    
    public final TextView tvBankNum;

    
    public final TextView tvBankUserName;

    
    public final TextView tvBuyAgainRed;

    
    public final TextView tvCancelOrder;

    
    public final TextView tvCloseOrder;

    
    public final TextView tvCourseAddress;

    
    public final TextView tvCourseStartTime;

    
    public final TextView tvFapiao;

    
    public final TextView tvFapiaoGongs;

    
    public final TextView tvFapiaoIng;

    
    public final TextView tvFapiaoName;

    
    public final TextView tvFapiaoRequest;

    
    public final TextView tvGoodsTitle;

    
    public final TextView tvName;

    
    public final TextView tvOnlyNum;

    
    public final TextView tvOnlyPrice;

    
    public final TextView tvOrderCopy;

    
    public final TextView tvOrderNum;

    
    public final TextView tvOrderStatus;

    
    public final TextView tvPayPrice;

    
    public final TextView tvPayTime;

    
    public final TextView tvPayTimeTitle;

    
    public final TextView tvPayType;

    
    public final TextView tvPerson;

    
    public final TextView tvPhone;

    
    public final TextView tvPriceUnit;

    
    public final TextView tvRemark;

    
    public final TextView tvShouhou;

    
    /**
     * Despite the tv prefix, this field is a LinearLayout, so TextView methods such as setText are
     * not available on it.
     */
    public final LinearLayout tvZhuanzhang;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The parameter order must match the argument list in bind exactly: many parameters
     * share a type, so a swap would compile but wire the wrong view to a field.
     */
    private ActivityCourseOrderDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout flGoods, @NonNull ImageView ivImage,
            @NonNull ImageView ivStatusLeft, @NonNull ImageView ivStatusRight,
            @NonNull LinearLayout llBottomButton, @NonNull LinearLayout llCoupon,
            @NonNull CardView llGoodsImg, @NonNull LinearLayout llOrderNum,
            @NonNull LinearLayout llPayPrice, @NonNull LinearLayout llPayTime,
            @NonNull LinearLayout llPayType, @NonNull LinearLayout llPerson,
            @NonNull LinearLayout llPrice, @NonNull LinearLayout llRemark,
            @NonNull LinearLayout llTuikuan, @NonNull MyTitleView myTitleView,
            @NonNull TextView tvAccountName, @NonNull TextView tvBackReason,
            @NonNull TextView tvBackRemark, @NonNull TextView tvBackStatus,
            @NonNull TextView tvBankDeposit, @NonNull TextView tvBankNum,
            @NonNull TextView tvBankUserName, @NonNull TextView tvBuyAgainRed,
            @NonNull TextView tvCancelOrder, @NonNull TextView tvCloseOrder,
            @NonNull TextView tvCourseAddress, @NonNull TextView tvCourseStartTime,
            @NonNull TextView tvFapiao, @NonNull TextView tvFapiaoGongs,
            @NonNull TextView tvFapiaoIng, @NonNull TextView tvFapiaoName,
            @NonNull TextView tvFapiaoRequest, @NonNull TextView tvGoodsTitle,
            @NonNull TextView tvName, @NonNull TextView tvOnlyNum,
            @NonNull TextView tvOnlyPrice, @NonNull TextView tvOrderCopy,
            @NonNull TextView tvOrderNum, @NonNull TextView tvOrderStatus,
            @NonNull TextView tvPayPrice, @NonNull TextView tvPayTime,
            @NonNull TextView tvPayTimeTitle, @NonNull TextView tvPayType,
            @NonNull TextView tvPerson, @NonNull TextView tvPhone, @NonNull TextView tvPriceUnit,
            @NonNull TextView tvRemark, @NonNull TextView tvShouhou,
            @NonNull LinearLayout tvZhuanzhang) {
        // Plain reference copies. No view is modified, given listeners or detached here.
        this.rootView = rootView;
        this.flGoods = flGoods;
        this.ivImage = ivImage;
        this.ivStatusLeft = ivStatusLeft;
        this.ivStatusRight = ivStatusRight;
        this.llBottomButton = llBottomButton;
        this.llCoupon = llCoupon;
        this.llGoodsImg = llGoodsImg;
        this.llOrderNum = llOrderNum;
        this.llPayPrice = llPayPrice;
        this.llPayTime = llPayTime;
        this.llPayType = llPayType;
        this.llPerson = llPerson;
        this.llPrice = llPrice;
        this.llRemark = llRemark;
        this.llTuikuan = llTuikuan;
        this.myTitleView = myTitleView;
        this.tvAccountName = tvAccountName;
        this.tvBackReason = tvBackReason;
        this.tvBackRemark = tvBackRemark;
        this.tvBackStatus = tvBackStatus;
        this.tvBankDeposit = tvBankDeposit;
        this.tvBankNum = tvBankNum;
        this.tvBankUserName = tvBankUserName;
        this.tvBuyAgainRed = tvBuyAgainRed;
        this.tvCancelOrder = tvCancelOrder;
        this.tvCloseOrder = tvCloseOrder;
        this.tvCourseAddress = tvCourseAddress;
        this.tvCourseStartTime = tvCourseStartTime;
        this.tvFapiao = tvFapiao;
        this.tvFapiaoGongs = tvFapiaoGongs;
        this.tvFapiaoIng = tvFapiaoIng;
        this.tvFapiaoName = tvFapiaoName;
        this.tvFapiaoRequest = tvFapiaoRequest;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvName = tvName;
        this.tvOnlyNum = tvOnlyNum;
        this.tvOnlyPrice = tvOnlyPrice;
        this.tvOrderCopy = tvOrderCopy;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderStatus = tvOrderStatus;
        this.tvPayPrice = tvPayPrice;
        this.tvPayTime = tvPayTime;
        this.tvPayTimeTitle = tvPayTimeTitle;
        this.tvPayType = tvPayType;
        this.tvPerson = tvPerson;
        this.tvPhone = tvPhone;
        this.tvPriceUnit = tvPriceUnit;
        this.tvRemark = tvRemark;
        this.tvShouhou = tvShouhou;
        this.tvZhuanzhang = tvZhuanzhang;
    }

    /**
     * Required by ViewBinding. This is the view to pass to setContentView or to add to a
     * container, and it is the same object that was given to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container, and the
     * caller must attach getRoot itself.
     */
    @NonNull
    public static ActivityCourseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; otherwise the addView call throws a
     * NullPointerException.
     */
    @NonNull
    public static ActivityCourseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the inflater build layout params from
        // parent when one is given. It also makes inflate return the layout's own root rather than
        // parent, which is what bind needs, since it casts that root to LinearLayout.
        View root = inflater.inflate(R.layout.activity_course_order_details, parent, false);
        if (attachToParent) {
            // addView with no index places the root after the parent's existing children.
            parent.addView(root);
        }
        // The root may already be attached to parent when bind runs. If a required id is absent,
        // the NullPointerException from bind leaves that view in the parent with no binding
        // returned.
        return bind(root);
    }

    /**
     * Works on any view tree built from this layout, including one inflated elsewhere. rootView
     * must be a LinearLayout, or the cast at the end throws ClassCastException, which happens only
     * after every lookup has succeeded.
     */
    @NonNull
    public static ActivityCourseOrderDetailsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed, for the error message below.
        int id;
        // Labeled block: each failed lookup breaks out to the error path after the block, skipping
        // the return. Falling through the end of the block is not possible because its last
        // statement returns.
        missingId: {
            // Each step sets id before its lookup, so when several views are absent, the first one
            // in this sequence is the one reported. ViewBindings.findChildViewById searches below
            // rootView rather than rootView itself. If a view of another class holds the id, the
            // assignment to the typed local throws ClassCastException instead of returning null.
            id = R.id.fl_goods;
            ConstraintLayout flGoods = ViewBindings.findChildViewById(rootView, id);
            if (flGoods == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ivStatusLeft;
            ImageView ivStatusLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivStatusLeft == null) {
                break missingId;
            }

            id = R.id.ivStatusRight;
            ImageView ivStatusRight = ViewBindings.findChildViewById(rootView, id);
            if (ivStatusRight == null) {
                break missingId;
            }

            // Resource ids mix snake_case and camelCase, such as ll_bottom_button next to
            // llCoupon, while the fields are camelCase throughout. The R.id name must therefore
            // match the layout exactly, not the field name.
            id = R.id.ll_bottom_button;
            LinearLayout llBottomButton = ViewBindings.findChildViewById(rootView, id);
            if (llBottomButton == null) {
                break missingId;
            }

            id = R.id.llCoupon;
            LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
            if (llCoupon == null) {
                break missingId;
            }

            id = R.id.llGoodsImg;
            CardView llGoodsImg = ViewBindings.findChildViewById(rootView, id);
            if (llGoodsImg == null) {
                break missingId;
            }

            id = R.id.ll_order_num;
            LinearLayout llOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (llOrderNum == null) {
                break missingId;
            }

            id = R.id.llPayPrice;
            LinearLayout llPayPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPayPrice == null) {
                break missingId;
            }

            id = R.id.llPayTime;
            LinearLayout llPayTime = ViewBindings.findChildViewById(rootView, id);
            if (llPayTime == null) {
                break missingId;
            }

            id = R.id.llPayType;
            LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
            if (llPayType == null) {
                break missingId;
            }

            id = R.id.llPerson;
            LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
            if (llPerson == null) {
                break missingId;
            }

            id = R.id.llPrice;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.llRemark;
            LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
            if (llRemark == null) {
                break missingId;
            }

            id = R.id.llTuikuan;
            LinearLayout llTuikuan = ViewBindings.findChildViewById(rootView, id);
            if (llTuikuan == null) {
                break missingId;
            }

            // A missing or differently classed title view fails here just as a plain TextView
            // would. Custom views get no special handling.
            id = R.id.myTitleView;
            MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
            if (myTitleView == null) {
                break missingId;
            }

            id = R.id.tvAccountName;
            TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountName == null) {
                break missingId;
            }

            id = R.id.tvBackReason;
            TextView tvBackReason = ViewBindings.findChildViewById(rootView, id);
            if (tvBackReason == null) {
                break missingId;
            }

            id = R.id.tvBackRemark;
            TextView tvBackRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvBackRemark == null) {
                break missingId;
            }

            id = R.id.tvBackStatus;
            TextView tvBackStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvBackStatus == null) {
                break missingId;
            }

            id = R.id.tvBankDeposit;
            TextView tvBankDeposit = ViewBindings.findChildViewById(rootView, id);
            if (tvBankDeposit == null) {
                break missingId;
            }

            id = R.id.tvBankNum;
            TextView tvBankNum = ViewBindings.findChildViewById(rootView, id);
            if (tvBankNum == null) {
                break missingId;
            }

            id = R.id.tvBankUserName;
            TextView tvBankUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankUserName == null) {
                break missingId;
            }

            id = R.id.tvBuyAgainRed;
            TextView tvBuyAgainRed = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyAgainRed == null) {
                break missingId;
            }

            id = R.id.tvCancelOrder;
            TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelOrder == null) {
                break missingId;
            }

            id = R.id.tvCloseOrder;
            TextView tvCloseOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseOrder == null) {
                break missingId;
            }

            id = R.id.tvCourseAddress;
            TextView tvCourseAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseAddress == null) {
                break missingId;
            }

            id = R.id.tvCourseStartTime;
            TextView tvCourseStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseStartTime == null) {
                break missingId;
            }

            id = R.id.tvFapiao;
            TextView tvFapiao = ViewBindings.findChildViewById(rootView, id);
            if (tvFapiao == null) {
                break missingId;
            }

            // Another snake_case id, tv_fapiao_gongs, feeding the camelCase field tvFapiaoGongs.
            id = R.id.tv_fapiao_gongs;
            TextView tvFapiaoGongs = ViewBindings.findChildViewById(rootView, id);
            if (tvFapiaoGongs == null) {
                break missingId;
            }

            id = R.id.tvFapiaoIng;
            TextView tvFapiaoIng = ViewBindings.findChildViewById(rootView, id);
            if (tvFapiaoIng == null) {
                break missingId;
            }

            id = R.id.tv_fapiao_name;
            TextView tvFapiaoName = ViewBindings.findChildViewById(rootView, id);
            if (tvFapiaoName == null) {
                break missingId;
            }

            id = R.id.tvFapiaoRequest;
            TextView tvFapiaoRequest = ViewBindings.findChildViewById(rootView, id);
            if (tvFapiaoRequest == null) {
                break missingId;
            }

            id = R.id.tvGoodsTitle;
            TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsTitle == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvOnlyNum;
            TextView tvOnlyNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlyNum == null) {
                break missingId;
            }

            id = R.id.tvOnlyPrice;
            TextView tvOnlyPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlyPrice == null) {
                break missingId;
            }

            id = R.id.tvOrderCopy;
            TextView tvOrderCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCopy == null) {
                break missingId;
            }

            id = R.id.tvOrderNum;
            TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNum == null) {
                break missingId;
            }

            id = R.id.tvOrderStatus;
            TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatus == null) {
                break missingId;
            }

            id = R.id.tvPayPrice;
            TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPayPrice == null) {
                break missingId;
            }

            id = R.id.tvPayTime;
            TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTime == null) {
                break missingId;
            }

            id = R.id.tvPayTimeTitle;
            TextView tvPayTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTimeTitle == null) {
                break missingId;
            }

            id = R.id.tvPayType;
            TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
            if (tvPayType == null) {
                break missingId;
            }

            id = R.id.tvPerson;
            TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvPerson == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvPriceUnit;
            TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceUnit == null) {
                break missingId;
            }

            id = R.id.tvRemark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tvShouhou;
            TextView tvShouhou = ViewBindings.findChildViewById(rootView, id);
            if (tvShouhou == null) {
                break missingId;
            }

            // Last lookup. If it succeeds, every local above is non-null and the constructor can
            // be called.
            id = R.id.tvZhuanzhang;
            LinearLayout tvZhuanzhang = ViewBindings.findChildViewById(rootView, id);
            if (tvZhuanzhang == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order one for one. The LinearLayout
            // cast is the only unchecked step left on this path.
            return new ActivityCourseOrderDetailsBinding((LinearLayout) rootView, flGoods, ivImage,
                    ivStatusLeft, ivStatusRight, llBottomButton, llCoupon, llGoodsImg, llOrderNum,
                    llPayPrice, llPayTime, llPayType, llPerson, llPrice, llRemark, llTuikuan,
                    myTitleView, tvAccountName, tvBackReason, tvBackRemark, tvBackStatus,
                    tvBankDeposit, tvBankNum, tvBankUserName, tvBuyAgainRed, tvCancelOrder,
                    tvCloseOrder, tvCourseAddress, tvCourseStartTime, tvFapiao, tvFapiaoGongs,
                    tvFapiaoIng, tvFapiaoName, tvFapiaoRequest, tvGoodsTitle, tvName, tvOnlyNum,
                    tvOnlyPrice, tvOrderCopy, tvOrderNum, tvOrderStatus, tvPayPrice, tvPayTime,
                    tvPayTimeTitle, tvPayType, tvPerson, tvPhone, tvPriceUnit, tvRemark, tvShouhou,
                    tvZhuanzhang);
        }
        // Reached only through a break. getResourceName turns the numeric id into a full name in
        // package:type/entry form, for example com.alnenex.lichi:id/tvPhone when the phone text
        // view is absent, so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The binding is never built partially: a layout lacking any one required view produces
        // this exception and no instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
