/*
 * Binds the buy point give dialog layout to an object holding its root LinearLayout, a close
 * ImageView, a RecyclerView and a confirm TextView. Both inflate forms end in bind, which looks up
 * the three child ids in order beneath the root. It builds the object only if all three are found.
 * A missing id stops the search and surfaces as a NullPointerException carrying that id's resource
 * name.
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

public final class DialogBuyPointGiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  private DialogBuyPointGiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyPointGiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyPointGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the parent only supplies layout params and the returned view
    // is the layout root; attaching follows if asked.
    View root = inflater.inflate(R.layout.dialog_buy_point_give, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyPointGiveBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the code after this block can name the one that failed.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The lookup's return type is inferred from the local variable; a view with this id of
      // another type throws ClassCastException rather than returning null.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the layout's root must be that type.
      return new DialogBuyPointGiveBinding((LinearLayout) rootView, ivClose, recyclerView,
          tvConfirm);
    }
    // Example: with ivClose and recyclerView found but tvConfirm not, the exception message names
    // the resource for R.id.tvConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
