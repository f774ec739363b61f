/*
 * Loads images into ImageViews from layout attributes through Glide, with optional placeholder,
 * error image, circle crop and rounded corners. A separate Glide bitmap target sets the view's
 * height from the bitmap's aspect ratio at the view's current width.
 */
package com.zalrerex.cloudlive.lifelive.bindingadapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageViewBindingAdapter {

    /**
     * Attribute order matches parameter order: "loadPlaceHolderImage" feeds placeHolderDrawable and
     * "loadErrorImage" feeds errorDrawable.
     */
    @BindingAdapter(value = {"imageUrl", "loadPlaceHolderImage", "loadErrorImage", "circleCrop","scaleTransformation","corners"}, requireAll = false)
    public static void loadImage(ImageView imageView, String imageUrl, Drawable placeHolderDrawable, Drawable errorDrawable, boolean
            isCircleCrop, boolean isUseScaleTransformation,int corners) {

        // A null or empty URL returns before any request is made, so the view keeps whatever it
        // already shows. Attributes left unset arrive as null, false or 0 and add no option.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions();

        if (isCircleCrop) {
            requestOptions.circleCrop();
        }
        if (placeHolderDrawable != null) {
            requestOptions.placeholder(placeHolderDrawable);
        }
        if (errorDrawable != null) {
            requestOptions.error(errorDrawable);
        }
        // A radius is applied only when it is positive; 0 or a negative value adds no rounding.
        if (corners > 0) {
            requestOptions.transform(new RoundedCorners(corners));
        }
        Glide.with(imageView.getContext()).load(imageUrl).apply(requestOptions).into(imageView);



    }


    /**
     * 根据比例缩放bitmap
     */
    public static class RatioScaleTransformationTarget extends BitmapImageViewTarget{

        public RatioScaleTransformationTarget(ImageView view) {
            super(view);
        }

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            super.onResourceReady(resource, transition);
            view.setImageBitmap(resource);
            int width = resource.getWidth();
            int height = resource.getHeight();
            // Height is scaled by view width over bitmap width. A 540x300 bitmap in a view 1080
            // wide gives ratio 2.0 and height 600. A view not yet measured has width 0 and gets
            // height 0.
            float ratio = view.getWidth()*1.0f/width*1.0f;
            height = (int) (ratio*height);

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
    }

}
