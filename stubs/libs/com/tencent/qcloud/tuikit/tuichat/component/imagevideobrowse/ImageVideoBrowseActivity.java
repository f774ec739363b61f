// Stand-in for TUIKit chat's ImageVideoBrowseActivity: a plain full-screen viewer for the
// VideoImgBean passed as "open_message_scan"; a tap closes it.
package com.tencent.qcloud.tuikit.tuichat.component.imagevideobrowse;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import java.io.File;

public class ImageVideoBrowseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoImgBean bean = (VideoImgBean) getIntent().getSerializableExtra("open_message_scan");
        if (bean == null) {
            finish();
            return;
        }
        View content;
        if (!TextUtils.isEmpty(bean.getVideoPath()) || !TextUtils.isEmpty(bean.getVideoUrl())) {
            VideoView videoView = new VideoView(this);
            videoView.setMediaController(new MediaController(this));
            videoView.setVideoURI(toUri(TextUtils.isEmpty(bean.getVideoPath()) ? bean.getVideoUrl() : bean.getVideoPath()));
            videoView.start();
            content = videoView;
        } else {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setImageURI(toUri(bean.getImagePath()));
            imageView.setOnClickListener(v -> finish());
            content = imageView;
        }
        content.setBackgroundColor(Color.BLACK);
        setContentView(content);
    }

    private static Uri toUri(String path) {
        if (path == null) {
            return null;
        }
        return path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path);
    }
}
