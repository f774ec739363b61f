package com.zalrerex.cloudlive.lifelive.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.zalrerex.sdk.config.LifeConfig;

import java.util.List;

/**
 * The room's ad column: one image a configured ad, a click opens its url. A null or empty list hides it.
 */
public class AdLayout extends LinearLayout {

    public AdLayout(@NonNull Context context) {
        this(context, null);
    }

    public AdLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdList(@Nullable List<LifeConfig.AdBean> adList) {
        removeAllViews();
        setVisibility(adList == null || adList.isEmpty() ? GONE : VISIBLE);
        if (adList == null) {
            return;
        }
        int size = (int) (getResources().getDisplayMetrics().density * 56);
        for (LifeConfig.AdBean ad : adList) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView, new LayoutParams(size, size));
            Glide.with(this).load(ad.img).into(imageView);
            imageView.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(ad.url)) {
                    try {
                        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
