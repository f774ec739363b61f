/*
 * Binds the item_after_order layout: a LinearLayout root holding nineteen required child views
 * (four container layouts, a RecyclerView and fourteen TextViews). inflate loads the layout and
 * passes the root to bind, which resolves each id in declaration order and hands the results to
 * the private constructor. The first id without a matching view aborts bind with a
 * NullPointerException naming that id, so any binding that exists has every field set. Fields are
 * public and final, so callers read the views directly and reach the whole tree through getRoot.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class ItemAfterOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGoodsTitle;

  /**
   * The field name is camel case, but bind looks it up by R.id.fl_goods_size. Search by that id
   * when editing the layout.
   */
  @NonNull
  public final FrameLayout flGoodsSize;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llGoodsDetails;

  /**
   * Bound only as a view. No adapter or layout manager is set anywhere in this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAfterSale;

  @NonNull
  public final TextView tvAfterSaleStatus;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelSendParcel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDownLoadSaleReturnOrderUrl;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNamTag;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvSaleSize;

  @NonNull
  public final TextView tvSaleSize2;

  @NonNull
  public final TextView tvSubGoodsName;

  /**
   * Takes views already null-checked by bind. Many parameters share the TextView type, so a
   * swapped argument in bind's call would still compile; keep that call in this order.
   */
  private ItemAfterOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGoodsTitle, @NonNull FrameLayout flGoodsSize,
      @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llGoodsDetails,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAfterSale,
      @NonNull TextView tvAfterSaleStatus, @NonNull TextView tvCancel,
      @NonNull TextView tvCancelSendParcel, @NonNull TextView tvDelete,
      @NonNull TextView tvDownLoadSaleReturnOrderUrl, @NonNull TextView tvGoodsName,
      @NonNull TextView tvNamTag, @NonNull TextView tvOrderNo, @NonNull TextView tvProductCode,
      @NonNull TextView tvReturn, @NonNull TextView tvSaleSize, @NonNull TextView tvSaleSize2,
      @NonNull TextView tvSubGoodsName) {
    this.rootView = rootView;
    this.clGoodsTitle = clGoodsTitle;
    this.flGoodsSize = flGoodsSize;
    this.llBottomBtn = llBottomBtn;
    this.llGoodsDetails = llGoodsDetails;
    this.recyclerView = recyclerView;
    this.tvAfterSale = tvAfterSale;
    this.tvAfterSaleStatus = tvAfterSaleStatus;
    this.tvCancel = tvCancel;
    this.tvCancelSendParcel = tvCancelSendParcel;
    this.tvDelete = tvDelete;
    this.tvDownLoadSaleReturnOrderUrl = tvDownLoadSaleReturnOrderUrl;
    this.tvGoodsName = tvGoodsName;
    this.tvNamTag = tvNamTag;
    this.tvOrderNo = tvOrderNo;
    this.tvProductCode = tvProductCode;
    this.tvReturn = tvReturn;
    this.tvSaleSize = tvSaleSize;
    this.tvSaleSize2 = tvSaleSize2;
    this.tvSubGoodsName = tvSubGoodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML layout_ attributes on the root have no container to
    // apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: parent only shapes the root's layout params, and inflate returns the
    // root, not the parent. That root is what bind needs.
    View root = inflater.inflate(R.layout.item_after_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterOrderBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.clGoodsTitle;
      ConstraintLayout clGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsTitle == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is flGoodsSize. A missing view here is
      // reported under fl_goods_size.
      id = R.id.fl_goods_size;
      FrameLayout flGoodsSize = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsSize == null) {
        break missingId;
      }

      id = R.id.llBottomBtn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.llGoodsDetails;
      LinearLayout llGoodsDetails = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsDetails == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Typed lookup: if the view at this id is not a RecyclerView, the assignment throws
      // ClassCastException instead of taking the missing-id path.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAfterSale;
      TextView tvAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSale == null) {
        break missingId;
      }

      id = R.id.tvAfterSaleStatus;
      TextView tvAfterSaleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSaleStatus == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCancelSendParcel;
      TextView tvCancelSendParcel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSendParcel == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDownLoadSaleReturnOrderUrl;
      TextView tvDownLoadSaleReturnOrderUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLoadSaleReturnOrderUrl == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvNamTag;
      TextView tvNamTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNamTag == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvProductCode;
      TextView tvProductCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvSaleSize;
      TextView tvSaleSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleSize == null) {
        break missingId;
      }

      id = R.id.tvSaleSize2;
      TextView tvSaleSize2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleSize2 == null) {
        break missingId;
      }

      id = R.id.tvSubGoodsName;
      TextView tvSubGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubGoodsName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The argument order must match the constructor's
      // parameter order.
      return new ItemAfterOrderBinding((LinearLayout) rootView, clGoodsTitle, flGoodsSize,
          llBottomBtn, llGoodsDetails, recyclerView, tvAfterSale, tvAfterSaleStatus, tvCancel,
          tvCancelSendParcel, tvDelete, tvDownLoadSaleReturnOrderUrl, tvGoodsName, tvNamTag,
          tvOrderNo, tvProductCode, tvReturn, tvSaleSize, tvSaleSize2, tvSubGoodsName);
    }
    // Example: if the layout lacks tvSaleSize2, the seventeen earlier lookups succeed and id is
    // R.id.tvSaleSize2. getResourceName turns it into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
