/*
 * Finds the seven views of activity_push_setting under a LinearLayout root: three LinearLayouts, a
 * title view and three SwitchView toggles from the ch.ielse.view library. inflate builds the view
 * tree and hands it to bind, which looks up each id in turn. bind either builds the binding or
 * throws a NullPointerException naming the first id it cannot find.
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

import ch.ielse.view.SwitchView;

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;

public final class ActivityPushSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdvertising;

  @NonNull
  public final LinearLayout llCzxy;

  @NonNull
  public final LinearLayout llPersonalizedSetting;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final SwitchView switchViewAdvertising;

  @NonNull
  public final SwitchView switchViewPersonalized;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityPushSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdvertising, @NonNull LinearLayout llCzxy,
      @NonNull LinearLayout llPersonalizedSetting, @NonNull MyTitleView myTitleView,
      @NonNull SwitchView switchView, @NonNull SwitchView switchViewAdvertising,
      @NonNull SwitchView switchViewPersonalized) {
    this.rootView = rootView;
    this.llAdvertising = llAdvertising;
    this.llCzxy = llCzxy;
    this.llPersonalizedSetting = llPersonalizedSetting;
    this.myTitleView = myTitleView;
    this.switchView = switchView;
    this.switchViewAdvertising = switchViewAdvertising;
    this.switchViewPersonalized = switchViewPersonalized;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is neither attached nor given layout parameters from one.
   */
  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root afterwards, so bind gets the layout's own
   * root and not the parent. A true attachToParent needs a non-null parent, since addView is
   * called on it.
   */
  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first missing view. For example, with no switchView
   * in the tree, id holds R.id.switchView when the block is left, and getResourceName turns it
   * into the name in the message. The cast assumes the root is a LinearLayout.
   */
  @NonNull
  public static ActivityPushSettingBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path sees the id of the failed lookup.
    int id;
    missingId: {
      id = R.id.llAdvertising;
      LinearLayout llAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (llAdvertising == null) {
        break missingId;
      }

      id = R.id.llCzxy;
      LinearLayout llCzxy = ViewBindings.findChildViewById(rootView, id);
      if (llCzxy == null) {
        break missingId;
      }

      id = R.id.llPersonalizedSetting;
      LinearLayout llPersonalizedSetting = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalizedSetting == null) {
        break missingId;
      }

      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.switchViewAdvertising;
      SwitchView switchViewAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (switchViewAdvertising == null) {
        break missingId;
      }

      id = R.id.switchViewPersonalized;
      SwitchView switchViewPersonalized = ViewBindings.findChildViewById(rootView, id);
      if (switchViewPersonalized == null) {
        break missingId;
      }

      return new ActivityPushSettingBinding((LinearLayout) rootView, llAdvertising, llCzxy,
          llPersonalizedSetting, myTitleView, switchView, switchViewAdvertising,
          switchViewPersonalized);
    }
    // Reached only by a break, never after the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
