/*
 * Holds direct references to the views of the activity_main layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind resolves each required child by id under a RelativeLayout root and throws as soon as one is
 * absent; it can also be called directly on a tree inflated elsewhere. The constructor is private
 * and only bind calls it, so every public field holds a view that was actually found. All fields
 * are final and the binding keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.common.view.itemview.NoScrollViewPager;
import com.alnenex.lichi.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which narrows the ViewBinding return
   * type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivFind;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ConstraintLayout llCart;

  @NonNull
  public final RelativeLayout llFind;

  @NonNull
  public final RelativeLayout llHome;

  @NonNull
  public final ConstraintLayout llMine;

  /**
   * Bound from the ll_mine id, which is a different id from llMine behind the field above; the two
   * fields hold different views of different types.
   */
  @NonNull
  public final LinearLayout llMine1;

  @NonNull
  public final RelativeLayout llType;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMainFind;

  @NonNull
  public final TextView tvMainType;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvMineRed;

  @NonNull
  public final NoScrollViewPager viewPagerSlide;

  /**
   * Private so that bind is the only way in; bind has already checked each argument for null,
   * which is what backs the NonNull annotations.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCart,
      @NonNull ImageView ivFind, @NonNull ImageView ivHome, @NonNull ImageView ivMine,
      @NonNull ImageView ivType, @NonNull LinearLayout ll, @NonNull ConstraintLayout llCart,
      @NonNull RelativeLayout llFind, @NonNull RelativeLayout llHome,
      @NonNull ConstraintLayout llMine, @NonNull LinearLayout llMine1,
      @NonNull RelativeLayout llType, @NonNull TextView tvCart, @NonNull TextView tvCartCount,
      @NonNull TextView tvHome, @NonNull TextView tvMainFind, @NonNull TextView tvMainType,
      @NonNull TextView tvMine, @NonNull TextView tvMineRed,
      @NonNull NoScrollViewPager viewPagerSlide) {
    this.rootView = rootView;
    this.ivCart = ivCart;
    this.ivFind = ivFind;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.ivType = ivType;
    this.ll = ll;
    this.llCart = llCart;
    this.llFind = llFind;
    this.llHome = llHome;
    this.llMine = llMine;
    this.llMine1 = llMine1;
    this.llType = llType;
    this.tvCart = tvCart;
    this.tvCartCount = tvCartCount;
    this.tvHome = tvHome;
    this.tvMainFind = tvMainFind;
    this.tvMainType = tvMainType;
    this.tvMine = tvMine;
    this.tvMineRed = tvMineRed;
    this.viewPagerSlide = viewPagerSlide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent. The parent is still passed so the root's layout parameters are resolved
    // against it, and attachment happens explicitly with addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView, so true must be
    // paired with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when the labeled block is left it still holds the id
    // that failed. If several views are absent, only the first in this order is reported.
    int id;
    // Leaving this block by break skips the return and falls through to the exception below;
    // completing every lookup returns from inside it.
    missingId: {
      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivFind;
      ImageView ivFind = ViewBindings.findChildViewById(rootView, id);
      if (ivFind == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivMine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llCart;
      ConstraintLayout llCart = ViewBindings.findChildViewById(rootView, id);
      if (llCart == null) {
        break missingId;
      }

      id = R.id.llFind;
      RelativeLayout llFind = ViewBindings.findChildViewById(rootView, id);
      if (llFind == null) {
        break missingId;
      }

      id = R.id.llHome;
      RelativeLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llMine;
      ConstraintLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine1 = ViewBindings.findChildViewById(rootView, id);
      if (llMine1 == null) {
        break missingId;
      }

      id = R.id.llType;
      RelativeLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tvCart;
      TextView tvCart = ViewBindings.findChildViewById(rootView, id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tvCartCount;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvMainFind;
      TextView tvMainFind = ViewBindings.findChildViewById(rootView, id);
      if (tvMainFind == null) {
        break missingId;
      }

      id = R.id.tvMainType;
      TextView tvMainType = ViewBindings.findChildViewById(rootView, id);
      if (tvMainType == null) {
        break missingId;
      }

      id = R.id.tvMine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tvMineRed;
      TextView tvMineRed = ViewBindings.findChildViewById(rootView, id);
      if (tvMineRed == null) {
        break missingId;
      }

      id = R.id.viewPagerSlide;
      NoScrollViewPager viewPagerSlide = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSlide == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new ActivityMainBinding((RelativeLayout) rootView, ivCart, ivFind, ivHome, ivMine,
          ivType, ll, llCart, llFind, llHome, llMine, llMine1, llType, tvCart, tvCartCount, tvHome,
          tvMainFind, tvMainType, tvMine, tvMineRed, viewPagerSlide);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so an absent
    // tvCartCount, for example, is reported by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
