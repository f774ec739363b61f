/*
 * Holds typed references to the views of the fragment_main_mine2 layout and to the
 * MainMineViewModel variable that drives them, so callers can reach views without findViewById.
 * Instances come from the static inflate and bind factories, which pass the layout id to
 * ViewDataBinding. FragmentMainMine2BindingImpl then fills every final view field through the
 * protected constructor. The view model is kept in mViewModel, and only the subclass's
 * setViewModel writes it and schedules the rebind that pushes its values into the views.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenex.common.view.itemview.SquareImageView;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.main.mine.viewModel.MainMineViewModel;
import com.youth.banner.Banner;

/**
 * Abstract so callers depend only on the view fields and accessors, while the binding runtime
 * supplies FragmentMainMine2BindingImpl from inflate and bind.
 */
public abstract class FragmentMainMine2Binding extends ViewDataBinding {
  @NonNull
  public final Banner banner1;

  @NonNull
  public final Banner banner2;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivChangeUser;

  @NonNull
  public final SquareImageView ivHead;

  @NonNull
  public final ImageView ivLevelCard;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivNotification2;

  @NonNull
  public final ImageView ivOK;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSetting2;

  @NonNull
  public final ImageView ivSubAccount;

  /**
   * Typed as TextView even though its prefix matches the LinearLayout fields, so the cast in the
   * subclass constructor must agree with the layout's element type or construction throws
   * ClassCastException.
   */
  @NonNull
  public final TextView llAllOrder;

  @NonNull
  public final TextView llCkqy;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llMyIntegral;

  @NonNull
  public final RelativeLayout llNotice;

  @NonNull
  public final RelativeLayout llNotice2;

  /**
   * Order containers use the suffixes 0, 1, 2, 4 and 6, with no 3 or 5. Each one has a tvCount
   * field with the same suffix, and in the subclass's id-to-slot order each count view comes right
   * after its container.
   */
  @NonNull
  public final LinearLayout llOrder0;

  @NonNull
  public final LinearLayout llOrder1;

  @NonNull
  public final LinearLayout llOrder2;

  @NonNull
  public final LinearLayout llOrder4;

  @NonNull
  public final LinearLayout llOrder6;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final NestedScrollView newScrollView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCity2;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvCount0;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvCount4;

  @NonNull
  public final TextView tvCount6;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNotificationNum;

  @NonNull
  public final TextView tvNotificationNum2;

  @NonNull
  public final TextView tvUpTips;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdate2;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected MainMineViewModel mViewModel;

  /**
   * Receives views the subclass has already resolved and cast. _localFieldCount tells
   * ViewDataBinding how many observer slots to reserve, and the subclass passes 3, one per
   * LiveData it watches.
   */
  protected FragmentMainMine2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner1, Banner banner2, FrameLayout flTitle, ImageView ivAuth, ImageView ivChangeUser,
      SquareImageView ivHead, ImageView ivLevelCard, ImageView ivLevelIcon, ImageView ivNotification,
      ImageView ivNotification2, ImageView ivOK, ImageView ivSetting, ImageView ivSetting2,
      ImageView ivSubAccount, TextView llAllOrder, TextView llCkqy, LinearLayout llCoin,
      LinearLayout llCoupon, LinearLayout llHead, LinearLayout llLevel, LinearLayout llMyIntegral,
      RelativeLayout llNotice, RelativeLayout llNotice2, LinearLayout llOrder0,
      LinearLayout llOrder1, LinearLayout llOrder2, LinearLayout llOrder4, LinearLayout llOrder6,
      LinearLayout llUserName, NestedScrollView newScrollView, RecyclerView recycleView,
      TextView tvCity, TextView tvCity2, TextView tvCoinNum, TextView tvCount0, TextView tvCount1,
      TextView tvCount2, TextView tvCount4, TextView tvCount6, TextView tvCouponNum,
      TextView tvIntegral, TextView tvNotificationNum, TextView tvNotificationNum2,
      TextView tvUpTips, TextView tvUpdate, TextView tvUpdate2, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner1 = banner1;
    this.banner2 = banner2;
    this.flTitle = flTitle;
    this.ivAuth = ivAuth;
    this.ivChangeUser = ivChangeUser;
    this.ivHead = ivHead;
    this.ivLevelCard = ivLevelCard;
    this.ivLevelIcon = ivLevelIcon;
    this.ivNotification = ivNotification;
    this.ivNotification2 = ivNotification2;
    this.ivOK = ivOK;
    this.ivSetting = ivSetting;
    this.ivSetting2 = ivSetting2;
    this.ivSubAccount = ivSubAccount;
    this.llAllOrder = llAllOrder;
    this.llCkqy = llCkqy;
    this.llCoin = llCoin;
    this.llCoupon = llCoupon;
    this.llHead = llHead;
    this.llLevel = llLevel;
    this.llMyIntegral = llMyIntegral;
    this.llNotice = llNotice;
    this.llNotice2 = llNotice2;
    this.llOrder0 = llOrder0;
    this.llOrder1 = llOrder1;
    this.llOrder2 = llOrder2;
    this.llOrder4 = llOrder4;
    this.llOrder6 = llOrder6;
    this.llUserName = llUserName;
    this.newScrollView = newScrollView;
    this.recycleView = recycleView;
    this.tvCity = tvCity;
    this.tvCity2 = tvCity2;
    this.tvCoinNum = tvCoinNum;
    this.tvCount0 = tvCount0;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvCount4 = tvCount4;
    this.tvCount6 = tvCount6;
    this.tvCouponNum = tvCouponNum;
    this.tvIntegral = tvIntegral;
    this.tvNotificationNum = tvNotificationNum;
    this.tvNotificationNum2 = tvNotificationNum2;
    this.tvUpTips = tvUpTips;
    this.tvUpdate = tvUpdate;
    this.tvUpdate2 = tvUpdate2;
    this.tvUserName = tvUserName;
  }

  /**
   * Implemented by the subclass, which also marks the model dirty and requests a rebind; passing
   * null clears the bound values on the next pass.
   */
  public abstract void setViewModel(@Nullable MainMineViewModel viewModel);

  /**
   * Returns whatever was last passed to setViewModel, or null if nothing has been set yet.
   */
  @Nullable
  public MainMineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component, so a component set through DataBindingUtil
   * applies to the inflated views.
   */
  @NonNull
  public static FragmentMainMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_main_mine2 under the given parent. When attachToRoot is true the tree is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentMainMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainMine2Binding>inflateInternal(inflater, R.layout.fragment_main_mine2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static FragmentMainMine2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainMine2Binding>inflateInternal(inflater, R.layout.fragment_main_mine2, null, false, component);
  }

  /**
   * Binds to a tree already inflated from fragment_main_mine2 instead of inflating a new one.
   */
  public static FragmentMainMine2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainMine2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind looks the binding up by layout id and returns a
    // plain ViewDataBinding.
    return (FragmentMainMine2Binding)bind(component, view, R.layout.fragment_main_mine2);
  }
}
