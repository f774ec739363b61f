/*
 * Binds item_ai_recommend_goods, whose top-level element is itself an AiOneGoodsWidget, so the
 * binding exposes only that widget as its root and looks up no children; the inflate overloads end
 * in bind, which null-checks and casts.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.ai.widget.AiOneGoodsWidget;

public final class ItemAiRecommendGoodsBinding implements ViewBinding {
  @NonNull
  private final AiOneGoodsWidget rootView;

  private ItemAiRecommendGoodsBinding(@NonNull AiOneGoodsWidget rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AiOneGoodsWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the right layout params; the add below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ai_recommend_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiRecommendGoodsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an AiOneGoodsWidget fails this cast with ClassCastException.
    return new ItemAiRecommendGoodsBinding((AiOneGoodsWidget) rootView);
  }
}
