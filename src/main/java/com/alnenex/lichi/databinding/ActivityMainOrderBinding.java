/*
 * Holds typed references to the views of the activity_main_order layout, whose root is a
 * LinearLayout. The inflate overloads build the tree and pass it to bind. bind looks up each
 * required child by id in a fixed order and throws with the resource name of the first one not
 * found. One child, wlChildAccount, is an included layout that is wrapped in its own binding
 * rather than kept as a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alnenex.lichi.R;

public final class ActivityMainOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared and looked up as a TextView, so only TextView members are reachable through this
   * field.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearchGoods;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds a nested binding rather than a view, so the included layout's children are reached as
   * fields of wlChildAccount.
   */
  @NonNull
  public final WidgetOrderChildAccountBinding wlChildAccount;

  private ActivityMainOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView etSearch,
      @NonNull ImageView ivBack, @NonNull LinearLayout llSearchGoods,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvScreen, @NonNull ViewPager viewPager,
      @NonNull WidgetOrderChildAccountBinding wlChildAccount) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llSearchGoods = llSearchGoods;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.tvScreen = tvScreen;
    this.viewPager = viewPager;
    this.wlChildAccount = wlChildAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root. Attachment, if
    // asked for, follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etSearch;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llSearchGoods;
      LinearLayout llSearchGoods = ViewBindings.findChildViewById(rootView, id);
      if (llSearchGoods == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvScreen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wlChildAccount;
      // The include is first found as a plain View so its presence can be checked like the others
      // before it is handed to the nested binding.
      View wlChildAccount = ViewBindings.findChildViewById(rootView, id);
      if (wlChildAccount == null) {
        break missingId;
      }
      // The nested bind receives the include's root view, so its lookups are scoped to that
      // subtree.
      WidgetOrderChildAccountBinding binding_wlChildAccount = WidgetOrderChildAccountBinding.bind(wlChildAccount);

      return new ActivityMainOrderBinding((LinearLayout) rootView, etSearch, ivBack,
          llSearchGoods, llTitle, recyclerView, tvScreen, viewPager, binding_wlChildAccount);
    }
    // Reached only by a break above; id then holds the first id that was not found, and
    // getResourceName makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
