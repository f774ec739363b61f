/*
 * Stand-in for PdfViewPager (es.voghdev.pdfviewpager.library), which no registry serves: only the
 * members this app calls.
 */
package es.voghdev.pdfviewpager.library.subscaleview;

import android.content.Context;
import android.util.AttributeSet;

/** The zoomable image view of com.davemorrissey.labs.subscaleview, taking this package's ImageSource. */
public class SubsamplingScaleImageView extends com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView {

    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The bitmap stays the caller's (it is not recycled here), so it may be drawn into after. */
    public final void setImage(ImageSource imageSource) {
        setImage(com.davemorrissey.labs.subscaleview.ImageSource.cachedBitmap(imageSource.getBitmap()));
    }
}
