/*
 * Inflates or wraps the dialog_goods_sku_choice layout and exposes its LinearLayout root plus
 * thirty-six view fields, thirty-five of them found by id and ll being the root itself. Both
 * inflate overloads produce a detached view tree, optionally add it to a parent, and then call
 * bind. bind resolves each child in declaration order, stops at the first id it cannot find and
 * throws with that id's resource name; only when all are present does it call the private
 * constructor. Callers then read the fields directly, and getRoot() gives the view to show.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the tree it
 * was built from; a newly inflated tree needs a new bind call.
 */
public final class DialogGoodsSkuChoiceBinding implements ViewBinding {
  /**
   * Typed LinearLayout so getRoot() returns that type without a cast; bind enforces it by casting
   * its argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHbDsdMore;

  @NonNull
  public final ImageView ivImage;

  /**
   * Not a looked-up child: bind assigns the root itself, so ll and getRoot() are the same object
   * and changes through either affect the whole layout.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBrandText;

  /**
   * Declared FrameLayout despite the ll prefix; bind assigns the lookup result to this type, so
   * the view with id llContent must be a FrameLayout or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final LinearLayout llDvDate;

  @NonNull
  public final LinearLayout llHbDsj;

  @NonNull
  public final LinearLayout llPdcBuyAllSwitch;

  @NonNull
  public final LinearLayout llProductUnit;

  @NonNull
  public final LinearLayout llTotalPrice;

  @NonNull
  public final LinearLayout llYbdm;

  /**
   * Both the field and its id are spelled recycleView, unlike recyclerView in the other dialog
   * bindings, so shared helper code must use the matching name.
   */
  @NonNull
  public final RecyclerView recycleView;

  /**
   * Typed ImageView despite the tv prefix, so it offers no setText; tvReduceAll below is the same.
   */
  @NonNull
  public final ImageView tvAddAll;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvBrandText;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCheckSkuName;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvDvDate;

  @NonNull
  public final TextView tvGotoYC;

  @NonNull
  public final TextView tvHbDsj;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvLinePriceCopy;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvProductSku;

  @NonNull
  public final TextView tvProductUnit;

  @NonNull
  public final ImageView tvReduceAll;

  @NonNull
  public final TextView tvSurprised;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvXjzhj;

  @NonNull
  public final TextView tvYbdm;

