/*
 * Gives typed access to the views of the activity_order_details layout, rooted at a
 * ConstraintLayout. Either inflate overload ends in bind, which fetches sixteen children by ID in
 * a fixed order. They include a RecyclerView, a MyTitleView, a row of TextViews and one plain
 * View. A missing ID stops bind with an exception naming it. Otherwise all references go to the
 * private constructor, and getRoot later returns the root as a ConstraintLayout with no further
 * lookup.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Top-level container of the layout, which bind requires to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvBuyAgain;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvConfigOrder;

  @NonNull
  public final TextView tvDeleteOrder;

  @NonNull
  public final TextView tvDeliveryOrder;

  @NonNull
  public final TextView tvExportOrder;

  @NonNull
  public final TextView tvFapiao;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPayOrder;

  @NonNull
  public final TextView tvShouhou;

  @NonNull
  public final TextView tvShouhouzhong;

  @NonNull
  public final TextView tvZhuchezheng;

  /**
   * Typed only as View, so any view class carrying this ID satisfies the binding.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, after confirming that each of the sixteen child references is non-null.
   */
  private ActivityOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottomButton, @NonNull MyTitleView myTitleView,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvBuyAgain,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvConfigOrder,
      @NonNull TextView tvDeleteOrder, @NonNull TextView tvDeliveryOrder,
      @NonNull TextView tvExportOrder, @NonNull TextView tvFapiao, @NonNull TextView tvMore,
      @NonNull TextView tvPayOrder, @NonNull TextView tvShouhou, @NonNull TextView tvShouhouzhong,
      @NonNull TextView tvZhuchezheng, @NonNull View view) {
    this.rootView = rootView;
    this.llBottomButton = llBottomButton;
    this.myTitleView = myTitleView;
    this.recyclerview = recyclerview;
    this.tvBuyAgain = tvBuyAgain;
    this.tvCancelOrder = tvCancelOrder;
    this.tvConfigOrder = tvConfigOrder;
    this.tvDeleteOrder = tvDeleteOrder;
    this.tvDeliveryOrder = tvDeliveryOrder;
    this.tvExportOrder = tvExportOrder;
    this.tvFapiao = tvFapiao;
    this.tvMore = tvMore;
    this.tvPayOrder = tvPayOrder;
    this.tvShouhou = tvShouhou;
    this.tvShouhouzhong = tvShouhouzhong;
    this.tvZhuchezheng = tvZhuchezheng;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the stored ConstraintLayout directly; nothing is looked up again.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, so the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent before it is handed to bind; attaching, when wanted, happens through addView below.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // Requires a non-null parent in this case, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run in a fixed order and each one sets id first, so on a break id identifies exactly
    // the view that was not found.
    missingId: {
      // Snake-case IDs such as ll_bottom_button map to camel-case fields such as llBottomButton,
      // so the field name does not match the ID text.
      id = R.id.ll_bottom_button;
      LinearLayout llBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // Bound as RecyclerView, so a view with this ID of another class throws ClassCastException
      // at this assignment.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tvBuyAgain;
      TextView tvBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAgain == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvConfigOrder;
      TextView tvConfigOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigOrder == null) {
        break missingId;
      }

      id = R.id.tvDeleteOrder;
      TextView tvDeleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteOrder == null) {
        break missingId;
      }

      id = R.id.tvDeliveryOrder;
      TextView tvDeliveryOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryOrder == null) {
        break missingId;
      }

      id = R.id.tvExportOrder;
      TextView tvExportOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvExportOrder == null) {
        break missingId;
      }

      id = R.id.tvFapiao;
      TextView tvFapiao = ViewBindings.findChildViewById(rootView, id);
      if (tvFapiao == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvPayOrder;
      TextView tvPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOrder == null) {
        break missingId;
      }

      id = R.id.tvShouhou;
      TextView tvShouhou = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhou == null) {
        break missingId;
      }

      id = R.id.tvShouhouzhong;
      TextView tvShouhouzhong = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhouzhong == null) {
        break missingId;
      }

      id = R.id.tvZhuchezheng;
      TextView tvZhuchezheng = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuchezheng == null) {
        break missingId;
      }

      id = R.id.view;
      // Looked up as plain View, so only the null check can fail for this ID.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityOrderDetailsBinding((ConstraintLayout) rootView, llBottomButton,
          myTitleView, recyclerview, tvBuyAgain, tvCancelOrder, tvConfigOrder, tvDeleteOrder,
          tvDeliveryOrder, tvExportOrder, tvFapiao, tvMore, tvPayOrder, tvShouhou, tvShouhouzhong,
          tvZhuchezheng, view);
    }
    // For example, if tvMore is the first absent ID in the sequence, ten lookups have passed and
    // id equals R.id.tvMore, so its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
