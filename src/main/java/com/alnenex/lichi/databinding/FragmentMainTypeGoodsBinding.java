/*
 * Gives typed access to the fragment_main_type_goods layout, a LinearLayout root with a
 * RecyclerView and a ViewPager. Inflation hands the new tree to bind, which resolves both children
 * by id in order and builds the binding only when both exist.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alnenex.lichi.R;

public final class FragmentMainTypeGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ViewPager viewpager;

  private FragmentMainTypeGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTypeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTypeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards means attachToParent true needs a non-null
    // parent; the one-argument overload never attaches.
    View root = inflater.inflate(R.layout.fragment_main_type_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTypeGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order, recycleView then viewpager. If both are missing only recycleView is
      // reported, since the first null ends the block.
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root fails here with
      // ClassCastException.
      return new FragmentMainTypeGoodsBinding((LinearLayout) rootView, recycleView, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
