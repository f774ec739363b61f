/*
 * Holds references to the views of the item_main_order_tab layout, built either by inflating that
 * layout or by binding an already inflated view. bind uses the root itself as the cl field and
 * looks up three child ids in order, throwing with the name of the first one missing.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class ItemMainOrderTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ImageView ivTag;

    /**
     * Typed as ConstraintLayout, so the view with this id in the layout must be one, or the lookup
     * in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout llChangeLocation;

    @NonNull
    public final TextView tvTitle;

    private ItemMainOrderTabBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cl, @NonNull ImageView ivTag,
            @NonNull ConstraintLayout llChangeLocation, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cl = cl;
        this.ivTag = ivTag;
        this.llChangeLocation = llChangeLocation;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainOrderTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the inflated root, not parent; attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_main_order_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainOrderTabBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // cl is not looked up; it is the root itself, cast before any id is set, so cl and
            // getRoot() return the same object, and a root of another type throws
            // ClassCastException before any child search.
            ConstraintLayout cl = (ConstraintLayout) rootView;

            id = R.id.ivTag;
            ImageView ivTag = ViewBindings.findChildViewById(rootView, R.id.ivTag);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.llChangeLocation;
            ConstraintLayout llChangeLocation = ViewBindings.findChildViewById(rootView, R.id.llChangeLocation);
            if (llChangeLocation == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemMainOrderTabBinding((ConstraintLayout) rootView, cl, ivTag,
                    llChangeLocation, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
