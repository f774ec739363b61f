/*
 * Stand-in for PdfViewPager (es.voghdev.pdfviewpager.library), which no registry serves: only the
 * members this app calls.
 */
package es.voghdev.pdfviewpager.library.subscaleview;

import android.graphics.Bitmap;

/** An image to show in a SubsamplingScaleImageView. */
public final class ImageSource {

    private final Bitmap bitmap;

    private ImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static ImageSource bitmap(Bitmap bitmap) {
        return new ImageSource(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
