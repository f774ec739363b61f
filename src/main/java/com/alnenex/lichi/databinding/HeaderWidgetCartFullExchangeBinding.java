/*
 * Binds the header_widget_cart_full_exchange layout to typed references: a LinearLayout root
 * holding a nested LinearLayout, a RecyclerView and five TextViews. Both inflate methods build the
 * view tree and pass it to bind. bind looks up every required child by id and either returns a
 * binding holding all of them or throws, naming the first one it could not find. The binding keeps
 * nothing but these final references, so each instance stays tied to the one tree it was bound
 * from.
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

import com.alnenex.lichi.R;

public final class HeaderWidgetCartFullExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNestGroup;

  @NonNull
  public final RecyclerView recyclerViewExchangeGoods;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvTitleTag;

  @NonNull
  public final TextView tvToAdd;

  @NonNull
  public final TextView tvTypeStatus;

  private HeaderWidgetCartFullExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNestGroup, @NonNull RecyclerView recyclerViewExchangeGoods,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvTitleTag,
      @NonNull TextView tvToAdd, @NonNull TextView tvTypeStatus) {
    this.rootView = rootView;
    this.llNestGroup = llNestGroup;
    this.recyclerViewExchangeGoods = recyclerViewExchangeGoods;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvTitleTag = tvTitleTag;
    this.tvToAdd = tvToAdd;
    this.tvTypeStatus = tvTypeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderWidgetCartFullExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderWidgetCartFullExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflating with true would return the
    // parent instead of the layout's root. The parent only supplies layout params here, and the
    // addView below does the actual attaching.
    View root = inflater.inflate(R.layout.header_widget_cart_full_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderWidgetCartFullExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report this view if it fails.
      // When several views are missing, the earliest in this sequence is the one named.
      id = R.id.llNestGroup;
      LinearLayout llNestGroup = ViewBindings.findChildViewById(rootView, id);
      if (llNestGroup == null) {
        break missingId;
      }

      id = R.id.recyclerViewExchangeGoods;
      RecyclerView recyclerViewExchangeGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewExchangeGoods == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvTitleTag;
      TextView tvTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTag == null) {
        break missingId;
      }

      id = R.id.tvToAdd;
      TextView tvToAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvToAdd == null) {
        break missingId;
      }

      id = R.id.tvTypeStatus;
      TextView tvTypeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new HeaderWidgetCartFullExchangeBinding((LinearLayout) rootView, llNestGroup,
          recyclerViewExchangeGoods, tvContent1, tvContent2, tvTitleTag, tvToAdd, tvTypeStatus);
    }
    // Example: if only tvContent2 is absent, id still holds R.id.tvContent2. getResourceName then
    // yields a name in package:id/tvContent2 form, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
