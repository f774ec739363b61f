/*
 * Binds the fragment_show_img layout, a LinearLayout root around one MySketchImageView. inflate
 * builds the tree and delegates to bind, which finds the image view by id and then either wraps
 * both views or throws with the missing id's resource name.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;
import com.alnenex.lichi.view.itemView.MySketchImageView;

public final class FragmentShowImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MySketchImageView sketchImageView;

  private FragmentShowImgBinding(@NonNull LinearLayout rootView,
      @NonNull MySketchImageView sketchImageView) {
    this.rootView = rootView;
    this.sketchImageView = sketchImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, because attaching is done here
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.fragment_show_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sketchImageView;
      // The lookup result is typed by assignment, so a view with this id but of another class
      // fails with ClassCastException, not with the missing-view error.
      MySketchImageView sketchImageView = ViewBindings.findChildViewById(rootView, id);
      if (sketchImageView == null) {
        break missingId;
      }

      return new FragmentShowImgBinding((LinearLayout) rootView, sketchImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
