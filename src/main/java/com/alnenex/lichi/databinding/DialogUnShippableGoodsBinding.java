/*
 * Binds the dialog_un_shippable_goods layout. inflate builds the view tree and passes its root to
 * bind, which looks up fourteen child views by id, reuses the root itself as ll, and stores them
 * in final fields of one holder. Callers read the public fields and getRoot; the stored references
 * never change after construction. bind fails fast with a NullPointerException naming the first
 * absent id, so a layout edit that drops or renames a view is caught when binding rather than at
 * first use.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class DialogUnShippableGoodsBinding implements ViewBinding {
  /**
   * The inflated layout root. bind requires it to be a LinearLayout, and getRoot hands back this
   * same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIsDefault;

  /**
   * Same object as rootView: bind casts the root rather than searching for a child, so changes
   * made through ll affect the view getRoot returns.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBottom3;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvCallBack;

  @NonNull
  public final TextView tvCallBack3;

  @NonNull
  public final TextView tvChangeAddress;

  @NonNull
  public final TextView tvTipsBottom;

  @NonNull
  public final TextView tvTipsTop;

  @NonNull
  public final TextView tvrRecPerson;

  /**
   * Private so instances come only from bind, which has already checked every argument for null
   * before they are stored.
   */
  private DialogUnShippableGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivIsDefault, @NonNull LinearLayout ll, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llBottom3, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvCallBack, @NonNull TextView tvCallBack3,
      @NonNull TextView tvChangeAddress, @NonNull TextView tvTipsBottom,
      @NonNull TextView tvTipsTop, @NonNull TextView tvrRecPerson) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIsDefault = ivIsDefault;
    this.ll = ll;
    this.llAddress = llAddress;
    this.llBottom3 = llBottom3;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCallBack = tvCallBack;
    this.tvCallBack3 = tvCallBack3;
    this.tvChangeAddress = tvChangeAddress;
    this.tvTipsBottom = tvTipsBottom;
    this.tvTipsTop = tvTipsTop;
    this.tvrRecPerson = tvrRecPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent LayoutParams to
   * resolve against; the caller attaches the root later.
   */
  @NonNull
  public static DialogUnShippableGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root's layout attributes are resolved against it.
   * Attaching is done here with addView, so the binding always wraps the inflated root. When
   * attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static DialogUnShippableGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_un_shippable_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in field order and stops at the first null. For example, if both tvAddress and
   * tvCallBack are absent, only tvAddress is reported. rootView must be a LinearLayout; otherwise
   * the cast for ll throws ClassCastException, but only after ivClose and ivIsDefault were found.
   */
  @NonNull
  public static DialogUnShippableGoodsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIsDefault;
      ImageView ivIsDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivIsDefault == null) {
        break missingId;
      }

      // The root itself fills ll. No lookup is done, so this step never breaks out of the block.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llBottom3;
      LinearLayout llBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (llBottom3 == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvCallBack;
      TextView tvCallBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBack == null) {
        break missingId;
      }

      id = R.id.tvCallBack3;
      TextView tvCallBack3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBack3 == null) {
        break missingId;
      }

      id = R.id.tvChangeAddress;
      TextView tvChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAddress == null) {
        break missingId;
      }

      id = R.id.tvTipsBottom;
      TextView tvTipsBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsBottom == null) {
        break missingId;
      }

      id = R.id.tvTipsTop;
      TextView tvTipsTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTop == null) {
        break missingId;
      }

      id = R.id.tvrRecPerson;
      TextView tvrRecPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvrRecPerson == null) {
        break missingId;
      }

      return new DialogUnShippableGoodsBinding((LinearLayout) rootView, ivClose, ivIsDefault, ll,
          llAddress, llBottom3, llContent, recyclerView, tvAddress, tvAddressTitle, tvCallBack,
          tvCallBack3, tvChangeAddress, tvTipsBottom, tvTipsTop, tvrRecPerson);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
