/*
 * Image span that draws a placeholder at first. The first time layout asks for its drawable, it
 * starts a Glide request for the URL, sized to width by height with a circle crop. On completion,
 * the loaded image, or the error drawable on failure, is put into the span's private drawable
 * fields by reflection. The text view's text is then reset so it lays out and draws again.
 */
package com.zalrerex.comon_ui.util;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * Description:URLImageSpan  在span中显示url图片
 */
@SuppressWarnings("all")
public class URLImageSpan extends ImageSpan {
    private final String url;
    private final int width;
    private final int height;
    private final Drawable mErrorDrawable;
    /**
     * Set once a request has started, so later layout passes do not start another.
     */
    private Boolean mLoaded = false;

    private final WeakReference<TextView> viewRef;
    private final TextView textView;

    public URLImageSpan(TextView textView, String url, int width, int height, Drawable mDefaultDrawable, Drawable mErrorDrawable) {
        super(mDefaultDrawable);
        this.url = url;
        this.width = width;
        this.height = height;
        this.mErrorDrawable = mErrorDrawable;
        this.viewRef = new WeakReference<>(textView);
        this.textView = viewRef.get();
    }

    @Override
    public Drawable getDrawable() {
        if (!mLoaded) {//加载网络图片
            loadUrlDrawable();
        }
        return super.getDrawable();
    }

    private void loadUrlDrawable() {
        if (textView == null) {
            return;
        }

        CustomTarget<Drawable> customTarget = new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                replaceRealDrawable(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                replaceRealDrawable(mErrorDrawable);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        };

        ((RequestBuilder) ((RequestBuilder) Glide.with(textView.getContext())
                .load(url)
                .override(width, height))
                .transform(new CircleCrop()))
                .into(customTarget);

        // Set right after starting the request, so each call returns the placeholder until the
        // callback swaps the drawable.
        mLoaded = true;
    }

    /**
     * 替换drawable
     */
    @SuppressLint("PrivateApi")
    private void replaceRealDrawable(Drawable drawable) {
        // The span measures and draws from the drawable's bounds, so these bounds make the line
        // reserve exactly width by height.
        drawable.setBounds(0, 0, width, height);
        try {
            Field field = ImageSpan.class.getDeclaredField("mDrawable");
            field.setAccessible(true);
            field.set(this, drawable);

            // DynamicDrawableSpan caches the drawable in this reference. Clearing it makes the
            // next draw call getDrawable again and pick up the new image.
            field = DynamicDrawableSpan.class.getDeclaredField("mDrawableRef");
            field.setAccessible(true);
            field.set(this, null);
            if (textView != null) {//刷新textview
                // Setting the same text again forces a relayout. Any reflection error above skips
                // this step and leaves the placeholder.
                textView.setText(textView.getText());
            }
        } catch (Exception ignored) {
        }
    }
}
