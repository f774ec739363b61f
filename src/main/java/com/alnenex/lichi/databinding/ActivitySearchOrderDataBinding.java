/*
 * Binds the activity_search_order_data layout to seven typed fields. One of them is not a view but
 * a nested WidgetOrderChildAccountBinding for the included wlChildAccount subtree. inflate builds
 * the layout detached and passes it to bind. bind looks up seven ids in order and stops at the
 * first missing one with a NullPointerException naming it; otherwise it wraps the found views. The
 * nested binding is built inside bind, after every id in this layout has been found.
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

import com.alnenex.lichi.R;

public final class ActivitySearchOrderDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed TextView in this layout, unlike the EditText kept under etSearch in the search-order
     * binding, so EditText-specific methods are not reachable through this field.
     */
    @NonNull
    public final TextView etSearch;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llSearchGoods;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView tvScreen;

    /**
     * Holds a nested binding, not the raw view, so callers reach the included views through
     * wlChildAccount's own fields. The included root view has no field of its own here.
     */
    @NonNull
    public final WidgetOrderChildAccountBinding wlChildAccount;

    private ActivitySearchOrderDataBinding(@NonNull LinearLayout rootView, @NonNull TextView etSearch,
            @NonNull FrameLayout fl, @NonNull ImageView ivBack, @NonNull LinearLayout llSearchGoods,
            @NonNull LinearLayout llTitle, @NonNull TextView tvScreen,
            @NonNull WidgetOrderChildAccountBinding wlChildAccount) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.fl = fl;
        this.ivBack = ivBack;
        this.llSearchGoods = llSearchGoods;
        this.llTitle = llTitle;
        this.tvScreen = tvScreen;
        this.wlChildAccount = wlChildAccount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchOrderDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchOrderDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached makes inflate return the layout root itself, which is what bind
        // expects.
        View root = inflater.inflate(R.layout.activity_search_order_data, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchOrderDataBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.etSearch;
            TextView etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.fl;
            FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.llSearchGoods;
            LinearLayout llSearchGoods = ViewBindings.findChildViewById(rootView, id);
            if (llSearchGoods == null) {
                break missingId;
            }

            id = R.id.llTitle;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.tvScreen;
            TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
            if (tvScreen == null) {
                break missingId;
            }

            id = R.id.wlChildAccount;
            // Looked up as a plain View because only the presence of this id is checked here. The
            // typed views inside it are resolved by the nested bind call below.
            View wlChildAccount = ViewBindings.findChildViewById(rootView, id);
            if (wlChildAccount == null) {
                break missingId;
            }
            // Gets the found view as its root. Any exception it throws passes straight out of this
            // method, so it skips the missing-id message built below.
            WidgetOrderChildAccountBinding binding_wlChildAccount = WidgetOrderChildAccountBinding.bind(wlChildAccount);

            return new ActivitySearchOrderDataBinding((LinearLayout) rootView, etSearch, fl, ivBack, llSearchGoods,
                    llTitle, tvScreen, binding_wlChildAccount);
        }
        // For example, a missing tvScreen yields a message ending in package:id/tvScreen.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
