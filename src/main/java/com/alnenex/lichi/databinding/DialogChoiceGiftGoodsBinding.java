/*
 * Exposes the views of the dialog_choice_gift_goods layout as final typed fields, including two
 * separate RecyclerViews. inflate builds the view tree and forwards its root to bind. bind
 * searches for nine children by ID in declaration order and then wraps them, together with the
 * root, in a new binding. If any search fails, bind stops and throws, so any binding that exists
 * has every field non-null.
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

public final class DialogChoiceGiftGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Same object as the root: bind takes it from the cast root view instead of searching
     * children.
     */
    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llAllGift;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found under the layout ID recyclerView_auto_gift; the field name is the camel-case form of
     * that ID.
     */
    @NonNull
    public final RecyclerView recyclerViewAutoGift;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvAllGiftCount;

    @NonNull
    public final TextView tvChoiceNum;

    @NonNull
    public final TextView tvTips;

    private DialogChoiceGiftGoodsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull LinearLayout ll, @NonNull LinearLayout llAllGift,
            @NonNull LinearLayout llContent, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView recyclerViewAutoGift, @NonNull TextView tvAdd,
            @NonNull TextView tvAllGiftCount, @NonNull TextView tvChoiceNum,
            @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ll = ll;
        this.llAllGift = llAllGift;
        this.llContent = llContent;
        this.recyclerView = recyclerView;
        this.recyclerViewAutoGift = recyclerViewAutoGift;
        this.tvAdd = tvAdd;
        this.tvAllGiftCount = tvAllGiftCount;
        this.tvChoiceNum = tvChoiceNum;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    @NonNull
    public static DialogChoiceGiftGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChoiceGiftGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled here rather than by the inflater; a true flag with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_choice_gift_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChoiceGiftGoodsBinding bind(@NonNull View rootView) {
        int id;
        // Each assignment to id happens before its lookup, so the error path reports the ID that
        // came back null. With both tvAdd and tvTips missing, the message names tvAdd because it
        // is checked first.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Taken from the root without a lookup, so it never breaks out of the block. A root
            // that is not a LinearLayout throws ClassCastException here.
            LinearLayout ll = (LinearLayout) rootView;

            id = R.id.llAllGift;
            LinearLayout llAllGift = ViewBindings.findChildViewById(rootView, id);
            if (llAllGift == null) {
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

            id = R.id.recyclerView_auto_gift;
            RecyclerView recyclerViewAutoGift = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAutoGift == null) {
                break missingId;
            }

            id = R.id.tvAdd;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tvAllGiftCount;
            TextView tvAllGiftCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAllGiftCount == null) {
                break missingId;
            }

            id = R.id.tvChoiceNum;
            TextView tvChoiceNum = ViewBindings.findChildViewById(rootView, id);
            if (tvChoiceNum == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed.
            return new DialogChoiceGiftGoodsBinding((LinearLayout) rootView, ivClose, ll, llAllGift,
                    llContent, recyclerView, recyclerViewAutoGift, tvAdd, tvAllGiftCount,
                    tvChoiceNum, tvTips);
        }
        // Converts the failing numeric ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
