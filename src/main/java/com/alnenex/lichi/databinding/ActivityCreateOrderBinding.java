package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.ielse.view.SwitchView;

import com.liyi.flow.FlowView;
import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.order.viewModel.CreateOrderViewModel;

/**
 * Binding class for layout {@code R.layout.activity_create_order}.
 * <p>
 * {@code source}: activity_create_order.xml
 *
 * @see androidx.databinding.DataBindingUtil
 */
public abstract class ActivityCreateOrderBinding extends ViewDataBinding {

    /**
     * The view model is held only here; subclasses fill it in setViewModel and rebind from it.
     */
    @Bindable
    protected CreateOrderViewModel mViewModel;
    @NonNull
    public final EditText etMessage;
    @NonNull
    public final EditText etUseIntegral;
    @NonNull
    public final FlowView flowView;
    @NonNull
    public final TextView ivIntegralRules;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llCoupon;
    @NonNull
    public final LinearLayout llInvoiceTitle;
    @NonNull
    public final LinearLayout llInvoiceType;
    @NonNull
    public final LinearLayout llNoAddress;
    @NonNull
    public final LinearLayout llPayType;
    @NonNull
    public final MyTitleView myTitleView;
    @NonNull
    public final RecyclerView recycleViewGift;
    @NonNull
    public final RecyclerView recycleViewGoods;
    @NonNull
    public final RecyclerView salePriceRecyclerView;
    @NonNull
    public final SwitchView switchLayout;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAllPrice;
    @NonNull
    public final TextView tvChoiceCoupon;
    @NonNull
    public final TextView tvExpressFee;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvInvoiceTitle;
    @NonNull
    public final TextView tvIsDefault;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPayType;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTotalGoods;
    @NonNull
    public final TextView tvUseAllIntegral;

    /**
     * The views are taken from the mapped layout by the subclass and stay fixed for the life of
     * the binding, which is why they are final.
     */
    protected ActivityCreateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         EditText etMessage, EditText etUseIntegral, FlowView flowView, TextView ivIntegralRules, LinearLayout llAddress,
                                         LinearLayout llBottom, LinearLayout llCoupon, LinearLayout llInvoiceTitle, LinearLayout llInvoiceType,
                                         LinearLayout llNoAddress, LinearLayout llPayType, MyTitleView myTitleView,
                                         RecyclerView recycleViewGift, RecyclerView recycleViewGoods, RecyclerView salePriceRecyclerView,
                                         SwitchView switchLayout, TextView tvAdd, TextView tvAddress, TextView tvAllPrice,
                                         TextView tvChoiceCoupon, TextView tvExpressFee, TextView tvInfo, TextView tvInvoiceTitle,
                                         TextView tvIsDefault, TextView tvName, TextView tvPayType, TextView tvPhone, TextView tvPrice,
                                         TextView tvTotalGoods, TextView tvUseAllIntegral) {
        // _localFieldCount sets how many observable fields the subclass may register, and must
        // match the slots it uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.etMessage = etMessage;
        this.etUseIntegral = etUseIntegral;
        this.flowView = flowView;
        this.ivIntegralRules = ivIntegralRules;
        this.llAddress = llAddress;
        this.llBottom = llBottom;
        this.llCoupon = llCoupon;
        this.llInvoiceTitle = llInvoiceTitle;
        this.llInvoiceType = llInvoiceType;
        this.llNoAddress = llNoAddress;
        this.llPayType = llPayType;
        this.myTitleView = myTitleView;
        this.recycleViewGift = recycleViewGift;
        this.recycleViewGoods = recycleViewGoods;
        this.salePriceRecyclerView = salePriceRecyclerView;
        this.switchLayout = switchLayout;
        this.tvAdd = tvAdd;
        this.tvAddress = tvAddress;
        this.tvAllPrice = tvAllPrice;
        this.tvChoiceCoupon = tvChoiceCoupon;
        this.tvExpressFee = tvExpressFee;
        this.tvInfo = tvInfo;
        this.tvInvoiceTitle = tvInvoiceTitle;
        this.tvIsDefault = tvIsDefault;
        this.tvName = tvName;
        this.tvPayType = tvPayType;
        this.tvPhone = tvPhone;
        this.tvPrice = tvPrice;
        this.tvTotalGoods = tvTotalGoods;
        this.tvUseAllIntegral = tvUseAllIntegral;
    }

    /**
     * Returns null until setViewModel has been called with a non-null model.
     */
    public CreateOrderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates and binds the layout for a Activity root view and children.
     * <p>
     * The LayoutInflater is used to generate the root view and the views within the layout.
     *
     * @param inflater LayoutInflater used to inflate the views.
     * @return The ActivityCreateOrderBinding for the root view in the layout.
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @NonNull
    public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component set on DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout for a Activity root view and children.
     * <p>
     * The LayoutInflater is used to generate the root view and the views within the layout.
     *
     * @param inflater  LayoutInflater used to inflate the views.
     * @param component The DataBindingComponent to use in databinding.
     * @return The ActivityCreateOrderBinding for the root view in the layout.
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @Deprecated
    @NonNull
    public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Inflates with no parent and no attach, so root layout params from the XML are not
        // applied.
        return (ActivityCreateOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_order, null, false, component);
    }

    /**
     * Inflates and binds the layout for a Activity root view and children.
     * <p>
     * The LayoutInflater is used to generate the root view and the views within the layout.
     *
     * @param inflater  LayoutInflater used to inflate the views.
     * @param root      The ViewGroup to attach the new children to, and from which the
     *                  LayoutParams will be used to set the root views of this set.
     * @param attachToRoot if the children should be attached to the root.
     * @return The ActivityCreateOrderBinding for the root view in the layout.
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @NonNull
    public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params; attachToRoot decides whether the new view is
        // also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout for a Activity root view and children.
     * <p>
     * The LayoutInflater is used to generate the root view and the views within the layout.
     *
     * @param inflater  LayoutInflater used to inflate the views.
     * @param root      The ViewGroup to attach the new children to, and from which the
     *                  LayoutParams will be used to set the root views of this set.
     * @param attachToRoot if the children should be attached to the root.
     * @param component The DataBindingComponent to use in databinding.
     * @return The ActivityCreateOrderBinding for the root view in the layout.
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @NonNull
    @Deprecated
    public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        return (ActivityCreateOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_order, root, attachToRoot, component);
    }

    /**
     * Binds data to a given root view of the layout.
     *
     * @return The ActivityCreateOrderBinding for the root view in the layout.
     */
    @NonNull
    public static ActivityCreateOrderBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_create_order layout; another layout
        // fails when the binding is looked up for this layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds data to a given root view of the layout.
     *
     * @param component The DataBindingComponent to use in databinding.
     * @return The ActivityCreateOrderBinding for the root view in the layout.
     */

    @Deprecated
    @NonNull
    public static ActivityCreateOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is keyed by R.layout.activity_create_order.
        return (ActivityCreateOrderBinding) bind(component, view, R.layout.activity_create_order);
    }

    /**
     * Sets the view model bound to the layout.
     *
     * @param _viewModel The new view model
     */
    public abstract void setViewModel(@Nullable CreateOrderViewModel _viewModel);

}
