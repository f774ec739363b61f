/*
 * Holds typed references to the views of the fragment_goods_list layout: a LinearLayout root that
 * holds a RecyclerView and a TextView. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by id and wraps the views in one immutable instance, and callers
 * then reach them through the public final fields and getRoot.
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

public final class FragmentGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAll;

  private FragmentGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; it is added afterwards only when asked. So
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so the first null breaks out with id naming
    // the missing view. For example, with recycleView absent the message names recycleView and
    // tvAll is never looked up.
    missingId: {
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      return new FragmentGoodsListBinding((LinearLayout) rootView, recycleView, tvAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
