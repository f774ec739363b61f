/*
 * Holds references to a RecyclerView and three title text views inside the item_choice_gift_goods
 * layout, whose root is a LinearLayout. Both inflate overloads build the layout and pass the root
 * to bind. bind finds the four children by id in order and constructs the instance only when all
 * are present. The first missing id ends the search with a NullPointerException naming it.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class ItemChoiceGiftGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nothing in this class sets an adapter or layout manager on it, so it is exposed as the layout
   * defines it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCanChoiceNum;

  @NonNull
  public final TextView tvTitleChoiceNum;

  private ItemChoiceGiftGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleCanChoiceNum, @NonNull TextView tvTitleChoiceNum) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvTitleCanChoiceNum = tvTitleCanChoiceNum;
    this.tvTitleChoiceNum = tvTitleChoiceNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceGiftGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it. The parent is
   * still passed to the inflater so layout params can be derived from it without attaching.
   */
  @NonNull
  public static ItemChoiceGiftGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choice_gift_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceGiftGoodsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Example: with tvTitle absent, recyclerView is found and id holds R.id.tvTitle at the break.
    // The two count views are never looked up, and the exception names tvTitle.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCanChoiceNum;
      TextView tvTitleCanChoiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCanChoiceNum == null) {
        break missingId;
      }

      id = R.id.tvTitleChoiceNum;
      TextView tvTitleChoiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChoiceNum == null) {
        break missingId;
      }

      return new ItemChoiceGiftGoodsBinding((LinearLayout) rootView, recyclerView, tvTitle,
          tvTitleCanChoiceNum, tvTitleChoiceNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
