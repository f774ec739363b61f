/*
 * Binds a product list item whose LinearLayout root holds an image, several nested layouts, two
 * RecyclerViews and twelve TextViews. inflate creates the layout and hands its root to bind. bind
 * resolves the children by id in a fixed order, stops at the first absent one and throws with that
 * id's resource name; otherwise it builds the holder. The root also serves as llContent, so those
 * two fields refer to one view.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;
import com.alnenex.lichi.view.itemView.MySketchImageView;

public final class ItemOftenBuyBinding implements ViewBinding {
  /**
   * The item's root, returned by getRoot; it is the same object as llContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAddGoods;

  @NonNull
  public final ImageView ivAddGoods;

  @NonNull
  public final MySketchImageView ivImgPath;

  /**
   * Not found by id: bind stores the root itself here, so changing llContent's padding, children
   * or visibility changes the whole item.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llImagePath;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llZh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerZh;

  @NonNull
  public final RelativeLayout rlAddGoods;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvNoCount;

  @NonNull
  public final TextView tvNoSale;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvProductModel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductSku;

  @NonNull
  public final TextView tvSixiao;

  @NonNull
  public final TextView tvZhGoodsNum;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null when
   * stored.
   */
  private ItemOftenBuyBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAddGoods,
      @NonNull ImageView ivAddGoods, @NonNull MySketchImageView ivImgPath,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llImagePath,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llZh,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerZh,
      @NonNull RelativeLayout rlAddGoods, @NonNull TextView tvBuyNum, @NonNull TextView tvCartNum,
      @NonNull TextView tvLinePrice, @NonNull TextView tvNoCount, @NonNull TextView tvNoSale,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit, @NonNull TextView tvProductModel,
      @NonNull TextView tvProductName, @NonNull TextView tvProductSku, @NonNull TextView tvSixiao,
      @NonNull TextView tvZhGoodsNum) {
    this.rootView = rootView;
    this.flAddGoods = flAddGoods;
    this.ivAddGoods = ivAddGoods;
    this.ivImgPath = ivImgPath;
    this.llContent = llContent;
    this.llImagePath = llImagePath;
    this.llPrice = llPrice;
    this.llZh = llZh;
    this.recyclerView = recyclerView;
    this.recyclerZh = recyclerZh;
    this.rlAddGoods = rlAddGoods;
    this.tvBuyNum = tvBuyNum;
    this.tvCartNum = tvCartNum;
    this.tvLinePrice = tvLinePrice;
    this.tvNoCount = tvNoCount;
    this.tvNoSale = tvNoSale;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProductModel = tvProductModel;
    this.tvProductName = tvProductName;
    this.tvProductSku = tvProductSku;
    this.tvSixiao = tvSixiao;
    this.tvZhGoodsNum = tvZhGoodsNum;
  }

  /**
   * Returns the view that inflate produced, which callers add to a container or hand to a list
   * holder.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemOftenBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOftenBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here lets the inflater build layout params suited to it, while attachToRoot
    // false keeps the view detached until the step below.
    View root = inflater.inflate(R.layout.item_often_buy, parent, false);
    // Attaching is done by hand after inflating, so a null parent with attachToParent true would
    // fail at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOftenBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and lands on the error path below, where id
    // still names the lookup that failed.
    missingId: {
      id = R.id.fl_add_goods;
      FrameLayout flAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (flAddGoods == null) {
        break missingId;
      }

      id = R.id.ivAddGoods;
      ImageView ivAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivAddGoods == null) {
        break missingId;
      }

      id = R.id.ivImgPath;
      // The generic lookup result is cast to MySketchImageView, so a view of another type under
      // this id throws ClassCastException instead of reaching the null check.
      MySketchImageView ivImgPath = ViewBindings.findChildViewById(rootView, id);
      if (ivImgPath == null) {
        break missingId;
      }

      // The root stands in for llContent without a lookup. id keeps ivImgPath's value here, which
      // does no harm because no break follows this step.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_image_path;
      LinearLayout llImagePath = ViewBindings.findChildViewById(rootView, id);
      if (llImagePath == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_zh;
      LinearLayout llZh = ViewBindings.findChildViewById(rootView, id);
      if (llZh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_zh;
      RecyclerView recyclerZh = ViewBindings.findChildViewById(rootView, id);
      if (recyclerZh == null) {
        break missingId;
      }

      id = R.id.rlAddGoods;
      RelativeLayout rlAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlAddGoods == null) {
        break missingId;
      }

      // Lookups run in the written order and the first break ends the search. For example, if both
      // tv_buy_num and tvPrice were absent, the message would name only tv_buy_num.
      id = R.id.tv_buy_num;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tvCartNum;
      TextView tvCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.tvLinePrice;
      TextView tvLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrice == null) {
        break missingId;
      }

      id = R.id.tv_no_count;
      TextView tvNoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCount == null) {
        break missingId;
      }

      id = R.id.tv_no_sale;
      TextView tvNoSale = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSale == null) {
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

      id = R.id.tvProductModel;
      TextView tvProductModel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductModel == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductSku;
      TextView tvProductSku = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSku == null) {
        break missingId;
      }

      id = R.id.tv_sixiao;
      TextView tvSixiao = ViewBindings.findChildViewById(rootView, id);
      if (tvSixiao == null) {
        break missingId;
      }

      id = R.id.tv_zh_goods_num;
      TextView tvZhGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZhGoodsNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException at
      // this point.
      return new ItemOftenBuyBinding((LinearLayout) rootView, flAddGoods, ivAddGoods, ivImgPath,
          llContent, llImagePath, llPrice, llZh, recyclerView, recyclerZh, rlAddGoods, tvBuyNum,
          tvCartNum, tvLinePrice, tvNoCount, tvNoSale, tvPrice, tvPriceUnit, tvProductModel,
          tvProductName, tvProductSku, tvSixiao, tvZhGoodsNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
