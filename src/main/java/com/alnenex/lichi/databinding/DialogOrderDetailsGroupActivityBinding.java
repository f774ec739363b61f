/*
 * Binds the dialog_order_details_group_activity layout, rooted at a ConstraintLayout, to seventeen
 * typed child views, among them the app's FireProgressBar and RandomAvatarGroup. inflate builds
 * the tree and hands it to bind, which resolves the ids one by one in field order. It constructs
 * the binding only after all of them are non-null. A single absent view aborts the whole bind with
 * a NullPointerException naming it, so every field can be used without checks once an instance
 * exists. The object keeps no other state and does not modify the views.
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

public final class DialogOrderDetailsGroupActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout, not a Button; the layout must declare this id on a LinearLayout or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout btnAction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final FireProgressBar progress;

  @NonNull
  public final RandomAvatarGroup randomAvatar;

  @NonNull
  public final TextView tvBtnText;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumGang;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Typed as plain View, so any widget under this id satisfies the lookup; callers needing a
   * specific type must cast it themselves.
   */
  @NonNull
  public final View viewProgressFill;

  /**
   * Private and only called from bind, which passes the results of its seventeen checked lookups;
   * nothing else can create a binding with a null field.
   */
  private DialogOrderDetailsGroupActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAction, @NonNull ImageView ivClose, @NonNull LinearLayout llCenter,
      @NonNull LinearLayout llTime, @NonNull FireProgressBar progress,
      @NonNull RandomAvatarGroup randomAvatar, @NonNull TextView tvBtnText, @NonNull TextView tvDay,
      @NonNull TextView tvHour, @NonNull TextView tvMinutes, @NonNull TextView tvNum,
      @NonNull TextView tvNumGang, @NonNull TextView tvOrderStatus, @NonNull TextView tvSecond,
      @NonNull TextView tvStatus, @NonNull TextView tvTotalNum, @NonNull View viewProgressFill) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivClose = ivClose;
    this.llCenter = llCenter;
    this.llTime = llTime;
    this.progress = progress;
    this.randomAvatar = randomAvatar;
    this.tvBtnText = tvBtnText;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMinutes = tvMinutes;
    this.tvNum = tvNum;
    this.tvNumGang = tvNumGang;
    this.tvOrderStatus = tvOrderStatus;
    this.tvSecond = tvSecond;
    this.tvStatus = tvStatus;
    this.tvTotalNum = tvTotalNum;
    this.viewProgressFill = viewProgressFill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderDetailsGroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must add getRoot() to a container; this overload can never hit
    // the null-parent addView case.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderDetailsGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent only supplies layout params. With attachToParent true
    // the view is then added to parent explicitly, which throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_order_details_group_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderDetailsGroupActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAction;
      // Each step stores the id first, so if the lookup returns null the break leaves id pointing
      // at the missing view. For example, if btnAction and llTime are both absent, only btnAction
      // is reported because the walk stops at the first gap.
      LinearLayout btnAction = ViewBindings.findChildViewById(rootView, id);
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
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.progress;
      // FireProgressBar and RandomAvatarGroup are app classes; the views in the layout must be
      // those types or subclasses, else the assignment throws ClassCastException.
      FireProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.randomAvatar;
      RandomAvatarGroup randomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (randomAvatar == null) {
        break missingId;
      }

      id = R.id.tvBtnText;
      TextView tvBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnText == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNumGang;
      TextView tvNumGang = ViewBindings.findChildViewById(rootView, id);
      if (tvNumGang == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.viewProgressFill;
      View viewProgressFill = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressFill == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seventeen children were found.
      return new DialogOrderDetailsGroupActivityBinding((ConstraintLayout) rootView, btnAction,
          ivClose, llCenter, llTime, progress, randomAvatar, tvBtnText, tvDay, tvHour, tvMinutes,
          tvNum, tvNumGang, tvOrderStatus, tvSecond, tvStatus, tvTotalNum, viewProgressFill);
    }
    // The name is resolved only on failure, so the normal path needs no resource lookup. The
    // message is the prefix followed by a name such as package:id/tvDay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
