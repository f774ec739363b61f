/*
 * Holds typed references to the views of the after-return layout and links them to an
 * AfterReturnViewModel through the data binding library. A caller first gets an instance either
 * from an inflate overload, which inflates R.layout.activity_after_return, or from bind, which
 * wraps a view already inflated from it. The constructor then stores each view in a final field.
 * After that, setViewModel attaches the model. The public inflate and bind overloads pass the
 * default binding component to their deprecated counterparts, which do the actual work.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.alnenex.lichi.ui.mine.after_order.viewModel.AfterReturnViewModel;

public abstract class ActivityAfterReturnBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivAddressMore;

  @NonNull
  public final ImageView ivBackOnSelf;

  @NonNull
  public final ImageView ivBackOnSelfJian;

  @NonNull
  public final ImageView ivPickupOnDoor;

  @NonNull
  public final ImageView ivPickupOnDoorJian;

  @NonNull
  public final ImageView ivSeeMore;

  @NonNull
  public final LinearLayout llAddressChoice;

  @NonNull
  public final LinearLayout llBackComp;

  @NonNull
  public final LinearLayout llBackOnSelf;

  @NonNull
  public final LinearLayout llBackOnSelfContent;

  /**
   * Unlike the other ll-prefixed fields, this one is typed TextView, so code that handles the ll
   * fields as LinearLayouts must treat it separately.
   */
  @NonNull
  public final TextView llBottomTips;

  @NonNull
  public final LinearLayout llChoiceAddress;

  @NonNull
  public final LinearLayout llEstimatedCost;

  @NonNull
  public final LinearLayout llEstimatedCostTips;

  @NonNull
  public final LinearLayout llIndoorTime;

  @NonNull
  public final LinearLayout llPickupOnDoor;

  @NonNull
  public final LinearLayout llPickupOnDoorContent;

  @NonNull
  public final LinearLayout llReturnReason;

  @NonNull
  public final LinearLayout llSeeMore;

  @NonNull
  public final LinearLayout llShouldChoiceAddress;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBackOnSelf;

  @NonNull
  public final TextView tvCopyAddress;

  @NonNull
  public final TextView tvEstimatedCost;

  @NonNull
  public final TextView tvEstimatedCostTips;

  @NonNull
  public final TextView tvIndoorTime;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvJiLogo;

  @NonNull
  public final TextView tvJiTitle;

  @NonNull
  public final TextView tvMailingAddress;

  @NonNull
  public final TextView tvMailingName;

  @NonNull
  public final TextView tvMailingPhone;

  @NonNull
  public final TextView tvMiddleTips;

  @NonNull
  public final TextView tvPickupOnDoor;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvShouldChoiceAddress;

  /**
   * Stays null until setViewModel is called, so getViewModel returns null before that. It is
   * protected so that the concrete subclass implementing setViewModel can write it.
   */
  @Bindable
  protected AfterReturnViewModel mViewModel;

  protected ActivityAfterReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRemark, ImageView ivAddressMore, ImageView ivBackOnSelf,
      ImageView ivBackOnSelfJian, ImageView ivPickupOnDoor, ImageView ivPickupOnDoorJian,
      ImageView ivSeeMore, LinearLayout llAddressChoice, LinearLayout llBackComp,
      LinearLayout llBackOnSelf, LinearLayout llBackOnSelfContent, TextView llBottomTips,
      LinearLayout llChoiceAddress, LinearLayout llEstimatedCost,
      LinearLayout llEstimatedCostTips, LinearLayout llIndoorTime, LinearLayout llPickupOnDoor,
      LinearLayout llPickupOnDoorContent, LinearLayout llReturnReason, LinearLayout llSeeMore,
      LinearLayout llShouldChoiceAddress, MyTitleView myTitleView, RecyclerView recyclerView,
      TextView tvBackOnSelf, TextView tvCopyAddress, TextView tvEstimatedCost,
      TextView tvEstimatedCostTips, TextView tvIndoorTime, TextView tvInput, TextView tvJiLogo,
      TextView tvJiTitle, TextView tvMailingAddress, TextView tvMailingName,
      TextView tvMailingPhone, TextView tvMiddleTips, TextView tvPickupOnDoor, TextView tvPrice1,
      TextView tvPrice2, TextView tvRemark, TextView tvSeeMore, TextView tvShouldChoiceAddress) {
    // Passes the binding component, the root view and the count of observed local fields to
    // ViewDataBinding, which uses them to track changes and rebind.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one constructor argument into the final field of the same name.
    // Adding a view to the layout therefore needs a matching field, a constructor parameter and an
    // assignment here.
    this.etRemark = etRemark;
    this.ivAddressMore = ivAddressMore;
    this.ivBackOnSelf = ivBackOnSelf;
    this.ivBackOnSelfJian = ivBackOnSelfJian;
    this.ivPickupOnDoor = ivPickupOnDoor;
    this.ivPickupOnDoorJian = ivPickupOnDoorJian;
    this.ivSeeMore = ivSeeMore;
    this.llAddressChoice = llAddressChoice;
    this.llBackComp = llBackComp;
    this.llBackOnSelf = llBackOnSelf;
    this.llBackOnSelfContent = llBackOnSelfContent;
    this.llBottomTips = llBottomTips;
    this.llChoiceAddress = llChoiceAddress;
    this.llEstimatedCost = llEstimatedCost;
    this.llEstimatedCostTips = llEstimatedCostTips;
    this.llIndoorTime = llIndoorTime;
    this.llPickupOnDoor = llPickupOnDoor;
    this.llPickupOnDoorContent = llPickupOnDoorContent;
    this.llReturnReason = llReturnReason;
    this.llSeeMore = llSeeMore;
    this.llShouldChoiceAddress = llShouldChoiceAddress;
    this.myTitleView = myTitleView;
    this.recyclerView = recyclerView;
    this.tvBackOnSelf = tvBackOnSelf;
    this.tvCopyAddress = tvCopyAddress;
    this.tvEstimatedCost = tvEstimatedCost;
    this.tvEstimatedCostTips = tvEstimatedCostTips;
    this.tvIndoorTime = tvIndoorTime;
    this.tvInput = tvInput;
    this.tvJiLogo = tvJiLogo;
    this.tvJiTitle = tvJiTitle;
    this.tvMailingAddress = tvMailingAddress;
    this.tvMailingName = tvMailingName;
    this.tvMailingPhone = tvMailingPhone;
    this.tvMiddleTips = tvMiddleTips;
    this.tvPickupOnDoor = tvPickupOnDoor;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvRemark = tvRemark;
    this.tvSeeMore = tvSeeMore;
    this.tvShouldChoiceAddress = tvShouldChoiceAddress;
  }

  /**
   * Abstract, so the concrete subclass supplies the logic. getViewModel only reflects the new
   * model if that implementation stores it in mViewModel.
   */
  public abstract void setViewModel(@Nullable AfterReturnViewModel viewModel);

  @Nullable
  public AfterReturnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAfterReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so the inflation logic
    // lives in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAfterReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching the result when attachToRoot is
    // true, and returns the binding typed by the generic argument.
    return ViewDataBinding.<ActivityAfterReturnBinding>inflateInternal(inflater, R.layout.activity_after_return, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below. That overload passes a null root and false for
    // attachToRoot, so the caller must place getRoot() into a view hierarchy itself, for example
    // with an activity's setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAfterReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, no parent layout parameters are applied to the inflated root view.
    return ViewDataBinding.<ActivityAfterReturnBinding>inflateInternal(inflater, R.layout.activity_after_return, null, false, component);
  }

  public static ActivityAfterReturnBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterReturnBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.bind and casts the result. The view is therefore
    // expected to be the root of a view tree inflated from activity_after_return.
    return (ActivityAfterReturnBinding)bind(component, view, R.layout.activity_after_return);
  }
}
