/*
 * Animates hearts that float up the view along random cubic Bezier curves. addFavor builds
 * FavorInfo entries and sets the running flag, then invalidates. Each onDraw pass draws every live
 * heart at its position with the shared heart Path. It then moves the heart along the curve and
 * removes hearts that have risen past their end point. It keeps calling invalidate while the flag
 * is set and the list is non-empty. The heart list, start point and tempPointF are shared by all
 * hearts. Hearts should be added after layout, because new hearts take their default points and
 * random control points from the measured size.
 */
package com.zalrerex.cloudlive.lifelive.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * 点赞动画
 *
 */
public class FavorLayout extends View {
    private final Random mRandom   = new Random();
    private Paint  mPaint;
    private List<FavorInfo> mFavorInfoList = new ArrayList<>();
    private PointF mPtStart;
    private PointF mPtEnd;//定Bezier曲线的结束点
    private boolean mIsRunning = false;
    /**
     * Amount added to each heart's curve parameter t per frame; at 0.008, t goes from 0 to 1 in
     * 125 frames.
     */
    private static final float mDuration = 0.008f; //速度 越大越快
    private Path heartPath;
    private int heartWidth = 80;
    private int heartHeight = 80;
    private int [] heartColorArray = new int [] {Color.RED, Color.YELLOW, Color.parseColor("#0097D5"), Color.parseColor("#993EA8")};

    public FavorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public FavorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FavorLayout(Context context) {
        super(context);
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        // The path is built once for the current heart size and reused for every heart, each drawn
        // in its own translated box.
        heartPath = drawHeartPath();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the points here means a later addFavor recomputes the default start point from
        // the current measured size.
        if(mIsRunning){
            release();
        }
    }

    public void setStartPoint(PointF ptStart) {
        mPtStart = ptStart;
    }

    public void setEndPoint(PointF ptEnd) {
        mPtEnd = ptEnd;
    }

    /**
     * 设置爱心宽高（单位px）
     *
     * @param heartWidth
     * @param heartHeight
     */
    public void setHeartSize(int heartWidth,int heartHeight) {
        this.heartWidth = heartWidth;
        this.heartHeight = heartHeight;
        // The path's coordinates are baked from the size, so it must be rebuilt whenever either
        // dimension changes.
        this.heartPath = drawHeartPath();
    }

    /**
     * 设置爱心宽（单位px）
     * @param heartWidth
     */
    public void setHeartWidth(int heartWidth) {
        setHeartSize(heartWidth,this.heartHeight);
    }

    /**
     * 设置爱心高（单位px）
     * @param heartHeight
     */
    public void setHeartHeight(int heartHeight) {
        setHeartSize(this.heartWidth,heartHeight);
    }

    /**
     * 设置随机色数组
     * @param heartColorArray
     */
    public void setHeartColorArray(int[] heartColorArray) {
        this.heartColorArray = heartColorArray;
    }

    /**
     * 添加一个点赞
     */
    public void addFavor() {
        mFavorInfoList.add(createFavor());
        if (!mIsRunning) {
            // Only the first add needs to start the loop; while running, onDraw picks up new
            // entries on its next pass.
            start();
        }
    }

    /**
     * 添加N个点赞
     *
     * @param count
     */
    public void addFavor(int count) {
        for (int i = 0; i < count; i++) {
            mFavorInfoList.add(createFavor());
        }
        if (!mIsRunning) {
            start();
        }
    }

    /**
     * 清理所有
     */
    public void clear() {
        stop();
        mFavorInfoList.clear();
    }

    public void start(){
        mIsRunning = true;
        invalidate();
    }

    public void stop() {
        mIsRunning = false;
    }

    public void release(){
        stop();
        mPtEnd=null;
        mPtStart=null;
        if(mFavorInfoList!=null){
            mFavorInfoList.clear();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mIsRunning) {
            return;
        }

        if(mFavorInfoList==null || mFavorInfoList.isEmpty()){
            // With nothing left to draw, the flag drops so the next addFavor restarts the
            // invalidate loop.
            mIsRunning = false;
            return;
        }

        Iterator<FavorInfo> iterator = mFavorInfoList.iterator();
        while (iterator.hasNext()) {
            FavorInfo favor = iterator.next();
            // Screen y grows downward, so a y smaller than the end point's y means the heart has
            // moved above it.
            if (favor.y < favor.endPoint.y) {
                //点赞已消失，移除
                iterator.remove();

            } else {
                //画爱心
                mPaint.setColor(favor.color);
                // Fades with height. At the start y the alpha is 255, and at half the start y it
                // is 127.
                mPaint.setAlpha((int) (255 * favor.y/mPtStart.y));
                canvas.save();
                canvas.translate(favor.x,favor.y);
                canvas.drawPath(heartPath, mPaint);
                canvas.restore();

                //根据系数计算坐标
                calculatePosition(favor.duration, mPtStart, favor.breakPoint1, favor.breakPoint2, favor.endPoint);
                favor.x = tempPointF.x;
                favor.y = tempPointF.y;
                favor.duration = favor.duration + mDuration;
            }
        }
        // Checked again so that stop() or clear() during a pass ends the redraw loop.
        if (mIsRunning) {
            invalidate();
        }
    }

