/*
 * Stand-in for PdfViewPager (es.voghdev.pdfviewpager.library), which no registry serves: only the
 * members this app calls.
 */
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;

/**
 * Pages of the PDF file at pdfPath, rendered by PdfRenderer. Subclasses make each page's view:
 * they open it with getPDFPage, render it into bitmapContainer.get(position) and close it. A file
 * that cannot be opened goes to the error handler and gives no pages.
 */
public class PDFPagerAdapter extends PagerAdapter {

    /** Pages are rendered at twice their size in points. */
    private static final int RENDER_QUALITY = 2;

    protected final Context context;
    protected final String pdfPath;
    protected final LayoutInflater inflater;
    protected PdfRenderer renderer;
    protected BitmapContainer bitmapContainer;

    public PDFPagerAdapter(Context context, String pdfPath) {
        this(context, pdfPath, t -> Log.e("PDFPagerAdapter", "cannot open " + pdfPath, t));
    }

    public PDFPagerAdapter(Context context, String pdfPath, PdfErrorHandler errorHandler) {
        this.context = context;
        this.pdfPath = pdfPath;
        this.inflater = LayoutInflater.from(context);
        try {
            renderer = new PdfRenderer(ParcelFileDescriptor.open(new File(pdfPath),
                    ParcelFileDescriptor.MODE_READ_ONLY));
            if (renderer.getPageCount() > 0) {
                PdfRenderer.Page first = getPDFPage(renderer, 0);
                bitmapContainer = new BitmapContainer(first.getWidth() * RENDER_QUALITY,
                        first.getHeight() * RENDER_QUALITY);
                first.close();
            }
        } catch (IOException | SecurityException e) {
            renderer = null;
            errorHandler.onPdfError(e);
        }
    }

    protected PdfRenderer.Page getPDFPage(PdfRenderer renderer, int position) {
        return renderer.openPage(position);
    }

    @Override
    public int getCount() {
        return renderer != null ? renderer.getPageCount() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
