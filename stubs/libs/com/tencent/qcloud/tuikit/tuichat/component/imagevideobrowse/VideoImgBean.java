// Stand-in for TUIKit chat's VideoImgBean: what the browser shows; a video (local path, remote URL)
// with its first frame, or an image alone (video fields null).
package com.tencent.qcloud.tuikit.tuichat.component.imagevideobrowse;

import java.io.Serializable;

public class VideoImgBean implements Serializable {
    private final String videoPath;
    private final String videoUrl;
    private final String imagePath;

    public VideoImgBean(String videoPath, String videoUrl, String imagePath) {
        this.videoPath = videoPath;
        this.videoUrl = videoUrl;
        this.imagePath = imagePath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getImagePath() {
        return imagePath;
    }
}