    private FavorInfo createFavor() {
        // Without a set end point, each heart ends at y 0 with a random x across the view. nextInt
        // needs a positive measured width.
        PointF endPoint = mPtEnd == null ? new PointF(mRandom.nextInt(getMeasuredWidth()), 0) : mPtEnd;
        if(mPtStart==null) {
            // Centers the heart's top-left corner horizontally and rests its bottom on the view's
            // bottom. With width 1080 and heartWidth 80, x is 500.
            mPtStart = new PointF((getMeasuredWidth()-heartWidth)/2,getMeasuredHeight()-heartHeight);
        }
        int randomIndex;
        int color =  Color.RED;

        // An empty color array falls back to red.
        if(heartColorArray.length>0){
             randomIndex = mRandom.nextInt(heartColorArray.length);
             color =  heartColorArray[randomIndex];
        }

        FavorInfo info = new FavorInfo(mPtStart.x, mPtStart.y, getBreakPointF(2), getBreakPointF(1), endPoint,color);
        return info;
    }

    /**
     * Draws four cubic segments inside a w by h box with its origin at the top-left, using integer
     * division. With 80 by 80, it starts at the notch (40,16) and reaches the bottom tip at
     * (40,80).
     */
    private Path drawHeartPath(){
        int w = heartWidth;
        int h = heartHeight;
        Path path = new Path();
        path.moveTo(w/2, h/5);
        path.cubicTo(w*5/14, 0, 0, h/15, w/28, h*2/5);
        path.cubicTo(w/14, h*2/3, w*3/7, h*5/6, w/2, h);
        path.cubicTo(w*4/7, h*5/6, w*13/14, h*2/3, w*27/28,  h*2/5);
        path.cubicTo(w, h/15, w*9/14, 0, w/2, h/5);
        return path;
    }

    /**
     * 根据当前时间t计算出的贝塞尔曲线的系数计算贝塞尔曲线上面相应点的坐标。
     */
    PointF tempPointF = new PointF();

    /**
     * Cubic Bernstein weights give p1 at t=0 and p4 at t=1. At t=0.5 the weights are 0.125, 0.375,
     * 0.375 and 0.125. The result lands in the shared tempPointF, so callers must copy it before
     * the next call.
     */
    private PointF calculatePosition(float t, PointF p1, PointF p2, PointF p3, PointF p4) {
        float f1 = 1 - t;
        float f2 = f1 * f1 * f1;
        float f3 = f1 * f1 * t * 3;
        float f4 = f1 * t * t * 3;
        float f5 = t * t * t;

        tempPointF.x = (f2 * p1.x) + (f3 * p2.x) + (f4 * p3.x) + (f5 * p4.x);
        tempPointF.y = (f2 * p1.y) + (f3 * p2.y) + (f4 * p3.y) + (f5 * p4.y);
        return tempPointF;
    }

    /**
     * 获取随机的两个贝塞尔曲线的中间点
     *
     * @return
     */
    private PointF getBreakPointF(int part) {
        PointF pointF = new PointF();
        // x falls in [paddingLeft, paddingLeft + 0.9·width − paddingRight).
        pointF.x = mRandom.nextInt((int) (getMeasuredWidth() * 0.9f - getPaddingRight()) ) + getPaddingLeft();
        // Dividing by part pulls the point up the screen. With part 2, the y values come roughly
        // from the top half.
        pointF.y = (mRandom.nextInt(getMeasuredHeight() - getPaddingBottom()) + getPaddingTop() ) / part;
        return pointF;
    }

    public static class FavorInfo {
        //三阶贝塞尔曲线的控制点与当前坐标
        public PointF endPoint;
        public float duration = 0;
        public float x;
        public float y;
        public PointF breakPoint1;
        public PointF breakPoint2;
        public  int color;

        public FavorInfo(float x, float y, PointF breakPoint1, PointF breakPoint2, PointF endPoint,int color) {
            this.endPoint = endPoint;
            this.x = x;
            this.y= y;
            this.breakPoint1 = breakPoint1;
            this.breakPoint2 = breakPoint2;
            this.color = color ;
        }
    }
}
