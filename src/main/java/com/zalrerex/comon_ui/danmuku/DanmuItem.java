/*
 * Pairs an optional avatar bitmap with display text; it is attached as a danmaku's tag and read
 * back when the view binds it.
 */
package com.zalrerex.comon_ui.danmuku;

import android.graphics.Bitmap;

public class DanmuItem {

    private Bitmap avatarBmp;
    private CharSequence content;

    public DanmuItem(String content) {
        this.content = content;
    }

    public DanmuItem(Bitmap bitmap, CharSequence content) {
        this.avatarBmp = bitmap;
        this.content = content;
    }

    public Bitmap getAvatar() {
        return avatarBmp;
    }

    public CharSequence getContent() {
        return content;
    }
}
