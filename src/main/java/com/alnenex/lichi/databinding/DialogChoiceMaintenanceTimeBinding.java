/*
 * Holds typed references to the dialog_choice_maintenance_time layout's close icon, two
 * RecyclerViews and confirm text. inflate creates the layout and forwards the root to bind. bind
 * finds the four children by ID in order and wraps them with the root; if any is missing it throws
 * a NullPointerException naming that ID's resource.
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

public final class DialogChoiceMaintenanceTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewChild;

    @NonNull
    public final TextView tvConfirm;

    private DialogChoiceMaintenanceTimeBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView recyclerViewChild, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.recyclerViewChild = recyclerViewChild;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false), giving an unattached root.
     */
    @NonNull
    public static DialogChoiceMaintenanceTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChoiceMaintenanceTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done manually after inflation, so attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.dialog_choice_maintenance_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChoiceMaintenanceTimeBinding bind(@NonNull View rootView) {
        int id;
        // Assigning id before each lookup lets the error path report which one failed. With
        // recyclerViewChild missing, ivClose and recyclerView pass and the message names
        // recyclerViewChild.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerViewChild;
            RecyclerView recyclerViewChild = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewChild == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; another view type throws ClassCastException
            // after the four lookups.
            return new DialogChoiceMaintenanceTimeBinding((LinearLayout) rootView, ivClose,
                    recyclerView, recyclerViewChild, tvConfirm);
        }
        // getResourceName maps the numeric ID back to its name, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
