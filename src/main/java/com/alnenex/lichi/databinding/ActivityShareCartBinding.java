/*
 * Holds direct references to the title view and the cart share widget inside the
 * activity_share_cart layout, whose root is a LinearLayout. Both inflate overloads build the view
 * tree and pass it to bind, which looks up each required child by id and only then creates the
 * holder. Callers use getRoot as the screen content and the public fields for the children; all
 * fields are final, so the holder never changes after construction.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.main.cart.widget.CartShareWidget;

public final class ActivityShareCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final CartShareWidget widgetCartShare;

  private ActivityShareCartBinding(@NonNull LinearLayout rootView, @NonNull MyTitleView myTitleView,
      @NonNull CartShareWidget widgetCartShare) {
    this.rootView = rootView;
    this.myTitleView = myTitleView;
    this.widgetCartShare = widgetCartShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareCartBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is the layout's own LinearLayout and not the parent;
    // attaching is done by hand below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareCartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so breaking out of this labelled block
    // leaves id naming the first child that is absent, for example widgetCartShare when only that
    // view is missing.
    missingId: {
      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.widgetCartShare;
      CartShareWidget widgetCartShare = ViewBindings.findChildViewById(rootView, id);
      if (widgetCartShare == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityShareCartBinding((LinearLayout) rootView, myTitleView, widgetCartShare);
    }
    // This is reached only through a break; getResourceName turns the numeric id into its resource
    // name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
