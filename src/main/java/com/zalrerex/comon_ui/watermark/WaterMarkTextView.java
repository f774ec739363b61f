/*
 * A shadowed text view that, once started, moves around its parent in one of two modes chosen by
 * the type value. Type 0 jumps to a random spot at random intervals. Any other type scrolls from
 * right to left forever and picks a new height on each loop. startShowWaterMark only sets the
 * color and a flag, and the motion is launched from onLayout, so a layout pass must follow it.
 * stopShowWaterMark and onDestroy cancel the pending jumps or the scroll animation.
 */
package com.zalrerex.comon_ui.watermark;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 水印TextView
 */
public class WaterMarkTextView extends AppCompatTextView {
    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, and it runs
     * the self-reposting jump Runnable.
     */
    private final Handler handler = new Handler();
    /**
     * 0 selects jumping, and any other value selects scrolling, so the default of 1 scrolls.
     */
    private int mWaterMarkType = 1; //水印类型
    /**
     * onLayout launches motion only while this is true.
     */
    private boolean isStart = false;
    private ObjectAnimator scrollWatterMarkAnimator; //滚动水印动画

    public WaterMarkTextView(Context context) {
        this(context, null);
    }

    public WaterMarkTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterMarkTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 设置水印类型
     *
     * @param type 水印类型
     */
    public void setWaterMarkType(int type) {
        mWaterMarkType = type;
    }

    private void init() {
        //初始化文字阴影样式
        setShadowLayer(10, 0, 0, Color.parseColor("#4D000000"));
    }

    /**
     * 启动水印
     */
    public void startShowWaterMark() {
        //初始化字体颜色样式
        if (mWaterMarkType == 0) {
            setTextColor(Color.parseColor("#8065D6FF"));
        } else {
            setTextColor(Color.parseColor("#80FF565E"));
        }

        // No motion starts here; it waits for the next onLayout.
        isStart = true;
    }

    /**
     * 停止显示水印
     */
    public void stopShowWaterMark() {
        isStart = false;
        if (mWaterMarkType == 0) {
            if (handler != null) {
                handler.removeCallbacks(flashWatermarkRandomPositionRun); //防止正在执行
            }
        } else {
            if (scrollWatterMarkAnimator != null) {
                scrollWatterMarkAnimator.cancel();
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        //启动随机移动水印
        if (isStart) {
            if (mWaterMarkType == 0) {
                // Removing before posting keeps a single chain, because each layout pass would
                // otherwise add another chain that reposts itself.
                handler.removeCallbacks(flashWatermarkRandomPositionRun); //防止正在执行
                handler.post(flashWatermarkRandomPositionRun);
            } else {
                if (scrollWatterMarkAnimator != null && scrollWatterMarkAnimator.isRunning()) {
                    scrollWatterMarkAnimator.cancel();
                }

                // Every layout pass while started replaces the animator, so the scroll restarts
                // from the right edge.
                initScrollWatterMarkAnimator();
            }
        }
    }

    /**
     * 滚动水印动画
     */
    private void initScrollWatterMarkAnimator() {
        final ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) return;
        int width = parent.getWidth();
        // Random top within the parent's free height; for example, parent 1000 and view 50 give a
        // value in 0..950.
        final float y = (float) (Math.random() * (parent.getHeight() - getHeight()));
        setX(width);
        setY(y);
        // The animation drives translationX, so the setX above is superseded once it runs; for
        // example, parent width 1080 and view width 200 animate from 1080 to -200 over 10 s.
        scrollWatterMarkAnimator = ObjectAnimator.ofFloat(this, "translationX", width, -getWidth());
        scrollWatterMarkAnimator.setDuration(10000);
        // -1 is ValueAnimator.INFINITE.
        scrollWatterMarkAnimator.setRepeatCount(-1); //无限循环
        scrollWatterMarkAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // Each loop draws a new height from the same range as the first pass.
                float y = (float) (Math.random() * (parent.getHeight() - getHeight()));
                setY(y);
            }
        });
        scrollWatterMarkAnimator.start();
    }

    private final Runnable flashWatermarkRandomPositionRun = new Runnable() {
        @Override
        public void run() {
            ViewGroup parent = (ViewGroup) getParent();
            if (parent == null) return;
            // If the view is wider or taller than the parent, the range goes negative and the view
            // is placed partly off the left or top.
            float x = (float) (Math.random() * (parent.getWidth() - getWidth()));
            float y = (float) (Math.random() * (parent.getHeight() - getHeight()));
            setX(x);
            setY(y);

            // Math.random is in [0,1), so the delay runs from 6000 to 17999 ms.
            int delayMillis = (int) (Math.random() * 12000) + 6000; // 6-18S 随机换位置
            handler.postDelayed(this, delayMillis);
        }
    };

    /**
     * Cancels both the jump chain and the scroll animation, whatever the type.
     */
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacks(flashWatermarkRandomPositionRun);
        }

        if (scrollWatterMarkAnimator != null) {
            scrollWatterMarkAnimator.cancel();
        }
    }
}
