/*
 * Holds typed references to the views of the view_order_details_address layout so callers can use
 * them without their own lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind can also be called directly on a view that was inflated elsewhere. It finds each of
 * the 23 child views by id and passes them, with the root, to the private constructor. Every
 * public field is final and set only there, and bind calls the constructor only after all lookups
 * have succeeded, so no field of a returned object is null.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot. The class is final and its constructor private, so bind is the only way to create an
 * instance.
 */
public final class ViewOrderDetailsAddressBinding implements ViewBinding {
  /**
   * bind casts the view it receives to FrameLayout, so the layout's top-level element must be a
   * FrameLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout clOneRoute;

  @NonNull
  public final LinearLayout clPersonAddress;

  @NonNull
  public final ImageView ivShowMore;

  @NonNull
  public final ImageView ivYunshu;

  @NonNull
  public final LinearLayout llDsfTitle;

  @NonNull
  public final LinearLayout llMoreRoute;

  @NonNull
  public final LinearLayout llShowMore;

  /**
   * Only the reference is stored here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewPackage;

  @NonNull
  public final TextView tvAAddress;

  @NonNull
  public final TextView tvAName;

  @NonNull
  public final TextView tvAPhone;

  @NonNull
  public final TextView tvChangeAddress;

  @NonNull
  public final TextView tvCopyNo;

  @NonNull
  public final TextView tvDsfTitle;

  @NonNull
  public final TextView tvPackageNum;

  @NonNull
  public final TextView tvShowMore;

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

  private ViewOrderDetailsAddressBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout clOneRoute, @NonNull LinearLayout clPersonAddress,
      @NonNull ImageView ivShowMore, @NonNull ImageView ivYunshu,
      @NonNull LinearLayout llDsfTitle, @NonNull LinearLayout llMoreRoute,
      @NonNull LinearLayout llShowMore, @NonNull RecyclerView recyclerViewPackage,
      @NonNull TextView tvAAddress, @NonNull TextView tvAName, @NonNull TextView tvAPhone,
      @NonNull TextView tvChangeAddress, @NonNull TextView tvCopyNo, @NonNull TextView tvDsfTitle,
      @NonNull TextView tvPackageNum, @NonNull TextView tvShowMore, @NonNull TextView tvYunshuAddress,
      @NonNull TextView tvYunshuContent, @NonNull TextView tvYunshuPerson,
      @NonNull TextView tvYunshuPhone, @NonNull TextView tvYunshuStatus,
      @NonNull TextView tvYunshuTime, @NonNull View viewPerson) {
    this.rootView = rootView;
    this.clOneRoute = clOneRoute;
    this.clPersonAddress = clPersonAddress;
    this.ivShowMore = ivShowMore;
    this.ivYunshu = ivYunshu;
    this.llDsfTitle = llDsfTitle;
    this.llMoreRoute = llMoreRoute;
    this.llShowMore = llShowMore;
    this.recyclerViewPackage = recyclerViewPackage;
    this.tvAAddress = tvAAddress;
    this.tvAName = tvAName;
    this.tvAPhone = tvAPhone;
    this.tvChangeAddress = tvChangeAddress;
    this.tvCopyNo = tvCopyNo;
    this.tvDsfTitle = tvDsfTitle;
    this.tvPackageNum = tvPackageNum;
    this.tvShowMore = tvShowMore;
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
  public FrameLayout getRoot() {
    // Returns the same view object that bind received, so attaching or measuring goes through this
    // view.
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML have no container to
    // be resolved against, and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching is requested. The parent is then used only
    // to build layout parameters, and bind always gets the layout's own root rather than the
    // parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.view_order_details_address, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. With false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailsAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each search, so whichever null result breaks out leaves id naming that
    // view. The return at the end of the block is reached only when all 23 lookups succeed.
    missingId: {
      id = R.id.clOneRoute;
      // findChildViewById searches below rootView, and the lookups run in field order. If both
      // clOneRoute and viewPerson are absent, only clOneRoute is reported.
      LinearLayout clOneRoute = ViewBindings.findChildViewById(rootView, id);
      if (clOneRoute == null) {
        break missingId;
      }

      id = R.id.clPersonAddress;
      LinearLayout clPersonAddress = ViewBindings.findChildViewById(rootView, id);
      if (clPersonAddress == null) {
        break missingId;
      }

      id = R.id.ivShowMore;
      ImageView ivShowMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShowMore == null) {
        break missingId;
      }

      id = R.id.iv_yunshu;
      ImageView ivYunshu = ViewBindings.findChildViewById(rootView, id);
      if (ivYunshu == null) {
        break missingId;
      }

      id = R.id.ll_dsf_title;
      LinearLayout llDsfTitle = ViewBindings.findChildViewById(rootView, id);
      if (llDsfTitle == null) {
        break missingId;
      }

      id = R.id.llMoreRoute;
      LinearLayout llMoreRoute = ViewBindings.findChildViewById(rootView, id);
      if (llMoreRoute == null) {
        break missingId;
      }

      id = R.id.llShowMore;
      LinearLayout llShowMore = ViewBindings.findChildViewById(rootView, id);
      if (llShowMore == null) {
        break missingId;
      }

      id = R.id.recyclerViewPackage;
      RecyclerView recyclerViewPackage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPackage == null) {
        break missingId;
      }

      id = R.id.tv_a_address;
      TextView tvAAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAAddress == null) {
        break missingId;
      }

      id = R.id.tv_a_name;
      TextView tvAName = ViewBindings.findChildViewById(rootView, id);
      if (tvAName == null) {
        break missingId;
      }

      id = R.id.tv_a_phone;
      TextView tvAPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAPhone == null) {
        break missingId;
      }

      id = R.id.tvChangeAddress;
      TextView tvChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAddress == null) {
        break missingId;
      }

      id = R.id.tvCopyNo;
      TextView tvCopyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyNo == null) {
        break missingId;
      }

      id = R.id.tv_dsf_title;
      TextView tvDsfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDsfTitle == null) {
        break missingId;
      }

      id = R.id.tvPackageNum;
      TextView tvPackageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageNum == null) {
        break missingId;
      }

      id = R.id.tvShowMore;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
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

      // The cast comes after all the lookups, so a root of the wrong type fails with
      // ClassCastException only once every child has been found.
      return new ViewOrderDetailsAddressBinding((FrameLayout) rootView, clOneRoute, clPersonAddress,
          ivShowMore, ivYunshu, llDsfTitle, llMoreRoute, llShowMore, recyclerViewPackage,
          tvAAddress, tvAName, tvAPhone, tvChangeAddress, tvCopyNo, tvDsfTitle, tvPackageNum,
          tvShowMore, tvYunshuAddress, tvYunshuContent, tvYunshuPerson, tvYunshuPhone,
          tvYunshuStatus, tvYunshuTime, viewPerson);
    }
    // Reached only through a break. For example, if tv_a_phone is absent, id equals
    // R.id.tv_a_phone, and its full package:type/entry name goes into the message. The views after
    // it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
