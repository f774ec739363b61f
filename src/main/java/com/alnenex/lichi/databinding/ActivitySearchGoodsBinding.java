/*
 * Binds the views of the activity_search_goods layout to typed final fields so callers can reach
 * them without doing their own lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind looks up each required child by id in a fixed order and passes them all to
 * the private constructor. A missing child ends binding with a NullPointerException naming that
 * id, so no instance ever holds a null field. The root itself must be a LinearLayout; getRoot
 * returns it, and it is also exposed as llSearch.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.ielse.view.SwitchView;

import com.alnenex.lichi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds one reference per bound view. Every field is final and set once in the constructor, so if
 * a view is later removed or replaced in the hierarchy, the binding still points at the original
 * object.
 */
public final class ActivitySearchGoodsBinding implements ViewBinding {
  /**
   * The root exactly as passed to bind. It is the same object as llSearch.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flSearchTitle;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final TextView ivClearHis;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final TextView ivOpen;

  @NonNull
  public final LinearLayout llAiCamearSearch;

  @NonNull
  public final LinearLayout llAiSearch;

  @NonNull
  public final TextView llFind;

  /**
   * Not looked up by id: bind assigns the root view itself here, so llSearch and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchText;

  @NonNull
  public final LinearLayout llSearchTextFind;

  @NonNull
  public final LinearLayout llSearchToGoodsDetails;

  @NonNull
  public final RecyclerView recycleViewAiSearchWord;

  @NonNull
  public final RecyclerView recycleViewRecommend;

  @NonNull
  public final RecyclerView recycleViewSearch;

  @NonNull
  public final RecyclerView recyclerViewHis;

  @NonNull
  public final RecyclerView recyclerViewRank;

  @NonNull
  public final RelativeLayout rlAiSearchWord;

  @NonNull
  public final RelativeLayout rlRecommend;

  @NonNull
  public final SmartRefreshLayout svHis;

  @NonNull
  public final NestedScrollView svList;

  @NonNull
  public final SwitchView svSearch;

  @NonNull
  public final TextView tvSearchText;

  @NonNull
  public final TextView tvSearchToGoodsDetails;

  @NonNull
  public final TextView tvSousuo;

  @NonNull
  public final View viewBgd;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null. The
   * constructor only stores the references.
   */
  private ActivitySearchGoodsBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flSearchTitle, @NonNull ImageView ivAudio, @NonNull ImageView ivBack,
      @NonNull ImageView ivCamera, @NonNull TextView ivClearHis, @NonNull ImageView ivClearInput,
      @NonNull TextView ivOpen, @NonNull LinearLayout llAiCamearSearch,
      @NonNull LinearLayout llAiSearch, @NonNull TextView llFind, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchText, @NonNull LinearLayout llSearchTextFind,
      @NonNull LinearLayout llSearchToGoodsDetails,
      @NonNull RecyclerView recycleViewAiSearchWord, @NonNull RecyclerView recycleViewRecommend,
      @NonNull RecyclerView recycleViewSearch, @NonNull RecyclerView recyclerViewHis,
      @NonNull RecyclerView recyclerViewRank, @NonNull RelativeLayout rlAiSearchWord,
      @NonNull RelativeLayout rlRecommend, @NonNull SmartRefreshLayout svHis,
      @NonNull NestedScrollView svList, @NonNull SwitchView svSearch,
      @NonNull TextView tvSearchText, @NonNull TextView tvSearchToGoodsDetails,
      @NonNull TextView tvSousuo, @NonNull View viewBgd) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flSearchTitle = flSearchTitle;
    this.ivAudio = ivAudio;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivClearHis = ivClearHis;
    this.ivClearInput = ivClearInput;
    this.ivOpen = ivOpen;
    this.llAiCamearSearch = llAiCamearSearch;
    this.llAiSearch = llAiSearch;
    this.llFind = llFind;
    this.llSearch = llSearch;
    this.llSearchText = llSearchText;
    this.llSearchTextFind = llSearchTextFind;
    this.llSearchToGoodsDetails = llSearchToGoodsDetails;
    this.recycleViewAiSearchWord = recycleViewAiSearchWord;
    this.recycleViewRecommend = recycleViewRecommend;
    this.recycleViewSearch = recycleViewSearch;
    this.recyclerViewHis = recyclerViewHis;
    this.recyclerViewRank = recyclerViewRank;
    this.rlAiSearchWord = rlAiSearchWord;
    this.rlRecommend = rlRecommend;
    this.svHis = svHis;
    this.svList = svList;
    this.svSearch = svSearch;
    this.tvSearchText = tvSearchText;
    this.tvSearchToGoodsDetails = tvSearchToGoodsDetails;
    this.tvSousuo = tvSousuo;
    this.viewBgd = viewBgd;
  }

  /**
   * Declared to return LinearLayout rather than View because bind casts the root to that type
   * before constructing the binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is inflated without a parent, so its XML layout params are not
   * turned into LayoutParams, and the caller must attach the view itself.
   */
  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot fixed at false, so parent is used only to build the root's
   * LayoutParams. The root is then added to parent by hand when asked. attachToParent set to true
   * requires a non-null parent, because parent.addView is called directly; the binding is created
   * only after that add.
   */
  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_goods, parent, false);
    // The add is done here rather than inside inflate because inflate with attachToRoot true would
    // return parent instead of the layout root that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated hierarchy. Each required id is looked up under
   * rootView in the order below. id is updated before each lookup, so when a lookup returns null
   * the break leaves the block with id still naming the failing view. Example: if both ivAudio and
   * svHis are absent, ivAudio is reported because it is checked first.
   */
  @NonNull
  public static ActivitySearchGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A labeled block gives every failed lookup a single exit. The normal path never falls off its
    // end, because its last statement returns.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flSearchTitle;
      FrameLayout flSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (flSearchTitle == null) {
        break missingId;
      }

      id = R.id.ivAudio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivClearHis;
      TextView ivClearHis = ViewBindings.findChildViewById(rootView, id);
      if (ivClearHis == null) {
        break missingId;
      }

      id = R.id.ivClearInput;
      ImageView ivClearInput = ViewBindings.findChildViewById(rootView, id);
      if (ivClearInput == null) {
        break missingId;
      }

      id = R.id.ivOpen;
      TextView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.llAiCamearSearch;
      LinearLayout llAiCamearSearch = ViewBindings.findChildViewById(rootView, id);
      if (llAiCamearSearch == null) {
        break missingId;
      }

      id = R.id.llAiSearch;
      LinearLayout llAiSearch = ViewBindings.findChildViewById(rootView, id);
      if (llAiSearch == null) {
        break missingId;
      }

      id = R.id.llFind;
      TextView llFind = ViewBindings.findChildViewById(rootView, id);
      if (llFind == null) {
        break missingId;
      }

      // The root is cast rather than searched for. This line is reached only if the eleven lookups
      // above succeeded, and a root that is not a LinearLayout throws ClassCastException here
      // instead of the missing-view exception.
      LinearLayout llSearch = (LinearLayout) rootView;

      id = R.id.llSearchText;
      LinearLayout llSearchText = ViewBindings.findChildViewById(rootView, id);
      if (llSearchText == null) {
        break missingId;
      }

      id = R.id.llSearchTextFind;
      LinearLayout llSearchTextFind = ViewBindings.findChildViewById(rootView, id);
      if (llSearchTextFind == null) {
        break missingId;
      }

      id = R.id.llSearchToGoodsDetails;
      LinearLayout llSearchToGoodsDetails = ViewBindings.findChildViewById(rootView, id);
      if (llSearchToGoodsDetails == null) {
        break missingId;
      }

      id = R.id.recycleViewAiSearchWord;
      RecyclerView recycleViewAiSearchWord = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewAiSearchWord == null) {
        break missingId;
      }

      id = R.id.recycleViewRecommend;
      RecyclerView recycleViewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewRecommend == null) {
        break missingId;
      }

      id = R.id.recycleViewSearch;
      RecyclerView recycleViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewSearch == null) {
        break missingId;
      }

      id = R.id.recyclerViewHis;
      RecyclerView recyclerViewHis = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHis == null) {
        break missingId;
      }

      id = R.id.recyclerViewRank;
      RecyclerView recyclerViewRank = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRank == null) {
        break missingId;
      }

      id = R.id.rlAiSearchWord;
      RelativeLayout rlAiSearchWord = ViewBindings.findChildViewById(rootView, id);
      if (rlAiSearchWord == null) {
        break missingId;
      }

      id = R.id.rlRecommend;
      RelativeLayout rlRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommend == null) {
        break missingId;
      }

      id = R.id.svHis;
      SmartRefreshLayout svHis = ViewBindings.findChildViewById(rootView, id);
      if (svHis == null) {
        break missingId;
      }

      id = R.id.svList;
      NestedScrollView svList = ViewBindings.findChildViewById(rootView, id);
      if (svList == null) {
        break missingId;
      }

      id = R.id.svSearch;
      SwitchView svSearch = ViewBindings.findChildViewById(rootView, id);
      if (svSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchText;
      TextView tvSearchText = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchText == null) {
        break missingId;
      }

      id = R.id.tvSearchToGoodsDetails;
      TextView tvSearchToGoodsDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchToGoodsDetails == null) {
        break missingId;
      }

      id = R.id.tvSousuo;
      TextView tvSousuo = ViewBindings.findChildViewById(rootView, id);
      if (tvSousuo == null) {
        break missingId;
      }

      // Typed as plain View, so any view class carrying this id is accepted.
      id = R.id.viewBgd;
      View viewBgd = ViewBindings.findChildViewById(rootView, id);
      if (viewBgd == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every constructor argument is non-null. The
      // root is cast to LinearLayout again for the rootView field.
      return new ActivitySearchGoodsBinding((LinearLayout) rootView, etSearch, flSearchTitle,
          ivAudio, ivBack, ivCamera, ivClearHis, ivClearInput, ivOpen, llAiCamearSearch, llAiSearch,
          llFind, llSearch, llSearchText, llSearchTextFind, llSearchToGoodsDetails,
          recycleViewAiSearchWord, recycleViewRecommend, recycleViewSearch, recyclerViewHis,
          recyclerViewRank, rlAiSearchWord, rlRecommend, svHis, svList, svSearch, tvSearchText,
          tvSearchToGoodsDetails, tvSousuo, viewBgd);
    }
    // Reached only through a break. getResourceName turns the id left from the failed lookup into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
