/*
 * Binds item_buy_point_give_details, a LinearLayout row with count, title and tvZeng text views.
 * inflate builds the tree, attaches it to the parent only when asked, and calls bind. Bind
 * resolves the three views in that order and throws with the resource name of the first one
 * absent. The references are final and set once in the private constructor.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class ItemBuyPointGiveDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZeng;

  private ItemBuyPointGiveDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvTitle, @NonNull TextView tvZeng) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.tvZeng = tvZeng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyPointGiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyPointGiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives parent-based layout params without adding the
    // view; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_buy_point_give_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyPointGiveDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The ids mix forms: tv_count and tv_title use underscores while tvZeng does not. Each
      // lookup depends on the layout keeping its exact id, whatever the field is called.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Looked up last, so it is named in the exception only when tv_count and tv_title were both
      // found.
      id = R.id.tvZeng;
      TextView tvZeng = ViewBindings.findChildViewById(rootView, id);
      if (tvZeng == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other top
      // element.
      return new ItemBuyPointGiveDetailsBinding((LinearLayout) rootView, tvCount, tvTitle, tvZeng);
    }
    // For example, a missing tv_title after tv_count is found leaves id at R.id.tv_title, so the
    // message ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
