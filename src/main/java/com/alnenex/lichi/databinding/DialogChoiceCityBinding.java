/*
 * Gives typed access to the views of the dialog_choice_city layout. Either inflate overload
 * inflates the layout and hands its root to bind. bind looks up the three ImageViews and the title
 * TextView by ID and builds the binding only when all of them are found. bind can also wrap a view
 * inflated elsewhere, and all fields are set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class DialogChoiceCityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBj;

    @NonNull
    public final ImageView ivGz;

    @NonNull
    public final ImageView ivSh;

    @NonNull
    public final TextView tvTitle;

    private DialogChoiceCityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBj,
            @NonNull ImageView ivGz, @NonNull ImageView ivSh, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBj = ivBj;
        this.ivGz = ivGz;
        this.ivSh = ivSh;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChoiceCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChoiceCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; it is added afterwards, so the parent only lends
        // layout params during inflation. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_choice_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChoiceCityBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it on the first missing ID in lookup
        // order. If both ivGz and ivSh were absent, the exception names ivGz.
        missingId: {
            id = R.id.ivBj;
            ImageView ivBj = ViewBindings.findChildViewById(rootView, id);
            if (ivBj == null) {
                break missingId;
            }

            id = R.id.ivGz;
            ImageView ivGz = ViewBindings.findChildViewById(rootView, id);
            if (ivGz == null) {
                break missingId;
            }

            id = R.id.ivSh;
            ImageView ivSh = ViewBindings.findChildViewById(rootView, id);
            if (ivSh == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other view type throws
            // ClassCastException.
            return new DialogChoiceCityBinding((LinearLayout) rootView, ivBj, ivGz, ivSh, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
