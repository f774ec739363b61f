/*
 * Binds the views of the dialog_choice_coupon_for_order layout to typed fields. inflate produces
 * the layout and forwards its root to bind. bind checks for each required child by ID, one after
 * another, and constructs the binding only after the last one, tvGetCoupon, is found. The first
 * absent ID stops the checks and raises a NullPointerException carrying that ID's resource name.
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

public final class DialogChoiceCouponForOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAllCheck;

    @NonNull
    public final ImageView ivClose;

    /**
     * Holds the root LinearLayout itself, the same object getRoot returns, because bind takes it
     * from the root rather than from a child lookup.
     */
    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llCheck;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvGetCoupon;

    private DialogChoiceCouponForOrderBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAllCheck, @NonNull ImageView ivClose, @NonNull LinearLayout ll,
            @NonNull LinearLayout llCheck, @NonNull LinearLayout llContent,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvConfirm,
            @NonNull TextView tvGetCoupon) {
        this.rootView = rootView;
        this.ivAllCheck = ivAllCheck;
        this.ivClose = ivClose;
        this.ll = ll;
        this.llCheck = llCheck;
        this.llContent = llContent;
        this.recyclerView = recyclerView;
        this.tvConfirm = tvConfirm;
        this.tvGetCoupon = tvGetCoupon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChoiceCouponForOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the result to parent only when asked. Passing
     * attachToParent true with a null parent throws at addView.
     */
    @NonNull
    public static DialogChoiceCouponForOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_choice_coupon_for_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChoiceCouponForOrderBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block replaces nested ifs: any failed lookup breaks out to the error path
        // with id still set to the ID just searched. For example, a missing llContent skips the
        // recyclerView, tvConfirm and tvGetCoupon checks.
        missingId: {
            id = R.id.ivAllCheck;
            ImageView ivAllCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivAllCheck == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // ll needs no search and cannot be missing; it is the root, cast to LinearLayout.
            LinearLayout ll = (LinearLayout) rootView;

            id = R.id.llCheck;
            LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
            if (llCheck == null) {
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

            id = R.id.tvGetCoupon;
            TextView tvGetCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCoupon == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null views; the root cast is
            // repeated for the rootView field.
            return new DialogChoiceCouponForOrderBinding((LinearLayout) rootView, ivAllCheck,
                    ivClose, ll, llCheck, llContent, recyclerView, tvConfirm, tvGetCoupon);
        }
        // Resolves the failing ID to its resource name so the message identifies the view in the
        // layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
