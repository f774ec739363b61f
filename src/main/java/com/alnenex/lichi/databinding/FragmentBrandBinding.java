/*
 * Gives typed access to the fragment_brand layout: a LinearLayout root holding a HintSideBar, two
 * RecyclerViews and two TextViews. The inflate overloads inflate the layout and pass the root to
 * bind, which finds each view by id in order. It returns a binding only when all five are found
 * and otherwise throws a NullPointerException naming the first missing id. Fields are final, so a
 * binding stays tied to the views of one inflated root.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.common.view.itemview.sideBar.HintSideBar;
import com.alnenex.lichi.R;

public final class FragmentBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HintSideBar hintSideBar;

  /**
   * Distinct from recyclerAllBrand; each RecyclerView has its own id and both must be present.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recyclerAllBrand;

  @NonNull
  public final TextView tvMoren;

  @NonNull
  public final TextView tvRemai;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private FragmentBrandBinding(@NonNull LinearLayout rootView, @NonNull HintSideBar hintSideBar,
      @NonNull RecyclerView recycleView, @NonNull RecyclerView recyclerAllBrand,
      @NonNull TextView tvMoren, @NonNull TextView tvRemai) {
    this.rootView = rootView;
    this.hintSideBar = hintSideBar;
    this.recycleView = recycleView;
    this.recyclerAllBrand = recyclerAllBrand;
    this.tvMoren = tvMoren;
    this.tvRemai = tvRemai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, and the parent is used
    // only for layout parameters until it is added below.
    View root = inflater.inflate(R.layout.fragment_brand, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // hintSideBar is looked up first, so if it and later views are missing, the exception names
      // hintSideBar.
      id = R.id.hintSideBar;
      // HintSideBar comes from com.alnenex.common, so the layout must declare that exact class or a
      // subclass under this id.
      HintSideBar hintSideBar = ViewBindings.findChildViewById(rootView, id);
      if (hintSideBar == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recyclerAllBrand;
      RecyclerView recyclerAllBrand = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAllBrand == null) {
        break missingId;
      }

      id = R.id.tvMoren;
      TextView tvMoren = ViewBindings.findChildViewById(rootView, id);
      if (tvMoren == null) {
        break missingId;
      }

      id = R.id.tvRemai;
      TextView tvRemai = ViewBindings.findChildViewById(rootView, id);
      if (tvRemai == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all five lookups succeed, so a
      // missing view is reported before a wrong root type.
      return new FragmentBrandBinding((LinearLayout) rootView, hintSideBar, recycleView,
          recyclerAllBrand, tvMoren, tvRemai);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
