/*
 * Binds a layout with a LinearLayout root to final typed references to one ImageView, eight
 * TextViews and one plain View. Either inflate method inflates without attaching, adds the root to
 * a parent when asked, and calls bind. bind looks up the ten ids in a fixed order and builds the
 * binding only when every lookup succeeds. Otherwise it throws an exception naming the first id
 * that returned null. The ids mix camel case, as in tvExpressCompany, with underscores, as in
 * tv_yunshu_status, so the layout must keep each id exactly as bind spells it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class WidgetAiOrderExpressBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the received view to LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivYunshu;

  @NonNull
  public final TextView tvExpressCompany;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYunshuAddress;

  @NonNull
  public final TextView tvYunshuContent;

  @NonNull
  public final TextView tvYunshuPerson;

  @NonNull
  public final TextView tvYunshuPhone;

  @NonNull
  public final TextView tvYunshuStatus;

  @NonNull
  public final TextView tvYunshuTime;

  /**
   * Declared as a plain View, so any view class under view_person satisfies the lookup, but only
   * View methods are available without a cast.
   */
  @NonNull
  public final View viewPerson;

  /**
   * Private and check-free; bind is the only caller and passes it ten non-null children.
   */
  private WidgetAiOrderExpressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivYunshu,
      @NonNull TextView tvExpressCompany, @NonNull TextView tvTitle,
      @NonNull TextView tvYunshuAddress, @NonNull TextView tvYunshuContent,
      @NonNull TextView tvYunshuPerson, @NonNull TextView tvYunshuPhone,
      @NonNull TextView tvYunshuStatus, @NonNull TextView tvYunshuTime, @NonNull View viewPerson) {
    this.rootView = rootView;
    this.ivYunshu = ivYunshu;
    this.tvExpressCompany = tvExpressCompany;
    this.tvTitle = tvTitle;
    this.tvYunshuAddress = tvYunshuAddress;
    this.tvYunshuContent = tvYunshuContent;
    this.tvYunshuPerson = tvYunshuPerson;
    this.tvYunshuPhone = tvYunshuPhone;
    this.tvYunshuStatus = tvYunshuStatus;
    this.tvYunshuTime = tvYunshuTime;
    this.viewPerson = viewPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params by the
   * inflater.
   */
  @NonNull
  public static WidgetAiOrderExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; if bind then throws, the root has already
   * been added to parent.
   */
  @NonNull
  public static WidgetAiOrderExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_ai_order_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAiOrderExpressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the throw.
    int id;
    // Lookups run in declaration order from iv_yunshu to view_person, and id always holds the id
    // of the most recent lookup.
    missingId: {
      id = R.id.iv_yunshu;
      // Each assignment casts to the declared class, so a child with a matching id but another
      // class throws ClassCastException rather than reaching the null check.
      ImageView ivYunshu = ViewBindings.findChildViewById(rootView, id);
      if (ivYunshu == null) {
        break missingId;
      }

      id = R.id.tvExpressCompany;
      TextView tvExpressCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressCompany == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yunshu_address;
      TextView tvYunshuAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvYunshuAddress == null) {
        break missingId;
      }

      id = R.id.tv_yunshu_content;
      TextView tvYunshuContent = ViewBindings.findChildViewById(rootView, id);
      if (tvYunshuContent == null) {
        break missingId;
      }

      id = R.id.tv_yunshu_person;
      TextView tvYunshuPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvYunshuPerson == null) {
        break missingId;
      }

      id = R.id.tv_yunshu_phone;
      TextView tvYunshuPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvYunshuPhone == null) {
        break missingId;
      }

      id = R.id.tv_yunshu_status;
      TextView tvYunshuStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvYunshuStatus == null) {
        break missingId;
      }

      id = R.id.tv_yunshu_time;
      TextView tvYunshuTime = ViewBindings.findChildViewById(rootView, id);
      if (tvYunshuTime == null) {
        break missingId;
      }

      id = R.id.view_person;
      View viewPerson = ViewBindings.findChildViewById(rootView, id);
      if (viewPerson == null) {
        break missingId;
      }

      // Reached only after all ten lookups return children; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new WidgetAiOrderExpressBinding((LinearLayout) rootView, ivYunshu, tvExpressCompany,
          tvTitle, tvYunshuAddress, tvYunshuContent, tvYunshuPerson, tvYunshuPhone, tvYunshuStatus,
          tvYunshuTime, viewPerson);
    }
    // Only a break reaches this line. A missing tv_yunshu_phone, for example, produces "Missing
    // required view with ID: " followed by a name ending in id/tv_yunshu_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
