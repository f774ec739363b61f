/*
 * Shows a closable notice whose text can contain clickable links. The constructors inflate the
 * notice layout into this FrameLayout and wire the close button to detach the view from its
 * parent. setText hands the text to HyperLinkUtil with a link color and a click callback. Link
 * taps are forwarded to the registered OnUrlClickListener.
 */
package com.zalrerex.cloudlive.lifelive.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrerex.cloudlive.lifelive.R;
import com.zalrerex.comon_ui.util.HyperLinkUtil;

public class NoticeView extends FrameLayout {
    private TextView tvContent;
    private ImageView ivClose;
    private OnUrlClickListener onUrlClickListener;

    public NoticeView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public NoticeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NoticeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.life_layout_notice, this, true);
        tvContent = root.findViewById(R.id.tvContent);
        ivClose = root.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The parent is cast to ViewGroup to remove this view. An already detached notice
                // does nothing on close.
                ViewParent parent = getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(NoticeView.this);
                }
            }
        });
    }

    public void setText(String announcement) {
        // Null or empty text is ignored, so the previous text stays shown.
        if (!TextUtils.isEmpty(announcement)) {
            SpannableString spannableString = new SpannableString(announcement);
            setUrlLinkText(spannableString);
            // Without LinkMovementMethod, clickable spans in the TextView would not receive taps.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setText(spannableString);
        }
    }

    private void setUrlLinkText(CharSequence charSequence) {
        if (!TextUtils.isEmpty(charSequence.toString())) {
            HyperLinkUtil.setUrlClickListener(HyperLinkUtil.transUrlSpan(charSequence, Color.parseColor("#31A6FF")), (view, url) -> {
                // The listener is read at click time, so one set after setText still receives
                // clicks. A null listener drops them.
                if (onUrlClickListener != null) {
                    onUrlClickListener.onUrlClick(url);
                }
            });
        }
    }

    public interface OnUrlClickListener {
        void onUrlClick(String url);
    }

    public void setOnUrlClickListener(OnUrlClickListener onUrlClickListener) {
        this.onUrlClickListener = onUrlClickListener;
    }
}
