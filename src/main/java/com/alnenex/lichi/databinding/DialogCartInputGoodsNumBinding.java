/*
 * Wraps the cart input goods num dialog layout: its root LinearLayout, one EditText and four
 * TextViews. inflate creates the tree from that layout and passes its root to bind, and bind can
 * also wrap a tree inflated elsewhere. bind checks etInput, tvAdd, tvLeft, tvReduce and tvRight in
 * that order. It throws a NullPointerException naming the first one not found, so no instance is
 * built with a null field.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class DialogCartInputGoodsNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvRight;

  private DialogCartInputGoodsNumBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull TextView tvAdd, @NonNull TextView tvLeft, @NonNull TextView tvReduce,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvAdd = tvAdd;
    this.tvLeft = tvLeft;
    this.tvReduce = tvReduce;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartInputGoodsNumBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back without a parent and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartInputGoodsNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below means the returned binding always wraps the
    // inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_cart_input_goods_num, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartInputGoodsNumBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the constructor call and lands on the error path with id set to the
    // failed lookup.
    missingId: {
      id = R.id.etInput;
      // A null result means no view beneath rootView has this id, which triggers the break below.
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvReduce;
      TextView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; the four TextViews share a
      // type, so swapping two of them still compiles but wires the wrong views.
      return new DialogCartInputGoodsNumBinding((LinearLayout) rootView, etInput, tvAdd, tvLeft,
          tvReduce, tvRight);
    }
    // Example: if only tvRight is absent, the four earlier lookups succeed and the message names
    // R.id.tvRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
