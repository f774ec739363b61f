/*
 * Gives typed access to the bottom bar layout through view binding: the chat input box, goods and
 * favor controls with their counters, the more button and the input text. Nothing is bound or
 * refreshed automatically; callers set the views through the public fields. The inflate overloads
 * inflate without attaching, optionally add the view to the parent, and then call bind. bind looks
 * up each child by id, throws a NullPointerException naming the first missing id, and requires the
 * root to be a FrameLayout.
 */
package com.zalrerex.cloudlive.lifelive.databinding;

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

import com.noober.background.view.BLImageView;
import com.zalrerex.cloudlive.lifelive.R;
import com.zalrerex.cloudlive.lifelive.view.ChatInputBox;

public final class LifeLayoutBottomBarBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the inflated layout root itself, never the parent it was added to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChatInputBox chatInputBox;

  @NonNull
  public final LinearLayout clBottomBar;

  @NonNull
  public final FrameLayout flGoods;

  @NonNull
  public final ImageView ivFavor;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final BLImageView ivMore;

  @NonNull
  public final TextView tvFavorNum;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvInput;

  private LifeLayoutBottomBarBinding(@NonNull FrameLayout rootView,
      @NonNull ChatInputBox chatInputBox, @NonNull LinearLayout clBottomBar,
      @NonNull FrameLayout flGoods, @NonNull ImageView ivFavor, @NonNull ImageView ivGoods,
      @NonNull BLImageView ivMore, @NonNull TextView tvFavorNum, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvInput) {
    this.rootView = rootView;
    this.chatInputBox = chatInputBox;
    this.clBottomBar = clBottomBar;
    this.flGoods = flGoods;
    this.ivFavor = ivFavor;
    this.ivGoods = ivGoods;
    this.ivMore = ivMore;
    this.tvFavorNum = tvFavorNum;
    this.tvGoodsNum = tvGoodsNum;
    this.tvInput = tvInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeLayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeLayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate for layout params, but attaching is done by addView; this
    // way the root used for bind is the layout root, which inflate would not return if it attached
    // the view itself.
    View root = inflater.inflate(R.layout.life_layout_bottom_bar, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeLayoutBottomBarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // break skips the return and falls through to the error with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.chatInputBox;
      // Lookups run in this fixed order, so if both flGoods and tvInput are absent, the error
      // names flGoods.
      ChatInputBox chatInputBox = ViewBindings.findChildViewById(rootView, id);
      if (chatInputBox == null) {
        break missingId;
      }

      id = R.id.clBottomBar;
      LinearLayout clBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (clBottomBar == null) {
        break missingId;
      }

      id = R.id.flGoods;
      FrameLayout flGoods = ViewBindings.findChildViewById(rootView, id);
      if (flGoods == null) {
        break missingId;
      }

      id = R.id.ivFavor;
      ImageView ivFavor = ViewBindings.findChildViewById(rootView, id);
      if (ivFavor == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ivMore;
      BLImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvFavorNum;
      TextView tvFavorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorNum == null) {
        break missingId;
      }

      id = R.id.tvGoodsNum;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a FrameLayout.
      return new LifeLayoutBottomBarBinding((FrameLayout) rootView, chatInputBox, clBottomBar,
          flGoods, ivFavor, ivGoods, ivMore, tvFavorNum, tvGoodsNum, tvInput);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the view
    // even across modules.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
