/*
 * Binds the dialog_share_and_save layout, whose LinearLayout root holds a close icon, a content
 * container and two child layouts stored as llSave and llWx. inflate builds the views and passes
 * the root to bind. bind resolves the children in order and throws if one is absent.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class DialogShareAndSaveBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Holds the root itself, not a child found by ID.
     */
    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llSave;

    @NonNull
    public final LinearLayout llWx;

    /**
     * Only bind calls this, after all four lookups have succeeded.
     */
    private DialogShareAndSaveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull LinearLayout ll, @NonNull LinearLayout llContent, @NonNull LinearLayout llSave,
            @NonNull LinearLayout llWx) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ll = ll;
        this.llContent = llContent;
        this.llSave = llSave;
        this.llWx = llWx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareAndSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareAndSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching is done with addView, so the
        // returned root is the inflated layout, not the parent.
        View root = inflater.inflate(R.layout.dialog_share_and_save, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareAndSaveBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Cast without a search; a root of another type throws ClassCastException instead of
            // the missing-view exception.
            LinearLayout ll = (LinearLayout) rootView;

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            // The resource names use underscores and mixed case (ll_Save, ll_wx) while the fields
            // use camel case, so renaming an ID in the layout must be matched here.
            id = R.id.ll_Save;
            LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
            if (llSave == null) {
                break missingId;
            }

            id = R.id.ll_wx;
            LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
            if (llWx == null) {
                break missingId;
            }

            return new DialogShareAndSaveBinding((LinearLayout) rootView, ivClose, ll, llContent, llSave, llWx);
        }
        // id still holds the last ID tried, so the message names exactly the view whose lookup
        // returned null; the NullPointerException is thrown instead of returning a partial
        // binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
