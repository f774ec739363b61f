/*
 * Loads an image from a URL into an ImageView with Glide, building one RequestOptions from the
 * given flags. The flags cover a circle crop, placeholder and error drawables, and rounded corners
 * when a positive radius in pixels is given. A nested BitmapImageViewTarget also sets its view's
 * height so that a loaded bitmap keeps its aspect ratio at the view's current width.
 */
package com.zalrerex.comon_ui.bindingadapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageViewBindingAdapter {
    /**
     * A null or empty url returns before any Glide call, so the view keeps whatever image it had.
     */
    public static void loadImage(ImageView iv, String url, Drawable placeholder, Drawable error,
                                 boolean isCircle, boolean isRatioScale, int ratioPx) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (isCircle) {
            options.circleCrop();
        }
        if (placeholder != null) {
            options.placeholder(placeholder);
        }
        if (error != null) {
            options.error(error);
        }
        // A radius of zero or less adds no RoundedCorners transform.
        if (ratioPx > 0) {
            options.transform(new RoundedCorners(ratioPx));
        }
        // Glide.with ties the request to the lifecycle of the view's context, and into replaces
        // any earlier request on the same view.
        Glide.with(iv.getContext())
                .load(url)
                .apply(options)
                .into(iv);
    }

    public static class RatioScaleTransformationTarget extends BitmapImageViewTarget {

        public RatioScaleTransformationTarget(ImageView view) {
            super(view);
        }

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            super.onResourceReady(resource, transition);
            view.setImageBitmap(resource);
            // 按视图宽度等比计算图片高度
            int w = resource.getWidth();
            // For example, a 400×300 bitmap in a view 800 px wide gives 300 × (800 / 400) = 600.
            // Using floats avoids integer division, and a view that has not been laid out yet has
            // width 0, so it gets height 0.
            int h = (int) (resource.getHeight() * (view.getWidth() * 1.0f / (w * 1.0f)));

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = h;
            view.setLayoutParams(layoutParams);
        }
    }
}
