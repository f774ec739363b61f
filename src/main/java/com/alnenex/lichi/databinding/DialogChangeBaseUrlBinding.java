/*
 * Holds the root LinearLayout and six TextViews of the change base url dialog layout. inflate
 * builds that layout and delegates to bind, which looks up tvBj, tvContent, tvGz, tvHint, tvSh and
 * tvTitle beneath the root in that order. The lookup stops at the first absent id, and a
 * NullPointerException reports its resource name. An instance exists only when all six views were
 * found.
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

public final class DialogChangeBaseUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBj;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSh;

  @NonNull
  public final TextView tvTitle;

  private DialogChangeBaseUrlBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBj,
      @NonNull TextView tvContent, @NonNull TextView tvGz, @NonNull TextView tvHint,
      @NonNull TextView tvSh, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBj = tvBj;
    this.tvContent = tvContent;
    this.tvGz = tvGz;
    this.tvHint = tvHint;
    this.tvSh = tvSh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeBaseUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeBaseUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here; attaching is a separate step, so
    // bind receives the layout root.
    View root = inflater.inflate(R.layout.dialog_change_base_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeBaseUrlBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.tvBj;
      TextView tvBj = ViewBindings.findChildViewById(rootView, id);
      if (tvBj == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGz;
      TextView tvGz = ViewBindings.findChildViewById(rootView, id);
      if (tvGz == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvSh;
      TextView tvSh = ViewBindings.findChildViewById(rootView, id);
      if (tvSh == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Six TextView arguments follow one another, so passing them out of order compiles but wires
      // the wrong views to the fields.
      return new DialogChangeBaseUrlBinding((LinearLayout) rootView, tvBj, tvContent, tvGz, tvHint,
          tvSh, tvTitle);
    }
    // getResourceName gives the package-qualified entry name; for example, a missing tvSh puts the
    // name of R.id.tvSh after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
