/*
 * Gives typed access to the dialog_choice_integral layout: an EditText for input plus three
 * TextViews. inflate builds the layout and passes the root to bind. bind looks up the four views
 * by ID in turn and returns a binding only when all exist; otherwise it throws with the missing
 * view's resource name.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class DialogChoiceIntegralBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only editable view in this binding. It is looked up first, so if it is absent the error
     * names it whatever the state of the other views.
     */
    @NonNull
    public final EditText etUseIntegral;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvUseAllIntegral;

    private DialogChoiceIntegralBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etUseIntegral, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
            @NonNull TextView tvUseAllIntegral) {
        this.rootView = rootView;
        this.etUseIntegral = etUseIntegral;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvUseAllIntegral = tvUseAllIntegral;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChoiceIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches; the view is added to parent afterwards when attachToParent is
     * true, which needs a non-null parent.
     */
    @NonNull
    public static DialogChoiceIntegralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_choice_integral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChoiceIntegralBinding bind(@NonNull View rootView) {
        int id;
        // id holds the ID being searched, so breaking out leaves the failed one for the message.
        // For example, with only tvConfirm missing, the message names tvConfirm after
        // etUseIntegral and tvCancel were found.
        missingId: {
            id = R.id.etUseIntegral;
            EditText etUseIntegral = ViewBindings.findChildViewById(rootView, id);
            if (etUseIntegral == null) {
                break missingId;
            }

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

            id = R.id.tvUseAllIntegral;
            TextView tvUseAllIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvUseAllIntegral == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; any other type throws ClassCastException.
            return new DialogChoiceIntegralBinding((LinearLayout) rootView, etUseIntegral, tvCancel,
                    tvConfirm, tvUseAllIntegral);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
