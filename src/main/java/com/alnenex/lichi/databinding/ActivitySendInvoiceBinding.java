/*
 * Binds the activity_send_invoice layout to seven typed fields: an email row, a MyTitleView, a
 * RecyclerView, a MySwitchView and three TextViews. inflate creates the detached root and passes
 * it to bind. bind resolves each id in order and either returns a binding whose fields are all
 * non-null or throws a NullPointerException naming the first id it could not find. Nothing is
 * stored outside the private constructor, so the fields never change after binding.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;
import com.alnenex.lichi.view.itemView.MySwitchView;

public final class ActivitySendInvoiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up under the underscore id ll_email, as tvEmail and tvErrorOrderTitle are under
     * tv_email and tv_error_order_title.
     */
    @NonNull
    public final LinearLayout llEmail;

    @NonNull
    public final MyTitleView myTitleView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MySwitchView switchView;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvErrorOrderTitle;

    @NonNull
    public final TextView tvInvoice;

    /**
     * Only bind calls this constructor, after confirming every argument is non-null.
     */
    private ActivitySendInvoiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmail,
            @NonNull MyTitleView myTitleView, @NonNull RecyclerView recyclerView, @NonNull MySwitchView switchView,
            @NonNull TextView tvEmail, @NonNull TextView tvErrorOrderTitle, @NonNull TextView tvInvoice) {
        this.rootView = rootView;
        this.llEmail = llEmail;
        this.myTitleView = myTitleView;
        this.recyclerView = recyclerView;
        this.switchView = switchView;
        this.tvEmail = tvEmail;
        this.tvErrorOrderTitle = tvErrorOrderTitle;
        this.tvInvoice = tvInvoice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySendInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySendInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Detached inflation returns the root itself, not the parent, so bind receives the right
        // view.
        View root = inflater.inflate(R.layout.activity_send_invoice, parent, false);
        // parent must be non-null here, and the view stays attached even if bind then fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySendInvoiceBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.ll_email;
            // findChildViewById returns null for an absent id instead of throwing, which is what
            // lets the break report the id.
            LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
            if (llEmail == null) {
                break missingId;
            }

            id = R.id.myTitleView;
            MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
            if (myTitleView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.switchView;
            MySwitchView switchView = ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_error_order_title;
            TextView tvErrorOrderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorOrderTitle == null) {
                break missingId;
            }

            // tvInvoice is the last lookup, so it is reported only if every earlier view was
            // found.
            id = R.id.tvInvoice;
            TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoice == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here rather than the
            // missing-view message.
            return new ActivitySendInvoiceBinding((LinearLayout) rootView, llEmail, myTitleView, recyclerView,
                    switchView, tvEmail, tvErrorOrderTitle, tvInvoice);
        }
        // For example, a missing tvInvoice produces a message ending in package:id/tvInvoice.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
