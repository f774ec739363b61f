/*
 * Holds typed references to the registration certificate layout's root LinearLayout, its title
 * view, its RecyclerView and a nested binding for the included empty view. inflate creates the
 * layout and delegates to bind, which looks up each required child by ID and fails fast when one
 * is absent.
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

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;

public final class ActivityRegistrationCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyViewNewBinding emptyView;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityRegistrationCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyViewNewBinding emptyView, @NonNull MyTitleView myTitleView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.myTitleView = myTitleView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so root is the layout's own view; attachment is then done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_registration_certificate, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationCertificateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's ID,
    // which the error message then names.
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The included empty view gets its own binding, which checks its own children.
      EmptyViewNewBinding binding_emptyView = EmptyViewNewBinding.bind(emptyView);

      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; any other root fails this cast.
      return new ActivityRegistrationCertificateBinding((LinearLayout) rootView, binding_emptyView,
          myTitleView, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
