/*
 * Binds the views of the activity_goods_details_question_list layout to typed fields so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree from that
 * layout and hands its root to bind. bind resolves five required child ids in a fixed order and
 * either returns an instance holding all of them or throws. The constructor is private, so every
 * instance comes from bind with each field set.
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

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;

public final class ActivityGoodsDetailsQuestionListBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the passed root to LinearLayout, so a root of another type
   * fails with ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSkuTitle;

  private ActivityGoodsDetailsQuestionListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull MyTitleView myTitleView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNum, @NonNull TextView tvSkuTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.myTitleView = myTitleView;
    this.recyclerView = recyclerView;
    this.tvNum = tvNum;
    this.tvSkuTitle = tvSkuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailsQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailsQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater produce layout params for that container, while false
    // leaves attaching to the step below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_goods_details_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailsQuestionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSkuTitle;
      TextView tvSkuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups found a view, which is why the constructor can take
      // each one as non-null.
      return new ActivityGoodsDetailsQuestionListBinding((LinearLayout) rootView, ivImage,
          myTitleView, recyclerView, tvNum, tvSkuTitle);
    }
    // getResourceName turns the numeric id into its full resource name. For example, with both
    // tvNum and tvSkuTitle absent, the message names tvNum because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
