/*
 * Binds the vote fragment layout: a root LinearLayout, an included vote layout and a
 * MultipleStatusLayout. bind looks each view up by id, in order, and wraps the include's root in
 * its own CommonLayoutVoteBinding. The first missing id ends the lookup with a
 * NullPointerException naming it. inflate never attaches while inflating; it adds the root to the
 * parent afterwards if asked.
 */
package com.zalrerex.comon_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrerex.comon_ui.R;
import com.zalrerex.widget.MultipleStatusLayout;

public final class CommonFragmentVoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included layout, built from the view found by id.
   */
  @NonNull
  public final CommonLayoutVoteBinding layoutVoteInclude;

  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  private CommonFragmentVoteBinding(@NonNull LinearLayout rootView,
      @NonNull CommonLayoutVoteBinding layoutVoteInclude,
      @NonNull MultipleStatusLayout multipleStatusLayout) {
    this.rootView = rootView;
    this.layoutVoteInclude = layoutVoteInclude;
    this.multipleStatusLayout = multipleStatusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.common_fragment_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentVoteBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the view that was not
    // found.
    missingId: {
      id = R.id.layoutVoteInclude;
      View layoutVoteInclude = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoteInclude == null) {
        break missingId;
      }
      // Binding the include can throw its own exception if a view inside it is missing, and that
      // happens before the status layout is looked up.
      CommonLayoutVoteBinding binding_layoutVoteInclude = CommonLayoutVoteBinding.bind(layoutVoteInclude);

      id = R.id.multipleStatusLayout;
      MultipleStatusLayout multipleStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new CommonFragmentVoteBinding((LinearLayout) rootView, binding_layoutVoteInclude,
          multipleStatusLayout);
    }
    // The message shows the full resource name of the id last tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
