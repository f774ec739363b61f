package com.zalrerex.common.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a set of property animations that play together.
 */
public class AnimatorUtils {
    private final List<Animator> animators = new ArrayList<>();

    public static AnimatorUtils createAnimator() {
        return new AnimatorUtils();
    }

    /**
     * Animates the view's float property (e.g. "TranslationY") to value within duration ms.
     */
    public AnimatorUtils play(View view, String propertyName, long duration, float value) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, propertyName, value);
        animator.setDuration(duration);
        animators.add(animator);
        return this;
    }

    public void playAnim() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.start();
    }
}
