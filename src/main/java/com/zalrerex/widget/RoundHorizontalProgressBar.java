/*
 * Draws a horizontal bar whose filled part covers progress divided by duration of the view width,
 * over a background that may have rounded corners. Styled attributes set the colors, radii,
 * progress and duration, and the setters change them later and request a redraw. The corner radii
 * become a RoundRectShape kept between draws. onDraw composes the fill onto that shape in an
 * offscreen layer, so the fill takes the background's outline.
 */
package com.zalrerex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.View;

public class RoundHorizontalProgressBar extends View {

    private Paint mProgressPaint;
    private Paint mBackgroundPaint;

    private RoundRectShape backgroundRoundRectShape;

    /**
     * The value that counts as full; progress is read as a fraction of this, not as a percentage.
     */
    private int mDuration = 100;
    private int mProgress = 0;
    private int mBackgroundColor;
    private int mProgressColor;
    private float mCornerRadius = 0;
    private float mTLCornerRadius = 0;
    private float mTRCornerRadius = 0;
    private float mBLCornerRadius = 0;
    private float mBRCornerRadius = 0;

    /**
     * SRC_ATOP keeps the source only where the destination already has pixels, so the fill shows
     * only over the background shape.
     */
    private Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);

    public RoundHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public RoundHorizontalProgressBar(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    public RoundHorizontalProgressBar(Context context, AttributeSet attrs, int residid) {
        super(context, attrs, residid);
        init(context, attrs, residid);
    }

    private void init(Context context, AttributeSet attrs, int residid){
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundHorizontalProgressBar, residid, 0);
        // Colors fall back to 0, which is fully transparent, when the attributes are missing.
        mBackgroundColor = a.getColor(R.styleable.RoundHorizontalProgressBar_pb_background_color, 0);
        mProgressColor = a.getColor(R.styleable.RoundHorizontalProgressBar_pb_progress_color, 0);
        mCornerRadius = a.getDimension(R.styleable.RoundHorizontalProgressBar_pb_corner_radius, 0);
        mTLCornerRadius = a.getDimension(R.styleable.RoundHorizontalProgressBar_pb_tl_radius,  0);
        mTRCornerRadius= a.getDimension(R.styleable.RoundHorizontalProgressBar_pb_tr_radius,  0);
        mBLCornerRadius = a.getDimension(R.styleable.RoundHorizontalProgressBar_pb_bl_radius,  0);
        mBRCornerRadius = a.getDimension(R.styleable.RoundHorizontalProgressBar_pb_br_radius, 0);
        mProgress = a.getInt(R.styleable.RoundHorizontalProgressBar_pb_progress, 0);
        mDuration = a.getInt(R.styleable.RoundHorizontalProgressBar_pb_duration, mDuration);

        mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressPaint.setColor(mProgressColor);
        mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBackgroundPaint.setColor(mBackgroundColor);

        // Eight values hold an x,y radius pair per corner, clockwise from top-left; entries left
        // unset stay 0, which gives a square corner.
        float[] outerRadii = new float[8];
        // A positive overall radius overrides all four corner attributes.
        if(mCornerRadius > 0){
            outerRadii[0] = mCornerRadius;
            outerRadii[1] = mCornerRadius;
            outerRadii[2] = mCornerRadius;
            outerRadii[3] = mCornerRadius;
            outerRadii[4] = mCornerRadius;
            outerRadii[5] = mCornerRadius;
            outerRadii[6] = mCornerRadius;
            outerRadii[7] = mCornerRadius;
        }else {
            // 左上角
            if (mTLCornerRadius > 0) {
                outerRadii[0] = mTLCornerRadius;
                outerRadii[1] = mTLCornerRadius;
            }

            // 右上角
            if (mTRCornerRadius > 0) {
                outerRadii[2] = mTRCornerRadius;
                outerRadii[3] = mTRCornerRadius;
            }

            // 右下角
            if (mBRCornerRadius > 0) {
                outerRadii[4] = mBRCornerRadius;
                outerRadii[5] = mBRCornerRadius;
            }

            // 左下角
            if (mBLCornerRadius > 0) {
                outerRadii[6] = mBLCornerRadius;
                outerRadii[7] = mBLCornerRadius;
            }
        }
        backgroundRoundRectShape = new RoundRectShape(outerRadii, null, null);
    }

    /**
     * Only the overall radius changes and the per-corner fields keep their values. After passing
     * 0, isRoundRect can still report true, and the shape then has all square corners.
     */
    public void setCornerRadius(float cornerRadius) {
        this.mCornerRadius = cornerRadius;
        float[] outerRadii = new float[8];
        if (cornerRadius > 0) {
            for (int i = 0; i < outerRadii.length; i++) {
                outerRadii[i] = cornerRadius;
            }
        }
        backgroundRoundRectShape = new RoundRectShape(outerRadii, null, null);
        invalidate();
    }

    public void setCornerRadius(float TLCornerRadius,float TRCornerRadius,float BLCornerRadius,float BRCornerRadius) {
        // Clearing the overall radius lets the per-corner values decide isRoundRect.
        this.mCornerRadius = 0;
        this.mTLCornerRadius = TLCornerRadius;
        this.mTRCornerRadius = TRCornerRadius;
        this.mBLCornerRadius = BLCornerRadius;
        this.mBRCornerRadius = BRCornerRadius;

        float[] outerRadii = new float[8];

        if(TLCornerRadius > 0){
            outerRadii[0] = TLCornerRadius;
            outerRadii[1] = TLCornerRadius;
        }
        if(TRCornerRadius > 0){
            outerRadii[2] = TRCornerRadius;
            outerRadii[3] = TRCornerRadius;
        }
        if(BRCornerRadius > 0){
            outerRadii[4] = BRCornerRadius;
            outerRadii[5] = BRCornerRadius;
        }
        if(BLCornerRadius > 0){
            outerRadii[6] = BLCornerRadius;
            outerRadii[7] = BLCornerRadius;
        }
        backgroundRoundRectShape = new RoundRectShape(outerRadii, null, null);
        invalidate();
    }

    public void setProgressColor(int color){
        this.mProgressColor = color;
        mProgressPaint.setColor(color);
        invalidate();
    }

    /**
     * Only the paint used by onDraw changes; the View's own background is not given this color.
     */
    @Override
    public void setBackgroundColor(int color){
        this.mBackgroundColor = color;
        mBackgroundPaint.setColor(color);
        invalidate();
    }

    public void setProgress(int progress){
        this.mProgress = progress;
        invalidate();
    }

    public int getProgress(){
        return mProgress;
    }

    public void setDuration(int duration){
        this.mDuration = duration;
        invalidate();
    }

    public int getDuration(){
        return mDuration;
    }

    /**
     * True when any radius is positive; this decides between drawing the shape and drawing a plain
     * rectangle.
     */
    private Boolean isRoundRect(){
        return mCornerRadius > 0 || mTLCornerRadius > 0 || mTRCornerRadius > 0|| mBLCornerRadius > 0 || mBRCornerRadius > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        // For example, progress 30 with duration 100 on a view 200 pixels wide gives 0.3 and puts
        // the fill edge at 60.
        float progress = 1.0f*this.mProgress/this.mDuration;

        int position = (int)(progress * width);

        // The offscreen layer gives SRC_ATOP a destination that holds only the background, so the
        // fill is not blended with whatever was already on the canvas.
        int layerId =  canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);

        if(isRoundRect() && backgroundRoundRectShape != null){
            // The shape is resized on every draw, so it always matches the current view size.
            backgroundRoundRectShape.resize(width, height);
            backgroundRoundRectShape.draw(canvas, mBackgroundPaint);
        }else{
            canvas.drawRect(0, 0, width, height, mBackgroundPaint);
        }
        mProgressPaint.setXfermode(xfermode);
        canvas.drawRect(0, 0, position, height, mProgressPaint);

        // Clearing the mode leaves the paint plain for the next draw.
        mProgressPaint.setXfermode(null);

        // Restoring composites the layer back onto the canvas.
        canvas.restoreToCount(layerId);

        super.onDraw(canvas);
    }
}
