/*
 * A Glide transformation that center-crops the image to the target size and then rounds its
 * corners by a radius given in dp. Equality, hash and disk-cache key all depend only on the
 * radius, so Glide reuses cached results across instances with the same radius.
 */
package com.alnenex.common.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide 圆角变换：先居中裁剪，再切 round dp 的圆角
 */
public class GlideRoundUtils extends BitmapTransformation {

    private static final String ID = "com.alnenex.common.utils.GlideRoundUtils";

    private final int radius;

    public GlideRoundUtils(int round) {
        // Converts dp to pixels with the system density, rounding half up: density 2.75 and 10 dp
        // give 28 px.
        this.radius = (int) (Resources.getSystem().getDisplayMetrics().density * round + 0.5f);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the corners land on the final output size.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundUtils && ((GlideRoundUtils) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(CHARSET));
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
