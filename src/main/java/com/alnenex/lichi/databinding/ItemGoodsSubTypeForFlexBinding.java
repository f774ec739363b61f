/*
 * Binds the item_goods_sub_type_for_flex layout, whose root is itself a TextView, so rootView and
 * tvText refer to the same object. inflate creates the view and passes it to bind, which casts the
 * root rather than searching for a child.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnenex.lichi.R;

public final class ItemGoodsSubTypeForFlexBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so changing its text or visibility changes the root.
   */
  @NonNull
  public final TextView tvText;

  private ItemGoodsSubTypeForFlexBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSubTypeForFlexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSubTypeForFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_sub_type_for_flex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSubTypeForFlexBinding bind(@NonNull View rootView) {
    // Rejects a null argument with the parameter name as the message, since there is no lookup
    // whose failure would catch it. A root that is not a TextView fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the only bound view.
    TextView tvText = (TextView) rootView;

    return new ItemGoodsSubTypeForFlexBinding((TextView) rootView, tvText);
  }
}
