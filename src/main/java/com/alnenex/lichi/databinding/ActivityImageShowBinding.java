/*
 * Gives typed access to the activity_image_show layout: a bottom bar, the title view, a
 * SketchImageView and three text views. Both inflate overloads end in bind, which walks six ids in
 * declaration order. It stops at the first id not found and throws with its resource name.
 * Otherwise it wraps the root and the six views in one instance whose fields are final.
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

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;

import me.panpf.sketch.SketchImageView;

public final class ActivityImageShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MyTitleView myTitleView;

  /**
   * Typed as the Sketch library's image view, so a view of another class at this id fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final SketchImageView sketchImageView;

  @NonNull
  public final TextView tvDownLoad;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  private ActivityImageShowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull MyTitleView myTitleView,
      @NonNull SketchImageView sketchImageView, @NonNull TextView tvDownLoad,
      @NonNull TextView tvSave, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.myTitleView = myTitleView;
    this.sketchImageView = sketchImageView;
    this.tvDownLoad = tvDownLoad;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the result carries no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_show, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets every failed lookup share one throw path below instead of repeating
    // it six times.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.sketchImageView;
      SketchImageView sketchImageView = ViewBindings.findChildViewById(rootView, id);
      if (sketchImageView == null) {
        break missingId;
      }

      id = R.id.tvDownLoad;
      TextView tvDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLoad == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // All six locals are non-null here. The root cast requires the layout's top element to be a
      // LinearLayout.
      return new ActivityImageShowBinding((LinearLayout) rootView, llBottom, myTitleView,
          sketchImageView, tvDownLoad, tvSave, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the full resource name. For example, when only
    // tvShare is absent, the message ends with that id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
