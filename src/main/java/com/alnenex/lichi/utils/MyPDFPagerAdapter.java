/*
 * Extends the library's PDF pager adapter so that each page is shown in a zoomable image view
 * whose taps go to a click listener supplied by the caller. instantiateItem inflates the page
 * layout, draws the PDF page into the cached bitmap for that position and adds the page view to
 * the pager container.
 */
package com.alnenex.lichi.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.view.View;
import android.view.ViewGroup;

import com.alnenex.lichi.R;

import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.adapter.PdfErrorHandler;
import es.voghdev.pdfviewpager.library.subscaleview.ImageSource;
import es.voghdev.pdfviewpager.library.subscaleview.SubsamplingScaleImageView;

public class MyPDFPagerAdapter extends PDFPagerAdapter {
    View.OnClickListener pageClickListener;

    public MyPDFPagerAdapter(Context context, String filename,View.OnClickListener pageClickListener) {
        super(context, filename);
        this.pageClickListener = pageClickListener;
    }

    public MyPDFPagerAdapter(Context context, String filename, PdfErrorHandler errorHandler) {
        super(context, filename, errorHandler);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View rootView = inflater.inflate(R.layout.view_pdf_page, container, false);

        SubsamplingScaleImageView imageView = rootView.findViewById(R.id.subsamplingImageView);
        // When no renderer is open, the inflated view is still returned but is never added to the
        // container.
        if (renderer != null && getCount() >= position) {
            PdfRenderer.Page page = getPDFPage(renderer, position);
            Bitmap bitmap = bitmapContainer.get(position);

            imageView.setImage(ImageSource.bitmap(bitmap));
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // the error-handler constructor leaves no click listener
                    if (pageClickListener != null) {
                        pageClickListener.onClick(v);
                    }
                }
            });

            // The page is drawn into the same bitmap object already given to the view. The page
            // must be closed afterward, because PdfRenderer allows only one open page at a time.
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

            page.close();

            // Adding at index 0 places the new page below any children already in the container.
            container.addView(rootView, 0);
        }

        return rootView;
    }
}
