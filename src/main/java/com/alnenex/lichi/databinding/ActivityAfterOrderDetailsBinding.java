/*
 * Declares the typed view references of the after-order-details layout and the static entry points
 * that create or attach a binding for it. Each inflate overload and bind passes the layout id
 * R.layout.activity_after_order_details to ViewDataBinding and casts the result to this type. A
 * subclass hands every view to the constructor in a fixed parameter order and supplies
 * setViewModel, which is meant to write mViewModel; getViewModel only reads it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.mine.after_order.viewModel.AfterOrderDetailsViewModel;
import com.alnenex.lichi.view.widget.AfterOrderDetailsAddressView;

public abstract class ActivityAfterOrderDetailsBinding extends ViewDataBinding {
    /**
     * Each public final view reference is assigned once in the constructor and marked non-null, so
     * callers can use it directly once the binding exists.
     */
    @NonNull
    public final AfterOrderDetailsAddressView afterOrderDetailsAddressView;
    @NonNull
    public final ImageView ivAfterStatusLeft;
    @NonNull
    public final ImageView ivAfterStatusRight;
    @NonNull
    public final ImageView ivKefu;
    @NonNull
    public final LinearLayout llBottomBtn;
    @NonNull
    public final LinearLayout llCourierInfo;
    @NonNull
    public final LinearLayout llExpressCompany;
    @NonNull
    public final LinearLayout llExpressShipStatus;
    @NonNull
    public final LinearLayout llExpressStatus;
    @NonNull
    public final LinearLayout llExpressType;
    @NonNull
    public final LinearLayout llMailingAddress;
    @NonNull
    public final LinearLayout llMailingNo;
    @NonNull
    public final LinearLayout llReason;
    @NonNull
    public final LinearLayout llRemark;
    @NonNull
    public final LinearLayout llRequestNum;
    @NonNull
    public final LinearLayout llRequestTime;
    @NonNull
    public final LinearLayout llToDoorTime;
    @NonNull
    public final LinearLayout llToDoorTimeTips;
    @NonNull
    public final LinearLayout llTrackNumber;
    @NonNull
    public final LinearLayout llUserMobile;
    @NonNull
    public final LinearLayout llUserName;
    /**
     * Title bar view, taken from the layout by its id like the other fields.
     */
    @NonNull
    public final MyTitleView myTitleView;
    /**
     * List inside the details screen; this class only exposes it and sets no adapter.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvAfterSale;
    @NonNull
    public final TextView tvAfterSaleStatus;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvCancelSendParcel;
    @NonNull
    public final TextView tvCopyMailingNo;
    @NonNull
    public final TextView tvCopyTrackNumber;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvDownLoadSaleReturnOrderUrl;
    @NonNull
    public final TextView tvExpressShipStatus;
    @NonNull
    public final TextView tvMailingAddress;
    @NonNull
    public final TextView tvMailingName;
    @NonNull
    public final TextView tvMailingNo;
    @NonNull
    public final TextView tvMailingPhone;
    @NonNull
    public final TextView tvOrderPirce;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvRefundStatus;
    @NonNull
    public final TextView tvRequestNum;
    @NonNull
    public final TextView tvReturn;
    @NonNull
    public final TextView tvToDoorTime;
    @NonNull
    public final TextView tvToDoorTimeTips;
    @NonNull
    public final TextView tvUnableAutoCancelExpressTips;
    @Bindable
    protected AfterOrderDetailsViewModel mViewModel;

    /**
     * Takes the views in the same order as the fields are declared. Many parameters share the
     * LinearLayout or TextView type, so passing them in a different order would still compile but
     * would assign the wrong view to a field.
     */
    protected ActivityAfterOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AfterOrderDetailsAddressView afterOrderDetailsAddressView, ImageView ivAfterStatusLeft, ImageView ivAfterStatusRight
        , ImageView ivKefu, LinearLayout llBottomBtn, LinearLayout llCourierInfo
        , LinearLayout llExpressCompany, LinearLayout llExpressShipStatus, LinearLayout llExpressStatus
        , LinearLayout llExpressType, LinearLayout llMailingAddress, LinearLayout llMailingNo
        , LinearLayout llReason, LinearLayout llRemark, LinearLayout llRequestNum
        , LinearLayout llRequestTime, LinearLayout llToDoorTime, LinearLayout llToDoorTimeTips
        , LinearLayout llTrackNumber, LinearLayout llUserMobile, LinearLayout llUserName
        , MyTitleView myTitleView, RecyclerView recyclerView, TextView tvAfterSale
        , TextView tvAfterSaleStatus, TextView tvCancel, TextView tvCancelSendParcel
        , TextView tvCopyMailingNo, TextView tvCopyTrackNumber, TextView tvDelete
        , TextView tvDownLoadSaleReturnOrderUrl, TextView tvExpressShipStatus, TextView tvMailingAddress
        , TextView tvMailingName, TextView tvMailingNo, TextView tvMailingPhone
        , TextView tvOrderPirce, TextView tvReason, TextView tvRefundStatus
        , TextView tvRequestNum, TextView tvReturn, TextView tvToDoorTime
        , TextView tvToDoorTimeTips, TextView tvUnableAutoCancelExpressTips) {
        // _localFieldCount tells the base class how many observable slots to reserve for LiveData
        // or observable fields read by the bindings.
        super(_bindingComponent, _root, _localFieldCount);
        this.afterOrderDetailsAddressView = afterOrderDetailsAddressView;
        this.ivAfterStatusLeft = ivAfterStatusLeft;
        this.ivAfterStatusRight = ivAfterStatusRight;
        this.ivKefu = ivKefu;
        this.llBottomBtn = llBottomBtn;
        this.llCourierInfo = llCourierInfo;
        this.llExpressCompany = llExpressCompany;
        this.llExpressShipStatus = llExpressShipStatus;
        this.llExpressStatus = llExpressStatus;
        this.llExpressType = llExpressType;
        this.llMailingAddress = llMailingAddress;
        this.llMailingNo = llMailingNo;
        this.llReason = llReason;
        this.llRemark = llRemark;
        this.llRequestNum = llRequestNum;
        this.llRequestTime = llRequestTime;
        this.llToDoorTime = llToDoorTime;
        this.llToDoorTimeTips = llToDoorTimeTips;
        this.llTrackNumber = llTrackNumber;
        this.llUserMobile = llUserMobile;
        this.llUserName = llUserName;
        this.myTitleView = myTitleView;
        this.recyclerView = recyclerView;
        this.tvAfterSale = tvAfterSale;
        this.tvAfterSaleStatus = tvAfterSaleStatus;
        this.tvCancel = tvCancel;
        this.tvCancelSendParcel = tvCancelSendParcel;
        this.tvCopyMailingNo = tvCopyMailingNo;
        this.tvCopyTrackNumber = tvCopyTrackNumber;
        this.tvDelete = tvDelete;
        this.tvDownLoadSaleReturnOrderUrl = tvDownLoadSaleReturnOrderUrl;
        this.tvExpressShipStatus = tvExpressShipStatus;
        this.tvMailingAddress = tvMailingAddress;
        this.tvMailingName = tvMailingName;
        this.tvMailingNo = tvMailingNo;
        this.tvMailingPhone = tvMailingPhone;
        this.tvOrderPirce = tvOrderPirce;
        this.tvReason = tvReason;
        this.tvRefundStatus = tvRefundStatus;
        this.tvRequestNum = tvRequestNum;
        this.tvReturn = tvReturn;
        this.tvToDoorTime = tvToDoorTime;
        this.tvToDoorTimeTips = tvToDoorTimeTips;
        this.tvUnableAutoCancelExpressTips = tvUnableAutoCancelExpressTips;
    }

    /**
     * Abstract so that each implementation decides whether setting the view model marks bindings
     * dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable AfterOrderDetailsViewModel viewModel);

    /**
     * May return null when no view model has been set.
     */
    @Nullable
    public AfterOrderDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAfterOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAfterOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view itself.
        return (ActivityAfterOrderDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_after_order_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAfterOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAfterOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attachment, so the root view gets no layout parameters from
        // a parent until it is added somewhere.
        return (ActivityAfterOrderDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_after_order_details, null, false, component);
    }
    public static ActivityAfterOrderDetailsBinding bind(@NonNull View view) {
        // Attaches a binding to a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAfterOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_after_order_details.
        return (ActivityAfterOrderDetailsBinding)bind(component, view, R.layout.activity_after_order_details);
    }
}
