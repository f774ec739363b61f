/*
 * Binds the item_vip_quanyi_goods layout: an ImageView, a RecyclerView, three TextViews and the
 * LinearLayout root, which is also exposed as llGoods. inflate creates the view tree and hands it
 * to bind. bind resolves each child by id in order and throws a NullPointerException naming the
 * first id it cannot find, so every field of a returned instance is set.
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

public final class ItemVipQuanyiGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSubTitle;

  /**
   * Aliases rootView; hiding it hides the whole item, not a section inside it.
   */
  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMoreGoods;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemVipQuanyiGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSubTitle,
      @NonNull LinearLayout llGoods, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvMoreGoods, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSubTitle = ivSubTitle;
    this.llGoods = llGoods;
    this.recyclerView = recyclerView;
    this.tvMoreGoods = tvMoreGoods;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipQuanyiGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipQuanyiGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params and attaching happens separately, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_quanyi_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipQuanyiGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivSubTitle;
      ImageView ivSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSubTitle == null) {
        break missingId;
      }

      // No lookup and no id update: the root is reused by cast, so this step cannot trigger the
      // missing-view path.
      LinearLayout llGoods = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // tvMoreGoods is checked after recyclerView, so with both absent the error names
      // recyclerView.
      id = R.id.tvMoreGoods;
      TextView tvMoreGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreGoods == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast twice, once for llGoods and once here; both casts yield the same
      // LinearLayout instance.
      return new ItemVipQuanyiGoodsBinding((LinearLayout) rootView, ivSubTitle, llGoods, recyclerView,
          tvMoreGoods, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
