/*
 * Inflates the activity_ai layout and keeps typed references to its root LinearLayout and
 * thirty-five child views, so callers never look them up by id. Both inflate overloads create the
 * view tree and pass it to bind. bind resolves each required id below the root in a fixed order
 * and, only when all are present, passes them to the private constructor, which stores them in
 * public final fields. bind also works on a tree inflated elsewhere, as long as its root is a
 * LinearLayout that holds every id. A missing view ends binding with a NullPointerException naming
 * that id, so no binding is ever partly filled.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

/**
 * Every field is final and set once in the constructor, so an instance always refers to the same
 * view objects; binding a fresh tree needs a new instance from bind.
 */
public final class ActivityAiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clCustomer;

  @NonNull
  public final LinearLayout clDown;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final LinearLayout clNet;

  @NonNull
  public final LinearLayout clPonder;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivAiTips;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivHis;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNet;

  @NonNull
  public final ImageView ivNewChat;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPonder;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivWelcomeFull;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llWelcome;

  /**
   * Declared as ConstraintLayout, unlike llContent, llHelp and llWelcome, which are LinearLayouts;
   * the prefix does not tell the type, the declaration does.
   */
  @NonNull
  public final ConstraintLayout llWelcomeFull;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvPonder;

  @NonNull
  public final TextView tvProductTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTips;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView tvWelcomeFullContent;

  @NonNull
  public final TextView tvWelcomeFullTitle;

  /**
   * Typed as plain View, so the layout element may be any View subclass, but only View methods are
   * available here without a cast.
   */
  @NonNull
  public final View viewGoodsBgd;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Arguments are
   * positional and many share a type, so swapping two ImageView or TextView arguments still
   * compiles but puts views in the wrong fields.
   */
  private ActivityAiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clCustomer,
      @NonNull LinearLayout clDown, @NonNull ConstraintLayout clGoods,
      @NonNull LinearLayout clNet, @NonNull LinearLayout clPonder, @NonNull EditText etInput,
      @NonNull ImageView ivAiTips, @NonNull ImageView ivBack, @NonNull ImageView ivCustomer,
      @NonNull ImageView ivGoodsImg, @NonNull ImageView ivHis, @NonNull ImageView ivLogo,
      @NonNull ImageView ivNet, @NonNull ImageView ivNewChat, @NonNull ImageView ivPic,
      @NonNull ImageView ivPonder, @NonNull ImageView ivSend, @NonNull ImageView ivWelcomeFull,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llHelp,
      @NonNull LinearLayout llWelcome, @NonNull ConstraintLayout llWelcomeFull,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvCustomer,
      @NonNull TextView tvGoodsName, @NonNull TextView tvHelp, @NonNull TextView tvNet,
      @NonNull TextView tvPonder, @NonNull TextView tvProductTips, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleTips, @NonNull TextView tvWelcome,
      @NonNull TextView tvWelcomeFullContent, @NonNull TextView tvWelcomeFullTitle,
      @NonNull View viewGoodsBgd) {
    this.rootView = rootView;
    this.clCustomer = clCustomer;
    this.clDown = clDown;
    this.clGoods = clGoods;
    this.clNet = clNet;
    this.clPonder = clPonder;
    this.etInput = etInput;
    this.ivAiTips = ivAiTips;
    this.ivBack = ivBack;
    this.ivCustomer = ivCustomer;
    this.ivGoodsImg = ivGoodsImg;
    this.ivHis = ivHis;
    this.ivLogo = ivLogo;
    this.ivNet = ivNet;
    this.ivNewChat = ivNewChat;
    this.ivPic = ivPic;
    this.ivPonder = ivPonder;
    this.ivSend = ivSend;
    this.ivWelcomeFull = ivWelcomeFull;
    this.llContent = llContent;
    this.llHelp = llHelp;
    this.llWelcome = llWelcome;
    this.llWelcomeFull = llWelcomeFull;
    this.scrollView = scrollView;
    this.tvCustomer = tvCustomer;
    this.tvGoodsName = tvGoodsName;
    this.tvHelp = tvHelp;
    this.tvNet = tvNet;
    this.tvPonder = tvPonder;
    this.tvProductTips = tvProductTips;
    this.tvTitle = tvTitle;
    this.tvTitleTips = tvTitleTips;
    this.tvWelcome = tvWelcome;
    this.tvWelcomeFullContent = tvWelcomeFullContent;
    this.tvWelcomeFullTitle = tvWelcomeFullTitle;
    this.viewGoodsBgd = viewGoodsBgd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the layout_*
    // attributes on the root element take effect only once the caller attaches it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built from its XML attributes, but
    // attachToRoot is always false. With true, the inflater would return the parent instead of the
    // new root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_ai, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step assigns id before its lookup, so when a break leaves the block, id still holds the
    // view that was null. The return inside the block is the only exit on success, so the code
    // after the block runs only on failure.
    missingId: {
      id = R.id.cl_customer;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view there has the id.
      LinearLayout clCustomer = ViewBindings.findChildViewById(rootView, id);
      if (clCustomer == null) {
        break missingId;
      }

      // Ids are written here exactly as spelled in the layout, in mixed styles such as clDown next
      // to cl_customer; renaming an id in the layout means changing the matching R.id reference
      // here.
      id = R.id.clDown;
      LinearLayout clDown = ViewBindings.findChildViewById(rootView, id);
      if (clDown == null) {
        break missingId;
      }

      id = R.id.cl_goods;
      // The found view is assigned to a local of the declared type, so if the layout element is of
      // a different class this throws ClassCastException instead of the missing-view error.
      ConstraintLayout clGoods = ViewBindings.findChildViewById(rootView, id);
      if (clGoods == null) {
        break missingId;
      }

      id = R.id.cl_net;
      LinearLayout clNet = ViewBindings.findChildViewById(rootView, id);
      if (clNet == null) {
        break missingId;
      }

      id = R.id.cl_ponder;
      LinearLayout clPonder = ViewBindings.findChildViewById(rootView, id);
      if (clPonder == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_ai_tips;
      ImageView ivAiTips = ViewBindings.findChildViewById(rootView, id);
      if (ivAiTips == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      ImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.ivHis;
      ImageView ivHis = ViewBindings.findChildViewById(rootView, id);
      if (ivHis == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_net;
      ImageView ivNet = ViewBindings.findChildViewById(rootView, id);
      if (ivNet == null) {
        break missingId;
      }

      id = R.id.ivNewChat;
      ImageView ivNewChat = ViewBindings.findChildViewById(rootView, id);
      if (ivNewChat == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_ponder;
      ImageView ivPonder = ViewBindings.findChildViewById(rootView, id);
      if (ivPonder == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_welcome_full;
      ImageView ivWelcomeFull = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcomeFull == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llHelp;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_welcome;
      LinearLayout llWelcome = ViewBindings.findChildViewById(rootView, id);
      if (llWelcome == null) {
        break missingId;
      }

      id = R.id.ll_welcome_full;
      ConstraintLayout llWelcomeFull = ViewBindings.findChildViewById(rootView, id);
      if (llWelcomeFull == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_net;
      TextView tvNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNet == null) {
        break missingId;
      }

      id = R.id.tv_ponder;
      TextView tvPonder = ViewBindings.findChildViewById(rootView, id);
      if (tvPonder == null) {
        break missingId;
      }

      id = R.id.tv_product_tips;
      TextView tvProductTips = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_tips;
      TextView tvTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTips == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tv_welcome_full_content;
      TextView tvWelcomeFullContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeFullContent == null) {
        break missingId;
      }

      id = R.id.tv_welcome_full_title;
      TextView tvWelcomeFullTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeFullTitle == null) {
        break missingId;
      }

      id = R.id.view_goods_bgd;
      View viewGoodsBgd = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsBgd == null) {
        break missingId;
      }

      // The cast runs only after all thirty-five lookups succeed; a tree whose root is not a
      // LinearLayout fails here with ClassCastException even though every id was found.
      return new ActivityAiBinding((LinearLayout) rootView, clCustomer, clDown, clGoods, clNet,
          clPonder, etInput, ivAiTips, ivBack, ivCustomer, ivGoodsImg, ivHis, ivLogo, ivNet,
          ivNewChat, ivPic, ivPonder, ivSend, ivWelcomeFull, llContent, llHelp, llWelcome,
          llWelcomeFull, scrollView, tvCustomer, tvGoodsName, tvHelp, tvNet, tvPonder, tvProductTips,
          tvTitle, tvTitleTips, tvWelcome, tvWelcomeFullContent, tvWelcomeFullTitle, viewGoodsBgd);
    }
    // getResourceName gives the "package:type/entry" form, so a missing et_input produces a
    // message ending in ":id/et_input".
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view case surfaces as NullPointerException, so any caller that wants to handle
    // it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
