/*
 * Binds the item_goods_sku_choice layout, a LinearLayout root with eight TextViews, two ImageViews
 * and a nested LinearLayout, to typed fields. Views come either from an inflate overload, which
 * inflates and delegates, or from bind on an existing view. bind resolves every ID in declaration
 * order. It either builds the binding or throws a NullPointerException naming the first missing
 * ID. The object keeps only these final references, so its lifetime follows the inflated view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class ItemGoodsSkuChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so code holding this field can only use TextView methods unless it
   * casts. The layout may place an EditText here, since EditText extends TextView.
   */
  @NonNull
  public final TextView etCheckNum;

  @NonNull
  public final LinearLayout llAddAndReduce;

  /**
   * Typed ImageView, as is tvReduce, so code must not treat either one as a TextView.
   */
  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvAddNumRules;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvCompose;

  @NonNull
  public final TextView tvCont;

  @NonNull
  public final ImageView tvReduce;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvSkuName;

  @NonNull
  public final TextView tvUnit;

  /**
   * Takes the eleven views in the same order bind finds them; only bind calls it.
   */
  private ItemGoodsSkuChoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView etCheckNum,
      @NonNull LinearLayout llAddAndReduce, @NonNull ImageView tvAdd, @NonNull TextView tvAddNumRules,
      @NonNull TextView tvAllPrice, @NonNull TextView tvCompose, @NonNull TextView tvCont,
      @NonNull ImageView tvReduce, @NonNull TextView tvReminder, @NonNull TextView tvSkuName,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etCheckNum = etCheckNum;
    this.llAddAndReduce = llAddAndReduce;
    this.tvAdd = tvAdd;
    this.tvAddNumRules = tvAddNumRules;
    this.tvAllPrice = tvAllPrice;
    this.tvCompose = tvCompose;
    this.tvCont = tvCont;
    this.tvReduce = tvReduce;
    this.tvReminder = tvReminder;
    this.tvSkuName = tvSkuName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSkuChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for LayoutParams. addView happens here when attachToParent is
   * true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemGoodsSkuChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_sku_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With eleven required views, the first null among them ends the block. For example, if
   * tvCompose is missing, five lookups have succeeded, id equals R.id.tvCompose, and tvCont
   * through tvUnit are never searched.
   */
  @NonNull
  public static ItemGoodsSkuChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.etCheckNum;
      TextView etCheckNum = ViewBindings.findChildViewById(rootView, id);
      if (etCheckNum == null) {
        break missingId;
      }

      id = R.id.llAddAndReduce;
      LinearLayout llAddAndReduce = ViewBindings.findChildViewById(rootView, id);
      if (llAddAndReduce == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      ImageView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAddNumRules;
      TextView tvAddNumRules = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNumRules == null) {
        break missingId;
      }

      id = R.id.tvAllPrice;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tvCompose;
      TextView tvCompose = ViewBindings.findChildViewById(rootView, id);
      if (tvCompose == null) {
        break missingId;
      }

      id = R.id.tvCont;
      TextView tvCont = ViewBindings.findChildViewById(rootView, id);
      if (tvCont == null) {
        break missingId;
      }

      id = R.id.tvReduce;
      ImageView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tvReminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tvSkuName;
      TextView tvSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuName == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all eleven views exist. A root that is not a LinearLayout makes the cast
      // throw a ClassCastException.
      return new ItemGoodsSkuChoiceBinding((LinearLayout) rootView, etCheckNum, llAddAndReduce,
          tvAdd, tvAddNumRules, tvAllPrice, tvCompose, tvCont, tvReduce, tvReminder, tvSkuName,
          tvUnit);
    }
    // Uses id, as left by the failed lookup, to build a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
