/*
 * Binds the head_creatr_order_activity layout, a LinearLayout root with eight required child
 * views: three LinearLayouts and five TextViews. inflate builds the view tree and hands its root
 * to bind. bind resolves each child by id in a fixed order and builds the binding only when every
 * lookup succeeds. The first id that is not found is turned into its resource name and thrown as a
 * NullPointerException, so callers never get a partly filled binding.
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

import com.alnenex.lichi.R;

public final class HeadCreatrOrderActivityBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llNoAddress;
    @NonNull
    public final LinearLayout llPayType;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvIsDefault;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPayType;
    @NonNull
    public final TextView tvPhone;

    /**
     * The constructor is private so instances come only from bind, which has already checked every
     * argument against null.
     */
    private HeadCreatrOrderActivityBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llAddress, @NonNull LinearLayout llNoAddress,
            @NonNull LinearLayout llPayType, @NonNull TextView tvAddress,
            @NonNull TextView tvIsDefault, @NonNull TextView tvName, @NonNull TextView tvPayType,
            @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.llAddress = llAddress;
        this.llNoAddress = llNoAddress;
        this.llPayType = llPayType;
        this.tvAddress = tvAddress;
        this.tvIsDefault = tvIsDefault;
        this.tvName = tvName;
        this.tvPayType = tvPayType;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadCreatrOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadCreatrOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here so the returned view is the layout root; with true,
        // inflate would return the parent and bind would search it instead.
        View root = inflater.inflate(R.layout.head_creatr_order_activity, parent, false);
        // A true attachToParent with a null parent fails here with a NullPointerException from
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadCreatrOrderActivityBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // Lookups run in the order written, and the first null ends the block. For example, if
        // llAddress and llNoAddress are found but llPayType is not, id still holds R.id.llPayType
        // at the throw, and the five later views are never searched.
        missingId:
        {
            id = R.id.llAddress;
            LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.llNoAddress;
            LinearLayout llNoAddress = ViewBindings.findChildViewById(rootView, id);
            if (llNoAddress == null) {
                break missingId;
            }

            id = R.id.llPayType;
            LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
            if (llPayType == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvIsDefault;
            TextView tvIsDefault = ViewBindings.findChildViewById(rootView, id);
            if (tvIsDefault == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPayType;
            TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
            if (tvPayType == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            // This point is reached only after all eight lookups return non-null. The cast
            // requires the layout root to be a LinearLayout and throws ClassCastException
            // otherwise.
            return new HeadCreatrOrderActivityBinding((LinearLayout) rootView, llAddress,
                    llNoAddress, llPayType, tvAddress, tvIsDefault, tvName, tvPayType, tvPhone);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // If the id is unknown to rootView's resources, it throws Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
