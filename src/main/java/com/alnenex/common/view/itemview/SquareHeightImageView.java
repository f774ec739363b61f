/*
 * An image view whose width is measured from the height spec, so it comes out as wide as it is
 * tall, and whose drawing is clipped to a rectangle with separately rounded corners. The corner
 * sizes come from the RoundCornerImageView attributes. onLayout stores the size that onDraw uses
 * to build the clip path.
 */
package com.alnenex.common.view.itemview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.alnenex.common.R;

public class SquareHeightImageView extends AppCompatImageView {
    /**
     * Corner radii in pixels; a corner that is unset or zero falls back to radius.
     */
    private int radius, leftTopRadius, rightTopRadius, leftBottomRadius, rightBottomRadius;
    /**
     * parma is 1, so the height spec is passed on unchanged.
     */
    private int parma = 1, DEFAULT_RADIUS = 0;
    private float width;
    private float height;

    public SquareHeightImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is ignored and the height spec is used for both sides; for example, an
        // exact height of 200 px also gives an exact width of 200 px.
        super.onMeasure(heightMeasureSpec, parma * heightMeasureSpec);
    }

    public SquareHeightImageView(Context context) {
        this(context, null);
        init(context, null);
    }

    public SquareHeightImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        //获得自定义属性 ， 设置相应属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
        radius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_radius, DEFAULT_RADIUS);
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_left_top_radius, DEFAULT_RADIUS);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_right_top_radius, DEFAULT_RADIUS);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_right_bottom_radius, DEFAULT_RADIUS);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_left_bottom_radius, DEFAULT_RADIUS);
        // A corner set to 0 cannot override a nonzero radius. For example, radius 10, left_top 0
        // and right_top 4 give left top 10 and right top 4.
        if (DEFAULT_RADIUS == leftTopRadius)
            leftTopRadius = radius;
        if (DEFAULT_RADIUS == rightTopRadius)
            rightTopRadius = radius;
        if (DEFAULT_RADIUS == rightBottomRadius)
            rightBottomRadius = radius;
        if (DEFAULT_RADIUS == leftBottomRadius)
            leftBottomRadius = radius;
        // The typed array is recycled only after all five values have been read.
        typedArray.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Stored as floats for the path in onDraw, which runs after layout.
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The larger left radius plus the larger right radius must fit the width. For example,
        // left 10/10 and right 20/20 need a width of at least 30.
        int horizontalRadius = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        int verticalRadius = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);
        //  如果宽高小于半径, 则跳过裁剪
        if (width >= horizontalRadius && height > verticalRadius) {
            Path path = new Path(); //顺时针
            // The path runs clockwise from the end of the left-top curve. Each corner is a
            // quadratic curve that uses the true corner point as its control point.
            path.moveTo(leftTopRadius, 0);  //1
            path.lineTo(width - rightTopRadius, 0);  //2
            path.quadTo(width, 0, width, rightTopRadius); //2 控制点
            path.lineTo(width, height - rightBottomRadius);  //3
            path.quadTo(width, height, width - rightBottomRadius, height); //3 控制点
            path.lineTo(leftBottomRadius, height);  //4
            path.quadTo(0, height, 0, height - leftBottomRadius); //4 控制点
            path.lineTo(0, leftTopRadius);  //1
            path.quadTo(0, 0, leftTopRadius, 0);  //1 控制点
            //将矩形裁剪为指定形状
            canvas.clipPath(path);
        }
        // Drawn after clipPath, so the image shows only inside the rounded outline.
        super.onDraw(canvas);
    }

}
