/*
 * Loading indicator that draws three rounded bars whose vertical scale pulses. onCreateAnimators
 * builds one looping animator per bar that writes into scaleYFloats and requests a redraw, and
 * draw reads those scales on each frame.
 */
package com.zalrerex.cloudlive.lifelive.indicators;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;

import com.wang.avi.Indicator;

import java.util.ArrayList;

public class CustomLineScaleIndicator extends Indicator {

    public static final float SCALE = 1.0f;

    float[] scaleYFloats = new float[]{SCALE, SCALE, SCALE};

    private LinearGradient mGradientShader;

    private boolean mSetedGradientShader = false;

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float translateX = getWidth() / 7;
        float translateY = getHeight() / 2;

        // The shader is set on the paint once per setGradientShader call; that method resets the
        // flag so a new gradient is applied on the next draw.
        if (mGradientShader != null && !mSetedGradientShader) {
            paint.setShader(mGradientShader);
            mSetedGradientShader = true;
        }
        for (int i = 0; i < 3; ++i) {
            canvas.save();
            float dx = 2 * i + 2;
            // With width 70, translateX is 10 and the bars are centered at 15, 35 and 55, each 10
            // wide and spanning 80% of the height before scaling.
            canvas.translate(dx * translateX - translateX / 2f, translateY);
            canvas.scale(SCALE, scaleYFloats[i]);
            canvas.drawRoundRect(new RectF(-translateX / 2f, -getHeight() / 2.5f, translateX / 2f, getHeight() / 2.5f), 5, 5, paint);
            canvas.restore();
        }
    }

    public void setGradientShader(LinearGradient linearGradient) {
        mSetedGradientShader = false;
        mGradientShader = linearGradient;
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {

        ArrayList<ValueAnimator> animators = new ArrayList<>();
        long[] delays = new long[]{500, 250, 0};

        for (int i = 0; i < 3; ++i) {
            final int index = i;
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.4f, 1);

            scaleAnim.setDuration(1000);
            scaleAnim.setRepeatCount(-1);
            // Delays of 500, 250 and 0 ms start the right bar first; each animator runs from 1 to
            // 0.4 and back over 1000 ms, repeating without end.
            scaleAnim.setStartDelay(delays[i]);

            addUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scaleYFloats[index] = (Float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            animators.add(scaleAnim);
        }
        return animators;
    }
}
