/*
 * A document list row that listens to download events and redraws its download icon, progress bar,
 * percentage text and status label. paused and progress go to updateDownloading, pending to
 * updateDownloadPending, completed to updateDownloadCompleted and error to updateDownloadError,
 * while connected does nothing. Each update toggles view visibility, then clones the row's
 * ConstraintLayout into a ConstraintSet, changes a few links and applies it back. While a progress
 * bar is showing, tv_page sits above the bar; once the download completes, tv_page is tied back to
 * the thumbnail's bottom.
 */
package com.zalrerex.comon_ui.documentdownload;

import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrerex.common.utils.DensityUtils;
import com.zalrerex.comon_ui.R;
import com.zalrerex.sdk.documentdownload.bean.DocumentItem;
import com.zalrerex.sdk.documentdownload.manager.DocumentDownloadManager;

public class DocumentDownloadViewHolder extends BaseViewHolder implements DocumentDownloadManager.DocumentDownLoadObserver {
    public DocumentDownloadViewHolder(View view) {
        super(view);
    }

    /**
     * Passes withNum false, so the bar and percentage keep their last values and only the icon and
     * colours follow the status.
     */
    @Override
    public void paused(DocumentItem documentItem, int soFarBytes, int totalBytes) {
//        单个文件暂停
        updateDownloading(documentItem, false);
    }

    /**
     * Ignored; the row changes only once progress or another event arrives.
     */
    @Override
    public void connected(DocumentItem documentItem, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

    }

    @Override
    public void progress(DocumentItem documentItem, int soFarBytes, int totalBytes) {
        updateDownloading(documentItem, true);
    }

    /**
     * A status of 3 picks the blue downloading look and -2 the grey paused look. Any other value
     * leaves the icon and colours as they were. withNum false skips the percentage and the
     * constraint change.
     */
    public void updateDownloading(DocumentItem item, boolean withNum) {
        setVisible(R.id.ll_progressBar, true);

        ProgressBar progressBar = getView(R.id.progressBar);
        int status = DocumentDownloadManager.getInstance().getStatus(item);
        // status 3: downloading, -2: paused
        if (status == 3) {
            setImageResource(R.id.iv_download, R.mipmap.common_icon_document_downloading);
            progressBar.setProgressDrawable(ContextCompat.getDrawable(progressBar.getContext(), R.drawable.common_document_download_progress_drawable));
            setTextColor(R.id.tv_progressBar, Color.parseColor("#4196EB"));
        } else if (status == -2) {
            setImageResource(R.id.iv_download, R.mipmap.common_icon_document_download_pause);
            progressBar.setProgressDrawable(ContextCompat.getDrawable(progressBar.getContext(), R.drawable.common_document_download_pause_progress_drawable));
            setTextColor(R.id.tv_progressBar, Color.parseColor("#96A0AA"));
        }

        setVisible(R.id.iv_download, true);
        setGone(R.id.tv_status, true);
        if (withNum) {
            // Float division keeps fractions, so 2500 of 10000 bytes gives 0.25 × 100 = 25, shown
            // as "25%". A total of 0 yields infinity or NaN, which the int cast turns into
            // Integer.MAX_VALUE or 0.
            int progress = (int) ((float) DocumentDownloadManager.getInstance().getProgress(item) / DocumentDownloadManager.getInstance().getTotal(item) * 100);
            progressBar.setProgress(progress);
            setText(R.id.tv_progressBar, progress + "%");
            ConstraintLayout clRoot = getView(R.id.constraintLayout);
            ConstraintSet mConstraintSet = new ConstraintSet();
            // Cloning first keeps every existing constraint, so only the tv_page link below
            // changes.
            mConstraintSet.clone(clRoot);

            // Hangs tv_page's bottom 4dp above the progress bar container, so the page text clears
            // the bar.
            mConstraintSet.connect(
                    R.id.tv_page,
                    ConstraintSet.BOTTOM,
                    R.id.ll_progressBar,
                    ConstraintSet.TOP,
                    (int) DensityUtils.dip2px(clRoot.getContext(), 4)
            );
            mConstraintSet.applyTo(clRoot);
        }
    }

