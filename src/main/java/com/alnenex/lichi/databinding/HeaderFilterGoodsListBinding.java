/*
 * Binds the header_filter_goods_list layout into one object with a final field for each view. The
 * layout is a FrameLayout root holding a Banner, a CardView and an ImageView. inflate builds the
 * tree, optionally adds it to a parent, and passes it to bind. bind looks the three children up in
 * a fixed order and either constructs the binding or throws, naming the first id it could not
 * find.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;
import com.youth.banner.Banner;

public final class HeaderFilterGoodsListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView ivImage;

    private HeaderFilterGoodsListBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
            @NonNull CardView cardView, @NonNull ImageView ivImage) {
        this.rootView = rootView;
        this.banner = banner;
        this.cardView = cardView;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HeaderFilterGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params generated from a parent, and it is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderFilterGoodsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false in the inflater call, so the root is added at most once, by the explicit
        // addView below.
        View root = inflater.inflate(R.layout.header_filter_goods_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderFilterGoodsListBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return; id then names the lookup that failed, e.g.
        // R.id.cardView when the Banner was found but the card was not.
        missingId: {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after every lookup has succeeded. A root of another
            // type therefore fails with ClassCastException, not with the missing-id message.
            return new HeaderFilterGoodsListBinding((FrameLayout) rootView, banner, cardView,
                    ivImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
