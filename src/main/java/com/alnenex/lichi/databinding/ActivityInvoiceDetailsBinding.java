/*
 * Binds the activity_invoice_details layout, which has twenty-two required child views: three
 * images, two containers, the title view, fourteen text views and two plain views. inflate creates
 * the tree and calls bind. bind resolves each id in field order and either returns a complete
 * instance or throws naming the first missing id. The constructor is private, so every instance
 * comes from bind with all twenty-two views present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;

public final class ActivityInvoiceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, so bind requires image views at fl_end, fl_middle and fl_start. The
   * layout ids use underscores while the fields use camel case.
   */
  @NonNull
  public final ImageView flEnd;

  @NonNull
  public final ImageView flMiddle;

  @NonNull
  public final ImageView flStart;

  /**
   * The field name follows the layout id llBotton2 exactly. Changing the id in the layout also
   * requires changing the R.id reference in bind.
   */
  @NonNull
  public final LinearLayout llBotton2;

  /**
   * Typed FrameLayout, so bind fails with ClassCastException if the view at ll_button is a
   * different container class.
   */
  @NonNull
  public final FrameLayout llButton;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvButton1;

  @NonNull
  public final TextView tvInvoiceName;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvSeeInvoice;

  @NonNull
  public final TextView tvSendToEmail;

  @NonNull
  public final TextView tvShibiehao;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZhanghu;

  /**
   * viewShi and viewXu are held as plain View, so only View methods such as setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View viewShi;

  @NonNull
  public final View viewXu;

  /**
   * Takes the root followed by the twenty-two views in field order. bind passes them by position,
   * so adding a view means updating this parameter list, the assignments and the call in bind
   * together.
   */
  private ActivityInvoiceDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView flEnd,
      @NonNull ImageView flMiddle, @NonNull ImageView flStart, @NonNull LinearLayout llBotton2,
      @NonNull FrameLayout llButton, @NonNull MyTitleView myTitleView, @NonNull TextView tvAddress,
      @NonNull TextView tvBank, @NonNull TextView tvButton1, @NonNull TextView tvInvoiceName,
      @NonNull TextView tvInvoiceTitle, @NonNull TextView tvPhone, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvSeeInvoice,
      @NonNull TextView tvSendToEmail, @NonNull TextView tvShibiehao, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvZhanghu, @NonNull View viewShi,
      @NonNull View viewXu) {
    this.rootView = rootView;
    this.flEnd = flEnd;
    this.flMiddle = flMiddle;
    this.flStart = flStart;
    this.llBotton2 = llBotton2;
    this.llButton = llButton;
    this.myTitleView = myTitleView;
    this.tvAddress = tvAddress;
    this.tvBank = tvBank;
    this.tvButton1 = tvButton1;
    this.tvInvoiceName = tvInvoiceName;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSeeInvoice = tvSeeInvoice;
    this.tvSendToEmail = tvSendToEmail;
    this.tvShibiehao = tvShibiehao;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvZhanghu = tvZhanghu;
    this.viewShi = viewShi;
    this.viewXu = viewXu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given at construction, which bind obtained by casting the view it was
    // passed.
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own top view that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.activity_invoice_details, parent, false);
    if (attachToParent) {
      // Attached only on request; a true flag with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before looking it up, so when the block is left, id names exactly
    // the view that was missing.
    missingId: {
      id = R.id.fl_end;
      ImageView flEnd = ViewBindings.findChildViewById(rootView, id);
      if (flEnd == null) {
        break missingId;
      }

      id = R.id.fl_middle;
      ImageView flMiddle = ViewBindings.findChildViewById(rootView, id);
      if (flMiddle == null) {
        break missingId;
      }

      id = R.id.fl_start;
      ImageView flStart = ViewBindings.findChildViewById(rootView, id);
      if (flStart == null) {
        break missingId;
      }

      id = R.id.llBotton2;
      LinearLayout llBotton2 = ViewBindings.findChildViewById(rootView, id);
      if (llBotton2 == null) {
        break missingId;
      }

      id = R.id.ll_button;
      FrameLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      // Layout ids mix styles: tv_button_1 maps to tvButton1, while tvBank keeps its id as
      // written. Each lookup must use the id as spelled in the layout.
      id = R.id.tv_button_1;
      TextView tvButton1 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton1 == null) {
        break missingId;
      }

      id = R.id.tvInvoiceName;
      TextView tvInvoiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceName == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTitle;
      TextView tvInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvSeeInvoice;
      TextView tvSeeInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeInvoice == null) {
        break missingId;
      }

      id = R.id.tvSendToEmail;
      TextView tvSendToEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSendToEmail == null) {
        break missingId;
      }

      id = R.id.tv_shibiehao;
      TextView tvShibiehao = ViewBindings.findChildViewById(rootView, id);
      if (tvShibiehao == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvZhanghu;
      TextView tvZhanghu = ViewBindings.findChildViewById(rootView, id);
      if (tvZhanghu == null) {
        break missingId;
      }

      // The last two lookups accept any View subclass, so they fail only when the id is absent,
      // never because of the view's type.
      id = R.id.view_shi;
      View viewShi = ViewBindings.findChildViewById(rootView, id);
      if (viewShi == null) {
        break missingId;
      }

      id = R.id.view_xu;
      View viewXu = ViewBindings.findChildViewById(rootView, id);
      if (viewXu == null) {
        break missingId;
      }

      // Reached after all twenty-two lookups succeed. The argument order must match the
      // constructor's, since many are TextViews that would swap silently if reordered.
      return new ActivityInvoiceDetailsBinding((LinearLayout) rootView, flEnd, flMiddle, flStart,
          llBotton2, llButton, myTitleView, tvAddress, tvBank, tvButton1, tvInvoiceName,
          tvInvoiceTitle, tvPhone, tvPrice, tvPriceTitle, tvSeeInvoice, tvSendToEmail, tvShibiehao,
          tvStatus, tvTime, tvZhanghu, viewShi, viewXu);
    }
    // If both fl_start and view_xu are missing, the message names fl_start, since it is checked
    // third and view_xu last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
