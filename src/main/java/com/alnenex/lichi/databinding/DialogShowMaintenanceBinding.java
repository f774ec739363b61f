/*
 * Binds the dialog_show_maintenance layout, whose root is a RelativeLayout. bind requires three
 * children, tvCancel, tvConfirm and a BaseWebView, and fails with a NullPointerException if any is
 * absent; otherwise the private constructor stores them for callers.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.common.view.itemview.BaseWebView;
import com.alnenex.lichi.R;

public final class DialogShowMaintenanceBinding implements ViewBinding {

    /**
     * Typed RelativeLayout; getRoot returns it with that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final BaseWebView webView;

    /**
     * There is no separate field for the root here: it is kept only in rootView.
     */
    private DialogShowMaintenanceBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm, @NonNull BaseWebView webView) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShowMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShowMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is deferred to addView so the view passed to bind is the inflated root; with
        // attachToParent true the parent must not be null.
        View root = inflater.inflate(R.layout.dialog_show_maintenance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShowMaintenanceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Found last, so its absence is reported only after both text views were found.
            id = R.id.webView;
            BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails with ClassCastException here, after all
            // three lookups.
            return new DialogShowMaintenanceBinding((RelativeLayout) rootView, tvCancel, tvConfirm, webView);
        }
        // id names the lookup that returned null, for example one ending in id/webView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
