/*
 * Holds typed references to the views of the course-order list item, so callers reach them without
 * repeated id lookups. Both inflate overloads build the view tree and end in bind; a caller that
 * already has an inflated root can call bind directly. bind looks up all twenty-two child views by
 * id in a fixed order and throws on the first one that is absent. A returned binding therefore
 * never holds a null view. getRoot hands back the top ConstraintLayout, which is the view a list
 * adapter or parent attaches.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class ItemCourseOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the root stays apart from the public child
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor, pointing at a view inside this
   * item's own tree.
   */
  @NonNull
  public final ConstraintLayout flGoods;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final CardView llGoodsImg;

  @NonNull
  public final LinearLayout llOrderNum;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvBuyAgainRed;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCloseOrder;

  @NonNull
  public final TextView tvCourseAddress;

  @NonNull
  public final TextView tvCourseStartTime;

  @NonNull
  public final TextView tvFapiao;

  @NonNull
  public final TextView tvFapiaoIng;

  @NonNull
  public final TextView tvFapiaoRequest;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvOnlyNum;

  @NonNull
  public final TextView tvOnlyPrice;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvShouhou;

  @NonNull
  public final TextView tvTime;

  /**
   * Private and called only from bind, so every argument has already passed its null check.
   */
  private ItemCourseOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flGoods, @NonNull ImageView ivImage, @NonNull CardView llGoodsImg,
      @NonNull LinearLayout llOrderNum, @NonNull LinearLayout llPerson,
      @NonNull LinearLayout llPrice, @NonNull TextView tvBuyAgainRed,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvCloseOrder,
      @NonNull TextView tvCourseAddress, @NonNull TextView tvCourseStartTime,
      @NonNull TextView tvFapiao, @NonNull TextView tvFapiaoIng, @NonNull TextView tvFapiaoRequest,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvOnlyNum, @NonNull TextView tvOnlyPrice,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderStatus, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvShouhou, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flGoods = flGoods;
    this.ivImage = ivImage;
    this.llGoodsImg = llGoodsImg;
    this.llOrderNum = llOrderNum;
    this.llPerson = llPerson;
    this.llPrice = llPrice;
    this.tvBuyAgainRed = tvBuyAgainRed;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCloseOrder = tvCloseOrder;
    this.tvCourseAddress = tvCourseAddress;
    this.tvCourseStartTime = tvCourseStartTime;
    this.tvFapiao = tvFapiao;
    this.tvFapiaoIng = tvFapiaoIng;
    this.tvFapiaoRequest = tvFapiaoRequest;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvOnlyNum = tvOnlyNum;
    this.tvOnlyPrice = tvOnlyPrice;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPriceUnit = tvPriceUnit;
    this.tvShouhou = tvShouhou;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied.
   */
  @NonNull
  public static ItemCourseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater create the parent's LayoutParams from the
    // root's layout_ attributes without attaching it. Attaching separately keeps the returned root
    // as the item view itself rather than the parent.
    View root = inflater.inflate(R.layout.item_course_order, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. Inside a RecyclerView adapter, pass false, because the RecyclerView
    // adds item views itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be the root of item_course_order, a ConstraintLayout. If it is not, the cast
   * in the final constructor call throws a ClassCastException once every lookup has succeeded.
   */
  @NonNull
  public static ItemCourseOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the thrown error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still holding the id that failed.
    missingId: {
      // The lookup order decides which id the error names. For example, if both ivImage and
      // tv_time are missing, the check on ivImage runs second and leaves the block first, so the
      // message names ivImage.
      id = R.id.fl_goods;
      // findChildViewById searches rootView's descendants, so each view may sit at any depth under
      // the root.
      ConstraintLayout flGoods = ViewBindings.findChildViewById(rootView, id);
      if (flGoods == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llGoodsImg;
      CardView llGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsImg == null) {
        break missingId;
      }

      id = R.id.ll_order_num;
      LinearLayout llOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNum == null) {
        break missingId;
      }

      id = R.id.ll_person;
      LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tvBuyAgainRed;
      TextView tvBuyAgainRed = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAgainRed == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvCloseOrder;
      TextView tvCloseOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseOrder == null) {
        break missingId;
      }

      id = R.id.tvCourseAddress;
      TextView tvCourseAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseAddress == null) {
        break missingId;
      }

      id = R.id.tvCourseStartTime;
      TextView tvCourseStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseStartTime == null) {
        break missingId;
      }

      id = R.id.tvFapiao;
      TextView tvFapiao = ViewBindings.findChildViewById(rootView, id);
      if (tvFapiao == null) {
        break missingId;
      }

      id = R.id.tvFapiaoIng;
      TextView tvFapiaoIng = ViewBindings.findChildViewById(rootView, id);
      if (tvFapiaoIng == null) {
        break missingId;
      }

      id = R.id.tvFapiaoRequest;
      TextView tvFapiaoRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvFapiaoRequest == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvOnlyNum;
      TextView tvOnlyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyNum == null) {
        break missingId;
      }

      id = R.id.tvOnlyPrice;
      TextView tvOnlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvShouhou;
      TextView tvShouhou = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhou == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is reached only after all twenty-two lookups have succeeded.
      return new ItemCourseOrderBinding((ConstraintLayout) rootView, flGoods, ivImage, llGoodsImg,
          llOrderNum, llPerson, llPrice, tvBuyAgainRed, tvCancelOrder, tvCloseOrder, tvCourseAddress,
          tvCourseStartTime, tvFapiao, tvFapiaoIng, tvFapiaoRequest, tvGoodsTitle, tvOnlyNum,
          tvOnlyPrice, tvOrderNum, tvOrderStatus, tvPriceUnit, tvShouhou, tvTime);
    }
    // getResourceName gives the full package:type/entry name, which makes the message point at the
    // exact id missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller can receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
