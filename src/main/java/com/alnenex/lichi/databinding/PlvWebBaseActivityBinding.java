/*
 * Binds the plv_web_base_activity layout: a RelativeLayout root holding a MyTitleView, a
 * PLVContentLayout and an inner RelativeLayout. inflate creates the tree and passes it to bind.
 * bind resolves the three children in a fixed order and either returns a binding holding all of
 * them or throws, naming the first one it could not find. The fields are final, so the references
 * stay the ones found at bind time.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;

import net.plv.android.webview.modules.floatablewebview.PLVContentLayout;

public final class PlvWebBaseActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final PLVContentLayout plvWebviewContainFloatLy;

  @NonNull
  public final RelativeLayout plvWebviewContainParentLy;

  private PlvWebBaseActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTitleView myTitleView, @NonNull PLVContentLayout plvWebviewContainFloatLy,
      @NonNull RelativeLayout plvWebviewContainParentLy) {
    this.rootView = rootView;
    this.myTitleView = myTitleView;
    this.plvWebviewContainFloatLy = plvWebviewContainFloatLy;
    this.plvWebviewContainParentLy = plvWebviewContainParentLy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvWebBaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvWebBaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plv_web_base_activity, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvWebBaseActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Each lookup sets id before searching, so leaving this block early leaves id at exactly the
    // missing view; if myTitleView and the float container were both absent, only myTitleView is
    // reported.
    missingId: {
      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.plv_webview_contain_float_ly;
      PLVContentLayout plvWebviewContainFloatLy = ViewBindings.findChildViewById(rootView, id);
      if (plvWebviewContainFloatLy == null) {
        break missingId;
      }

      id = R.id.plv_webview_contain_parent_ly;
      RelativeLayout plvWebviewContainParentLy = ViewBindings.findChildViewById(rootView, id);
      if (plvWebviewContainParentLy == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast requires the layout's top
      // element to be a RelativeLayout.
      return new PlvWebBaseActivityBinding((RelativeLayout) rootView, myTitleView,
          plvWebviewContainFloatLy, plvWebviewContainParentLy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
