/*
 * Collects the seven named views of the fragment_sku_list_browse layout under a LinearLayout root.
 * They include a ViewPager with a PageIndicatorView, name and price TextViews, and a plain View.
 * inflate creates the tree and calls bind, which resolves each child by id in a fixed order and
 * builds the binding only after all seven are found. The views are then reached through the public
 * final fields, and the private root through getRoot.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alnenex.lichi.R;
import com.alnenex.lichi.view.widget.PageIndicatorView;

public final class FragmentSkuListBrowseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewNoPager;

  @NonNull
  public final ViewPager viewPager;

  private FragmentSkuListBrowseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull PageIndicatorView indicator, @NonNull LinearLayout llContent,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull View viewNoPager,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.indicator = indicator;
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.viewNoPager = viewNoPager;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkuListBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkuListBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. It is added afterwards only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sku_list_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkuListBrowseBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported: frameLayout, indicator, llContent,
    // tvName, tvPrice, viewNoPager, viewPager. If tvName and viewPager are both absent, the
    // exception names tvName.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      PageIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.viewNoPager;
      // Typed as a plain View, so a view of any class with this id is accepted.
      View viewNoPager = ViewBindings.findChildViewById(rootView, id);
      if (viewNoPager == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so no field of the new binding is null; the
      // root cast requires a LinearLayout.
      return new FragmentSkuListBrowseBinding((LinearLayout) rootView, frameLayout, indicator,
          llContent, tvName, tvPrice, viewNoPager, viewPager);
    }
    // Converts the failing id to its resource name for the message; getResourceName itself throws
    // if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
