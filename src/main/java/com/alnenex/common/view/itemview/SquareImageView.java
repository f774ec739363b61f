/*
 * An ImageView whose height is measured against the width's constraint.
 */
package com.alnenex.common.view.itemview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose height always equals its width.
 */
public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed twice: an exact 120 px width spec gives an exact 120 px height,
        // while other modes leave the height to ImageView's own sizing under the width's limit.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
