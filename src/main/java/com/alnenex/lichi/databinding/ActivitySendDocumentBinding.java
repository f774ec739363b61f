/*
 * Binds the activity_send_document layout to eleven typed fields, including the custom MyTitleView
 * and MySwitchView types and a RecyclerView. inflate produces the detached root and calls bind.
 * bind looks up each id in a fixed order and builds the binding only when all are found. The first
 * missing id stops binding with a NullPointerException whose message carries that id's resource
 * name. Because the constructor is private and only bind calls it, every field is non-null and
 * fixed once the binding exists.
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

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;
import com.alnenex.lichi.view.itemView.MySwitchView;

public final class ActivitySendDocumentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivFen;

    @NonNull
    public final ImageView ivYiqi;

    /**
     * Found under the underscore id ll_email. tvEmail and tvErrorOrderTitle likewise come from
     * tv_email and tv_error_order_title, so the field names are camel-case forms of those ids.
     */
    @NonNull
    public final LinearLayout llEmail;

    @NonNull
    public final LinearLayout llFen;

    @NonNull
    public final LinearLayout llYiqi;

    /**
     * Each lookup casts to the exact declared type, so the layout must use MyTitleView here and
     * MySwitchView for switchView, or subclasses of them. Any other widget type fails with a
     * ClassCastException, not the missing-view message.
     */
    @NonNull
    public final MyTitleView myTitleView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MySwitchView switchView;

    @NonNull
    public final TextView tvDownLoad;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvErrorOrderTitle;

    /**
     * Called only from bind with views it has already checked for null.
     */
    private ActivitySendDocumentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFen,
            @NonNull ImageView ivYiqi, @NonNull LinearLayout llEmail, @NonNull LinearLayout llFen,
            @NonNull LinearLayout llYiqi, @NonNull MyTitleView myTitleView, @NonNull RecyclerView recyclerView,
            @NonNull MySwitchView switchView, @NonNull TextView tvDownLoad, @NonNull TextView tvEmail,
            @NonNull TextView tvErrorOrderTitle) {
        this.rootView = rootView;
        this.ivFen = ivFen;
        this.ivYiqi = ivYiqi;
        this.llEmail = llEmail;
        this.llFen = llFen;
        this.llYiqi = llYiqi;
        this.myTitleView = myTitleView;
        this.recyclerView = recyclerView;
        this.switchView = switchView;
        this.tvDownLoad = tvDownLoad;
        this.tvEmail = tvEmail;
        this.tvErrorOrderTitle = tvErrorOrderTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySendDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySendDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root, which is what bind
        // needs.
        View root = inflater.inflate(R.layout.activity_send_document, parent, false);
        // Requires a non-null parent in this branch. The view is attached before bind, so it stays
        // attached if bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySendDocumentBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Lookup order decides which id the error reports: the first absent view in this
            // sequence wins.
            id = R.id.ivFen;
            ImageView ivFen = ViewBindings.findChildViewById(rootView, id);
            if (ivFen == null) {
                break missingId;
            }

            id = R.id.ivYiqi;
            ImageView ivYiqi = ViewBindings.findChildViewById(rootView, id);
            if (ivYiqi == null) {
                break missingId;
            }

            id = R.id.ll_email;
            LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
            if (llEmail == null) {
                break missingId;
            }

            id = R.id.llFen;
            LinearLayout llFen = ViewBindings.findChildViewById(rootView, id);
            if (llFen == null) {
                break missingId;
            }

            id = R.id.llYiqi;
            LinearLayout llYiqi = ViewBindings.findChildViewById(rootView, id);
            if (llYiqi == null) {
                break missingId;
            }

            id = R.id.myTitleView;
            // Searches only below rootView, so the root itself never matches this id.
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

            id = R.id.tvDownLoad;
            TextView tvDownLoad = ViewBindings.findChildViewById(rootView, id);
            if (tvDownLoad == null) {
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

            // Reached only after all eleven lookups succeed. The LinearLayout cast can still fail
            // if the layout root is another type.
            return new ActivitySendDocumentBinding((LinearLayout) rootView, ivFen, ivYiqi, llEmail, llFen, llYiqi,
                    myTitleView, recyclerView, switchView, tvDownLoad, tvEmail, tvErrorOrderTitle);
        }
        // Maps the int id to its resource name, such as package:id/tvDownLoad, for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
