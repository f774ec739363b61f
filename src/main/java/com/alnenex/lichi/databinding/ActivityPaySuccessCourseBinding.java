/*
 * Binds the course pay-success layout, which adds a success image, llCompany and llPayType
 * containers, and text views. The flow matches the other bindings: inflate creates the tree
 * without attaching, optionally adds it to the given parent, then calls bind. bind resolves each
 * of the thirteen children in turn. On the first miss it throws with that view's resource name;
 * otherwise it wraps the root and all children in a new instance. The fields are final, so an
 * instance always points at the views found when it was bound.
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

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;

public final class ActivityPaySuccessCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeeOrderDetails;

  @NonNull
  public final TextView tvWhere;

  /**
   * Private: every instance passes through bind's checks before any field is set.
   */
  private ActivityPaySuccessCourseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSuccess, @NonNull LinearLayout llCompany,
      @NonNull LinearLayout llPayType, @NonNull MyTitleView myTitleView, @NonNull TextView tvAccount,
      @NonNull TextView tvCode, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvPayStatus, @NonNull TextView tvPayType, @NonNull TextView tvPrice,
      @NonNull TextView tvSeeOrderDetails, @NonNull TextView tvWhere) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.llCompany = llCompany;
    this.llPayType = llPayType;
    this.myTitleView = myTitleView;
    this.tvAccount = tvAccount;
    this.tvCode = tvCode;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPayStatus = tvPayStatus;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvSeeOrderDetails = tvSeeOrderDetails;
    this.tvWhere = tvWhere;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout_ attributes are not applied until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding it to the parent is left to
    // the following check.
    View root = inflater.inflate(R.layout.activity_pay_success_course, parent, false);
    // Relies on parent being non-null whenever attachToParent is true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessCourseBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it identifies the child that could not be found.
    int id;
    // Success returns from inside this block; any break skips the return and falls through to the
    // throw.
    missingId: {
      id = R.id.iv_success;
      // The lookup searches beneath rootView by id and yields null when nothing matches. That null
      // sends control out of the block with id still equal to R.id.iv_success.
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.llCompany;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.llPayType;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // Another snake_case id, tv_content, feeding the camel-cased field tvContent; renaming
      // either side breaks the binding.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Order matters for reporting: a layout lacking both tvPayStatus and tvWhere reports only
      // tvPayStatus, because lookups stop at the first miss.
      id = R.id.tvPayStatus;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSeeOrderDetails;
      TextView tvSeeOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeOrderDetails == null) {
        break missingId;
      }

      id = R.id.tvWhere;
      TextView tvWhere = ViewBindings.findChildViewById(rootView, id);
      if (tvWhere == null) {
        break missingId;
      }

      // All thirteen children exist at this point. The LinearLayout cast can still throw
      // ClassCastException if the layout's root has a different type.
      return new ActivityPaySuccessCourseBinding((LinearLayout) rootView, ivSuccess, llCompany,
          llPayType, myTitleView, tvAccount, tvCode, tvContent, tvName, tvPayStatus, tvPayType,
          tvPrice, tvSeeOrderDetails, tvWhere);
    }
    // Converts the numeric id into a name like package:id/tv_content for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
