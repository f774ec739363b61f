/*
 * Binds the layout_image_list_browse layout, whose ConstraintLayout root holds an ImageView, a
 * RelativeLayout, a TextView and a PhotoViewPager from the app's own view package. inflate builds
 * the tree and passes it to bind. bind checks the four ids in order and throws naming the first
 * one missing, so a returned instance has every field set.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;
import com.alnenex.lichi.view.itemView.PhotoViewPager;

public final class LayoutImageListBrowseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout myTitleView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as the app's PhotoViewPager, so the view with id viewPager in the layout must be that
   * class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final PhotoViewPager viewPager;

  private LayoutImageListBrowseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout myTitleView, @NonNull TextView tvTitle,
      @NonNull PhotoViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.myTitleView = myTitleView;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageListBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageListBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.layout_image_list_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageListBrowseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.myTitleView;
      RelativeLayout myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      // tvTitle is looked up under tv_title, so if both it and viewPager are absent the message
      // names tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      PhotoViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, and no field aliases it.
      return new LayoutImageListBrowseBinding((ConstraintLayout) rootView, ivBack, myTitleView,
          tvTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
