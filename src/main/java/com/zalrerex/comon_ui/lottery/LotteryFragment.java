/*
 * Spinning lottery wheel. lotteryStart spins ivLottery endlessly at constant speed, and
 * lotteryStop replaces that with one decelerating spin that lands on one of two positions,
 * depending on whether the current user won, then hands the result to lotteryResultListener. A
 * request made before the binding exists is kept in status and performed in onResume, and
 * rotateAnim resets status once it actually runs. currAngle and lastPosition carry the rotation
 * from one animation to the next.
 */
package com.zalrerex.comon_ui.lottery;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.zalrerex.comon_ui.R;
import com.zalrerex.comon_ui.databinding.CommonFragmentLotteryBinding;
import com.zalrerex.sdk.module.LotteryResult;

public class LotteryFragment extends BaseLotteryFragment {
    private static final int LOTTERY_START = 1;
    private static final int LOTTERY_STOP = 2;
    private CommonFragmentLotteryBinding mBinding;
    private ObjectAnimator animator = null;

    /**
     * Rotation in degrees that the last animation ends at; each new animation starts from here.
     */
    private int currAngle = 0;
    private int status = 0;
    private LotteryResult lotteryResult;
    /**
     * Position the wheel last landed on, or 0 before any animation; its offset is taken out of the
     * next target.
     */
    private int lastPosition = 0;

    public static LotteryFragment newInstance() {
        LotteryFragment f = new LotteryFragment();
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_fragment_lottery;
    }

    @Override
    protected void init() {
        mBinding = (CommonFragmentLotteryBinding) viewDataBinding;
        initClick();
    }

    private void initClick() {
        mBinding.ivLotteryCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (animator != null) {
                    // end() runs the end listener, so a finished stop spin still reports its
                    // result, while an endless start spin reports null.
                    animator.end();
                    animator = null;
                }
                Fragment parentFragment = getParentFragment();
                if (parentFragment != null && parentFragment instanceof DialogFragment) {
                    ((DialogFragment) parentFragment).dismissAllowingStateLoss();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (status == LOTTERY_START) {
            performLotteryStart();
        } else if (status == LOTTERY_STOP) {
            performLotteryStop(lotteryResult);
        }
    }

    @Override
    public void onDestroyView() {
        if (animator != null) {
            // Listeners are removed before end() so a destroyed wheel does not push a result
            // screen onto the dialog.
            animator.removeAllListeners();
            animator.end();
            animator = null;
        }
        super.onDestroyView();
    }

    public void lotteryStart() {
        status = LOTTERY_START;
        performLotteryStart();
    }

    public void lotteryStop(LotteryResult lotteryResult) {
        this.lotteryResult = lotteryResult;
        status = LOTTERY_STOP;
        performLotteryStop(lotteryResult);
    }

    private void performLotteryStart() {
        int position = 1;
        boolean isStop = false;
        rotateAnim(position, isStop, null);
    }

    private void performLotteryStop(LotteryResult lotteryResult) {
        int position;
        boolean isStop = true;
        // Requires a non-null result. Position 1 means the current user is among the winners and 2
        // means not.
        if (lotteryResult.isIncludeCurrentUser()) {
            position = 1;
        } else {
            position = 2;
        }
        rotateAnim(position, isStop, lotteryResult);
    }

    private void rotateAnim(int position, boolean isStop, LotteryResult lotteryResult) {
        // Without a binding, the request stays in status for onResume to perform.
        if (mBinding == null || mBinding.ivLottery == null) {
            return;
        }
        status = 0;

        if (animator != null) {
            animator.end();
            animator = null;
        }
        // The target is three full turns plus 60 degrees per position, counted from the current
        // angle minus the previous position's offset, so the wheel ends at (position - 1) * 60
        // modulo 360. Example: a start from 0 gives 1080. A stop at position 2 then gives 1080 +
        // 60 + 1080 = 2220, which is 60 modulo 360. A later position 1 gives 1080 + 2220 - 60 =
        // 3240, which is 0.
        int angle = 1 * 1080 + (position - 1) * 60 + currAngle - (lastPosition == 0 ? 0 : (lastPosition - 1) * 60);
        animator = ObjectAnimator.ofFloat(mBinding.ivLottery, "rotation", currAngle, angle);
        currAngle = angle;
        lastPosition = position;
        // A stop spins once with deceleration. A start repeats the same 2000 ms turn forever, so
        // its end listener fires only when end() is called.
        if (isStop) {
            animator.setInterpolator(new CustomInterpolator());
            animator.setRepeatCount(0);
        } else {
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }

        animator.setDuration(2000);
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (lotteryResultListener != null) {
                    lotteryResultListener.lotteryResult(lotteryResult);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    // 自定义的先匀速后减速的插值器
    static class CustomInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float input) {
            if (input <= 0.5) {
                return input;
            } else {
                // Linear for the first half, then 1 - 2(1 - x)^2, which meets the line at 0.5 and
                // eases into 1. For example, 0.75 maps to 0.875.
                return 1 - 2 * (1 - input) * (1 - input);
            }
        }
    }
}
