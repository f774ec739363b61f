/*
 * Inflates or wraps the widget_order_details_group layout and holds typed references to its root
 * LinearLayout and nineteen children. Among them are the app's own FireProgressBar and
 * RandomAvatarGroup, a plain View named viewProgressFill, and TextViews for day, hour, minutes and
 * second. Both inflate overloads end in bind, which resolves every child by id in declaration
 * order and passes them all to the private constructor, so a binding never holds a null field.
 * Every field is final, so the same view objects are returned for the binding's lifetime.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.order_details.widget.FireProgressBar;
import com.alnenex.lichi.ui.order_details.widget.RandomAvatarGroup;

public final class WidgetOrderDetailsGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view under btnAction may be a TextView or any subclass of it, such
   * as Button.
   */
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ImageView ivStatusLeft;

  @NonNull
  public final ImageView ivStatusRight;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTop;

  /**
   * FireProgressBar and RandomAvatarGroup come from the app's order_details widget package. bind
   * assigns the found views to these types, so a layout that declares another class under progress
   * or randomAvatar fails with ClassCastException.
   */
  @NonNull
  public final FireProgressBar progress;

  @NonNull
  public final RandomAvatarGroup randomAvatar;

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
   * Held as a plain View, so bind accepts any view class under this id and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View viewProgressFill;

  /**
   * Private. bind is the only caller, and it passes every reference already checked for null.
   */
  private WidgetOrderDetailsGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAction, @NonNull FrameLayout flProgress,
      @NonNull ImageView ivStatusLeft, @NonNull ImageView ivStatusRight,
      @NonNull LinearLayout llProgress, @NonNull LinearLayout llTime, @NonNull LinearLayout llTop,
      @NonNull FireProgressBar progress, @NonNull RandomAvatarGroup randomAvatar,
      @NonNull TextView tvDay, @NonNull TextView tvHour, @NonNull TextView tvMinutes,
      @NonNull TextView tvNum, @NonNull TextView tvNumGang, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvSecond, @NonNull TextView tvStatus, @NonNull TextView tvTotalNum,
      @NonNull View viewProgressFill) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.flProgress = flProgress;
    this.ivStatusLeft = ivStatusLeft;
    this.ivStatusRight = ivStatusRight;
    this.llProgress = llProgress;
    this.llTime = llTime;
    this.llTop = llTop;
    this.progress = progress;
    this.randomAvatar = randomAvatar;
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

  /**
   * Returns the root that was inflated or passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOrderDetailsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOrderDetailsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done by the next
    // lines, so bind sees the same root either way, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.widget_order_details_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose descendants carry all nineteen ids; it does not require the view to
   * come from inflate.
   */
  @NonNull
  public static WidgetOrderDetailsGroupBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.btnAction;
      // Each lookup searches the root's children and their subtrees, so a nested view is found
      // without first resolving its container.
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.flProgress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.ivStatusLeft;
      ImageView ivStatusLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusLeft == null) {
        break missingId;
      }

      id = R.id.ivStatusRight;
      ImageView ivStatusRight = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusRight == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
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

      // The four time TextViews are looked up in day, hour, minutes, second order. If more than
      // one were absent, the error names the first, tvDay.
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

      // The LinearLayout cast runs only after all nineteen lookups, so a wrong root type surfaces
      // as ClassCastException, not as the missing-view message.
      return new WidgetOrderDetailsGroupBinding((LinearLayout) rootView, btnAction, flProgress,
          ivStatusLeft, ivStatusRight, llProgress, llTime, llTop, progress, randomAvatar, tvDay,
          tvHour, tvMinutes, tvNum, tvNumGang, tvOrderStatus, tvSecond, tvStatus, tvTotalNum,
          viewProgressFill);
    }
    // Example: if the first seventeen views are found and tvTotalNum, the eighteenth, is missing,
    // id holds R.id.tvTotalNum. viewProgressFill is never looked up, and the message ends with the
    // full resource name for tvTotalNum.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null is what lets bind and both inflate overloads be
    // declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
