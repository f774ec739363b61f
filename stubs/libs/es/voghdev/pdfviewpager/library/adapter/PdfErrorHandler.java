/*
 * Stand-in for PdfViewPager (es.voghdev.pdfviewpager.library), which no registry serves: only the
 * members this app calls.
 */
package es.voghdev.pdfviewpager.library.adapter;

public interface PdfErrorHandler {
    /** The PDF could not be opened. */
    void onPdfError(Throwable t);
}
