/*
 * Stand-in for PdfViewPager (es.voghdev.pdfviewpager.library), which no registry serves: only the
 * members this app calls.
 */
package es.voghdev.pdfviewpager.library.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Page bitmaps of one size, three in turn: a ViewPager holds the shown page and its two
 * neighbours, so page p reuses the bitmap of page p - 3.
 */
public class BitmapContainer {

    private static final int POOL_SIZE = 3;

    private final Bitmap[] bitmaps = new Bitmap[POOL_SIZE];
    private final int width;
    private final int height;

    public BitmapContainer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A white bitmap for that page. */
    public Bitmap get(int position) {
        int index = position % POOL_SIZE;
        if (bitmaps[index] == null) {
            bitmaps[index] = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        bitmaps[index].eraseColor(Color.WHITE);
        return bitmaps[index];
    }
}
