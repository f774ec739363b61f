/*
 * Binds the activity_send_order_email layout, whose root is a LinearLayout, to three typed fields.
 * inflate builds the root detached and calls bind. bind finds each id in order and either returns
 * the binding with all fields non-null or throws a NullPointerException naming the first missing
 * id.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;

public final class ActivitySendOrderEmailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under the underscore id ll_email, and tvEmail under tv_email.
     */
    @NonNull
    public final LinearLayout llEmail;

    @NonNull
    public final MyTitleView myTitleView;

    @NonNull
    public final TextView tvEmail;

    private ActivitySendOrderEmailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmail,
            @NonNull MyTitleView myTitleView, @NonNull TextView tvEmail) {
        this.rootView = rootView;
        this.llEmail = llEmail;
        this.myTitleView = myTitleView;
        this.tvEmail = tvEmail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySendOrderEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySendOrderEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself, which bind requires.
        View root = inflater.inflate(R.layout.activity_send_order_email, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySendOrderEmailBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // If both ll_email and tv_email are missing, only ll_email is reported, because it is
            // checked first.
            id = R.id.ll_email;
            LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
            if (llEmail == null) {
                break missingId;
            }

            id = R.id.myTitleView;
            MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
            if (myTitleView == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            // The LinearLayout cast is the one failure left after all three lookups pass; it
            // throws ClassCastException.
            return new ActivitySendOrderEmailBinding((LinearLayout) rootView, llEmail, myTitleView, tvEmail);
        }
        // Gives a name such as package:id/tv_email instead of the raw int in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
