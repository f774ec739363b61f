/*
 * Binds the dialog_show_compose_list layout: a LinearLayout root holding a close icon, a title, a
 * RecyclerView, a confirm text and the llAllGift and llContent containers. inflate produces the
 * tree and hands its root to bind. bind looks up the six child IDs in field order and passes them,
 * with the root, to the private constructor. Any missing child stops binding with a
 * NullPointerException naming that ID.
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

public final class DialogShowComposeListBinding implements ViewBinding {

    /**
     * Returned by getRoot and also stored in ll.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llAllGift;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments arrive in the order bind resolves them; rootView and ll are the same view.
     */
    private DialogShowComposeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull LinearLayout ll, @NonNull LinearLayout llAllGift, @NonNull LinearLayout llContent,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ll = ll;
        this.llAllGift = llAllGift;
        this.llContent = llContent;
        this.recyclerView = recyclerView;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShowComposeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShowComposeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false in this call; attaching happens afterwards, so the method
        // can return a binding around the new root.
        View root = inflater.inflate(R.layout.dialog_show_compose_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShowComposeListBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup follows the same pattern: set id, search, break on null. A new required
        // view needs all three steps, or a failure would report the previous ID.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // ll needs no lookup, since it is the root cast to LinearLayout.
            LinearLayout ll = (LinearLayout) rootView;

            id = R.id.llAllGift;
            LinearLayout llAllGift = ViewBindings.findChildViewById(rootView, id);
            if (llAllGift == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogShowComposeListBinding((LinearLayout) rootView, ivClose, ll, llAllGift, llContent,
                    recyclerView, tvConfirm, tvTitle);
        }
        // The message uses the full resource name of id, for instance one ending in
        // id/recyclerView when that lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