    @Override
    public void pending(DocumentItem documentItem, int soFarBytes, int totalBytes) {
        updateDownloadPending(documentItem);
    }

    @Override
    public void completed(DocumentItem documentItem) {
        updateDownloadCompleted();
    }

    @Override
    public void error(DocumentItem documentItem, Throwable throwable) {
        updateDownloadError();
    }

    /**
     * Hides the download icon and the progress bar, then shows the status label in grey in their
     * place.
     */
    public void updateDownloadCompleted() {
        setGone(R.id.iv_download, true);
        setVisible(R.id.tv_status, true);
        setGone(R.id.ll_progressBar, true);
        setText(R.id.tv_status, "已下载");
        setTextColor(R.id.tv_status, Color.parseColor("#727984"));

        ConstraintLayout clRoot = getView(R.id.constraintLayout);
        ConstraintSet mConstraintSet = new ConstraintSet();
        mConstraintSet.clone(clRoot);
        mConstraintSet.clone(clRoot);
        // Clearing the start link lets centerVertically place the label mid-row. tv_page's bottom
        // returns to the thumbnail's bottom, undoing the progress-bar link.
        mConstraintSet.clear(R.id.tv_status, ConstraintSet.START);
        mConstraintSet.centerVertically(R.id.tv_status, ConstraintSet.PARENT_ID);
        mConstraintSet.connect(
                R.id.tv_page,
                ConstraintSet.BOTTOM,
                R.id.iv_thumb,
                ConstraintSet.BOTTOM
        );
        mConstraintSet.applyTo(clRoot);
    }

    /**
     * Shows the download icon again and puts the red failure label 2dp below it. Linking both the
     * label's start and end to the icon centres the label under it.
     */
    public void updateDownloadError() {
        setVisible(R.id.iv_download, true);
        setImageResource(R.id.iv_download, R.mipmap.common_icon_document_download_btn);
        setVisible(R.id.tv_status, true);
        setGone(R.id.ll_progressBar, true);
        setText(R.id.tv_status, "下载失败");
        setTextColor(R.id.tv_status, Color.parseColor("#EF4040"));

        ConstraintLayout clRoot = getView(R.id.constraintLayout);
        ConstraintSet mConstraintSet = new ConstraintSet();
        mConstraintSet.clone(clRoot);
        mConstraintSet.connect(
                R.id.tv_status,
                ConstraintSet.TOP,
                R.id.iv_download,
                ConstraintSet.BOTTOM,
                (int) DensityUtils.dip2px(clRoot.getContext(), 2)
        );

        mConstraintSet.connect(
                R.id.tv_status,
                ConstraintSet.START,
                R.id.iv_download,
                ConstraintSet.START
        );

        mConstraintSet.connect(
                R.id.tv_status,
                ConstraintSet.END,
                R.id.iv_download,
                ConstraintSet.END
        );

        mConstraintSet.applyTo(clRoot);
    }


    /**
     * Always shows the downloading icon, but leaves the progress drawable and text colour from the
     * earlier state. The percentage uses the same formula as updateDownloading.
     */
    public void updateDownloadPending(DocumentItem item) {
        setGone(R.id.tv_status, true);
        setVisible(R.id.iv_download, true);
        //显示进度
        setVisible(R.id.ll_progressBar, true);
        setImageResource(R.id.iv_download, R.mipmap.common_icon_document_downloading);

        int progress = (int) ((float) DocumentDownloadManager.getInstance().getProgress(item) / DocumentDownloadManager.getInstance().getTotal(item) * 100);
        ProgressBar progressBar = getView(R.id.progressBar);
        progressBar.setProgress(progress);
        setText(R.id.tv_progressBar, progress + "%");
        ConstraintLayout clRoot = getView(R.id.constraintLayout);
        ConstraintSet mConstraintSet = new ConstraintSet();
        mConstraintSet.clone(clRoot);

        mConstraintSet.connect(
                R.id.tv_page,
                ConstraintSet.BOTTOM,
                R.id.ll_progressBar,
                ConstraintSet.TOP,
                (int) DensityUtils.dip2px(clRoot.getContext(), 4)
        );
        mConstraintSet.applyTo(clRoot);
    }

}