  /**
   * A plain View, so without a cast only View operations such as visibility or background apply.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameter order must match the argument list in bind exactly; many parameters share a type
   * (mostly TextView and LinearLayout), so swapping two would still compile and silently bind the
   * wrong views.
   */
  private DialogGoodsSkuChoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivHbDsdMore, @NonNull ImageView ivImage, @NonNull LinearLayout ll,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBrandText,
      @NonNull FrameLayout llContent, @NonNull LinearLayout llDvDate, @NonNull LinearLayout llHbDsj,
      @NonNull LinearLayout llPdcBuyAllSwitch, @NonNull LinearLayout llProductUnit,
      @NonNull LinearLayout llTotalPrice, @NonNull LinearLayout llYbdm,
      @NonNull RecyclerView recycleView, @NonNull ImageView tvAddAll, @NonNull TextView tvAddCart,
      @NonNull TextView tvBrandText, @NonNull TextView tvBuyNow, @NonNull TextView tvCheckSkuName,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvDvDate, @NonNull TextView tvGotoYC,
      @NonNull TextView tvHbDsj, @NonNull TextView tvLinePrice,
      @NonNull TextView tvLinePriceCopy, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvProductSku,
      @NonNull TextView tvProductUnit, @NonNull ImageView tvReduceAll,
      @NonNull TextView tvSurprised, @NonNull TextView tvTotalNum, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvXjzhj, @NonNull TextView tvYbdm, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHbDsdMore = ivHbDsdMore;
    this.ivImage = ivImage;
    this.ll = ll;
    this.llBottom = llBottom;
    this.llBrandText = llBrandText;
    this.llContent = llContent;
    this.llDvDate = llDvDate;
    this.llHbDsj = llHbDsj;
    this.llPdcBuyAllSwitch = llPdcBuyAllSwitch;
    this.llProductUnit = llProductUnit;
    this.llTotalPrice = llTotalPrice;
    this.llYbdm = llYbdm;
    this.recycleView = recycleView;
    this.tvAddAll = tvAddAll;
    this.tvAddCart = tvAddCart;
    this.tvBrandText = tvBrandText;
    this.tvBuyNow = tvBuyNow;
    this.tvCheckSkuName = tvCheckSkuName;
    this.tvCouponTitle = tvCouponTitle;
    this.tvDvDate = tvDvDate;
    this.tvGotoYC = tvGotoYC;
    this.tvHbDsj = tvHbDsj;
    this.tvLinePrice = tvLinePrice;
    this.tvLinePriceCopy = tvLinePriceCopy;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProductSku = tvProductSku;
    this.tvProductUnit = tvProductUnit;
    this.tvReduceAll = tvReduceAll;
    this.tvSurprised = tvSurprised;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
    this.tvXjzhj = tvXjzhj;
    this.tvYbdm = tvYbdm;
    this.viewLine = viewLine;
  }

  /**
   * Returns the object bind cast from its argument, which is also stored in ll.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent there is no container to derive layout
   * parameters from, and the root stays detached.
   */
  @NonNull
  public static DialogGoodsSkuChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsSkuChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so LayoutInflater returns the inflated layout's own root; passing
    // attachToParent through would return parent instead, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.dialog_goods_sku_choice, parent, false);
    // Attaching here keeps the layout parameters derived from parent; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree with this layout; checks run in field declaration order, so
   * when several views are missing the exception names only the earliest one in that order.
   */
  @NonNull
  public static DialogGoodsSkuChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so at any break id already holds the missing
      // view's id with no extra bookkeeping.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHbDsdMore;
      ImageView ivHbDsdMore = ViewBindings.findChildViewById(rootView, id);
      if (ivHbDsdMore == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is taken by cast rather than
      // lookup; no null check is needed, but a root of another type throws ClassCastException
      // here.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llBrandText;
      LinearLayout llBrandText = ViewBindings.findChildViewById(rootView, id);
      if (llBrandText == null) {
        break missingId;
      }

      id = R.id.llContent;
      // The result is assigned to FrameLayout to match the field, so the view with this id must be
      // a FrameLayout.
      FrameLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llDvDate;
      LinearLayout llDvDate = ViewBindings.findChildViewById(rootView, id);
      if (llDvDate == null) {
        break missingId;
      }

      id = R.id.llHbDsj;
      LinearLayout llHbDsj = ViewBindings.findChildViewById(rootView, id);
      if (llHbDsj == null) {
        break missingId;
      }

      id = R.id.llPdcBuyAllSwitch;
      LinearLayout llPdcBuyAllSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llPdcBuyAllSwitch == null) {
        break missingId;
      }

      id = R.id.llProductUnit;
      LinearLayout llProductUnit = ViewBindings.findChildViewById(rootView, id);
      if (llProductUnit == null) {
        break missingId;
      }

      id = R.id.llTotalPrice;
      LinearLayout llTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPrice == null) {
        break missingId;
      }

      id = R.id.llYbdm;
      LinearLayout llYbdm = ViewBindings.findChildViewById(rootView, id);
      if (llYbdm == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tvAddAll;
      // Looked up as an ImageView although named tv, matching the field type.
      ImageView tvAddAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAll == null) {
        break missingId;
      }

      id = R.id.tvAddCart;
      TextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tvBrandText;
      TextView tvBrandText = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandText == null) {
        break missingId;
      }

      id = R.id.tvBuyNow;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tvCheckSkuName;
      TextView tvCheckSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckSkuName == null) {
        break missingId;
      }

      id = R.id.tvCouponTitle;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tvDvDate;
      TextView tvDvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDvDate == null) {
        break missingId;
      }

      id = R.id.tvGotoYC;
      TextView tvGotoYC = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoYC == null) {
        break missingId;
      }

      id = R.id.tvHbDsj;
      TextView tvHbDsj = ViewBindings.findChildViewById(rootView, id);
      if (tvHbDsj == null) {
        break missingId;
      }

      id = R.id.tvLinePrice;
      TextView tvLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrice == null) {
        break missingId;
      }

      id = R.id.tvLinePriceCopy;
      TextView tvLinePriceCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePriceCopy == null) {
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

      id = R.id.tvReduceAll;
      // Also an ImageView, matching its field despite the tv prefix.
      ImageView tvReduceAll = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceAll == null) {
        break missingId;
      }

      id = R.id.tvSurprised;
      TextView tvSurprised = ViewBindings.findChildViewById(rootView, id);
      if (tvSurprised == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvXjzhj;
      TextView tvXjzhj = ViewBindings.findChildViewById(rootView, id);
      if (tvXjzhj == null) {
        break missingId;
      }

      id = R.id.tvYbdm;
      TextView tvYbdm = ViewBindings.findChildViewById(rootView, id);
      if (tvYbdm == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // The last check; reaching the constructor call below means all thirty-five lookups returned
      // non-null.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root is cast again here and also
      // passed as ll, so both fields refer to the same view.
      return new DialogGoodsSkuChoiceBinding((LinearLayout) rootView, ivClose, ivHbDsdMore,
          ivImage, ll, llBottom, llBrandText, llContent, llDvDate, llHbDsj, llPdcBuyAllSwitch,
          llProductUnit, llTotalPrice, llYbdm, recycleView, tvAddAll, tvAddCart, tvBrandText,
          tvBuyNow, tvCheckSkuName, tvCouponTitle, tvDvDate, tvGotoYC, tvHbDsj, tvLinePrice,
          tvLinePriceCopy, tvPrice, tvPriceUnit, tvProductSku, tvProductUnit, tvReduceAll,
          tvSurprised, tvTotalNum, tvTotalPrice, tvXjzhj, tvYbdm, viewLine);
    }
    // Example: if every view up to tvYbdm exists but viewLine does not, id is R.id.viewLine here,
    // and getResourceName yields its full package:id/viewLine name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to catch it and a layout that
    // lacks a required view fails as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
