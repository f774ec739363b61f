/*
 * Shows joining users one at a time in a banner view: each user's circular avatar and nickname are
 * loaded, then the view slides in from the left and fades out. memberJoin queues users and starts
 * a banner only when none is running. The end listener of each AnimatorSet polls the next user,
 * and release empties the queue and cancels the current animation.
 */
package com.zalrerex.cloudlive.lifelive.manager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalrerex.cloudlive.lifelive.R;
import com.zalrerex.sdk.module.User;

import java.util.concurrent.ConcurrentLinkedQueue;

public class MemberJoinAnimManager {
    ConcurrentLinkedQueue<User> queue = new ConcurrentLinkedQueue<>();
    private View view;
    private ImageView ivAvator;
    private TextView tvNickname;
    private AnimatorSet animatorSet;

    public MemberJoinAnimManager(View view) {
        this.view = view;
        this.tvNickname = view.findViewById(R.id.tv_nickname);
        ivAvator = view.findViewById(R.id.iv_avator);
    }

    public void memberJoin(User user) {
        if (queue == null) {
            queue = new ConcurrentLinkedQueue<>();
        }
        queue.add(user);

        // When more than two users are queued after this add, the call stops here and the user
        // waits for the end listener to poll it.
        if (queue.size() > 2) {
            return;
        }

        if (animatorSet != null && animatorSet.isStarted()) {
            return;
        }

        view.setVisibility(View.VISIBLE);
        setValue(queue.poll());
    }

    private void setValue(User user) {
        if (user == null) {
            return;
        }
        RequestOptions options = new RequestOptions().circleCrop();
        Glide.with(view.getContext()).load(user.getAvatar()).apply(options).into(ivAvator);
        tvNickname.setText(user.getNickname());

        animatorSet = createAnim();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                poll();
            }
        });
        animatorSet.start();
    }

    private AnimatorSet createAnim() {
        view.setAlpha(1);
        // Example: with left 20 and width 200 the translation is -220, which puts the view just
        // past the parent's left edge before the slide-in.
        view.setTranslationX(-(view.getWidth() + view.getLeft()));

        ObjectAnimator animLeft = ObjectAnimator.ofFloat(view, "translationX", -(view.getWidth() + view.getLeft()), 0);
        animLeft.setDuration(500);

        ObjectAnimator animHide = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        animHide.setDuration(500);

        AnimatorSet animatorSet = new AnimatorSet();
        // The fade waits for both the 500 ms slide-in and a 1000 ms delay, so the banner slides in
        // over 0 to 500 ms, holds, and then fades over 1000 to 1500 ms.
        animatorSet.play(animHide).after(1000).after(animLeft);
        return animatorSet;
    }

    private void poll() {
        // The null check is needed because release nulls the queue before cancelling, and a
        // cancelled AnimatorSet still calls onAnimationEnd.
        if (queue != null && queue.size() > 0) {
            setValue(queue.poll());
        }
    }

    public void release() {
        queue.clear();
        queue = null;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }
}
