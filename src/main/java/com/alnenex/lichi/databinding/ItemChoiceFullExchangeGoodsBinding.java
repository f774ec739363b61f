/*
 * Wraps the item_choice_full_exchange_goods layout, whose root is a single RecyclerView with no
 * child lookups. inflate delegates to bind, which casts the root and stores it in both rootView
 * and recyclerView.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alnenex.lichi.R;

public final class ItemChoiceFullExchangeGoodsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * This is the same object as rootView, because the root is the RecyclerView itself.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ItemChoiceFullExchangeGoodsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceFullExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceFullExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching depends on the flag below and requires a
    // non-null parent when that flag is true.
    View root = inflater.inflate(R.layout.item_choice_full_exchange_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceFullExchangeGoodsBinding bind(@NonNull View rootView) {
    // This explicit check is the only failure path besides the cast, because no child ids are
    // looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ItemChoiceFullExchangeGoodsBinding((RecyclerView) rootView, recyclerView);
  }
}
