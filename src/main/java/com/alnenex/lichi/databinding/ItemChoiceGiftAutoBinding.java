/*
 * Keeps references to the views of the item_choice_gift_auto layout: the LinearLayout root, an
 * image container holding a MySketchImageView, and two text views. The inflate overloads create
 * the layout and pass its root to bind. bind resolves the children by id in order and builds the
 * instance, and the first id not found aborts with a NullPointerException naming it.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;
import com.alnenex.lichi.view.itemView.MySketchImageView;

public final class ItemChoiceGiftAutoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, because bind casts the root for it instead of finding a child.
   */
  @NonNull
  public final LinearLayout cl;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final MySketchImageView sketchImageView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSku;

  private ItemChoiceGiftAutoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cl,
      @NonNull FrameLayout flImage, @NonNull MySketchImageView sketchImageView,
      @NonNull TextView tvCount, @NonNull TextView tvSku) {
    this.rootView = rootView;
    this.cl = cl;
    this.flImage = flImage;
    this.sketchImageView = sketchImageView;
    this.tvCount = tvCount;
    this.tvSku = tvSku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceGiftAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent makes addView throw NullPointerException. Inflating
   * against parent without attaching still lets the inflater derive layout params from it.
   */
  @NonNull
  public static ItemChoiceGiftAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choice_gift_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceGiftAutoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before a missing child could be reported.
      LinearLayout cl = (LinearLayout) rootView;

      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.sketchImageView;
      MySketchImageView sketchImageView = ViewBindings.findChildViewById(rootView, id);
      if (sketchImageView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      return new ItemChoiceGiftAutoBinding((LinearLayout) rootView, cl, flImage, sketchImageView,
          tvCount, tvSku);
    }
    // Example: if tv_count is absent, id still holds R.id.tv_count at the break, tv_sku is never
    // checked, and the message ends with the resource name of tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
