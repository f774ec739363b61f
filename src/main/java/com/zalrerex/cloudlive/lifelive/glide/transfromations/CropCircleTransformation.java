/*
 * Glide bitmap transformation that crops the centered square of the source and draws it as an
 * anti-aliased circle, optionally inside a solid ring of borderColor. transform draws into a
 * pooled or new ARGB_8888 bitmap. getId builds a string from the border settings that both the
 * disk cache key and hashCode use, and equals compares the same two fields, so instances with
 * equal border settings share cache entries.
 */
package com.zalrerex.cloudlive.lifelive.glide.transfromations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

/**
 * 图像处理类
 */
public class CropCircleTransformation implements Transformation<Bitmap> {

    private BitmapPool mBitmapPool;

    private int borderSize = 0;
    private int borderColor = Color.BLACK;

    public CropCircleTransformation(BitmapPool pool) {
        this.mBitmapPool = pool;
    }

    public CropCircleTransformation(Context context) {
        this(Glide.get(context).getBitmapPool());
    }

    public CropCircleTransformation(Context context, int borderSize, int borderColor) {
        this(Glide.get(context).getBitmapPool());
        this.borderSize = borderSize;
        this.borderColor = borderColor;
    }

    /**
     * 讲得到的图像处理成圆形图像的处理类
     */
    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();

        // Negative sizes are clamped here and written back to the field, so getId, equals and
        // hashCode see the clamped value after the first transform.
        borderSize = Math.max(0, borderSize);

        //取得原图像的长宽中较小的值
        int size = Math.min(source.getWidth(), source.getHeight());

        //算出要裁剪的x和y轴的位置
        int x = (source.getWidth() - size) / 2;
        // Example: a 300x200 source gives size 200, x 50 and y 0, so the shader is shifted 50
        // pixels left and the circle shows the middle 200 columns.
        int y = (source.getHeight() - size) / 2;

        //用BitampPool来返回一个可以绘图的Bitmap
        Bitmap result = mBitmapPool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        //配置BitmapShader渲染器
        BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        //当图像的尺寸不等于控件的尺寸的转换的时候
        if (x != 0 || y != 0) {
            //用Matrix的方式将图像平移到中心位置
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }

        //将shader和paint配置好
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = size / 2f;
        // The border is a full circle in borderColor, overdrawn by the image circle of radius r
        // minus borderSize, which leaves a ring borderSize pixels wide; with size 200 and border 4
        // the image radius is 96.
        if (borderSize > 0) {
            Paint borderPaint = new Paint();
            borderPaint.setColor(borderColor);
            canvas.drawCircle(r, r, r, borderPaint);
            canvas.drawCircle(r, r, r - borderSize, paint);
        } else {
            canvas.drawCircle(r, r, r, paint);
        }
        // Wrapping the bitmap with the pool lets Glide hand it back to the pool when the resource
        // is released.
        return BitmapResource.obtain(result, mBitmapPool);
    }


    public int getBorderSize() {
        return borderSize;
    }

    public void setBorderSize(int borderSize) {
        this.borderSize = borderSize;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public String getId() {
        return "CropCircleTransformation()" + borderColor + borderSize;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // CHARSET comes from Glide's Key interface, which Transformation extends.
        messageDigest.update(getId().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CropCircleTransformation
                && ((CropCircleTransformation) obj).borderColor == borderColor
                && ((CropCircleTransformation) obj).borderSize == borderSize;
    }

    @Override
    public int hashCode() {
        return getId().hashCode() + borderSize * 100 + borderColor;
    }
}
