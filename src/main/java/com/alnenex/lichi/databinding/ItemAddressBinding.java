/*
 * Binds the item_address layout to six typed child views (three ImageViews and three TextViews)
 * under a LinearLayout root. inflate loads the layout and passes its root to bind. bind checks
 * each id in order and either builds the binding or throws with the first absent id, so a returned
 * binding never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIsDefault;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvrRecPerson;

  private ItemAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivIsDefault, @NonNull ImageView ivMore, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvrRecPerson) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivIsDefault = ivIsDefault;
    this.ivMore = ivMore;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvrRecPerson = tvrRecPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching is left to the branch below, so the
    // inflated root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in field order: ivCheck, ivIsDefault, ivMore, tvAddress, tvAddressTitle,
    // tvrRecPerson. The first one with no matching view is the one reported.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivIsDefault;
      ImageView ivIsDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivIsDefault == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvrRecPerson;
      TextView tvrRecPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvrRecPerson == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException
      // rather than the missing-view error.
      return new ItemAddressBinding((LinearLayout) rootView, ivCheck, ivIsDefault, ivMore, tvAddress,
          tvAddressTitle, tvrRecPerson);
    }
    // Example: if only tvrRecPerson is absent, the five earlier lookups pass and the exception
    // names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
