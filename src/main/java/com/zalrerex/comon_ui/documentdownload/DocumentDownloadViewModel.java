/*
 * Holds the paged document list state for DocumentDownloadFragment. getDocumentList asks the
 * manager singleton for one page and posts the list to documentLiveData. PageInfo tracks the page
 * number starting at 1, and the fragment advances or resets it.
 */
package com.zalrerex.comon_ui.documentdownload;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.zalrerex.comon_ui.common.SingleLiveEvent;
import com.zalrerex.sdk.documentdownload.bean.DocumentItem;
import com.zalrerex.sdk.documentdownload.manager.DocumentDownloadManager;
import com.zalrerex.sdk.event.Callback;

import java.util.List;

public class DocumentDownloadViewModel extends ViewModel {

    /**
     * Detects the last page: a page with fewer items than this ends load-more.
     */
    public static final int PAGE_SIZE = 10;

    private PageInfo pageInfo;

    /**
     * postValue lets the manager's callback deliver from any thread. The posted list does not
     * carry its page number, so the fragment relies on PageInfo to interpret it.
     */
    public SingleLiveEvent<List<DocumentItem>> documentLiveData = new SingleLiveEvent<>();

    public PageInfo getPageInfo() {
        if (pageInfo == null) {
            pageInfo = new PageInfo();
        }
        return pageInfo;
    }

    public void getDocumentList(String token, int page) {
        DocumentDownloadManager.getInstance().getDocumentList(token, page, new Callback<List<DocumentItem>>() {
            @Override
            public void success(List<DocumentItem> documentItemList) {
                documentLiveData.postValue(documentItemList);
            }

            @Override
            public void failed(String s) {
                // A failure is only logged. Nothing is posted, so the list and the page counter
                // stay as they were.
                Log.d("jyh", "failed: " + s);
            }
        });
    }

    /**
     * Inner class tied to this ViewModel instance, created lazily by getPageInfo.
     */
    public class PageInfo {
        public int page = 1;

        public void nextPage() {
            page += 1;
        }

        public void reset() {
            page = 1;
        }

        public boolean isFirstPage() {
            return page == 1;
        }
    }
}
