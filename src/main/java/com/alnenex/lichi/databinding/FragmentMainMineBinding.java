/*
 * Holds typed references to every view of the fragment_main_mine layout that the screen code
 * touches, plus a bindable view model slot, and offers static factories that either inflate that
 * layout or attach to a view already inflated from it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_main_mine, and bind goes through
 * ViewDataBinding.bind with the same layout id. The concrete subclass locates the views, passes
 * them to the protected constructor and implements setViewModel. This class only stores what it is
 * given.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenex.common.view.itemview.AdaptiveTextView;
import com.alnenex.common.view.itemview.SquareImageView;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.main.mine.viewModel.MainMineViewModel;
import com.alnenex.lichi.ui.main.mine.widget.HomeMineOrderWidget;
import com.youth.banner.Banner;

public abstract class FragmentMainMineBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner1;

  @NonNull
  public final Banner banner2;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout clVips;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivChangeUser;

  @NonNull
  public final ImageView ivDdso;

  @NonNull
  public final SquareImageView ivHead;

  @NonNull
  public final ImageView ivLevelCard;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivOK;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSubAccount;

  @NonNull
  public final ImageView ivVipStatus;

  @NonNull
  public final ImageView ivVipTips;

  @NonNull
  public final ImageView ivVipTitle;

  @NonNull
  public final TextView llCkqy;

  @NonNull
  public final ConstraintLayout llCoin;

  @NonNull
  public final ConstraintLayout llCoupon;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final ConstraintLayout llMyIntegral;

  @NonNull
  public final RelativeLayout llNotice;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final NestedScrollView newScrollView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvCity;

  /**
   * Declared as a LinearLayout, not a TextView. The subclass only changes its visibility from the
   * view model.
   */
  @NonNull
  public final LinearLayout tvClinicNameExamine;

  @NonNull
  public final AdaptiveTextView tvCoinNum;

  @NonNull
  public final AdaptiveTextView tvCouponNum;

  @NonNull
  public final AdaptiveTextView tvIntegral;

  @NonNull
  public final TextView tvNotificationNum;

  @NonNull
  public final TextView tvUpTips;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipsStatus;

  @NonNull
  public final TextView tvVipsTips;

  @NonNull
  public final View viewIntegralRed;

  @NonNull
  public final View viewVipBgd;

  @NonNull
  public final HomeMineOrderWidget widgetHomeMineOrder;

  /**
   * Written only by the subclass's setViewModel. It stays null until that is called, and
   * getViewModel simply returns it.
   */
  @Bindable
  protected MainMineViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 6, one for each LiveData it observes. The view arguments arrive already cast from the
   * subclass's binding array.
   */
  protected FragmentMainMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner1, Banner banner2, CardView cardView1, CardView cardView2,
      ConstraintLayout clVips, FrameLayout flTitle, ImageView ivAuth, ImageView ivChangeUser,
      ImageView ivDdso, SquareImageView ivHead, ImageView ivLevelCard, ImageView ivLevelIcon,
      ImageView ivNotification, ImageView ivOK, ImageView ivSetting, ImageView ivSubAccount,
      ImageView ivVipStatus, ImageView ivVipTips, ImageView ivVipTitle, TextView llCkqy,
      ConstraintLayout llCoin, ConstraintLayout llCoupon, LinearLayout llLevel,
      ConstraintLayout llMyIntegral, RelativeLayout llNotice, LinearLayout llUserName,
      NestedScrollView newScrollView, RecyclerView recycleView, TextView tvCity,
      LinearLayout tvClinicNameExamine, AdaptiveTextView tvCoinNum, AdaptiveTextView tvCouponNum,
      AdaptiveTextView tvIntegral, TextView tvNotificationNum, TextView tvUpTips, TextView tvUpdate,
      TextView tvUserName, TextView tvVipsStatus, TextView tvVipsTips, View viewIntegralRed,
      View viewVipBgd, HomeMineOrderWidget widgetHomeMineOrder) {
    // The base class must be set up first, because it keeps the root view and sizes the observer
    // slots that the subclass later fills through updateLiveDataRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner1 = banner1;
    this.banner2 = banner2;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.clVips = clVips;
    this.flTitle = flTitle;
    this.ivAuth = ivAuth;
    this.ivChangeUser = ivChangeUser;
    this.ivDdso = ivDdso;
    this.ivHead = ivHead;
    this.ivLevelCard = ivLevelCard;
    this.ivLevelIcon = ivLevelIcon;
    this.ivNotification = ivNotification;
    this.ivOK = ivOK;
    this.ivSetting = ivSetting;
    this.ivSubAccount = ivSubAccount;
    this.ivVipStatus = ivVipStatus;
    this.ivVipTips = ivVipTips;
    this.ivVipTitle = ivVipTitle;
    this.llCkqy = llCkqy;
    this.llCoin = llCoin;
    this.llCoupon = llCoupon;
    this.llLevel = llLevel;
    this.llMyIntegral = llMyIntegral;
    this.llNotice = llNotice;
    this.llUserName = llUserName;
    this.newScrollView = newScrollView;
    this.recycleView = recycleView;
    this.tvCity = tvCity;
    this.tvClinicNameExamine = tvClinicNameExamine;
    this.tvCoinNum = tvCoinNum;
    this.tvCouponNum = tvCouponNum;
    this.tvIntegral = tvIntegral;
    this.tvNotificationNum = tvNotificationNum;
    this.tvUpTips = tvUpTips;
    this.tvUpdate = tvUpdate;
    this.tvUserName = tvUserName;
    this.tvVipsStatus = tvVipsStatus;
    this.tvVipsTips = tvVipsTips;
    this.viewIntegralRed = viewIntegralRed;
    this.viewVipBgd = viewVipBgd;
    this.widgetHomeMineOrder = widgetHomeMineOrder;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, so views refresh
   * on the next frame rather than at once.
   */
  public abstract void setViewModel(@Nullable MainMineViewModel viewModel);

  /**
   * Returns null until setViewModel has been called, and after it is called with null.
   */
  @Nullable
  public MainMineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so layout params declared on the layout's root
   * are not applied by LayoutInflater.
   */
  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, root receives the inflated hierarchy, and the returned binding
   * still refers to the layout's own root view.
   */
  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, which this
    // method returns as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_mine, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_main_mine; it uses the default component.
   */
  public static FragmentMainMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is given this layout's id, so the binding it returns is one made
    // for this layout.
    return (FragmentMainMineBinding)bind(component, view, R.layout.fragment_main_mine);
  }
}
