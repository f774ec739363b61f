/*
 * Resolves ten child views of R.layout.activity_find_search beneath a LinearLayout root and
 * exposes them as final fields. inflate builds the view tree and passes it to bind. bind looks the
 * views up in a fixed order and, at the first absent one, throws a NullPointerException carrying
 * that view's resource name. A binding therefore either holds all ten views or is never created.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityFindSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  /**
   * Looked up and stored as a TextView, so the element with this ID must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView ivClearHis;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final ImageView ivSearchTips;

  @NonNull
  public final LinearLayout llChoiceType;

  /**
   * Typed RelativeLayout, so the element with this ID must be a RelativeLayout for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final RelativeLayout llFind;

  @NonNull
  public final LinearLayout llSearchText;

  @NonNull
  public final RecyclerView recyclerViewHis;

  @NonNull
  public final TextView tvSearchType;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view.
   */
  private ActivityFindSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull TextView ivClearHis, @NonNull ImageView ivClearInput,
      @NonNull ImageView ivSearchTips, @NonNull LinearLayout llChoiceType,
      @NonNull RelativeLayout llFind, @NonNull LinearLayout llSearchText,
      @NonNull RecyclerView recyclerViewHis, @NonNull TextView tvSearchType) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClearHis = ivClearHis;
    this.ivClearInput = ivClearInput;
    this.ivSearchTips = ivSearchTips;
    this.llChoiceType = llChoiceType;
    this.llFind = llFind;
    this.llSearchText = llSearchText;
    this.recyclerViewHis = recyclerViewHis;
    this.tvSearchType = tvSearchType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_find_search, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on break, it names the view that failed; this
    // order decides which ID is reported when several are absent.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.ivSearchTips;
      ImageView ivSearchTips = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchTips == null) {
        break missingId;
      }

      id = R.id.llChoiceType;
      LinearLayout llChoiceType = ViewBindings.findChildViewById(rootView, id);
      if (llChoiceType == null) {
        break missingId;
      }

      id = R.id.llFind;
      RelativeLayout llFind = ViewBindings.findChildViewById(rootView, id);
      if (llFind == null) {
        break missingId;
      }

      id = R.id.llSearchText;
      LinearLayout llSearchText = ViewBindings.findChildViewById(rootView, id);
      if (llSearchText == null) {
        break missingId;
      }

      id = R.id.recyclerViewHis;
      RecyclerView recyclerViewHis = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHis == null) {
        break missingId;
      }

      id = R.id.tvSearchType;
      TextView tvSearchType = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchType == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException on this cast.
      return new ActivityFindSearchBinding((LinearLayout) rootView, etSearch, ivBack, ivClearHis,
          ivClearInput, ivSearchTips, llChoiceType, llFind, llSearchText, recyclerViewHis,
          tvSearchType);
    }
    // The message carries the full resource name of the first absent view, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
