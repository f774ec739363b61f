/*
 * Binds the head_order_details layout, a LinearLayout root with six required children. Three are
 * the app's own custom views (an address view, a status view and a group widget); the other three
 * are TextViews. inflate creates the tree and delegates to bind. bind resolves the children in a
 * fixed order and builds the binding only when every one exists. A missing child stops the search
 * and is reported as a NullPointerException carrying the resource name of its id.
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
import com.alnenex.lichi.ui.order_details.widget.OrderDetailsAddressView;
import com.alnenex.lichi.ui.order_details.widget.OrderDetailsGroupWidget;
import com.alnenex.lichi.view.widget.OrderDetailsStatusView;

/**
 * 订单头布局构建
 */
public final class HeadOrderDetailsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final OrderDetailsAddressView orderDetailsAddressView;
    @NonNull
    public final OrderDetailsStatusView orderDetailsStatusView;
    @NonNull
    public final TextView tvCopyOrderNum;
    @NonNull
    public final TextView tvOrderNum;
    @NonNull
    public final TextView viewShouldChangeAddress;
    @NonNull
    public final OrderDetailsGroupWidget widgetOrderDetailsGroupActivity;

    /**
     * The constructor is private so every instance comes from bind with all six views already
     * checked against null. The argument order matters because the three TextView parameters sit
     * next to each other and could be swapped without a compile error.
     */
    private HeadOrderDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull OrderDetailsAddressView orderDetailsAddressView,
            @NonNull OrderDetailsStatusView orderDetailsStatusView, @NonNull TextView tvCopyOrderNum,
            @NonNull TextView tvOrderNum, @NonNull TextView viewShouldChangeAddress,
            @NonNull OrderDetailsGroupWidget widgetOrderDetailsGroupActivity) {
        this.rootView = rootView;
        this.orderDetailsAddressView = orderDetailsAddressView;
        this.orderDetailsStatusView = orderDetailsStatusView;
        this.tvCopyOrderNum = tvCopyOrderNum;
        this.tvOrderNum = tvOrderNum;
        this.viewShouldChangeAddress = viewShouldChangeAddress;
        this.widgetOrderDetailsGroupActivity = widgetOrderDetailsGroupActivity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root, which is what bind and
        // getRoot expect.
        View root = inflater.inflate(R.layout.head_order_details, parent, false);
        // This branch needs a non-null parent; a null one fails in addView with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadOrderDetailsBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // Lookups run in the order written, and the first null leaves the block. For example, if
        // both custom views and tvCopyOrderNum are found but tvOrderNum is not, id holds
        // R.id.tvOrderNum at the throw, and the last two views are not searched.
        missingId:
        {
            id = R.id.orderDetailsAddressView;
            // The result type comes from the variable, so a view with this id whose class is not
            // OrderDetailsAddressView or a subclass causes a ClassCastException rather than the
            // missing-view error.
            OrderDetailsAddressView orderDetailsAddressView = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailsAddressView == null) {
                break missingId;
            }

            id = R.id.orderDetailsStatusView;
            OrderDetailsStatusView orderDetailsStatusView = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailsStatusView == null) {
                break missingId;
            }

            id = R.id.tvCopyOrderNum;
            TextView tvCopyOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyOrderNum == null) {
                break missingId;
            }

            id = R.id.tvOrderNum;
            TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNum == null) {
                break missingId;
            }

            id = R.id.viewShouldChangeAddress;
            // The name viewShouldChangeAddress is used as it stands, but the lookup is typed as
            // TextView, so the layout element with this id must be a TextView or subclass.
            TextView viewShouldChangeAddress = ViewBindings.findChildViewById(rootView, id);
            if (viewShouldChangeAddress == null) {
                break missingId;
            }

            id = R.id.widgetOrderDetailsGroupActivity;
            OrderDetailsGroupWidget widgetOrderDetailsGroupActivity = ViewBindings.findChildViewById(rootView, id);
            if (widgetOrderDetailsGroupActivity == null) {
                break missingId;
            }

            // This point is reached only when all six lookups return non-null. The root must be a
            // LinearLayout, or the cast throws ClassCastException.
            return new HeadOrderDetailsBinding((LinearLayout) rootView, orderDetailsAddressView,
                    orderDetailsStatusView, tvCopyOrderNum, tvOrderNum, viewShouldChangeAddress,
                    widgetOrderDetailsGroupActivity);
        }
        // id still holds the first id whose lookup failed; getResourceName turns it into a
        // readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
