/*
 * Gives typed access to the one RecyclerView of the widget_cart_full_exchange layout, whose root
 * must be a LinearLayout. inflate builds the view tree and hands its root to bind. bind finds the
 * list by ID and throws NullPointerException naming the ID when it is absent.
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

import com.alnenex.lichi.R;

public final class WidgetCartFullExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCart;

  private WidgetCartFullExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewCart) {
    this.rootView = rootView;
    this.recyclerViewCart = recyclerViewCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCartFullExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCartFullExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still lets the root take layout params from it.
    // Attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_cart_full_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCartFullExchangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewCart;
      RecyclerView recyclerViewCart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCart == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view given to bind is not a LinearLayout.
      return new WidgetCartFullExchangeBinding((LinearLayout) rootView, recyclerViewCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
