/*
 * Binds the activity_search_order layout to ten typed fields. Nine of them are looked up by id
 * among the root's descendants, and one, llSearch, is the root itself. inflate builds the layout
 * detached and hands it to bind. bind checks each id in declaration order and either builds the
 * binding with every field non-null or throws a NullPointerException naming the first missing id.
 * The fields are final and set once in the private constructor, so a binding never changes which
 * views it points to.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class ActivitySearchOrderBinding implements ViewBinding {
    /**
     * Holds the same LinearLayout object as llSearch, because bind passes the root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBack;

    /**
     * Typed TextView even though it is named like an image. The layout must provide a TextView or
     * a subclass under ivClearHis, or the lookup's cast fails.
     */
    @NonNull
    public final TextView ivClearHis;

    @NonNull
    public final ImageView ivClearInput;

    @NonNull
    public final RelativeLayout llFind;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final LinearLayout llSearchGoods;

    @NonNull
    public final LinearLayout llSearchText;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RecyclerView recyclerViewHis;

    /**
     * Only bind calls this constructor, and only after every id lookup has returned a view.
     */
    private ActivitySearchOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull ImageView ivBack, @NonNull TextView ivClearHis, @NonNull ImageView ivClearInput,
            @NonNull RelativeLayout llFind, @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearchGoods,
            @NonNull LinearLayout llSearchText, @NonNull LinearLayout llTitle,
            @NonNull RecyclerView recyclerViewHis) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivClearHis = ivClearHis;
        this.ivClearInput = ivClearInput;
        this.llFind = llFind;
        this.llSearch = llSearch;
        this.llSearchGoods = llSearchGoods;
        this.llSearchText = llSearchText;
        this.llTitle = llTitle;
        this.recyclerViewHis = recyclerViewHis;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent params and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if given, supplies layout params without the view being attached. inflate
        // therefore returns the root itself and not the parent.
        View root = inflater.inflate(R.layout.activity_search_order, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchOrderBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Lookups run in declaration order. If several views are missing, the one reported is
            // the earliest in this sequence.
            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivClearHis;
            TextView ivClearHis = ViewBindings.findChildViewById(rootView, id);
            if (ivClearHis == null) {
                break missingId;
            }

            id = R.id.ivClearInput;
            ImageView ivClearInput = ViewBindings.findChildViewById(rootView, id);
            if (ivClearInput == null) {
                break missingId;
            }

            id = R.id.llFind;
            RelativeLayout llFind = ViewBindings.findChildViewById(rootView, id);
            if (llFind == null) {
                break missingId;
            }

            // No id lookup is done here: llSearch is the root view itself, so it cannot be
            // missing, and id keeps its previous value. A root that is not a LinearLayout throws
            // ClassCastException at this cast, before the remaining lookups run.
            LinearLayout llSearch = (LinearLayout) rootView;

            id = R.id.llSearchGoods;
            LinearLayout llSearchGoods = ViewBindings.findChildViewById(rootView, id);
            if (llSearchGoods == null) {
                break missingId;
            }

            id = R.id.llSearchText;
            LinearLayout llSearchText = ViewBindings.findChildViewById(rootView, id);
            if (llSearchText == null) {
                break missingId;
            }

            id = R.id.llTitle;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.recyclerViewHis;
            RecyclerView recyclerViewHis = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewHis == null) {
                break missingId;
            }

            // This cast repeats the earlier one on the same root, so it cannot fail once that one
            // has passed.
            return new ActivitySearchOrderBinding((LinearLayout) rootView, etSearch, ivBack, ivClearHis, ivClearInput,
                    llFind, llSearch, llSearchGoods, llSearchText, llTitle, recyclerViewHis);
        }
        // The failed id is turned into its full resource name, such as package:id/llTitle, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
