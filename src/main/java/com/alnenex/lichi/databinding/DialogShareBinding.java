/*
 * Binds the dialog_share layout: a LinearLayout root with a close icon, a content container and
 * two child layouts stored as llPyq and llWx. The inflate methods create the tree and delegate to
 * bind, which checks each required view before the private constructor runs.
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

/**
 * 分享弹窗
 */
public final class DialogShareBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Same object as the root; bind assigns the cast root here rather than looking it up.
     */
    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llPyq;

    @NonNull
    public final LinearLayout llWx;

    private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull LinearLayout ll,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llPyq, @NonNull LinearLayout llWx) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ll = ll;
        this.llContent = llContent;
        this.llPyq = llPyq;
        this.llWx = llWx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): no parent, nothing attached.
     */
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_share, parent, false);
        // A true flag with a null parent fails on addView, so pass a parent whenever attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            LinearLayout ll = (LinearLayout) rootView;

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            // The lookup IDs are ll_pyq and ll_wx, which differ from the field names; ll_wx is the
            // same resource name DialogShareAndSaveBinding looks up.
            id = R.id.ll_pyq;
            LinearLayout llPyq = ViewBindings.findChildViewById(rootView, id);
            if (llPyq == null) {
                break missingId;
            }

            id = R.id.ll_wx;
            LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
            if (llWx == null) {
                break missingId;
            }

            return new DialogShareBinding((LinearLayout) rootView, ivClose, ll, llContent, llPyq, llWx);
        }
        // If ll_pyq is missing, for example, id is R.id.ll_pyq here and the message ends with
        // id/ll_pyq.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
