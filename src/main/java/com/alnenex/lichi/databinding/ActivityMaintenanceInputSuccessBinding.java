/*
 * Gives typed access to the views of the activity_maintenance_input_success layout, whose root is
 * a LinearLayout. Both inflate overloads inflate the layout detached and then call bind, attaching
 * to the parent only when asked; bind can also wrap a tree inflated elsewhere. bind resolves each
 * required child by id in declaration order. If one is absent it throws a NullPointerException
 * naming that id, so a binding never exists with an unset field. All fields are final, and the
 * object holds no state beyond these view references.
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

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;

public final class ActivityMaintenanceInputSuccessBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayout, which narrows the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBaseMsg;

  @NonNull
  public final TextView tvCopyAddress;

  @NonNull
  public final TextView tvCopyName;

  @NonNull
  public final TextView tvCopyPhone;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayStatusContent;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSeeOrderDetails;

  /**
   * Private so that every instance comes from bind, after each argument has passed its null check.
   */
  private ActivityMaintenanceInputSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddress, @NonNull MyTitleView myTitleView,
      @NonNull TextView tvAddress, @NonNull TextView tvBaseMsg, @NonNull TextView tvCopyAddress,
      @NonNull TextView tvCopyName, @NonNull TextView tvCopyPhone, @NonNull TextView tvGoHome,
      @NonNull TextView tvName, @NonNull TextView tvPayStatus, @NonNull TextView tvPayStatusContent,
      @NonNull TextView tvPhone, @NonNull TextView tvSeeOrderDetails) {
    this.rootView = rootView;
    this.llAddress = llAddress;
    this.myTitleView = myTitleView;
    this.tvAddress = tvAddress;
    this.tvBaseMsg = tvBaseMsg;
    this.tvCopyAddress = tvCopyAddress;
    this.tvCopyName = tvCopyName;
    this.tvCopyPhone = tvCopyPhone;
    this.tvGoHome = tvGoHome;
    this.tvName = tvName;
    this.tvPayStatus = tvPayStatus;
    this.tvPayStatusContent = tvPayStatusContent;
    this.tvPhone = tvPhone;
    this.tvSeeOrderDetails = tvSeeOrderDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceInputSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root is returned with no container
    // layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceInputSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the call returns the layout root itself;
    // passing the parent still lets its layout parameters apply.
    View root = inflater.inflate(R.layout.activity_maintenance_input_success, parent, false);
    // A non-null parent is required whenever attachToParent is true, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceInputSuccessBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the exception after the block reports the exact id that was
    // not found.
    int id;
    missingId: {
      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The id here is tv_base_msg while the field is tvBaseMsg. The lookup goes by the id, so the
      // layout must declare tv_base_msg for this step to pass.
      id = R.id.tv_base_msg;
      TextView tvBaseMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseMsg == null) {
        break missingId;
      }

      id = R.id.tvCopyAddress;
      TextView tvCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyAddress == null) {
        break missingId;
      }

      id = R.id.tvCopyName;
      TextView tvCopyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyName == null) {
        break missingId;
      }

      id = R.id.tvCopyPhone;
      TextView tvCopyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyPhone == null) {
        break missingId;
      }

      id = R.id.tvGoHome;
      TextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPayStatus;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tvPayStatusContent;
      TextView tvPayStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatusContent == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSeeOrderDetails;
      TextView tvSeeOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeOrderDetails == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityMaintenanceInputSuccessBinding((LinearLayout) rootView, llAddress,
          myTitleView, tvAddress, tvBaseMsg, tvCopyAddress, tvCopyName, tvCopyPhone, tvGoHome,
          tvName, tvPayStatus, tvPayStatusContent, tvPhone, tvSeeOrderDetails);
    }
    // Reached only by a break; getResourceName converts the failing id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
