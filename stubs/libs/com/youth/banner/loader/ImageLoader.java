/*
 * Stand-in for Banner 1.x (com.youth.banner), which no registry serves: only the members this app
 * calls.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Loads one banner image (a path, URL or resource, as the app passes it) into its page. */
public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
