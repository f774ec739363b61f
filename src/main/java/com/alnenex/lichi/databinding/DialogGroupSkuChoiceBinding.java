/*
 * Holds typed references to the views of the dialog_group_sku_choice layout: a LinearLayout root
 * with fifteen required children, one of them a RecyclerView. Callers reach the views through
 * these fields instead of looking them up again. The two inflate overloads build the view tree
 * from the layout resource and hand it to bind. bind can also be called on its own for a tree
 * inflated elsewhere. It resolves every child by id in a fixed order and builds the instance only
 * when all are present; otherwise it throws a NullPointerException naming the first absent id.
 * Every field is final and set once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class DialogGroupSkuChoiceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private and reached only through getRoot. bind casts the view it
   * receives to LinearLayout, so a tree with another root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llDvDate;

  @NonNull
  public final LinearLayout llProductUnit;

  @NonNull
  public final LinearLayout llYbdm;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvCheckSkuName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDvDate;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvProductSku;

  @NonNull
  public final TextView tvProductUnit;

  @NonNull
  public final TextView tvYbdm;

  /**
   * Private, so an instance can exist only after bind has found every view. The arguments are
   * stored as given, in the order bind passes them.
   */
  private DialogGroupSkuChoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivImage, @NonNull LinearLayout llDvDate, @NonNull LinearLayout llProductUnit,
      @NonNull LinearLayout llYbdm, @NonNull RecyclerView recycleView,
      @NonNull TextView tvCheckSkuName, @NonNull TextView tvConfirm, @NonNull TextView tvDvDate,
      @NonNull TextView tvLinePrice, @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvProductSku, @NonNull TextView tvProductUnit, @NonNull TextView tvYbdm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.llDvDate = llDvDate;
    this.llProductUnit = llProductUnit;
    this.llYbdm = llYbdm;
    this.recycleView = recycleView;
    this.tvCheckSkuName = tvCheckSkuName;
    this.tvConfirm = tvConfirm;
    this.tvDvDate = tvDvDate;
    this.tvLinePrice = tvLinePrice;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProductSku = tvProductSku;
    this.tvProductUnit = tvProductUnit;
    this.tvYbdm = tvYbdm;
  }

  /**
   * Returns the same LinearLayout that bind received, typed as LinearLayout rather than View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupSkuChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere. Adding it to a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupSkuChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent still supplies layout params, and
    // attaching is done by addView below, so root is always the layout's own top view and can be
    // handed to bind.
    View root = inflater.inflate(R.layout.dialog_group_sku_choice, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A tree missing both tvPrice and tvYbdm reports tvPrice, because it is checked first and the
   * lookups after it never run.
   */
  @NonNull
  public static DialogGroupSkuChoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each assignment to id comes before its lookup, so when a break leaves the block, id still
    // holds the id that failed.
    missingId: {
      id = R.id.ivClose;
      // The view's type comes from the assignment target. An id that exists but belongs to a view
      // of another class throws ClassCastException here, not the missing-view exception.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llDvDate;
      LinearLayout llDvDate = ViewBindings.findChildViewById(rootView, id);
      if (llDvDate == null) {
        break missingId;
      }

      id = R.id.llProductUnit;
      LinearLayout llProductUnit = ViewBindings.findChildViewById(rootView, id);
      if (llProductUnit == null) {
        break missingId;
      }

      id = R.id.llYbdm;
      LinearLayout llYbdm = ViewBindings.findChildViewById(rootView, id);
      if (llYbdm == null) {
        break missingId;
      }

      id = R.id.recycleView;
      // The layout element with this id must be an androidx RecyclerView or a subclass of it for
      // the assignment to succeed.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tvCheckSkuName;
      TextView tvCheckSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckSkuName == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDvDate;
      TextView tvDvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDvDate == null) {
        break missingId;
      }

      id = R.id.tvLinePrice;
      TextView tvLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvProductSku;
      TextView tvProductSku = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSku == null) {
        break missingId;
      }

      id = R.id.tvProductUnit;
      TextView tvProductUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvProductUnit == null) {
        break missingId;
      }

      id = R.id.tvYbdm;
      TextView tvYbdm = ViewBindings.findChildViewById(rootView, id);
      if (tvYbdm == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views. The root cast happens here, after
      // every child check.
      return new DialogGroupSkuChoiceBinding((LinearLayout) rootView, ivClose, ivImage, llDvDate,
          llProductUnit, llYbdm, recycleView, tvCheckSkuName, tvConfirm, tvDvDate, tvLinePrice,
          tvPrice, tvPriceUnit, tvProductSku, tvProductUnit, tvYbdm);
    }
    // Converts the failing numeric id into its full resource name, so the message names the view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure; the exception signals that the tree does not match the
    // layout this class expects.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
