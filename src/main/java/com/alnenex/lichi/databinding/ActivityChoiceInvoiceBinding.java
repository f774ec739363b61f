/*
 * Gives direct access to the eight views of the invoice-choice layout under a LinearLayout root.
 * The layout is either inflated here or bound from an existing view, and both paths end in bind.
 * bind looks up every id in turn and stops at the first one that is absent, throwing a
 * NullPointerException that names its resource.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;

public final class ActivityChoiceInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView; if the layout's view with this id were of another type, the assignment in
   * bind would throw ClassCastException.
   */
  @NonNull
  public final TextView ivNewInvoice;

  @NonNull
  public final RelativeLayout llTips;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RecyclerView recyclerViewInvoice;

  @NonNull
  public final RecyclerView recyclerViewInvoiceType;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInvoiceTips;

  @NonNull
  public final TextView tvInvoiceTypeTips;

  private ActivityChoiceInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivNewInvoice, @NonNull RelativeLayout llTips,
      @NonNull MyTitleView myTitleView, @NonNull RecyclerView recyclerViewInvoice,
      @NonNull RecyclerView recyclerViewInvoiceType, @NonNull TextView tvConfirm,
      @NonNull TextView tvInvoiceTips, @NonNull TextView tvInvoiceTypeTips) {
    this.rootView = rootView;
    this.ivNewInvoice = ivNewInvoice;
    this.llTips = llTips;
    this.myTitleView = myTitleView;
    this.recyclerViewInvoice = recyclerViewInvoice;
    this.recyclerViewInvoiceType = recyclerViewInvoiceType;
    this.tvConfirm = tvConfirm;
    this.tvInvoiceTips = tvInvoiceTips;
    this.tvInvoiceTypeTips = tvInvoiceTypeTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout params declared on the root are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_choice_invoice, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that fails breaks out with id still holding that view's id; success returns from
    // inside the block, so the throw below runs only on failure.
    missingId: {
      id = R.id.ivNewInvoice;
      TextView ivNewInvoice = ViewBindings.findChildViewById(rootView, id);
      if (ivNewInvoice == null) {
        break missingId;
      }

      id = R.id.llTips;
      RelativeLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.recyclerViewInvoice;
      RecyclerView recyclerViewInvoice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInvoice == null) {
        break missingId;
      }

      id = R.id.recyclerViewInvoiceType;
      RecyclerView recyclerViewInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInvoiceType == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTips;
      TextView tvInvoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTips == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTypeTips;
      TextView tvInvoiceTypeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTypeTips == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root is cast to LinearLayout, which the rootView field
      // requires.
      return new ActivityChoiceInvoiceBinding((LinearLayout) rootView, ivNewInvoice, llTips,
          myTitleView, recyclerViewInvoice, recyclerViewInvoiceType, tvConfirm, tvInvoiceTips,
          tvInvoiceTypeTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported by resource name, so the message shows which id the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
