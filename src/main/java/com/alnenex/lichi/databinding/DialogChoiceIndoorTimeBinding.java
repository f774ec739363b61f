/*
 * Provides typed references into the dialog_choice_indoor_time layout: a close icon, a content
 * container, two RecyclerViews named left and right, and a confirm text. inflate creates the
 * layout and calls bind on its root. bind finds the five required children by ID and, once all are
 * present, constructs the binding with the root as both rootView and ll.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class DialogChoiceIndoorTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Not a separate child: bind assigns it the root view, so it is identical to getRoot().
     */
    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RecyclerView recyclerViewLeft;

    @NonNull
    public final RecyclerView recyclerViewRight;

    @NonNull
    public final TextView tvConfirm;

    private DialogChoiceIndoorTimeBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull LinearLayout ll, @NonNull LinearLayout llContent,
            @NonNull RecyclerView recyclerViewLeft, @NonNull RecyclerView recyclerViewRight,
            @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ll = ll;
        this.llContent = llContent;
        this.recyclerViewLeft = recyclerViewLeft;
        this.recyclerViewRight = recyclerViewRight;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChoiceIndoorTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds to parent only if attachToParent is true; parent must then be
     * non-null.
     */
    @NonNull
    public static DialogChoiceIndoorTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_choice_indoor_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChoiceIndoorTimeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order ivClose, llContent, recyclerViewLeft, recyclerViewRight,
        // tvConfirm. The first null breaks out with id still naming that view.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Needs no null check since it is the root itself; the cast fails with
            // ClassCastException for a non-LinearLayout root.
            LinearLayout ll = (LinearLayout) rootView;

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.recyclerViewLeft;
            RecyclerView recyclerViewLeft = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewLeft == null) {
                break missingId;
            }

            id = R.id.recyclerViewRight;
            RecyclerView recyclerViewRight = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewRight == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Every required view was found; the root is cast again for the rootView field.
            return new DialogChoiceIndoorTimeBinding((LinearLayout) rootView, ivClose, ll,
                    llContent, recyclerViewLeft, recyclerViewRight, tvConfirm);
        }
        // Turns the numeric ID into its resource name so the exception identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
