/*
 * Holds typed references to the views of the item_vip_open_his layout: a LinearLayout root, three
 * nested LinearLayouts and ten TextViews. Callers get an instance in one of two ways. inflate
 * builds the layout and hands the new tree to bind, or callers call bind directly on a tree they
 * already have. bind looks each child up by id in a fixed order and either fills every reference
 * or throws, so a returned instance never holds a null field.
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

import com.alnenex.lichi.R;

public final class ItemVipOpenHisBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final TextView tvGetInvoice;

  @NonNull
  public final TextView tvInvoiceDetails;

  @NonNull
  public final TextView tvInvoiceIng;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSourceType;

  /**
   * Private, so instances come only from bind; it stores the references as given, relying on bind
   * to have rejected any missing view first.
   */
  private ItemVipOpenHisBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llInvoice,
      @NonNull LinearLayout llPayTime, @NonNull LinearLayout llPayType,
      @NonNull TextView tvGetInvoice, @NonNull TextView tvInvoiceDetails,
      @NonNull TextView tvInvoiceIng, @NonNull TextView tvOrderId, @NonNull TextView tvPayPrice,
      @NonNull TextView tvPayStatus, @NonNull TextView tvPayTime, @NonNull TextView tvPayType,
      @NonNull TextView tvProductName, @NonNull TextView tvSourceType) {
    this.rootView = rootView;
    this.llInvoice = llInvoice;
    this.llPayTime = llPayTime;
    this.llPayType = llPayType;
    this.tvGetInvoice = tvGetInvoice;
    this.tvInvoiceDetails = tvInvoiceDetails;
    this.tvInvoiceIng = tvInvoiceIng;
    this.tvOrderId = tvOrderId;
    this.tvPayPrice = tvPayPrice;
    this.tvPayStatus = tvPayStatus;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvProductName = tvProductName;
    this.tvSourceType = tvSourceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipOpenHisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params derived from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipOpenHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand afterwards; passing
    // parent still lets it build layout params for the root from that parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_vip_open_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipOpenHisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and id is set before each one. If both llPayType and
      // tvOrderId are absent, only llPayType is reported, because the search stops at the first
      // miss.
      id = R.id.llInvoice;
      LinearLayout llInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llInvoice == null) {
        break missingId;
      }

      id = R.id.llPayTime;
      LinearLayout llPayTime = ViewBindings.findChildViewById(rootView, id);
      if (llPayTime == null) {
        break missingId;
      }

      id = R.id.llPayType;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.tvGetInvoice;
      TextView tvGetInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvGetInvoice == null) {
        break missingId;
      }

      id = R.id.tvInvoiceDetails;
      TextView tvInvoiceDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDetails == null) {
        break missingId;
      }

      id = R.id.tvInvoiceIng;
      TextView tvInvoiceIng = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceIng == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tvPayStatus;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvSourceType;
      TextView tvSourceType = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceType == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemVipOpenHisBinding((LinearLayout) rootView, llInvoice, llPayTime, llPayType,
          tvGetInvoice, tvInvoiceDetails, tvInvoiceIng, tvOrderId, tvPayPrice, tvPayStatus,
          tvPayTime, tvPayType, tvProductName, tvSourceType);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing tvPayTime
    // yields a message ending in id/tvPayTime rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
