/*
 * Binds the side bar layout to typed fields by looking up each child view once, after inflation.
 * The inflate overloads create the view hierarchy and hand it to bind, which checks every required
 * id in a fixed order. The first id it fails to find makes bind throw, naming that id, so an
 * instance never holds a null view.
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrerex.cloudlive.lifelive.R;

public final class LifeLayoutSideBarBinding implements ViewBinding {
  /**
   * The root is returned by getRoot and must be the layout's top-level LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInvitation;

  @NonNull
  public final Button btnLottery;

  @NonNull
  public final Button btnPopupList;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final Button btnVoteList;

  @NonNull
  public final ImageView ivPopup;

  @NonNull
  public final LinearLayout llFloating;

  @NonNull
  public final TextView tvPopupTitle;

  private LifeLayoutSideBarBinding(@NonNull LinearLayout rootView, @NonNull Button btnInvitation,
      @NonNull Button btnLottery, @NonNull Button btnPopupList, @NonNull Button btnSign,
      @NonNull Button btnVoteList, @NonNull ImageView ivPopup, @NonNull LinearLayout llFloating,
      @NonNull TextView tvPopupTitle) {
    this.rootView = rootView;
    this.btnInvitation = btnInvitation;
    this.btnLottery = btnLottery;
    this.btnPopupList = btnPopupList;
    this.btnSign = btnSign;
    this.btnVoteList = btnVoteList;
    this.ivPopup = ivPopup;
    this.llFloating = llFloating;
    this.tvPopupTitle = tvPopupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeLayoutSideBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeLayoutSideBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, and the view is added by hand below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.life_layout_side_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeLayoutSideBarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves in id exactly the view that was
    // missing, and only that name is reported.
    missingId: {
      id = R.id.btnInvitation;
      Button btnInvitation = ViewBindings.findChildViewById(rootView, id);
      if (btnInvitation == null) {
        break missingId;
      }

      id = R.id.btnLottery;
      Button btnLottery = ViewBindings.findChildViewById(rootView, id);
      if (btnLottery == null) {
        break missingId;
      }

      id = R.id.btnPopupList;
      Button btnPopupList = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupList == null) {
        break missingId;
      }

      id = R.id.btnSign;
      Button btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.btnVoteList;
      Button btnVoteList = ViewBindings.findChildViewById(rootView, id);
      if (btnVoteList == null) {
        break missingId;
      }

      id = R.id.ivPopup;
      ImageView ivPopup = ViewBindings.findChildViewById(rootView, id);
      if (ivPopup == null) {
        break missingId;
      }

      id = R.id.llFloating;
      LinearLayout llFloating = ViewBindings.findChildViewById(rootView, id);
      if (llFloating == null) {
        break missingId;
      }

      id = R.id.tvPopupTitle;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      // The root is cast unchecked, so binding a view whose root is not a LinearLayout fails with
      // ClassCastException, not with the missing-view error.
      return new LifeLayoutSideBarBinding((LinearLayout) rootView, btnInvitation, btnLottery,
          btnPopupList, btnSign, btnVoteList, ivPopup, llFloating, tvPopupTitle);
    }
    // For example, if btnSign is absent the break happens with id equal to R.id.btnSign, and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
