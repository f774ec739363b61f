/*
 * Wraps the head_find_search_details_course layout and binds no child views, so the binding holds
 * only its LinearLayout root. inflate builds the view and passes the root to bind, which does
 * nothing but a null check and a cast.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnenex.lichi.R;

public final class HeadFindSearchDetailsCourseBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private HeadFindSearchDetailsCourseBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadFindSearchDetailsCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadFindSearchDetailsCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the layout root as the returned view even when a parent is
        // given for layout params.
        View root = inflater.inflate(R.layout.head_find_search_details_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadFindSearchDetailsCourseBinding bind(@NonNull View rootView) {
        // No child lookup follows that would fail on a null root, so this explicit check is what
        // rejects null, with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout makes this cast throw ClassCastException.
        return new HeadFindSearchDetailsCourseBinding((LinearLayout) rootView);
    }
}
