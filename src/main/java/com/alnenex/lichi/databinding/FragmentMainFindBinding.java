package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout {@code lichi:layout/fragment_main_find}.
 */
public final class FragmentMainFindBinding implements ViewBinding {
  /**
   * The root is the LinearLayout of fragment_main_find; bind casts the given view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A text {@link android.widget.TextView} field with id {@code etSearch}.
   */
  @NonNull
  public final TextView etSearch;

  /**
   * An {@link android.widget.ImageView} field with id {@code ivShare}.
   */
  @NonNull
  public final ImageView ivShare;

  /**
   * A frame {@link android.widget.FrameLayout} field with id {@code llChangeLocation}.
   */
  @NonNull
  public final FrameLayout llChangeLocation;

  /**
   * A linear {@link android.widget.LinearLayout} field with id {@code llOrder}.
   */
  @NonNull
  public final LinearLayout llOrder;

  /**
   * A linear {@link android.widget.LinearLayout} field with id {@code llSearchGoods}.
   */
  @NonNull
  public final LinearLayout llSearchGoods;

  /**
   * A recycler {@link androidx.recyclerview.widget.RecyclerView} field with id {@code recyclerView}.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The viewgroup {@link com.scwang.smartrefresh.layout.SmartRefreshLayout} field with id {@code refreshLayout}.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A relative {@link android.widget.RelativeLayout} field with id {@code rlTitle}.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * A text {@link android.widget.TextView} field with id {@code tv_cart_title}.
   */
  @NonNull
  public final TextView tvCartTitle;

  /**
   * A text {@link android.widget.TextView} field with id {@code tvCity}.
   */
  @NonNull
  public final TextView tvCity;

  /**
   * Private: instances come only from inflate or bind, after every required view has been found.
   */
  private FragmentMainFindBinding(@NonNull LinearLayout rootView, @NonNull TextView etSearch,
      @NonNull ImageView ivShare, @NonNull FrameLayout llChangeLocation,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llSearchGoods,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCartTitle, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivShare = ivShare;
    this.llChangeLocation = llChangeLocation;
    this.llOrder = llOrder;
    this.llSearchGoods = llSearchGoods;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.tvCartTitle = tvCartTitle;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand afterwards, so the parent's layout params
    // still apply while attaching stays under the caller's control. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_main_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFindBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its id before searching, so when the block is left early, id names the
    // view that was not found.
    missingId: {
      id = R.id.etSearch;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llChangeLocation;
      FrameLayout llChangeLocation = ViewBindings.findChildViewById(rootView, id);
      if (llChangeLocation == null) {
        break missingId;
      }

      id = R.id.llOrder;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.llSearchGoods;
      LinearLayout llSearchGoods = ViewBindings.findChildViewById(rootView, id);
      if (llSearchGoods == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_cart_title;
      TextView tvCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTitle == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // This is reached only when all ten views exist; the unchecked cast fails if the root of the
      // given view is not a LinearLayout.
      return new FragmentMainFindBinding((LinearLayout) rootView, etSearch, ivShare,
          llChangeLocation, llOrder, llSearchGoods, recyclerView, refreshLayout, rlTitle,
          tvCartTitle, tvCity);
    }
    // getResourceName gives the full package:type/name form, which makes the failing layout id
    // easy to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
