/*
 * Gives typed, null-checked access to the children of one dialog layout whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree from the layout resource and hand
 * its root to bind, which finds each of nine required children once, in a fixed order, and throws
 * on the first one absent. Every field is final and points into the same tree that getRoot
 * returns, so the object keeps no state beyond those references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.order_details.widget.FireProgressBar;
import com.alnenex.lichi.ui.order_details.widget.RandomAvatarGroup;

public final class DialogOrderDetailsGroupActivitySuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so a root of any other
   * class fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCenter;

  /**
   * Held as a plain View, so any widget with this id passes; for the typed fields, a view of
   * another class makes bind throw ClassCastException at its assignment.
   */
  @NonNull
  public final View llTime;

  @NonNull
  public final FireProgressBar progress;

  @NonNull
  public final RandomAvatarGroup randomAvatar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvStatus;

  private DialogOrderDetailsGroupActivitySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAction, @NonNull ImageView ivClose, @NonNull LinearLayout llCenter,
      @NonNull View llTime, @NonNull FireProgressBar progress,
      @NonNull RandomAvatarGroup randomAvatar, @NonNull TextView tvNum,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivClose = ivClose;
    this.llCenter = llCenter;
    this.llTime = llTime;
    this.progress = progress;
    this.randomAvatar = randomAvatar;
    this.tvNum = tvNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderDetailsGroupActivitySuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderDetailsGroupActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_order_details_group_activity_success, parent, false);
    // Attaching is done here rather than by the inflater; with attachToParent true the parent must
    // be non-null or addView throws NullPointerException, and the returned binding's root is then
    // already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderDetailsGroupActivitySuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block name the right view: if
      // ivClose and tvStatus are both absent, the block is left at ivClose and only that id is
      // reported.
      id = R.id.btnAction;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llCenter;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.llTime;
      View llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.progress;
      FireProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.randomAvatar;
      RandomAvatarGroup randomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (randomAvatar == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new DialogOrderDetailsGroupActivitySuccessBinding((ConstraintLayout) rootView, btnAction,
          ivClose, llCenter, llTime, progress, randomAvatar, tvNum, tvOrderStatus, tvStatus);
    }
    // getResourceName turns the numeric id into a readable full resource name for the message; an
    // id unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
