/*
 * Gives typed access to the footer_filter_goods_list layout, where the LinearLayout root itself
 * doubles as llFooter and must hold a TextView with id tv_show_more. Inflation goes through bind,
 * which checks the one child lookup and throws a NullPointerException naming the id if it fails.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class FooterFilterGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since the layout's root carries this id rather than a
   * child view.
   */
  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final TextView tvShowMore;

  private FooterFilterGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFooter, @NonNull TextView tvShowMore) {
    this.rootView = rootView;
    this.llFooter = llFooter;
    this.tvShowMore = tvShowMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterFilterGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterFilterGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_filter_goods_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterFilterGoodsListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Taken directly from the root with no lookup, so a root that is not a LinearLayout throws
      // ClassCastException here, before the tv_show_more check.
      LinearLayout llFooter = (LinearLayout) rootView;

      id = R.id.tv_show_more;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      // rootView and llFooter are the same view passed under two parameters.
      return new FooterFilterGoodsListBinding((LinearLayout) rootView, llFooter, tvShowMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
