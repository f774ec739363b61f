/*
 * Reads, re-encodes and saves bitmaps as JPEG. getBitmapFormUri downsamples large images while
 * decoding. The compressBmpToFile overloads do the file writes that saveBitmapToCache and
 * saveImage build on, while saveImage29 writes through MediaStore instead and returns null below
 * Android 10.
 */
package com.alnenex.common.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片的读取、压缩、截图和保存
 */
public class BitmapFileUtil {

    /** 长边超过此值时读取图片会按比例缩小 */
    private static final int MAX_SIDE = 1920;

    /**
     * 读取相册/拍照返回的图片，长边大于 1920 时按 2 的倍数缩小
     */
    public static Bitmap getBitmapFormUri(Context context, Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // This first pass reads only the dimensions, without allocating pixels; the stream is
        // reopened for the real decode.
        bounds.inJustDecodeBounds = true;
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(input, null, bounds);
        }
        int side = Math.max(bounds.outWidth, bounds.outHeight);
        int sample = 1;
        // Doubles the sample until the long side fits: for 4000x3000 it tests 4000, then 2000,
        // then 1000, so sample 4 gives about 1000x750. If bounds could not be read, the side is -1
        // and the sample stays 1.
        while (side / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(input, null, options);
            // A null decode becomes an IOException rather than a null result.
            if (bitmap == null) {
                throw new IOException("cannot decode " + uri);
            }
            return bitmap;
        }
    }

    /**
     * 按 JPEG 质量 quality 重新编码图片
     */
    public static Bitmap saveBitmap(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The bitmap is encoded to JPEG in memory and decoded back, so the result is a new bitmap
        // of the same size carrying compression loss; the input bitmap is left as is.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        byte[] bytes = out.toByteArray();
        return BitmapFactory.decodeStream(new ByteArrayInputStream(bytes));
    }

    /**
     * 读取 srcPath 的图片，按 quality 压缩写入 destPath
     */
    public static File compressBmpToFile(int quality, String srcPath, String destPath) throws IOException {
        // Decoded at full size, unlike getBitmapFormUri.
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        if (bitmap == null) {
            throw new IOException("cannot decode " + srcPath);
        }
        return compressBmpToFile(quality, bitmap, destPath);
    }

    /**
     * 把图片按 quality 压缩写入 destPath
     */
    public static File compressBmpToFile(int quality, Bitmap bitmap, String destPath) throws IOException {
        File file = new File(destPath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // If the directory cannot be created, opening the stream below throws
            // FileNotFoundException, an IOException.
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Always writes JPEG, whatever extension destPath has; quality runs from 0 to 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return file;
    }

    /**
     * 把 View 当前显示的内容画成图片；View 还没有大小时返回 null
     */
    public static Bitmap getViewBitmap(View view) {
        // Zero width or height means the view has not been laid out, and createBitmap would throw
        // for such sizes.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 保存到缓存目录，返回可分享的 content Uri
     */
    public static Uri saveBitmapToCache(Context context, Bitmap bitmap, String fileName) throws IOException {
        File file = compressBmpToFile(100, bitmap, new File(context.getCacheDir(), fileName).getPath());
        // The authority is the package name plus ".fileprovider"; it must match a FileProvider
        // declared for the cache directory, or getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /**
     * Android 10 及以上：通过 MediaStore 保存到相册
     */
    public static Uri saveImage29(Bitmap bitmap) {
        if (bitmap == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH exists only from Android 10, which is why older versions return null
        // above.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Context context = Utils.getApp();
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            // The inserted row is removed so a failed write leaves no empty gallery entry.
            context.getContentResolver().delete(uri, null, null);
            return null;
        }
        return uri;
    }

    /**
     * Android 10 以下：写入公共图片目录并通知相册
     */
    public static File saveImage(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        try {
            File file = compressBmpToFile(100, bitmap, new File(dir, System.currentTimeMillis() + ".jpg").getPath());
            // The media scanner broadcast makes the new file appear in the gallery.
            Utils.getApp().sendBroadcast(new android.content.Intent(
                    android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
