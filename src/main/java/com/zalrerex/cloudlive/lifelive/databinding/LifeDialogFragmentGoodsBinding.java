/*
 * Abstract data-binding base for the goods dialog layout, holding four child views and a bindable
 * count that the layout uses. Subclasses supply setCount and turn the count into view updates.
 * Every static inflate and bind overload ends in ViewDataBinding with this layout id, either with
 * the default component or with an explicit one in the deprecated variants.
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.cloudlive.lifelive.R;
import com.zalrerex.widget.MultipleStatusLayout;

public abstract class LifeDialogFragmentGoodsBinding extends ViewDataBinding {
  @NonNull
  public final MultipleStatusLayout multiStatusLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field holds the count that the title text is built from. Only setCount in the subclass
   * writes it, and its value is 0 until setCount is called.
   */
  @Bindable
  protected int mCount;

  protected LifeDialogFragmentGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultipleStatusLayout multiStatusLayout, RecyclerView recyclerView,
      View splitLine, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStatusLayout = multiStatusLayout;
    this.recyclerView = recyclerView;
    this.splitLine = splitLine;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation must store the value, mark the binding dirty and request a rebind for the
   * title to change.
   */
  public abstract void setCount(int count);

  public int getCount() {
    // Returns the stored value directly; it does not read anything back from the views.
    return mCount;
  }

  @NonNull
  public static LifeDialogFragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeDialogFragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates life_dialog_fragment_goods and returns the binding the library
    // creates for that layout.
    return ViewDataBinding.<LifeDialogFragmentGoodsBinding>inflateInternal(inflater, R.layout.life_dialog_fragment_goods, root, attachToRoot, component);
  }

  @NonNull
  public static LifeDialogFragmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeDialogFragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<LifeDialogFragmentGoodsBinding>inflateInternal(inflater, R.layout.life_dialog_fragment_goods, null, false, component);
  }

  @NonNull
  public static LifeDialogFragmentGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeDialogFragmentGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (LifeDialogFragmentGoodsBinding)bind(component, view, R.layout.life_dialog_fragment_goods);
  }
}
