/*
 * Binds the item_vip_quanyi_gift layout, holding two ImageViews, a ConstraintLayout, eight
 * TextViews, a plain View and the LinearLayout root. inflate builds the tree and forwards it to
 * bind, and bind can also be called on an existing tree. bind checks twelve ids in order and takes
 * llKaiKa straight from the root. It either returns a fully populated instance or throws naming
 * the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class ItemVipQuanyiGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivSubTitle;

  /**
   * Declared as a ConstraintLayout; the generic lookup in bind is assigned to this type, so the
   * view with this id must be a ConstraintLayout or a ClassCastException follows.
   */
  @NonNull
  public final ConstraintLayout llGetGiftNum;

  /**
   * The same object as rootView and as getRoot's result, not a separate child.
   */
  @NonNull
  public final LinearLayout llKaiKa;

  @NonNull
  public final TextView tvGetGift;

  @NonNull
  public final TextView tvGiftGetHis;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGiftTips1;

  @NonNull
  public final TextView tvGiftTips2;

  @NonNull
  public final TextView tvPriceTips;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so only View methods such as setBackground or setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View viewGiftBgd;

  private ItemVipQuanyiGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCard,
      @NonNull ImageView ivSubTitle, @NonNull ConstraintLayout llGetGiftNum,
      @NonNull LinearLayout llKaiKa, @NonNull TextView tvGetGift, @NonNull TextView tvGiftGetHis,
      @NonNull TextView tvGiftNum, @NonNull TextView tvGiftTips1, @NonNull TextView tvGiftTips2,
      @NonNull TextView tvPriceTips, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull View viewGiftBgd) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivSubTitle = ivSubTitle;
    this.llGetGiftNum = llGetGiftNum;
    this.llKaiKa = llKaiKa;
    this.tvGetGift = tvGetGift;
    this.tvGiftGetHis = tvGiftGetHis;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftTips1 = tvGiftTips1;
    this.tvGiftTips2 = tvGiftTips2;
    this.tvPriceTips = tvPriceTips;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewGiftBgd = viewGiftBgd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipQuanyiGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipQuanyiGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching is done by hand when asked; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_vip_quanyi_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipQuanyiGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivSubTitle;
      ImageView ivSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSubTitle == null) {
        break missingId;
      }

      id = R.id.llGetGiftNum;
      ConstraintLayout llGetGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (llGetGiftNum == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, so this field can never be the missing
      // view reported below.
      LinearLayout llKaiKa = (LinearLayout) rootView;

      id = R.id.tvGetGift;
      TextView tvGetGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGetGift == null) {
        break missingId;
      }

      id = R.id.tvGiftGetHis;
      TextView tvGiftGetHis = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftGetHis == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      // Field names and ids differ here: tvGiftTips1 is found under tv_gift_tips_1 and tvGiftTips2
      // under tv_gift_tips_2, so renaming these ids in the layout means editing these lookups.
      id = R.id.tv_gift_tips_1;
      TextView tvGiftTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTips1 == null) {
        break missingId;
      }

      id = R.id.tv_gift_tips_2;
      TextView tvGiftTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTips2 == null) {
        break missingId;
      }

      id = R.id.tvPriceTips;
      TextView tvPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTips == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last lookup; if only this view is missing, all eleven earlier lookups succeed and the
      // error message names view_gift_bgd.
      id = R.id.view_gift_bgd;
      View viewGiftBgd = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftBgd == null) {
        break missingId;
      }

      return new ItemVipQuanyiGiftBinding((LinearLayout) rootView, ivCard, ivSubTitle,
          llGetGiftNum, llKaiKa, tvGetGift, tvGiftGetHis, tvGiftNum, tvGiftTips1, tvGiftTips2,
          tvPriceTips, tvSubTitle, tvTitle, viewGiftBgd);
    }
    // Builds the message from the resource name of whichever id was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
