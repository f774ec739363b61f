/*
 * Binds the dialog_zh_goods_details layout. inflate builds the tree, and bind resolves its views
 * by id into final public fields, with the root LinearLayout doubling as ll. Besides plain
 * ImageView and TextView fields, the binding holds a MySketchImageView and a RecyclerView, so the
 * layout must declare views of these classes or subclasses under those ids. bind either returns a
 * binding with all twelve views or throws a NullPointerException naming the first missing one.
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
import com.alnenex.lichi.view.itemView.MySketchImageView;

public final class DialogZhGoodsDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the same object stored in ll; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as MySketchImageView, so the view with id ivImgPath must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MySketchImageView ivImgPath;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvOnlyNum;

  @NonNull
  public final TextView tvOnlyPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvProductModel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvZh;

  private DialogZhGoodsDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull MySketchImageView ivImgPath, @NonNull LinearLayout ll,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llPrice,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvOnlyNum,
      @NonNull TextView tvOnlyPrice, @NonNull TextView tvPriceUnit, @NonNull TextView tvProductModel,
      @NonNull TextView tvProductName, @NonNull TextView tvZh) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImgPath = ivImgPath;
    this.ll = ll;
    this.llContent = llContent;
    this.llPrice = llPrice;
    this.recyclerView = recyclerView;
    this.tvOnlyNum = tvOnlyNum;
    this.tvOnlyPrice = tvOnlyPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProductModel = tvProductModel;
    this.tvProductName = tvProductName;
    this.tvZh = tvZh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZhGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only to resolve layout attributes. The inflated root is
   * attached afterwards by addView, which needs parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static DialogZhGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_zh_goods_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order and stop at the first absent id. If both llPrice and tvZh are
   * missing, only llPrice is named in the exception.
   */
  @NonNull
  public static DialogZhGoodsDetailsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImgPath;
      MySketchImageView ivImgPath = ViewBindings.findChildViewById(rootView, id);
      if (ivImgPath == null) {
        break missingId;
      }

      // ll is the root itself, cast rather than looked up. If the root is not a LinearLayout, this
      // throws ClassCastException, but only after ivClose and ivImgPath were found.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The id here is tv_zh while the field is tvZh; the layout must keep the id tv_zh for this
      // lookup to succeed.
      id = R.id.tv_zh;
      TextView tvZh = ViewBindings.findChildViewById(rootView, id);
      if (tvZh == null) {
        break missingId;
      }

      return new DialogZhGoodsDetailsBinding((LinearLayout) rootView, ivClose, ivImgPath, ll,
          llContent, llPrice, recyclerView, tvOnlyNum, tvOnlyPrice, tvPriceUnit, tvProductModel,
          tvProductName, tvZh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
