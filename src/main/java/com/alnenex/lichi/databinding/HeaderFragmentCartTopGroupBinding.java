/*
 * Binds the header_fragment_cart_top_group layout. Its LinearLayout root is exposed twice, as
 * getRoot and as llContent, alongside the tvGroupTag and tvGroupTitle texts. Both inflate
 * overloads lead into bind, which casts the root first and then looks up the two texts in order.
 * The binding is constructed only when both texts are found.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class HeaderFragmentCartTopGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvGroupTag;

    @NonNull
    public final TextView tvGroupTitle;

    private HeaderFragmentCartTopGroupBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llContent, @NonNull TextView tvGroupTag,
            @NonNull TextView tvGroupTitle) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.tvGroupTag = tvGroupTag;
        this.tvGroupTitle = tvGroupTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HeaderFragmentCartTopGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflated root gets no parent-generated layout params and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderFragmentCartTopGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached only by the addView below, never by the inflater, so it cannot be
        // added twice.
        View root = inflater.inflate(R.layout.header_fragment_cart_top_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderFragmentCartTopGroupBinding bind(@NonNull View rootView) {
        // The root layout itself is the content container
        LinearLayout llContent = (LinearLayout) rootView;

        // The llContent cast above runs before any lookup, so a non-LinearLayout root throws
        // ClassCastException even when both text views are present.
        int id;
        missingId: {
            id = R.id.tvGroupTag;
            TextView tvGroupTag = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupTag == null) {
                break missingId;
            }

            id = R.id.tvGroupTitle;
            TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupTitle == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as llContent, so both fields
            // refer to the same LinearLayout.
            return new HeaderFragmentCartTopGroupBinding((LinearLayout) rootView, llContent,
                    tvGroupTag, tvGroupTitle);
        }
        // Example: if tvGroupTitle is absent, id still holds R.id.tvGroupTitle here, and the
        // message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
