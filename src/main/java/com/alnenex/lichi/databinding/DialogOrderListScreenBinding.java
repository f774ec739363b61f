/*
 * Gives typed access to a view tree rooted at a LinearLayout that holds two EditText inputs, four
 * OrderCheckScreenView children, a close image and several text views. The inflate overloads build
 * the tree from its layout resource and pass the root to bind, which resolves thirteen child ids
 * in a fixed order and stops with an exception at the first one absent. The root itself is stored
 * twice, as rootView and as ll, and every field is final, so all references point into the tree
 * that getRoot returns.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;
import com.alnenex.lichi.view.widget.OrderCheckScreenView;

public final class DialogOrderListScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMaxAmount;

  @NonNull
  public final EditText etMinAmount;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same object as rootView, not a separate child; changes made through ll, such as visibility or
   * padding, apply to the whole view returned by getRoot.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final OrderCheckScreenView ocsChangku;

  @NonNull
  public final OrderCheckScreenView screenViewInvoiceList;

  @NonNull
  public final OrderCheckScreenView screenViewPayType;

  @NonNull
  public final OrderCheckScreenView screenViewTime;

  @NonNull
  public final TextView tvChangkuTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private; only bind calls it, after every looked-up view has been checked for null, so each
   * field is non-null from the start.
   */
  private DialogOrderListScreenBinding(@NonNull LinearLayout rootView, @NonNull EditText etMaxAmount,
      @NonNull EditText etMinAmount, @NonNull ImageView ivClose, @NonNull LinearLayout ll,
      @NonNull LinearLayout llContent, @NonNull OrderCheckScreenView ocsChangku,
      @NonNull OrderCheckScreenView screenViewInvoiceList,
      @NonNull OrderCheckScreenView screenViewPayType, @NonNull OrderCheckScreenView screenViewTime,
      @NonNull TextView tvChangkuTitle, @NonNull TextView tvConfirm, @NonNull TextView tvEndTime,
      @NonNull TextView tvReset, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.etMaxAmount = etMaxAmount;
    this.etMinAmount = etMinAmount;
    this.ivClose = ivClose;
    this.ll = ll;
    this.llContent = llContent;
    this.ocsChangku = ocsChangku;
    this.screenViewInvoiceList = screenViewInvoiceList;
    this.screenViewPayType = screenViewPayType;
    this.screenViewTime = screenViewTime;
    this.tvChangkuTitle = tvChangkuTitle;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; giving it parent only lets it build layout parameters
    // for the root, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.dialog_order_list_screen, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate anything; the given view must already be a LinearLayout containing all
   * thirteen ids, and each successful call returns a new binding, so repeated calls on one tree
   * yield distinct objects sharing the same views.
   */
  @NonNull
  public static DialogOrderListScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.etMaxAmount;
      EditText etMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (etMaxAmount == null) {
        break missingId;
      }

      id = R.id.etMinAmount;
      EditText etMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (etMinAmount == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is the view itself; the cast throws
      // ClassCastException if the root is not a LinearLayout, before the remaining children are
      // searched.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The id is written with underscores while the field drops them, so the layout entry for
      // ocsChangku must be named ocs_changku.
      id = R.id.ocs_changku;
      OrderCheckScreenView ocsChangku = ViewBindings.findChildViewById(rootView, id);
      if (ocsChangku == null) {
        break missingId;
      }

      id = R.id.screenViewInvoiceList;
      OrderCheckScreenView screenViewInvoiceList = ViewBindings.findChildViewById(rootView, id);
      if (screenViewInvoiceList == null) {
        break missingId;
      }

      id = R.id.screenViewPayType;
      OrderCheckScreenView screenViewPayType = ViewBindings.findChildViewById(rootView, id);
      if (screenViewPayType == null) {
        break missingId;
      }

      id = R.id.screenViewTime;
      OrderCheckScreenView screenViewTime = ViewBindings.findChildViewById(rootView, id);
      if (screenViewTime == null) {
        break missingId;
      }

      id = R.id.tv_changku_title;
      TextView tvChangkuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangkuTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new DialogOrderListScreenBinding((LinearLayout) rootView, etMaxAmount, etMinAmount,
          ivClose, ll, llContent, ocsChangku, screenViewInvoiceList, screenViewPayType,
          screenViewTime, tvChangkuTitle, tvConfirm, tvEndTime, tvReset, tvStartTime);
    }
    // The message carries the full resource name from getResourceName, for example one ending in
    // id/tvReset when that view was the first absent one; an id unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
