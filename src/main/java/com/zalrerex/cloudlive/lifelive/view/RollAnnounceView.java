/*
 * Shows a scrolling announcement banner that closes itself. setData puts the entity's content into
 * the marquee, starts scrolling, and starts a CountDownTimer. The timer calls close after the
 * entity's duration in seconds. close stops the marquee, detaches the view from its parent and
 * cancels any timer. Passing null to setData closes the banner at once.
 */
package com.zalrerex.cloudlive.lifelive.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.zalrerex.cloudlive.lifelive.R;
import com.zalrerex.sdk.module.RollEntity;
import com.zalrerex.widget.MarqueeTextView;

/**
 * 滚动公告组件
 *
 */
public class RollAnnounceView extends FrameLayout {
    private AppCompatImageView ivClose;
    private ImageView ivIcon;
    private MarqueeTextView marqueeTextView;
    private CountDownTimer countDownTimer;
    private RollEntity rollEntity;

    public RollAnnounceView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public RollAnnounceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RollAnnounceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.life_layout_roll_announce, this, true);
        ivClose = root.findViewById(R.id.ivClose);
        ivIcon = root.findViewById(R.id.ivIcon);
        marqueeTextView = root.findViewById(R.id.marqueeView);

        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    public void setNoticeIconResource(@DrawableRes int resource) {
        ivIcon.setImageResource(resource);
    }

    public void setCloseColor(@ColorInt int color) {
        ivClose.setSupportImageTintList(ColorStateList.valueOf(color));
    }

    @Override
    public void setBackgroundColor(@ColorInt int color) {
        // Colors the inflated root child at index 0 rather than this FrameLayout, so the banner
        // layout's own background is replaced.
        getChildAt(0).setBackgroundColor(color);
    }

    public void setTextColor(@ColorInt int color) {
        marqueeTextView.setTextColor(color);
    }

    public void close() {
        // If the view is already detached, close only stops the marquee and cancels the timer.
        marqueeTextView.stop();
        ViewParent parent = getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(RollAnnounceView.this);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void setData(RollEntity rollEntity) {
        this.rollEntity = rollEntity;

        // A null entity is treated as the end of the announcement.
        if (rollEntity == null) {
            close();
            return;
        }

        marqueeTextView.setText(rollEntity.getContent());
        marqueeTextView.start();

        // Cancels the previous timer, so an earlier setData cannot close the banner while newer
        // content is showing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Duration is in seconds. A duration of 30 gives 30000 ms, and a duration of 0 closes
        // almost at once. The one-second ticks do nothing.
        countDownTimer = new CountDownTimer(1000L * rollEntity.getDuration(), 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                close();
            }
        };
        countDownTimer.start();
    }

    /**
     * Resumes or pauses scrolling without touching the auto-close timer.
     */
    public void start() {
        marqueeTextView.start();
    }

    public void stop() {
        marqueeTextView.stop();
    }

}
