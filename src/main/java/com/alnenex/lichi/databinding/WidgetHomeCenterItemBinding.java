/*
 * Gives typed access to the child views of the widget_home_center_item layout, so callers read
 * fields instead of searching the tree by id. Control runs from inflate to bind to the private
 * constructor. inflate builds the view tree from the layout resource. bind looks up each required
 * child by id and either fills a new instance or throws an exception naming the first id it could
 * not find. The root must be a CardView, and that one object is exposed both through getRoot and
 * through the flBgd field. All fields are final and set once, so the binding reflects the tree as
 * it was at bind time.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.main.home.widget.AutoPollRecyclerView;
import com.youth.banner.Banner;

/**
 * Binding for a layout whose root is a CardView. Because the constructor is private, instances
 * come only from the static inflate and bind methods, which check every view before one is built.
 */
public final class WidgetHomeCenterItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; holds the same instance as flBgd.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Banner banner;

  /**
   * Not found by a child lookup: bind fills it by casting the root view itself, so it is the same
   * object as rootView.
   */
  @NonNull
  public final CardView flBgd;

  @NonNull
  public final FrameLayout flXiaofei;

  @NonNull
  public final ImageView ivGoodsBgd;

  @NonNull
  public final ImageView ivGoodsBgdFull;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageBgdFull;

  @NonNull
  public final ImageView ivImageMoreFull;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMoreFull;

  @NonNull
  public final ImageView ivXiaofeiBgd;

  @NonNull
  public final FrameLayout llGoods;

  @NonNull
  public final FrameLayout llGoodsFull;

  @NonNull
  public final FrameLayout llImageFull;

  @NonNull
  public final LinearLayout llImageMoreFull;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llMoreFull;

  @NonNull
  public final LinearLayout llXiaofei;

  @NonNull
  public final LinearLayout llXiaofeiProress;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewCoupon;

  @NonNull
  public final AutoPollRecyclerView recyclerViewFull;

  @NonNull
  public final AutoPollRecyclerView recyclerViewImageFull;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNameFull;

  @NonNull
  public final TextView tvGoodsNameSubTitle;

  @NonNull
  public final TextView tvImageMoreFull;

  @NonNull
  public final TextView tvImageNameFull;

  @NonNull
  public final TextView tvImageSubTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMoreFull;

  @NonNull
  public final TextView tvXiaoFeiPai;

  @NonNull
  public final TextView tvXiaoFeiPaiContent;

  @NonNull
  public final TextView tvXiaoFeiTitle;

  @NonNull
  public final TextView tvXiaofeiTag;

  @NonNull
  public final TextView tvXiofeiProgress;

  /**
   * Only stores views that are already resolved and does no lookups or null checks of its own. The
   * non-null guarantee on every field therefore rests on bind having checked each view before
   * calling here.
   */
  private WidgetHomeCenterItemBinding(@NonNull CardView rootView, @NonNull Banner banner,
      @NonNull CardView flBgd, @NonNull FrameLayout flXiaofei, @NonNull ImageView ivGoodsBgd,
      @NonNull ImageView ivGoodsBgdFull, @NonNull ImageView ivImage,
      @NonNull ImageView ivImageBgdFull, @NonNull ImageView ivImageMoreFull,
      @NonNull ImageView ivMore, @NonNull ImageView ivMoreFull, @NonNull ImageView ivXiaofeiBgd,
      @NonNull FrameLayout llGoods, @NonNull FrameLayout llGoodsFull,
      @NonNull FrameLayout llImageFull, @NonNull LinearLayout llImageMoreFull,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llMoreFull,
      @NonNull LinearLayout llXiaofei, @NonNull LinearLayout llXiaofeiProress,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewCoupon, @NonNull AutoPollRecyclerView recyclerViewFull,
      @NonNull AutoPollRecyclerView recyclerViewImageFull, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsNameFull, @NonNull TextView tvGoodsNameSubTitle,
      @NonNull TextView tvImageMoreFull, @NonNull TextView tvImageNameFull,
      @NonNull TextView tvImageSubTitle, @NonNull TextView tvMore, @NonNull TextView tvMoreFull,
      @NonNull TextView tvXiaoFeiPai, @NonNull TextView tvXiaoFeiPaiContent,
      @NonNull TextView tvXiaoFeiTitle, @NonNull TextView tvXiaofeiTag,
      @NonNull TextView tvXiofeiProgress) {
    this.rootView = rootView;
    this.banner = banner;
    this.flBgd = flBgd;
    this.flXiaofei = flXiaofei;
    this.ivGoodsBgd = ivGoodsBgd;
    this.ivGoodsBgdFull = ivGoodsBgdFull;
    this.ivImage = ivImage;
    this.ivImageBgdFull = ivImageBgdFull;
    this.ivImageMoreFull = ivImageMoreFull;
    this.ivMore = ivMore;
    this.ivMoreFull = ivMoreFull;
    this.ivXiaofeiBgd = ivXiaofeiBgd;
    this.llGoods = llGoods;
    this.llGoodsFull = llGoodsFull;
    this.llImageFull = llImageFull;
    this.llImageMoreFull = llImageMoreFull;
    this.llMore = llMore;
    this.llMoreFull = llMoreFull;
    this.llXiaofei = llXiaofei;
    this.llXiaofeiProress = llXiaofeiProress;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.recyclerViewCoupon = recyclerViewCoupon;
    this.recyclerViewFull = recyclerViewFull;
    this.recyclerViewImageFull = recyclerViewImageFull;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNameFull = tvGoodsNameFull;
    this.tvGoodsNameSubTitle = tvGoodsNameSubTitle;
    this.tvImageMoreFull = tvImageMoreFull;
    this.tvImageNameFull = tvImageNameFull;
    this.tvImageSubTitle = tvImageSubTitle;
    this.tvMore = tvMore;
    this.tvMoreFull = tvMoreFull;
    this.tvXiaoFeiPai = tvXiaoFeiPai;
    this.tvXiaoFeiPaiContent = tvXiaoFeiPaiContent;
    this.tvXiaoFeiTitle = tvXiaoFeiTitle;
    this.tvXiaofeiTag = tvXiaofeiTag;
    this.tvXiofeiProgress = tvXiofeiProgress;
  }

  /**
   * Returns the CardView given to bind or produced by inflate, the same instance as the flBgd
   * field.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-based layout params and is not attached to
   * anything. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static WidgetHomeCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. When attachToParent is true, parent must be non-null,
   * because the root is added to it directly.
   */
  @NonNull
  public static WidgetHomeCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from the parent's type without adding it yet. The return value is then the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.widget_home_center_item, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view, which bind
    // needs. If attachToParent is true and parent is null, the next line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView in a fixed order and builds the binding only if all
   * are present. It also works on a view inflated elsewhere, as long as that tree contains these
   * ids with these view types.
   */
  @NonNull
  public static WidgetHomeCenterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; the first missing child breaks out to the error below.
    int id;
    // Example: if banner is found but flXiaofei is null, the block exits with id equal to
    // R.id.flXiaofei. No id after it is looked up, so each failure reports exactly one missing
    // view.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches beneath rootView and returns null when nothing matches. The
      // result type comes from the declared variable, so a view with this id but of another type
      // causes a ClassCastException rather than a null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // findChildViewById searches only the children of the given view, so the root's own id would
      // never match; the root is therefore cast directly. A root that is not a CardView fails here
      // with a ClassCastException.
      CardView flBgd = (CardView) rootView;

      id = R.id.flXiaofei;
      FrameLayout flXiaofei = ViewBindings.findChildViewById(rootView, id);
      if (flXiaofei == null) {
        break missingId;
      }

      id = R.id.ivGoodsBgd;
      ImageView ivGoodsBgd = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsBgd == null) {
        break missingId;
      }

      id = R.id.ivGoodsBgdFull;
      ImageView ivGoodsBgdFull = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsBgdFull == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImageBgdFull;
      ImageView ivImageBgdFull = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBgdFull == null) {
        break missingId;
      }

      id = R.id.ivImageMoreFull;
      ImageView ivImageMoreFull = ViewBindings.findChildViewById(rootView, id);
      if (ivImageMoreFull == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivMoreFull;
      ImageView ivMoreFull = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreFull == null) {
        break missingId;
      }

      id = R.id.ivXiaofeiBgd;
      ImageView ivXiaofeiBgd = ViewBindings.findChildViewById(rootView, id);
      if (ivXiaofeiBgd == null) {
        break missingId;
      }

      id = R.id.llGoods;
      FrameLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.llGoodsFull;
      FrameLayout llGoodsFull = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsFull == null) {
        break missingId;
      }

      id = R.id.llImageFull;
      FrameLayout llImageFull = ViewBindings.findChildViewById(rootView, id);
      if (llImageFull == null) {
        break missingId;
      }

      id = R.id.llImageMoreFull;
      LinearLayout llImageMoreFull = ViewBindings.findChildViewById(rootView, id);
      if (llImageMoreFull == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llMoreFull;
      LinearLayout llMoreFull = ViewBindings.findChildViewById(rootView, id);
      if (llMoreFull == null) {
        break missingId;
      }

      id = R.id.llXiaofei;
      LinearLayout llXiaofei = ViewBindings.findChildViewById(rootView, id);
      if (llXiaofei == null) {
        break missingId;
      }

      id = R.id.llXiaofeiProress;
      LinearLayout llXiaofeiProress = ViewBindings.findChildViewById(rootView, id);
      if (llXiaofeiProress == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewCoupon;
      RecyclerView recyclerViewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCoupon == null) {
        break missingId;
      }

      id = R.id.recyclerViewFull;
      // AutoPollRecyclerView is matched by exact declared type, so the view in the layout must be
      // that class or a subclass, not a plain RecyclerView.
      AutoPollRecyclerView recyclerViewFull = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFull == null) {
        break missingId;
      }

      id = R.id.recyclerViewImageFull;
      AutoPollRecyclerView recyclerViewImageFull = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImageFull == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsNameFull;
      TextView tvGoodsNameFull = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNameFull == null) {
        break missingId;
      }

      id = R.id.tvGoodsNameSubTitle;
      TextView tvGoodsNameSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNameSubTitle == null) {
        break missingId;
      }

      id = R.id.tvImageMoreFull;
      TextView tvImageMoreFull = ViewBindings.findChildViewById(rootView, id);
      if (tvImageMoreFull == null) {
        break missingId;
      }

      id = R.id.tvImageNameFull;
      TextView tvImageNameFull = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNameFull == null) {
        break missingId;
      }

      id = R.id.tvImageSubTitle;
      TextView tvImageSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSubTitle == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvMoreFull;
      TextView tvMoreFull = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreFull == null) {
        break missingId;
      }

      id = R.id.tvXiaoFeiPai;
      TextView tvXiaoFeiPai = ViewBindings.findChildViewById(rootView, id);
      if (tvXiaoFeiPai == null) {
        break missingId;
      }

      id = R.id.tvXiaoFeiPaiContent;
      TextView tvXiaoFeiPaiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvXiaoFeiPaiContent == null) {
        break missingId;
      }

      id = R.id.tvXiaoFeiTitle;
      TextView tvXiaoFeiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvXiaoFeiTitle == null) {
        break missingId;
      }

      id = R.id.tvXiaofeiTag;
      TextView tvXiaofeiTag = ViewBindings.findChildViewById(rootView, id);
      if (tvXiaofeiTag == null) {
        break missingId;
      }

      id = R.id.tvXiofeiProgress;
      TextView tvXiofeiProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvXiofeiProgress == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what makes all the
      // NonNull fields hold. The root is cast to CardView again here, and that is the same object
      // as flBgd.
      return new WidgetHomeCenterItemBinding((CardView) rootView, banner, flBgd, flXiaofei,
          ivGoodsBgd, ivGoodsBgdFull, ivImage, ivImageBgdFull, ivImageMoreFull, ivMore, ivMoreFull,
          ivXiaofeiBgd, llGoods, llGoodsFull, llImageFull, llImageMoreFull, llMore, llMoreFull,
          llXiaofei, llXiaofeiProress, progress, recyclerView, recyclerViewCoupon,
          recyclerViewFull, recyclerViewImageFull, tvGoodsName, tvGoodsNameFull, tvGoodsNameSubTitle,
          tvImageMoreFull, tvImageNameFull, tvImageSubTitle, tvMore, tvMoreFull, tvXiaoFeiPai,
          tvXiaoFeiPaiContent, tvXiaoFeiTitle, tvXiaofeiTag, tvXiofeiProgress);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns the
    // numeric id into its package:type/name form, so the message names the view as it is written
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here rather than a null binding being returned, so a layout
    // that lacks any of these ids fails at bind time instead of at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
