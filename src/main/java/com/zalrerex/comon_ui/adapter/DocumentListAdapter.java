/*
 * Shows a list of downloadable documents with paging support. convert fills each row with a
 * thumbnail, name, page count, size and a coloured file-type label. It then links the row's holder
 * to DocumentDownloadManager and shows that item's current download state. Because rows are
 * reused, every branch sets the visibility of the views it depends on. Load-more behaviour comes
 * from the module returned by addLoadMoreModule.
 */
package com.zalrerex.comon_ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.zalrerex.comon_ui.R;
import com.zalrerex.comon_ui.documentdownload.DocumentDownloadViewHolder;
import com.zalrerex.sdk.documentdownload.bean.DocumentItem;
import com.zalrerex.sdk.documentdownload.manager.DocumentDownloadManager;
import com.zalrerex.widget.round.RoundTextView;

public class DocumentListAdapter extends BaseQuickAdapter<DocumentItem, DocumentDownloadViewHolder>
        implements LoadMoreModule {

    public DocumentListAdapter() {
        super(R.layout.common_adapter_document_list_layout);
    }

    @Override
    protected void convert(DocumentDownloadViewHolder holder, DocumentItem item) {
        ImageView ivThumb = holder.getView(R.id.iv_thumb);
        RoundTextView tvExt = holder.getView(R.id.tv_ext);
        // Glide loads the thumbnail into the row's ImageView, with loading tied to the adapter's
        // context.
        Glide.with(getContext()).load(item.thumbnail).into(ivThumb);
        holder.setText(R.id.tv_name, item.name);
        holder.setText(R.id.tv_page, item.pages + "页");
        holder.setText(R.id.tv_size, item.size);
        tvExt.setText(item.ext);

        // Matching by substring lets values such as pptx and docx share a colour with ppt and doc.
        // The checks run in this order, so the first match wins, and any other type hides the
        // label.
        if (item.ext.contains("ppt")) {
            tvExt.setVisibility(View.VISIBLE);
            tvExt.getDelegate().setBackgroundColor(Color.parseColor("#EF4040"));
        } else if (item.ext.contains("doc")) {
            tvExt.setVisibility(View.VISIBLE);
            tvExt.getDelegate().setBackgroundColor(Color.parseColor("#00B9FF"));
        } else if (item.ext.contains("pdf")) {
            tvExt.setVisibility(View.VISIBLE);
            tvExt.getDelegate().setBackgroundColor(Color.parseColor("#FF7920"));
        } else {
            tvExt.setVisibility(View.GONE);
        }

        // The item and holder are passed to the manager before the status is read, so the row
        // starts from the manager's current state for this item.
        DocumentDownloadManager.getInstance().addObserver(item, holder);
        int status = DocumentDownloadManager.getInstance().getStatus(item);
        // 下载状态值由DocumentDownloadManager定义
        switch (status) {
            case 1:
                holder.updateDownloadPending(item);
                break;
            // Both -2 and 3 show the downloading view.
            case -2:
            case 3:
                holder.updateDownloading(item, true);
                break;
            case -3:
                holder.updateDownloadCompleted();
                break;
            case -1:
                holder.updateDownloadError();
                break;
            // Not downloaded: the row may have shown another item's state, so it is reset.
            default:
                holder.setVisible(R.id.iv_download, true);
                holder.setImageResource(R.id.iv_download, R.mipmap.common_icon_document_download_btn);
                holder.setGone(R.id.tv_status, true);
                holder.setGone(R.id.ll_progressBar, true);
                break;
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

}
