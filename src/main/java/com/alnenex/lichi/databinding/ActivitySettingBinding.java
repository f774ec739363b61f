/*
 * Declares the data-binding type for the settings screen: final references to its twenty views,
 * the bindable SettingViewModel field and static factories. Each inflate and bind overload funnels
 * into ViewDataBinding with the activity_setting layout, passing DataBindingUtil's default
 * component when none is given. Storing the view model is left to the concrete subclass through
 * setViewModel.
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

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.mine.setting.viewModel.SettingViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llAccountSecurity;

  @NonNull
  public final LinearLayout llBeianhao;

  @NonNull
  public final LinearLayout llCertificate;

  @NonNull
  public final LinearLayout llCheckUpdate;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llEmailInvoice;

  @NonNull
  public final LinearLayout llExportOrder;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final LinearLayout llPushSetting;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvBeianhao;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailInvoice;

  @NonNull
  public final TextView tvExportOrder;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVersionName;

  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The views
   * arrive already found, in the order the subclass reads them from its bindings array.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout llAboutUs, LinearLayout llAccountSecurity,
      LinearLayout llBeianhao, LinearLayout llCertificate, LinearLayout llCheckUpdate,
      LinearLayout llEmail, LinearLayout llEmailInvoice, LinearLayout llExportOrder,
      LinearLayout llPerson, LinearLayout llPushSetting, MyTitleView myTitleView,
      TextView tvBeianhao, TextView tvEmail, TextView tvEmailInvoice, TextView tvExportOrder,
      TextView tvLoginOut, TextView tvUpdate, TextView tvUsername, TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llAboutUs = llAboutUs;
    this.llAccountSecurity = llAccountSecurity;
    this.llBeianhao = llBeianhao;
    this.llCertificate = llCertificate;
    this.llCheckUpdate = llCheckUpdate;
    this.llEmail = llEmail;
    this.llEmailInvoice = llEmailInvoice;
    this.llExportOrder = llExportOrder;
    this.llPerson = llPerson;
    this.llPushSetting = llPushSetting;
    this.myTitleView = myTitleView;
    this.tvBeianhao = tvBeianhao;
    this.tvEmail = tvEmail;
    this.tvEmailInvoice = tvEmailInvoice;
    this.tvExportOrder = tvExportOrder;
    this.tvLoginOut = tvLoginOut;
    this.tvUpdate = tvUpdate;
    this.tvUsername = tvUsername;
    this.tvVersionName = tvVersionName;
  }

  /**
   * The subclass decides whether setting the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root, so root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component object supplies custom binding adapters for this layout; inflateInternal
   * inflates activity_setting and builds the binding for it.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not applied until the
   * caller adds it to a container.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * view must be the root of an activity_setting layout, and the default component is used.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding builds for this layout id.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
