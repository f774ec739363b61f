/*
 * Wraps an inflated layout whose root is a LinearLayout and keeps typed references to twenty-six
 * of its children. These include widgets of the project types AiAnswerCustomWidget, AiOrderWidget,
 * AiOneGoodsWidget and AiRecommendGoodsWidget, plus image, text, progress and container views.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated root to bind. Both paths end in bind, which resolves every child by id and only then
 * builds the instance through the private constructor. No method reassigns a reference after
 * construction, so each field points at the same view for the life of the object.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.ai.widget.AiAnswerCustomWidget;
import com.alnenex.lichi.ui.ai.widget.AiOneGoodsWidget;
import com.alnenex.lichi.ui.ai.widget.AiOrderWidget;
import com.alnenex.lichi.ui.ai.widget.AiRecommendGoodsWidget;

public final class WidgetAiAnswerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to LinearLayout
   * before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and non-null once bind returns, because bind throws before
   * construction if any lookup fails.
   */
  @NonNull
  public final AiAnswerCustomWidget aiAnswerCustomWidget;

  /**
   * Holds the child with id cl_think; several fields here are camel-cased forms of underscored
   * ids, so searching the layout for the field name will not find them.
   */
  @NonNull
  public final ConstraintLayout clThink;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivShowThink;

  @NonNull
  public final ImageView ivThink;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llGotoCart;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * Typed ConstraintLayout although the neighbouring ll fields are LinearLayout; the declared type
   * must match the element in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llTk;

  @NonNull
  public final LinearLayout llWidgetOrderExpress;

  @NonNull
  public final LinearLayout llZhan;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvThinking;

  @NonNull
  public final TextView tvThinkingTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * viewContent and viewUserStop are TextViews, while viewLine and viewThinking are plain Views,
   * so only View methods are available on the last two without a cast.
   */
  @NonNull
  public final TextView viewContent;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewThinking;

  @NonNull
  public final TextView viewUserStop;

  @NonNull
  public final AiOrderWidget widgetAiOrder;

  @NonNull
  public final AiOneGoodsWidget widgetOneGoods;

  /**
   * Named exactly as its id, so the field and R.id.widgitGoodsList must be renamed together.
   */
  @NonNull
  public final AiRecommendGoodsWidget widgitGoodsList;

  /**
   * Reachable only from bind; it stores what it is given without checks and relies on bind having
   * rejected every null.
   */
  private WidgetAiAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull AiAnswerCustomWidget aiAnswerCustomWidget, @NonNull ConstraintLayout clThink,
      @NonNull ImageView ivCopy, @NonNull ImageView ivDown, @NonNull ImageView ivPic,
      @NonNull ImageView ivShowThink, @NonNull ImageView ivThink, @NonNull ImageView ivUp,
      @NonNull LinearLayout llGoods, @NonNull LinearLayout llGotoCart,
      @NonNull LinearLayout llProgress, @NonNull ConstraintLayout llTk,
      @NonNull LinearLayout llWidgetOrderExpress, @NonNull LinearLayout llZhan,
      @NonNull ProgressBar progress, @NonNull TextView tvProgress, @NonNull TextView tvThinking,
      @NonNull TextView tvThinkingTitle, @NonNull TextView tvTips, @NonNull TextView viewContent,
      @NonNull View viewLine, @NonNull View viewThinking, @NonNull TextView viewUserStop,
      @NonNull AiOrderWidget widgetAiOrder, @NonNull AiOneGoodsWidget widgetOneGoods,
      @NonNull AiRecommendGoodsWidget widgitGoodsList) {
    this.rootView = rootView;
    this.aiAnswerCustomWidget = aiAnswerCustomWidget;
    this.clThink = clThink;
    this.ivCopy = ivCopy;
    this.ivDown = ivDown;
    this.ivPic = ivPic;
    this.ivShowThink = ivShowThink;
    this.ivThink = ivThink;
    this.ivUp = ivUp;
    this.llGoods = llGoods;
    this.llGotoCart = llGotoCart;
    this.llProgress = llProgress;
    this.llTk = llTk;
    this.llWidgetOrderExpress = llWidgetOrderExpress;
    this.llZhan = llZhan;
    this.progress = progress;
    this.tvProgress = tvProgress;
    this.tvThinking = tvThinking;
    this.tvThinkingTitle = tvThinkingTitle;
    this.tvTips = tvTips;
    this.viewContent = viewContent;
    this.viewLine = viewLine;
    this.viewThinking = viewThinking;
    this.viewUserStop = viewUserStop;
    this.widgetAiOrder = widgetAiOrder;
    this.widgetOneGoods = widgetOneGoods;
    this.widgitGoodsList = widgitGoodsList;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params for the root, so the layout_ attributes
   * on the root element are not applied.
   */
  @NonNull
  public static WidgetAiAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise it is dereferenced for
   * addView.
   */
  @NonNull
  public static WidgetAiAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root rather than parent;
    // parent is still passed so the root gets layout params built for that parent.
    View root = inflater.inflate(R.layout.widget_ai_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a layout missing a required child throws here while the
    // root stays added to parent.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, provided it is a LinearLayout containing all
   * twenty-six ids with matching view classes.
   */
  @NonNull
  public static WidgetAiAnswerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the throw.
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup returns null it still holds the failing id
      // for the code after the block.
      id = R.id.aiAnswerCustomWidget;
      // The generic result is cast on assignment, so a child with this id but a different view
      // class throws ClassCastException here instead of reaching the null check.
      AiAnswerCustomWidget aiAnswerCustomWidget = ViewBindings.findChildViewById(rootView, id);
      if (aiAnswerCustomWidget == null) {
        break missingId;
      }

      id = R.id.cl_think;
      ConstraintLayout clThink = ViewBindings.findChildViewById(rootView, id);
      if (clThink == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivDown;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivShowThink;
      ImageView ivShowThink = ViewBindings.findChildViewById(rootView, id);
      if (ivShowThink == null) {
        break missingId;
      }

      id = R.id.iv_think;
      ImageView ivThink = ViewBindings.findChildViewById(rootView, id);
      if (ivThink == null) {
        break missingId;
      }

      id = R.id.ivUp;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.llGoods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.llGotoCart;
      LinearLayout llGotoCart = ViewBindings.findChildViewById(rootView, id);
      if (llGotoCart == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_tk;
      ConstraintLayout llTk = ViewBindings.findChildViewById(rootView, id);
      if (llTk == null) {
        break missingId;
      }

      id = R.id.llWidgetOrderExpress;
      LinearLayout llWidgetOrderExpress = ViewBindings.findChildViewById(rootView, id);
      if (llWidgetOrderExpress == null) {
        break missingId;
      }

      id = R.id.ll_zhan;
      LinearLayout llZhan = ViewBindings.findChildViewById(rootView, id);
      if (llZhan == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_thinking;
      TextView tvThinking = ViewBindings.findChildViewById(rootView, id);
      if (tvThinking == null) {
        break missingId;
      }

      id = R.id.tv_thinking_title;
      TextView tvThinkingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThinkingTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_content;
      TextView viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_thinking;
      View viewThinking = ViewBindings.findChildViewById(rootView, id);
      if (viewThinking == null) {
        break missingId;
      }

      id = R.id.viewUserStop;
      TextView viewUserStop = ViewBindings.findChildViewById(rootView, id);
      if (viewUserStop == null) {
        break missingId;
      }

      id = R.id.widgetAiOrder;
      AiOrderWidget widgetAiOrder = ViewBindings.findChildViewById(rootView, id);
      if (widgetAiOrder == null) {
        break missingId;
      }

      id = R.id.widgetOneGoods;
      AiOneGoodsWidget widgetOneGoods = ViewBindings.findChildViewById(rootView, id);
      if (widgetOneGoods == null) {
        break missingId;
      }

      id = R.id.widgitGoodsList;
      AiRecommendGoodsWidget widgitGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (widgitGoodsList == null) {
        break missingId;
      }

      // Runs only after all twenty-six lookups succeed; the cast still throws ClassCastException
      // if the root itself is not a LinearLayout.
      return new WidgetAiAnswerBinding((LinearLayout) rootView, aiAnswerCustomWidget, clThink,
          ivCopy, ivDown, ivPic, ivShowThink, ivThink, ivUp, llGoods, llGotoCart, llProgress, llTk,
          llWidgetOrderExpress, llZhan, progress, tvProgress, tvThinking, tvThinkingTitle, tvTips,
          viewContent, viewLine, viewThinking, viewUserStop, widgetAiOrder, widgetOneGoods,
          widgitGoodsList);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, so a
    // missing cl_think gives a message ending in id/cl_think.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's non-null result, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
