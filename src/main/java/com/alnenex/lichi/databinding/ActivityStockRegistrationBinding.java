/*
 * Provides a typed handle to the stock registration layout, with one final field for each named
 * view and a bindable reference to a StockRegistrationViewModel. Every static inflate or bind
 * method passes R.layout.activity_stock_registration to ViewDataBinding, which creates the
 * concrete subclass. The fields hold three image slots, each a container with an image and a
 * delete icon, plus an add-image row, a title view, a text view and a bottom bar. After obtaining
 * an instance, the caller supplies the model through setViewModel, which the subclass implements.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.common.view.itemview.RoundCornerImageView;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.goods.viewModel.StockRegistrationViewModel;

public abstract class ActivityStockRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView ivImage1;

  @NonNull
  public final RoundCornerImageView ivImage2;

  @NonNull
  public final RoundCornerImageView ivImage3;

  @NonNull
  public final ImageView ivImageDelete1;

  @NonNull
  public final ImageView ivImageDelete2;

  @NonNull
  public final ImageView ivImageDelete3;

  @NonNull
  public final LinearLayout llAddImg;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RelativeLayout rlImage1;

  @NonNull
  public final RelativeLayout rlImage2;

  @NonNull
  public final RelativeLayout rlImage3;

  @NonNull
  public final TextView tvPut;

  @NonNull
  public final LinearLayout viewBottom;

  /**
   * Holds the model most recently given to setViewModel. The subclass writes it there and reads it
   * on each rebind. It stays null until a model is set.
   */
  @Bindable
  protected StockRegistrationViewModel mViewModel;

  /**
   * Takes views the subclass has already located. _localFieldCount tells the base class how many
   * observed values this binding tracks.
   */
  protected ActivityStockRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerImageView ivImage1, RoundCornerImageView ivImage2, RoundCornerImageView ivImage3,
      ImageView ivImageDelete1, ImageView ivImageDelete2, ImageView ivImageDelete3, LinearLayout llAddImg,
      MyTitleView myTitleView, RelativeLayout rlImage1, RelativeLayout rlImage2, RelativeLayout rlImage3,
      TextView tvPut, LinearLayout viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImageDelete1 = ivImageDelete1;
    this.ivImageDelete2 = ivImageDelete2;
    this.ivImageDelete3 = ivImageDelete3;
    this.llAddImg = llAddImg;
    this.myTitleView = myTitleView;
    this.rlImage1 = rlImage1;
    this.rlImage2 = rlImage2;
    this.rlImage3 = rlImage3;
    this.tvPut = tvPut;
    this.viewBottom = viewBottom;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. With null, no LiveData
   * is read, so the text setters receive null values.
   */
  public abstract void setViewModel(@Nullable StockRegistrationViewModel viewModel);

  @Nullable
  public StockRegistrationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityStockRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but lets the caller choose the binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityStockRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStockRegistrationBinding>inflateInternal(inflater, R.layout.activity_stock_registration, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached to anything.
   */
  @NonNull
  public static ActivityStockRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStockRegistrationBinding>inflateInternal(inflater, R.layout.activity_stock_registration, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The layout id lets the base class produce the
   * matching binding class.
   */
  public static ActivityStockRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStockRegistrationBinding)bind(component, view, R.layout.activity_stock_registration);
  }
}
