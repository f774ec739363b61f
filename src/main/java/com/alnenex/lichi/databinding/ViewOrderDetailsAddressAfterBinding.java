/*
 * Binds the view_order_details_address_after layout, a LinearLayout root with one ImageView, six
 * TextViews and a plain View, all found by id. inflate produces the tree, optionally attaches it,
 * and calls bind. bind resolves the eight children one after another inside a labeled block and
 * builds the binding only after every lookup has succeeded. A missing view ends the block early,
 * and the shared code after it throws NullPointerException naming that view's resource.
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

public final class ViewOrderDetailsAddressAfterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivYunshu;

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

  @NonNull
  public final View viewPerson;

  private ViewOrderDetailsAddressAfterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivYunshu, @NonNull TextView tvYunshuAddress,
      @NonNull TextView tvYunshuContent, @NonNull TextView tvYunshuPerson,
      @NonNull TextView tvYunshuPhone, @NonNull TextView tvYunshuStatus,
      @NonNull TextView tvYunshuTime, @NonNull View viewPerson) {
    this.rootView = rootView;
    this.ivYunshu = ivYunshu;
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

  @NonNull
  public static ViewOrderDetailsAddressAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailsAddressAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflation does not add the tree; the manual addView below does
    // that, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_order_details_address_after, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailsAddressAfterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: with tv_yunshu_phone and view_person
      // both absent, the four lookups before tv_yunshu_phone succeed, the block exits at that one,
      // and view_person is never checked.
      id = R.id.iv_yunshu;
      ImageView ivYunshu = ViewBindings.findChildViewById(rootView, id);
      if (ivYunshu == null) {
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
      // view_person is bound as a plain View, so any view class under that id is accepted.
      View viewPerson = ViewBindings.findChildViewById(rootView, id);
      if (viewPerson == null) {
        break missingId;
      }

      // All eight references are non-null at this point; the root is cast to LinearLayout, which
      // throws ClassCastException for another root type.
      return new ViewOrderDetailsAddressAfterBinding((LinearLayout) rootView, ivYunshu,
          tvYunshuAddress, tvYunshuContent, tvYunshuPerson, tvYunshuPhone, tvYunshuStatus,
          tvYunshuTime, viewPerson);
    }
    // For instance, a missing tv_yunshu_time gives a message ending in the id's full name of the
    // form package:id/tv_yunshu_time, since getResourceName returns package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
