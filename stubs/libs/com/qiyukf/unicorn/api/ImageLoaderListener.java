// Stand-in for the Qiyu customer-service SDK's ImageLoaderListener: told when an image has loaded.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);
}
