/*
 * Binds the header_search_goods_for_image layout, a LinearLayout root with five required children:
 * two LinearLayouts, a FrameLayout, a RecyclerView and the tvNoLoadingSearch text. Callers
 * inflate, optionally attaching to a parent, and receive the result of bind. bind looks each child
 * up in field order and throws at the first one that is absent. Otherwise the binding holds the
 * root and all five views in final fields for its lifetime.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class HeaderSearchGoodsForImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llEmptyView;

    @NonNull
    public final LinearLayout llMoreTypeOpen;

    @NonNull
    public final FrameLayout llTab;

    @NonNull
    public final RecyclerView recyclerTab;

    @NonNull
    public final TextView tvNoLoadingSearch;

    /**
     * Private, so instances come only from bind, which reaches this call only after every lookup
     * returned a view.
     */
    private HeaderSearchGoodsForImageBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llEmptyView, @NonNull LinearLayout llMoreTypeOpen,
            @NonNull FrameLayout llTab, @NonNull RecyclerView recyclerTab,
            @NonNull TextView tvNoLoadingSearch) {
        this.rootView = rootView;
        this.llEmptyView = llEmptyView;
        this.llMoreTypeOpen = llMoreTypeOpen;
        this.llTab = llTab;
        this.recyclerTab = recyclerTab;
        this.tvNoLoadingSearch = tvNoLoadingSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HeaderSearchGoodsForImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root has no parent-generated layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderSearchGoodsForImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, and the addView below adds the root instead. A true
        // attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.header_search_goods_for_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderSearchGoodsForImageBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first miss. For example, if llTab is missing, the RecyclerView and
        // text lookups never run, and id is R.id.llTab at the throw.
        missingId: {
            id = R.id.llEmptyView;
            LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyView == null) {
                break missingId;
            }

            id = R.id.llMoreTypeOpen;
            LinearLayout llMoreTypeOpen = ViewBindings.findChildViewById(rootView, id);
            if (llMoreTypeOpen == null) {
                break missingId;
            }

            id = R.id.llTab;
            FrameLayout llTab = ViewBindings.findChildViewById(rootView, id);
            if (llTab == null) {
                break missingId;
            }

            id = R.id.recyclerTab;
            RecyclerView recyclerTab = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTab == null) {
                break missingId;
            }

            id = R.id.tvNoLoadingSearch;
            TextView tvNoLoadingSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvNoLoadingSearch == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after all five lookups succeed, so a root of
            // another type fails with ClassCastException at this point.
            return new HeaderSearchGoodsForImageBinding((LinearLayout) rootView, llEmptyView,
                    llMoreTypeOpen, llTab, recyclerTab, tvNoLoadingSearch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries getResourceName's full name, package, type and entry,
        // for the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
